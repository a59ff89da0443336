/*
 * Shows a store's business summary for a date range: totals as text, a line chart of daily
 * amounts, a pie of order sources and a line chart of order counts. init sets a default seven-day
 * range ending today, reads the store from the fragment arguments, then requests data. Date and
 * store events from the event bus update that state and request again. Every response goes through
 * showData, which stores the day list and rebuilds all three charts from it. The x-axis label
 * formatters read the day list and the SDF/SDF2 pair only when a chart draws, so both must be set
 * before a response is rendered.
 */
package com.brirovia.uniapp2.ui.right.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.core.BaseFragment;
import com.brirovia.uniapp2.data.BusinessOverviewBaseDTO;
import com.brirovia.uniapp2.data.BusinessOverviewResp;
import com.brirovia.uniapp2.data.OrderSourceDTO;
import com.brirovia.uniapp2.databinding.FragmentBusinessOverviewBinding;
import com.brirovia.uniapp2.event.OverviewDateEvent;
import com.brirovia.uniapp2.event.OverviewStoreEvent;
import com.brirovia.uniapp2.network.ReCallBack;
import com.brirovia.uniapp2.network.ReGo;
import com.brirovia.uniapp2.ui.right.BusinessOverviewDetailActivity;
import com.brirovia.uniapp2.util.DateUtil;
import com.brirovia.uniapp2.util.NumberUtil;
import com.brirovia.uniapp2.util.TextUtil;
import com.brirovia.uniapp2.widget.MyMarkerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BusinessOverviewFragment extends BaseFragment<FragmentBusinessOverviewBinding> implements OnChartValueSelectedListener {

    /**
     * Primary theme color, read once in init and used as the stroke of both line charts.
     */
    private int colorPrimary;

    /**
     * Range bounds, sent as request parameters and passed on to the detail screen. The length of
     * the strings, 10 or 7 characters, helps decide which date formats the axis uses.
     */
    private String startDate;
    private String endDate;
    /**
     * Day rows of the latest response. Both line charts share it, and their x-axis label
     * formatters read this field rather than a copy, so replacing it changes the labels on the
     * next redraw.
     */
    private List<BusinessOverviewBaseDTO> orderDayList;
    private long storeId;
    /**
     * Forwarded to the detail screen. initPieChart overwrites it depending on whether the response
     * carries an order-source block.
     */
    private boolean isOwner;


    /**
     * SDF parses each row's date and SDF2 formats the axis label. init and the date handler
     * repoint these two at one of the static pairs below instead of creating new formatters.
     */
    private SimpleDateFormat SDF = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private SimpleDateFormat SDF2 = new SimpleDateFormat("MM.dd", Locale.CHINA);
    /**
     * Static pairs, where the plain name parses and the name ending in 2 labels: DEFAULT parses a
     * full date and labels month.day; DAY parses a date plus hour and labels the hour; MONTH
     * parses year-month and labels the month.
     */
    private static final SimpleDateFormat SDF_DEFAULT = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private static final SimpleDateFormat SDF_DAY = new SimpleDateFormat("yyyy-MM-dd HH", Locale.CHINA);
    private static final SimpleDateFormat SDF_MONTH = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
    private static final SimpleDateFormat SDF_DEFAULT2 = new SimpleDateFormat("MM.dd", Locale.CHINA);
    private static final SimpleDateFormat SDF_DAY2 = new SimpleDateFormat("HH", Locale.CHINA);
    private static final SimpleDateFormat SDF_MONTH2 = new SimpleDateFormat("MM", Locale.CHINA);


    /**
     * Runs on the main thread because it updates views. It records the new range, prefixes both
     * headings with the tag if there is one, chooses the formats, then reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOverviewDateEvent(OverviewDateEvent event) {
        Log.e("MMM", event.getStartDate() + " - " + event.getEndDate());
        startDate = event.getStartDate();
        endDate = event.getEndDate();
        String timeTag = event.getTag();
        binding.tvTimeAmount.setText(!TextUtil.isEmpty(timeTag) ? (timeTag + "交易金额") : "交易金额");
        binding.tvTimeOrder.setText(!TextUtil.isEmpty(timeTag) ? (timeTag + "交易订单") : "交易订单");

        // pick the parse / label formats for the x axis from the selected range
        if (TextUtil.isEmpty(timeTag)) {
            if (startDate.equals(endDate)) {
                if (startDate.length() == 10) {
                    SDF = SDF_DAY;
                    SDF2 = SDF_DAY2;
                } else if (startDate.length() == 7) {
                    SDF = SDF_DEFAULT;
                    SDF2 = SDF_DEFAULT2;
                } else {
                    SDF = SDF_MONTH;
                    SDF2 = SDF_MONTH2;
                }
            } else {
                if (startDate.length() == 10) {
                    SDF = SDF_DEFAULT;
                    SDF2 = SDF_DEFAULT2;
                } else {
                    SDF = SDF_MONTH;
                    SDF2 = SDF_MONTH2;
                }
            }
        } else {
            // With a tag, only equality matters: a single date is shown by hour and anything else
            // by day, whatever the string length.
            if (startDate.equals(endDate)) {
                SDF = SDF_DAY;
                SDF2 = SDF_DAY2;
            } else {
                SDF = SDF_DEFAULT;
                SDF2 = SDF_DEFAULT2;
            }
        }

        // The formats must be chosen before this call, because the reloaded charts' labels read
        // SDF and SDF2 when they draw.
        getBusinessOverview();
    }

    /**
     * A store switch keeps the current date range and formats and changes only the shopId
     * parameter and the owner flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOverviewStoreEvent(OverviewStoreEvent event) {
        Log.e("MMM", "storeId:" + event.getStoreId());
        this.storeId = event.getStoreId();
        this.isOwner = event.isOwner();
        getBusinessOverview();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Pairs with the unregister in onDestroy; the two @Subscribe handlers receive events only
        // between these calls.
        registerEventBus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus();
    }

    /**
     * Keeps the store id and owner flag as fragment arguments, which init reads back. Arguments
     * survive when the system recreates the fragment.
     */
    public static BusinessOverviewFragment newInstance(long storeId, boolean isOwner) {
        Bundle bundle = new Bundle();
        bundle.putLong("storeId", storeId);
        bundle.putBoolean("isOwner", isOwner);
        BusinessOverviewFragment fragment = new BusinessOverviewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void init() {
        colorPrimary = getResources().getColor(R.color.colorPrimary);

        long now = System.currentTimeMillis();
        // The default view is by day. The end is today and the start is six days earlier, so the
        // range covers seven days including today. The product 1000*60*60*24*6 is 518,400,000 ms,
        // which fits in an int, so it does not overflow before being subtracted from the long.
        SDF = SDF_DEFAULT;
        SDF2 = SDF_DEFAULT2;
        endDate = SDF.format(now);
        startDate = SDF.format(now - 1000 * 60 * 60 * 24 * 6);

        // Missing arguments give store 0 and a false owner flag.
        storeId = getArguments().getLong("storeId", 0);
        isOwner = getArguments().getBoolean("isOwner");

        getBusinessOverview();

        binding.tvDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current range and store, so the detail screen opens on what this
                // fragment shows.
                Intent intent = new Intent(mContext, BusinessOverviewDetailActivity.class);
                intent.putExtra("startDate", startDate);
                intent.putExtra("endDate", endDate);
                intent.putExtra("storeId", storeId);
                intent.putExtra("isOwner", isOwner);
                startActivity(intent);
            }
        });

        binding.lineChart.setNoDataText("暂无数据");
        binding.pieChart.setNoDataText("暂无数据");
        binding.lineChart2.setNoDataText("暂无数据");
    }

    /**
     * Works asynchronously: it builds the three parameters from the current fields and renders in
     * the callback, so the charts keep their old content until the response arrives.
     */
    private void getBusinessOverview() {
        Map<String, Object> params = new HashMap<>();
        params.put("startDate", this.startDate);
        params.put("endDate", this.endDate);
        params.put("shopId", this.storeId);
        ReGo.getBusinessOverview(params).enqueue(new ReCallBack<BusinessOverviewResp>() {
            @Override
            public void response(BusinessOverviewResp data) {
                super.response(data);
                BusinessOverviewResp.Data dto = data.getData();
                // showData ignores an absent data block, which leaves the previous charts on
                // screen.
                showData(dto);
            }
        });
    }

    private void showData(BusinessOverviewResp.Data data) {
        if (data == null) return;
        binding.tvAmount.setText(NumberUtil.format2f(data.getOrderAmount()));
        binding.tvTransactionOrderAmount.setText(String.valueOf(data.getOrderCount()));
        binding.tvWriteOffOrderAmount.setText(String.valueOf(data.getVerificationCount()));

        // Must be set before the three chart builders run, because they build their entries from
        // this field, not from the argument.
        orderDayList = data.getOrderDayStatisticsBaseDTOList();

        initLineChart(data);
        initPieChart(data);
        initLineChart2(data);
    }

    private void initLineChart(BusinessOverviewResp.Data data) {
        // clear() drops the previous dataset, so a reload replaces the old values instead of
        // adding to them.
        binding.lineChart.clear();
        binding.lineChart.getDescription().setEnabled(false);
        binding.lineChart.setTouchEnabled(true);
        binding.lineChart.setOnChartValueSelectedListener(this);
        binding.lineChart.setDrawGridBackground(false);
        binding.lineChart.setDragEnabled(false);

        binding.lineChart.getLegend().setEnabled(false);
        binding.lineChart.setScaleEnabled(false);

        // The marker appends 元 to the highlighted value when a point is touched.
        MyMarkerView mv = new MyMarkerView(mContext, R.layout.custom_marker_view);
        mv.setChartView(binding.lineChart);
        mv.setEnd("元");
        binding.lineChart.setMarker(mv);

        ArrayList<Entry> values = new ArrayList<>();
        for (int i = 0; i < orderDayList.size(); i++) {
            // x is the row index, not a time; the axis formatter maps the index back to that row's
            // date. The row is also attached to the entry as its data.
            Entry entry = new Entry(i, orderDayList.get(i).getOrderAmount());
            entry.setData(orderDayList.get(i));
            values.add(entry);
        }

        orderDayList = data.getOrderDayStatisticsBaseDTOList();

        XAxis xAxis = binding.lineChart.getXAxis();
        // With six rows or fewer, the count is forced so each row gets exactly one label. With
        // more rows, the chart places about six labels, for example about six labels for 30 rows.
        if (orderDayList.size() <= 6) {
            xAxis.setLabelCount(orderDayList.size(), true);
        } else {
            xAxis.setLabelCount(6);
        }

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The cast truncates, so 2.9 maps to row 2. An index past the end of the list
                // returns no label.
                int index = (int) value;
                if (index < orderDayList.size()) {
                    return DateUtil.timeParse(orderDayList.get(index).getStatisDate(), SDF, SDF2);
                }
                return null;
            }
        });

        YAxis yAxis = binding.lineChart.getAxisLeft();

        YAxis yAxis2 = binding.lineChart.getAxisRight();
        yAxis2.setEnabled(false);

        yAxis.enableGridDashedLine(10f, 10f, 0f);

        // Largest daily amount. It starts at 0, so an empty or all-zero list falls into the first
        // bucket.
        float max = 0f;
        for (BusinessOverviewBaseDTO dto : orderDayList) {
            float d = dto.getOrderAmount();
            if (max < d) {
                max = d;
            }
        }

        yAxis.setAxisMinimum(0f);
        // The axis maximum is the first power of ten strictly above the largest amount, from 1000
        // up to a cap of 1000000, and the labels shrink to match. For a max of 2500, the axis runs
        // to 10000 and a 5000 grid value is shown as 5 with "k". For a max of 250000, the axis
        // runs to 1000000 and 500000 is shown as 50 with "w".
        if (max < 1000) {
            yAxis.setAxisMaximum(1000);
            yAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return NumberUtil.money2f(value);
                }
            });
        } else if (max < 10000) {
            yAxis.setAxisMaximum(10000);
            yAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return NumberUtil.money2f(value / 1000f) + "k";
                }
            });
        } else if (max < 100000) {
            yAxis.setAxisMaximum(100000);
            yAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return NumberUtil.money2f(value / 10000f) + "w";
                }
            });
        } else {
            yAxis.setAxisMaximum(1000000);
            yAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return NumberUtil.money2f(value / 10000f) + "w";
                }
            });
        }

        LineDataSet set = new LineDataSet(values, "");

        // 设置线的颜色
        set.setColor(colorPrimary);
        set.setLineWidth(2f);
        set.setDrawCircles(false);
        set.setDrawCircleHole(false);
        set.setDrawValues(false);
        // graph的填充效果
        set.setDrawFilled(true);
        set.setFillFormatter(new IFillFormatter() {
            @Override
            public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                // The fill reaches the axis minimum, which is set to 0 above, so the area under
                // the line is shaded down to the baseline.
                return binding.lineChart.getAxisLeft().getAxisMinimum();
            }
        });
        set.setFillDrawable(getResources().getDrawable(R.drawable.fade_green));

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set); // add the data sets

        // create a data object with the data sets
        LineData lineData = new LineData(dataSets);

        binding.lineChart.setData(lineData);
        binding.lineChart.invalidate();
    }

    private void initPieChart(BusinessOverviewResp.Data data) {
        binding.pieChart.clear();

        // Without an order-source block, the whole source section is hidden and the pie is
        // skipped. Whether the block is present also sets isOwner, which the detail button
        // forwards.
        OrderSourceDTO orderSource = data.getOrderSource();
        if (orderSource == null) {
            isOwner = false;
            binding.llSource.setVisibility(View.GONE);
            return;
        } else {
            binding.llSource.setVisibility(View.VISIBLE);
            isOwner = true;
        }

        int mine = orderSource.getMine();
        int salesperson = orderSource.getSalesperson();
        int others = orderSource.getOthers();

        binding.tvMine.setText(String.format("%d", mine));
        binding.tvSalesperson.setText(String.format("%d", salesperson));
        binding.tvOthers.setText(String.format("%d", others));

        binding.pieChart.getDescription().setEnabled(false);
        // The center shows the sum of the three counts; for example, 3, 5 and 2 give "10".
        binding.pieChart.setCenterText((mine + salesperson + others) + "");
        binding.pieChart.setDrawCenterText(true);
        binding.pieChart.setHoleRadius(64f);
        binding.pieChart.setRotationEnabled(false);
        binding.pieChart.setTransparentCircleRadius(64);
        binding.pieChart.getLegend().setEnabled(false);

        binding.pieChart.setDrawEntryLabels(false);

        ArrayList<PieEntry> values = new ArrayList<>();
        // Entry order matches the color order below: 我的 is blue4B, 销售员 is primary and 其他 is
        // orange.
        PieEntry mineItem = new PieEntry(mine, "我的");
        PieEntry salespersonItem = new PieEntry(salesperson, "销售员");
        PieEntry othersItem = new PieEntry(others, "其他");
        values.add(mineItem);
        values.add(salespersonItem);
        values.add(othersItem);

        List<Integer> colors = new ArrayList<>();
        colors.add(getResources().getColor(R.color.blue4B));
        colors.add(getResources().getColor(R.color.colorPrimary));
        colors.add(getResources().getColor(R.color.orange));

        PieDataSet set = new PieDataSet(values, "");
        set.setSliceSpace(0f); // 设置饼状Item之间的隔断
        set.setSelectionShift(5f); // 设置饼状Item被选中时变化的距离
        set.setColors(colors);

        PieData data2 = new PieData(set);
        // Slice values and entry labels are hidden; the three text views above show the counts.
        data2.setDrawValues(false);

        binding.pieChart.setData(data2);
        binding.pieChart.invalidate();

    }

    /**
     * Builds the same layout as the amount chart but for order counts, with 笔 in the marker. Here
     * the data is set before the axes are configured; the invalidate at the end redraws with both.
     */
    private void initLineChart2(BusinessOverviewResp.Data data) {
        binding.lineChart2.clear();
        binding.lineChart2.getDescription().setEnabled(false);
        binding.lineChart2.setTouchEnabled(true);
        binding.lineChart2.setOnChartValueSelectedListener(this);
        binding.lineChart2.setDrawGridBackground(false);
        binding.lineChart2.setDragEnabled(false);

        binding.lineChart2.getLegend().setEnabled(false);
        binding.lineChart2.setScaleEnabled(false);

        MyMarkerView mv = new MyMarkerView(mContext, R.layout.custom_marker_view);
        mv.setChartView(binding.lineChart2);
        mv.setEnd("笔");
        binding.lineChart2.setMarker(mv);

        ArrayList<Entry> values = new ArrayList<>();
        for (int i = 0; i < orderDayList.size(); i++) {
            Entry entry = new Entry(i, orderDayList.get(i).getOrderCount());
            entry.setData(orderDayList.get(i));
            values.add(entry);
        }

        LineDataSet set = new LineDataSet(values, "");

        // 设置线的颜色
        set.setColor(colorPrimary);
        set.setLineWidth(2f);
        set.setDrawCircles(false);
        set.setDrawCircleHole(false);
        set.setDrawValues(false);
        // graph的填充效果
        set.setDrawFilled(true);
        set.setFillFormatter(new IFillFormatter() {
            @Override
            public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                return binding.lineChart2.getAxisLeft().getAxisMinimum();
            }
        });
        set.setFillDrawable(getResources().getDrawable(R.drawable.fade_green));

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set); // add the data sets

        // create a data object with the data sets
        LineData lineData = new LineData(dataSets);

        binding.lineChart2.setData(lineData);

        orderDayList = data.getOrderDayStatisticsBaseDTOList();
        XAxis xAxis = binding.lineChart2.getXAxis();
        if (orderDayList.size() <= 6) {
            xAxis.setLabelCount(orderDayList.size(), true);
        } else {
            xAxis.setLabelCount(6);
        }
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int index = (int) value;
                if (index < orderDayList.size()) {
                    return DateUtil.timeParse(orderDayList.get(index).getStatisDate(), SDF, SDF2);
                }
                return null;
            }
        });

        YAxis yAxis = binding.lineChart2.getAxisLeft();
        YAxis yAxis2 = binding.lineChart2.getAxisRight();
        yAxis2.setEnabled(false);

        yAxis.enableGridDashedLine(10f, 10f, 0f);



        // Largest daily count, compared as a float.
        float max = 0f;
        for (BusinessOverviewBaseDTO dto : orderDayList) {
            float d = dto.getOrderCount();
            if (max < d) {
                max = d;
            }
        }

        yAxis.setAxisMinimum(0f);
        // Uses power-of-ten buckets from 10 up to a cap of 1000000. A max of 37 gives 100, and a
        // max of exactly 100 gives 1000, because each comparison is strict.
        if (max < 10) {
            yAxis.setAxisMaximum(10);
        } else if (max < 100) {
            yAxis.setAxisMaximum(100);
        } else if (max < 1000) {
            yAxis.setAxisMaximum(1000);
        } else if (max < 10000){
            yAxis.setAxisMaximum(10000);
        } else if (max < 100000) {
            yAxis.setAxisMaximum(100000);
        } else {
            yAxis.setAxisMaximum(1000000);
        }

        // One formatter covers every bucket, unlike the amount chart, so counts are never
        // shortened with k or w.
        yAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return NumberUtil.money2f(value);
            }
        });



        binding.lineChart2.invalidate();
    }

    /**
     * Required by the listener interface that both line charts register. Touching a point still
     * draws its marker, and nothing else reacts to the selection.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }
}
