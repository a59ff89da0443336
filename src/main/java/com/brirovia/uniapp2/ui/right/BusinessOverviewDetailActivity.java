/*
 * Shows a turnover detail list for one store, optionally narrowed to one goods item, over a date
 * range passed in the launching intent. init reads the extras, formats the range as a heading,
 * wires pull-to-refresh and the adapter, then fetches once. Every refresh repeats the same request
 * with the same fields. The length of the date strings decides which pattern pair converts them
 * for display.
 */
package com.brirovia.uniapp2.ui.right;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brirovia.uniapp2.adapter.BusinessOverviewDetailAdapter;
import com.brirovia.uniapp2.core.BaseActivity;
import com.brirovia.uniapp2.data.BusinessOverviewDetailResp;
import com.brirovia.uniapp2.databinding.ActivityBusinessOverviewDetailBinding;
import com.brirovia.uniapp2.network.ReCallBack;
import com.brirovia.uniapp2.network.ReGo;
import com.brirovia.uniapp2.util.DateUtil;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 营业额详情
 */
public class BusinessOverviewDetailActivity extends BaseActivity<ActivityBusinessOverviewDetailBinding> {

    /**
     * Each request-side pattern is paired with the display pattern below it that uses Chinese date
     * units; DateUtil.timeParse is given one pair at a time to convert a string between them.
     */
    private static final SimpleDateFormat SDF = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private static final SimpleDateFormat SDF_MONTH = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
    private static final SimpleDateFormat SDF_YEAR = new SimpleDateFormat("yyyy", Locale.CHINA);
    private static final SimpleDateFormat SDF2 = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
    private static final SimpleDateFormat SDF_MONTH2 = new SimpleDateFormat("yyyy年MM月", Locale.CHINA);
    private static final SimpleDateFormat SDF_YEAR2 = new SimpleDateFormat("yyyy年", Locale.CHINA);

    /**
     * storeId and goodsId default to 0 when the extra is absent; a goodsId of 0 means the request
     * covers the whole store.
     */
    private long storeId;
    private long goodsId;
    private String startDate;
    private String endDate;
    private boolean isOwner;
    private BusinessOverviewDetailAdapter adapter;

    @Override
    protected void init() {
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        storeId = getIntent().getLongExtra("storeId", 0);
        goodsId = getIntent().getLongExtra("goodsId", 0);
        isOwner = getIntent().getBooleanExtra("isOwner", false);
        // startDate must be supplied, since it is dereferenced just below to build the heading.
        startDate = getIntent().getStringExtra("startDate");
        endDate = getIntent().getStringExtra("endDate");

        // When both ends are equal a single value is shown, and its length picks the granularity:
        // 10 characters matches yyyy-MM-dd (a day), 7 matches yyyy-MM (a month), and any other
        // length is formatted as a year.
        if (startDate.equals(endDate)) {
            if (startDate.length() == 10) {
                binding.tvTimeRange.setText(DateUtil.timeParse(startDate, SDF, SDF2));
            } else if (startDate.length() == 7) {
                binding.tvTimeRange.setText(DateUtil.timeParse(startDate, SDF_MONTH, SDF_MONTH2));
            } else {
                binding.tvTimeRange.setText(DateUtil.timeParse(startDate, SDF_YEAR, SDF_YEAR2));
            }
        } else {
            // For a real range, a 10-character start formats both ends as days; any other length
            // formats both ends as months, joined with a hyphen.
            if (startDate.length() == 10) {
                binding.tvTimeRange.setText(String.format("%s-%s", DateUtil.timeParse(startDate, SDF, SDF2)
                        , DateUtil.timeParse(endDate, SDF, SDF2)));
            } else {
                binding.tvTimeRange.setText(String.format("%s-%s", DateUtil.timeParse(startDate, SDF_MONTH, SDF_MONTH2)
                        , DateUtil.timeParse(endDate, SDF_MONTH, SDF_MONTH2)));
            }
        }


        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getBusinessOverviewDetail();
            }
        });

        // isOwner is handed to the adapter for row display; the adapter is attached before the
        // first fetch so the response has somewhere to go.
        adapter = new BusinessOverviewDetailAdapter(this, isOwner);
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));

        getBusinessOverviewDetail();
    }

    /**
     * goodsId is added only when non-zero. A null or empty data list leaves the current rows
     * untouched instead of clearing them, so a refresh that returns nothing still shows the
     * previous rows.
     */
    private void getBusinessOverviewDetail() {
        Map<String, Object> map = new HashMap<>();
        map.put("startDate", startDate);
        map.put("endDate", endDate);
        map.put("shopId", storeId);
        if (goodsId != 0) {
            map.put("goodsId", goodsId);
        }
        ReGo.getBusinessOverviewDetail(map).enqueue(new ReCallBack<BusinessOverviewDetailResp>() {
            @Override
            public void response(BusinessOverviewDetailResp response) {
                super.response(response);
                List<BusinessOverviewDetailResp.Data> data = response.getData();
                if (data != null && data.size() > 0) {
                    adapter.setNewData(data);
                }
            }

            // Stops the pull-to-refresh indicator; this is done in complete rather than in
            // response, so the indicator is not left tied to the success path alone.
            @Override
            public void complete() {
                super.complete();
                binding.refreshLayout.finishRefresh();
            }
        });

    }
}
