/*
 * Shows a store's write-off records for a chosen date range in a pull-to-refresh list, loading
 * PAGE_SIZE items per request. init sets the default range to the last 30 days, loads page 1, then
 * builds a date-range picker that opens from the time label. The picker's change listener updates
 * startTime and endTime as the wheels move. Its OK button checks the span and reloads from page 1.
 * The refresh and load-more callbacks and getStoreWOCodeList share current, startTime and endTime,
 * and the response either replaces or appends list data depending on current.
 */
package com.brirovia.uniapp2.ui.writeoff.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.adapter.WriteOffRecordAdapter;
import com.brirovia.uniapp2.core.BaseFragment;
import com.brirovia.uniapp2.data.WOCodeItemDTO;
import com.brirovia.uniapp2.data.WOCodeListResp;
import com.brirovia.uniapp2.databinding.FragmentStoreWriteOffCodeBinding;
import com.brirovia.uniapp2.network.ReCallBack;
import com.brirovia.uniapp2.network.ReGo;
import com.brirovia.uniapp2.util.TextUtil;
import com.brirovia.uniapp2.util.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class StoreWriteOffCodeFragment extends BaseFragment<FragmentStoreWriteOffCodeBinding> implements OnRefreshLoadMoreListener {

    /**
     * Format sent to the server as the range bounds, and shown in the picker's start and end text
     * views.
     */
    private static final SimpleDateFormat SDF = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    /**
     * Format used only for the range label above the list.
     */
    private static final SimpleDateFormat SDF2 = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
    private static final int PAGE_SIZE = 10;
    private WriteOffRecordAdapter adapter;
    /**
     * One-based page index; page 1 replaces the adapter data and any higher page appends to it.
     */
    private int current=1;
    /**
     * Range bounds in epoch milliseconds, written by init and by the picker's change listener.
     */
    private long startTime, endTime;
    private TimePickerView tpv;
    private TimePickerBuilder builder;
    private TextView tvStartTime, tvEndTime;
    private int timePickType=0;//0:选择开始时间; 1:选择结束时间

    @Override
    protected void init() {
        adapter = new WriteOffRecordAdapter(mContext, 0);
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.includeEmpty.tvEmpty.setText("暂无核销记录");
        endTime = System.currentTimeMillis();
        // The long literal keeps the product out of int range: 1000*60*60*24*30 is 2,592,000,000
        // ms, which would wrap to -1,702,967,296 as an int.
        startTime = endTime - 1000l*60*60*24*30;
        binding.tvTime.setText(String.format("%s - %s", SDF2.format(startTime), SDF2.format(endTime)));

        getStoreWOCodeList();
        //初始化时间
        initTimeRangeDialog();

        binding.tvTime.setOnClickListener(v -> {
            // tpv is only assigned at the end of initTimeRangeDialog, so this guards against a
            // click that arrives before it exists.
            if (tpv != null)
                tpv.show();
        });
    }

    private void initTimeRangeDialog() {
        // The wheels start at the current date; rangEnd, also taken at build time, is the latest
        // selectable day and the cap for the auto-filled end date.
        Calendar selectDate = Calendar.getInstance();
        Calendar rangStart = Calendar.getInstance();
        rangStart.set(2020,1,1);
        Calendar rangEnd  =Calendar.getInstance();
        // The library's final-select callback does nothing here; values come live from the change
        // listener and are applied by the custom OK button.
        builder = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

            }
        }).setDate(selectDate).setRangDate(rangStart, rangEnd)
                .setLayoutRes(R.layout.dialog_time_range_picker_simple,  v -> {
                    // The custom layout replaces the default dialog chrome, so its views are
                    // looked up and wired here when the picker inflates it.
                    tvStartTime = v.findViewById(R.id.tv_start_time);
                    tvEndTime = v.findViewById(R.id.tv_end_time);
                    TextView tvOk = v.findViewById(R.id.tv_ok);
                    // Closing dismisses the dialog without requesting a new list.
                    v.findViewById(R.id.iv_close).setOnClickListener(view -> tpv.dismiss());

                    // Tapping the start field switches the wheels into start mode and highlights
                    // that field.
                    tvStartTime.setOnClickListener(view -> {
                        timePickType = 0;
                        tvStartTime.setTextColor(getResources().getColor(R.color.colorPrimary));
                        tvStartTime.setHintTextColor(getResources().getColor(R.color.colorPrimary));
                        tvEndTime.setTextColor(getResources().getColor(R.color.grey));
                        tvStartTime.setBackgroundResource(R.drawable.bg_time_range_green);
                        tvEndTime.setBackgroundResource(R.drawable.bg_time_range_grey);
                        //将选中时间转为Calendar
                        if (tvStartTime.getText() != null) {
                            Calendar calendar_start = Calendar.getInstance();
                            calendar_start.setTime(new Date(startTime));
                            // Moves the wheels to the stored start so scrolling continues from the
                            // current value rather than from today.
                            tpv.setDate(calendar_start);
                        }
                    });
                    tvEndTime.setOnClickListener(view -> {
                        timePickType = 1;
                        tvStartTime.setTextColor(getResources().getColor(R.color.grey));
                        tvEndTime.setTextColor(getResources().getColor(R.color.colorPrimary));
                        tvEndTime.setHintTextColor(getResources().getColor(R.color.colorPrimary));
                        tvStartTime.setBackgroundResource(R.drawable.bg_time_range_grey);
                        tvEndTime.setBackgroundResource(R.drawable.bg_time_range_green);
                        //将选中时间转为Calendar
                        if (tvEndTime.getText() != null) {
                            Calendar calendar_end = Calendar.getInstance();
                            calendar_end.setTime(new Date(endTime));
                            // Same as the start field, but positions the wheels at the stored end
                            // time.
                            tpv.setDate(calendar_end);
                        }
                    });
                    tvOk.setOnClickListener(v1 -> {
                        String startTimeText = tvStartTime.getText().toString();
                        String endTimeText = tvEndTime.getText().toString();
                        //检验时间区间的正确性
                        if (TextUtil.isEmpty(startTimeText) || TextUtil.isEmpty(endTimeText))
                            ToastUtil.show(mContext, "请选择正确的日期");
                        else if (endTime - startTime > 1000l*60*60*24*30) {
                            ToastUtil.show(mContext, "日期跨度不超过30天");
                        }else {
                            //查询
                            binding.tvTime.setText(String.format("%s-%s", SDF2.format(startTime), SDF2.format(endTime)));
                            tpv.dismiss();
                            // Resetting to page 1 makes the response replace the list instead of
                            // appending to records from the old range.
                            current = 1;
                            binding.refreshLayout.setNoMoreData(false);
                            getStoreWOCodeList();
                        }
                    });
                })
                .setContentTextSize(18)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年","月","日","时","分","秒")
                .setLineSpacingMultiplier(1.2f)
                .setTimeSelectChangeListener(date -> {
                    if (timePickType==0){//选择的是开始时间
                        startTime = date.getTime();
                        tvStartTime.setText(SDF.format(date));
                        //结束时间设为开始时间后30天，且不超过可选范围的上限
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        // Example: if the start is 10 days before rangEnd, start plus 30 days
                        // would pass rangEnd, so the end is clamped to rangEnd and the span
                        // becomes 10 days.
                        calendar.add(Calendar.DATE, 30);
                        endTime = calendar.getTime().getTime();
                        if (endTime > rangEnd.getTime().getTime()) {
                            endTime = rangEnd.getTime().getTime();
                        }
                        tvEndTime.setText(SDF.format(endTime));
                    }else {//选择的是结束时间
                        // In end mode only the end changes; the start keeps its last value.
                        endTime = date.getTime();
                        tvEndTime.setText(SDF.format(date));
                    }
                })
                .setTextXOffset(20, 0, -20, 40, 0, -40)
                .isCenterLabel(false)
                .setDividerColor(0xFF24AD9D)
        ;
        tpv = builder.build();
    }

    private void getStoreWOCodeList() {
        Map<String, Object> map = new HashMap<>();
        // Only the calendar day is sent, so the time of day in startTime and endTime has no effect
        // on the query.
        map.put("verifyDateStart", SDF.format(startTime));
        map.put("verifyDateEnd", SDF.format(endTime));
        map.put("current", current);
        map.put("size", PAGE_SIZE);
        ReGo.getStoreWOCodeList(map).enqueue(new ReCallBack<WOCodeListResp>() {
            @Override
            public void response(WOCodeListResp codeListResp) {
                super.response(codeListResp);
                List<WOCodeItemDTO> list = codeListResp.getData().getList();
                // An empty page after page 1 leaves the shown list untouched; only an empty first
                // page clears it and shows the empty view.
                if (list != null && list.size() > 0) {
                    if (current == 1) {
                        adapter.setNewData(list);
                        binding.includeEmpty.llEmpty.setVisibility(View.INVISIBLE);
                    }
                    else adapter.add(list);
                }else {
                    if (current == 1) {
                        adapter.setNewData(new ArrayList<>());
                        binding.includeEmpty.llEmpty.setVisibility(View.VISIBLE);
                    }
                }

                // Once the server reports no next page, load-more is disabled; a new date range
                // enables it again.
                if (!codeListResp.getData().isHasNextPage()) {
                    binding.refreshLayout.setNoMoreData(true);
                }
            }

            @Override
            public void complete() {
                super.complete();
                // complete runs after both success and failure. When responded() is false on a
                // later page, current steps back so the next load-more asks for the same page
                // again. For example, a failed page 3 leaves current at 2.
                if (!responded() && current > 1) {
                    current--;
                }
                // Both finish calls are made because either a refresh or a load-more may have
                // started this request.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request and is undone in complete if no response
        // arrives.
        current++;
        getStoreWOCodeList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        current = 1;
        getStoreWOCodeList();
    }
}
