/*
 * Shows the signed-in user's team as a searchable list with a level filter. init sets up the
 * RecyclerView, the refresh layout, the level popup and the search action, then loads the first
 * page. Every server reload goes through getMyTeam, which builds its query from current,
 * PAGE_SIZE, distributionLevel and the search text, then replaces or appends the adapter rows in
 * the callback. Level B is sent to the server as distributionLevel. Level C is instead filtered on
 * the device from allList, the last result fetched with no name and no level.
 */
package com.brirovia.uniapp2.ui.right;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.adapter.MyTeamAdapter;
import com.brirovia.uniapp2.core.App;
import com.brirovia.uniapp2.core.BaseActivity;
import com.brirovia.uniapp2.data.TeamItemDTO;
import com.brirovia.uniapp2.data.TeamResp;
import com.brirovia.uniapp2.databinding.ActivityMyTeamBinding;
import com.brirovia.uniapp2.databinding.PopTeamLevelSelectBinding;
import com.brirovia.uniapp2.network.ReCallBack;
import com.brirovia.uniapp2.network.ReGo;
import com.brirovia.uniapp2.util.TextUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyTeamActivity extends BaseActivity<ActivityMyTeamBinding> implements OnRefreshLoadMoreListener {
    /**
     * 1-based page index sent as "current": onRefresh resets it to 1 and onLoadMore increments it.
     * Page 1 replaces the adapter rows and later pages append to them.
     */
    private int current = 1;
    private static final int PAGE_SIZE = 10;
    private MyTeamAdapter adapter;
    private PopupWindow popupWindow;
    /**
     * Only a response whose request had empty search text and a null distributionLevel is stored
     * here, so showLevelCList always filters a result that no server-side filter has narrowed.
     */
    private List<TeamItemDTO> allList = new ArrayList<>();
    /**
     * Null sends no level, so the server returns every level; "B" is sent as is; choosing C leaves
     * this null.
     */
    private String distributionLevel = null;
    /**
     * True while "C" is chosen, so each response is filtered locally again.
     */
    private boolean levelC = false;

    @Override
    protected void init() {
        adapter = new MyTeamAdapter(this);
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        // Load-more is switched off here, so only pull-to-refresh reaches the listener, through
        // onRefresh.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.tvEmpty.setText("暂无团队数据");
        binding.ivBack.setOnClickListener(view -> onBackPressed());
        binding.tvLevelSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLevelSelectPopupWindow();
            }
        });
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                //在这里进行搜索相关操作
                //按下输入法上的搜索按钮后，需要隐藏输入法键盘
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                // Closes the keyboard before reloading; returning false also lets the editor run
                // its default action. The page index is left as it is.
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                getMyTeam();
                return false;
            }
        });
        getMyTeam();
    }

    private void getMyTeam() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", App.getInstance().getUserId_2());
        map.put("current", current);
        map.put("size", PAGE_SIZE);
        if (!TextUtil.isEmpty(distributionLevel)) {
            map.put("distributionLevel", distributionLevel);
        }
        // The search text is read once here and reused in the callback to decide whether the
        // result may replace allList.
        String name = binding.etSearch.getText().toString();
        if (!TextUtil.isEmpty(name)) {
            map.put("clientName", name);
        }
        ReGo.getMyTeam(map)
                .enqueue(new ReCallBack<TeamResp>() {
                    @Override
                    public void response(TeamResp resp) {
                        super.response(resp);
                        List<TeamItemDTO> list = resp.getData();
                        if (list != null && list.size() > 0) {
                            // The number in the title is the size of this response page only, e.g.
                            // 10 rows with PAGE_SIZE 10, not a team total.
                            binding.tvTitle.setText("我的团队(" + list.size() + ")");
                            binding.llEmpty.setVisibility(View.GONE);
                        } else {
                            binding.tvTitle.setText("我的团队");
                            binding.llEmpty.setVisibility(View.VISIBLE);
                        }
                        // If the response data is null, allList becomes null here too;
                        // showLevelCList checks for that.
                        if (TextUtil.isEmpty(name) && distributionLevel == null) {
                            allList = list;
                        }
                        if (list != null && list.size() > 0) {
                            // An empty first page clears the rows, while an empty later page keeps
                            // the shown rows and marks the list as having no more data.
                            if (current == 1) {
                                adapter.setNewData(list);
                            } else {
                                adapter.add(list);
                            }
                        } else {
                            if (current == 1) {
                                adapter.setNewData(new ArrayList<>());
                            } else {
                                binding.refreshLayout.setNoMoreData(true);
                            }
                        }
                        // While C is active, the request carried no level, so the server rows just
                        // shown are replaced by the local C subset.
                        if (levelC) {
                            showLevelCList();
                        }
                    }

                    @Override
                    public void complete() {
                        super.complete();
                        // Both are finished so the spinner stops whichever gesture started the
                        // load.
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                    }
                });
    }

    private void showLevelSelectPopupWindow() {
        // The popup and its radio listener are built once, on first open, and reused later.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(mContext);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(null);
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            View view = LayoutInflater.from(mContext).inflate(R.layout.pop_team_level_select, null);
            // This local binding hides the activity field, so the listener below uses
            // MyTeamActivity.this.binding to reach the activity views.
            PopTeamLevelSelectBinding binding = PopTeamLevelSelectBinding.bind(view);
            binding.vOutside.setOnClickListener(v -> popupWindow.dismiss());
            binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // The All and B choices clear levelC and refetch from the server with the
                    // current page index, then scroll the list back to the top.
                    if (checkedId == R.id.rb_all) {
                        levelC = false;
                        distributionLevel = null;
                        getMyTeam();
                        MyTeamActivity.this.binding.rv.scrollToPosition(0);
                        MyTeamActivity.this.binding.tvLevelSelect.setText("全部级别");
                    } else if (checkedId == R.id.rb_b) {
                        levelC = false;
                        distributionLevel = "B";
                        getMyTeam();
                        MyTeamActivity.this.binding.rv.scrollToPosition(0);
                        MyTeamActivity.this.binding.tvLevelSelect.setText("B级");
                    } else if (checkedId == R.id.rb_c) {
                        // C bypasses the server and clears distributionLevel, so a later refresh
                        // or search is filtered locally again while levelC is set.
                        levelC = true;
                        distributionLevel = null;
                        showLevelCList();
                        MyTeamActivity.this.binding.tvLevelSelect.setText("C级");
                    }
                    // The popup closes after any choice, including one that matches no branch.
                    popupWindow.dismiss();
                }
            });
            popupWindow.setContentView(view);
        }
        popupWindow.showAsDropDown(binding.tvLevelSelect);
    }

    // C level is filtered locally from the last unfiltered result
    private void showLevelCList() {
        // When allList is null or empty, nothing is changed and the adapter keeps its previous
        // rows.
        if (allList != null && allList.size() > 0) {
            List<TeamItemDTO> list = new ArrayList<>();
            String keyword = binding.etSearch.getText().toString();
            for (TeamItemDTO dto : allList) {
                if (dto.getDistributionLevel().equals("C")) {
                    if (!TextUtil.isEmpty(keyword)) {
                        // A case-sensitive substring match: the keyword "Li" keeps the name "Lisa"
                        // but not "lisa".
                        if (dto.getClientName().contains(keyword)) {
                            list.add(dto);
                        }
                    } else {
                        list.add(dto);
                    }
                }
            }
            if (adapter != null) {
                adapter.setNewData(list);
                binding.rv.scrollToPosition(0);
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Asks for the next page, whose rows the callback appends.
        current++;
        getMyTeam();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Going back to page 1 makes the callback replace the rows instead of appending.
        current = 1;
        getMyTeam();
    }
}
