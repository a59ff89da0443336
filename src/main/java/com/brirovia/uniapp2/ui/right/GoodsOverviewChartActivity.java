/*
 * Shows sales statistics for one goods item in one store over a date range. init reads the store,
 * dates, tag and goods from the launching intent, picks the date formats for chart labels, fills
 * the goods header and sends the overview request. The network callback passes the response data
 * to showData. showData fills the totals, stores the per-period list in orderDayList, then builds
 * the amount line chart, the order-source pie chart and the order-count line chart in that order.
 * Both line charts index their entries by list position, and their x-axis formatters read
 * orderDayList, SDF and SDF2 again each time labels are drawn.
 */
package com.brirovia.uniapp2.ui.right;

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
import com.brirovia.uniapp2.core.BaseActivity;
import com.brirovia.uniapp2.data.BusinessOverviewBaseDTO;
import com.brirovia.uniapp2.data.BusinessOverviewResp;
import com.brirovia.uniapp2.data.GoodsItemDTO;
import com.brirovia.uniapp2.data.OrderSourceDTO;
import com.brirovia.uniapp2.databinding.ActivityGoodsOverviewChartBinding;
import com.brirovia.uniapp2.network.ReCallBack;
import com.brirovia.uniapp2.network.ReGo;
import com.brirovia.uniapp2.util.DateUtil;
import com.brirovia.uniapp2.util.GlideX;
import com.brirovia.uniapp2.util.NumberUtil;
import com.brirovia.uniapp2.util.TextUtil;
import com.brirovia.uniapp2.widget.MyMarkerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Registered as the selection listener of both line charts, though the two callbacks at the end do
 * nothing.
 */
public class GoodsOverviewChartActivity extends BaseActivity<ActivityGoodsOverviewChartBinding> implements OnChartValueSelectedListener {

    private String storeName;
    private long storeId;
    private String startDate;
    private String endDate;
    private String tag;

    /**
     * Paired static formats: each of these parses a statistic's date string, and its partner among
     * SDF_DEFAULT2, SDF_DAY2 and SDF_MONTH2 renders it as an axis label, by day, by hour or by
     * month.
     */
    private static final SimpleDateFormat SDF_DEFAULT = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private static final SimpleDateFormat SDF_DAY = new SimpleDateFormat("yyyy-MM-dd HH", Locale.CHINA);
    private static final SimpleDateFormat SDF_MONTH = new SimpleDateFormat("yyyy-MM", Locale.CHINA);

    /**
     * These are the active parse and display formats used by both x-axis formatters. init always
     * replaces them with one of the static pairs; until then they default to the daily pair.
     */
    private SimpleDateFormat SDF = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private SimpleDateFormat SDF2 = new SimpleDateFormat("MM.dd", Locale.CHINA);

    private static final SimpleDateFormat SDF_DEFAULT2 = new SimpleDateFormat("MM.dd", Locale.CHINA);
    private static final SimpleDateFormat SDF_DAY2 = new SimpleDateFormat("HH", Locale.CHINA);
    private static final SimpleDateFormat SDF_MONTH2 = new SimpleDateFormat("MM", Locale.CHINA);

    /**
     * Per-period statistics from the latest response. The line-chart entries and the axis label
     * formatters both index into it by position, so it must stay aligned with the plotted data.
     */
    private List<BusinessOverviewBaseDTO> orderDayList;
    private int colorPrimary;

    @Override
    protected void init() {
        colorPrimary = getResources().getColor(R.color.colorPrimary);
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        storeName = getIntent().getStringExtra("storeName");
        storeId = getIntent().getLongExtra("storeId", 0);
        binding.tvTitle.setText(TextUtil.isEmpty(storeName) ? "" : storeName);
        startDate = getIntent().getStringExtra("startDate");
        endDate = getIntent().getStringExtra("endDate");
        tag = getIntent().getStringExtra("tag");

        // A non-empty tag is prefixed to both headings.
        binding.tvTimeAmount.setText(!TextUtil.isEmpty(tag) ? tag + "交易金额" : "交易金额");
        binding.tvTimeOrder.setText(!TextUtil.isEmpty(tag) ? tag + "交易订单" : "交易订单");

        // With a tag, equal start and end dates mean hourly labels, otherwise daily. Without a
        // tag, the string length picks the unit: an equal range of ten characters is hourly, of
        // seven characters daily, of any other length monthly. A differing range is daily for ten
        // characters and monthly otherwise. startDate is dereferenced on every path, so the intent
        // must carry it.
        if (!TextUtil.isEmpty(tag)) {
            if (startDate.equals(endDate)) {
                SDF = SDF_DAY;
                SDF2 = SDF_DAY2;
            } else {
                SDF = SDF_DEFAULT;
                SDF2 = SDF_DEFAULT2;
            }
        } else {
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
        }

        // The goods extra is dereferenced at once, so callers must pass it.
        GoodsItemDTO goods = (GoodsItemDTO) getIntent().getSerializableExtra("goods");
        GlideX.load(mContext, goods.getGoodsImg(), R.color.greyError, binding.ivGoodsCover);
        binding.tvGoodsName.setText(TextUtil.isEmpty(goods.getGoodsName()) ? "" : goods.getGoodsName());
        // A discount price of exactly 0 counts as no discount, so the original price is formatted
        // instead; any other discount value is shown as is.
        float currentPrice = goods.getDiscountPrice();
        float originPrice = goods.getOriginPrice();
        binding.tvGoodsPrice.setText(currentPrice == 0 ? NumberUtil.format2f(originPrice) : NumberUtil.format2f(currentPrice));

        // Chart contents are built later, in showData, once the response arrives.
        getGoodsOverview(goods.getGoodsId());

        // Each chart shows this text until setData gives it entries.
        binding.lineChart.setNoDataText("暂无数据");
        binding.pieChart.setNoDataText("暂无数据");
        binding.lineChart2.setNoDataText("暂无数据");
    }

    private void getGoodsOverview(long goodsId) {
        // Request filters: the date strings as received from the intent, the store id (0 when the
        // extra is absent) and the goods id.
        Map<String, Object> map = new HashMap<>();
        map.put("startDate", startDate);
        map.put("endDate", endDate);
        map.put("shopId", storeId);
        map.put("goodsId", goodsId);
        ReGo.getBusinessOverview(map).enqueue(new ReCallBack<BusinessOverviewResp>() {
            @Override
            public void response(BusinessOverviewResp resp) {
                super.response(resp);
                showData(resp.getData());
            }
        });
    }

    private void showData(BusinessOverviewResp.Data data) {
        // A null payload leaves the totals and the charts as they were.
        if (data == null) return;
        binding.tvAmount.setText(NumberUtil.format2f(data.getOrderAmount()));
        binding.tvTransactionOrderAmount.setText(String.valueOf(data.getOrderCount()));
        binding.tvWriteOffOrderAmount.setText(String.valueOf(data.getVerificationCount()));

        // This must be assigned before the chart builders run, because initLineChart iterates it
        // before it reassigns it.
        orderDayList = data.getOrderDayStatisticsBaseDTOList();

        initLineChart(data);
        initPieChart(data);
        initLineChart2(data);
    }

    /**
     * Plots orderAmount per period at x equal to the list index, attaching each DTO to its entry,
     * with a marker whose suffix is "元". clear() first drops any previous data, so a repeated
     * response redraws from scratch.
     */
    private void initLineChart(BusinessOverviewResp.Data data) {
        binding.lineChart.clear();
        binding.lineChart.getDescription().setEnabled(false);
        binding.lineChart.setTouchEnabled(true);
        binding.lineChart.setOnChartValueSelectedListener(this);
        binding.lineChart.setDrawGridBackground(false);
        binding.lineChart.setDragEnabled(false);
        binding.lineChart.getLegend().setEnabled(false);
        binding.lineChart.setScaleEnabled(false);
        MyMarkerView mv = new MyMarkerView(mContext, R.layout.custom_marker_view);
        mv.setChartView(binding.lineChart);
        mv.setEnd("元");
        binding.lineChart.setMarker(mv);
        ArrayList<Entry> lineChartEntries = new ArrayList<>();
        for (int i = 0; i < orderDayList.size(); i++) {
            Entry entry = new Entry(i, orderDayList.get(i).getOrderAmount());
            entry.setData(orderDayList.get(i));
            lineChartEntries.add(entry);
        }
        // Re-reads the same list from data; orderDayList already holds it from showData.
        orderDayList = data.getOrderDayStatisticsBaseDTOList();
        XAxis xAxis = binding.lineChart.getXAxis();
        // Up to six periods get exactly one label each, forced so the count matches the points; a
        // longer list asks for six labels and lets the chart place them.
        if (orderDayList.size() <= 6)
            xAxis.setLabelCount(orderDayList.size(), true);
        else
            xAxis.setLabelCount(6);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The axis value is truncated to a list index. For example, 2.0 gives the third
                // period's statisDate, parsed with SDF and shown with SDF2. Indexes past the end
                // return no label.
                int index = (int) value;
                if (index < orderDayList.size())
                    return DateUtil.timeParse(orderDayList.get(index).getStatisDate(), SDF, SDF2);
                else
                    return null;
            }
        });
        YAxis leftAxis = binding.lineChart.getAxisLeft();

        YAxis rightAxis = binding.lineChart.getAxisRight();
        rightAxis.setEnabled(false);
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        // The axis maximum is the first of 1000, 10000, 100000 or 1000000 that exceeds the largest
        // amount. The search starts from 0, so an empty list gives 1000.
        float maxValue = 0;
        for (BusinessOverviewBaseDTO dto : orderDayList) {
            float value = dto.getOrderAmount();
            if (maxValue < value) {
                maxValue = value;
            }
        }
        leftAxis.setAxisMinimum(0f);
        if (maxValue < 1000f) {
            leftAxis.setAxisMaximum(1000f);
            leftAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return NumberUtil.money2f(value);
                }
            });
        } else if (maxValue < 10000f) {
            leftAxis.setAxisMaximum(10000f);
            leftAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return NumberUtil.money2f(value / 1000) + "k";
                }
            });
        } else if (maxValue < 100000f) {
            leftAxis.setAxisMaximum(100000f);
            leftAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return NumberUtil.money2f(value / 10000) + "w";
                }
            });
        } else {
            leftAxis.setAxisMaximum(1000000f);
            leftAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return NumberUtil.money2f(value / 10000) + "w";
                }
            });
        }
        // Values and circles are hidden, so the line and its fill show the trend and the marker
        // gives exact figures.
        LineDataSet lineDataSet = new LineDataSet(lineChartEntries, "");
        lineDataSet.setColor(colorPrimary);
        lineDataSet.setLineWidth(2f);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setDrawValues(false);
        lineDataSet.setDrawFilled(true);
        // Fills down to the left axis minimum, which was set to 0 above.
        lineDataSet.setFillFormatter(new IFillFormatter() {
            @Override
            public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                return binding.lineChart.getAxisLeft().getAxisMinimum();
            }
        });
        lineDataSet.setFillDrawable(getResources().getDrawable(R.drawable.fade_green));
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(lineDataSet);

        LineData lineData = new LineData(dataSets);
        binding.lineChart.setData(lineData);
        binding.lineChart.invalidate();
    }

    /**
     * Shows the counts of orders by source as three text values and as a donut whose center holds
     * their sum. When the source is null, clear() has already emptied the pie, and the whole
     * source section is hidden instead.
     */
    private void initPieChart(BusinessOverviewResp.Data data) {
        binding.pieChart.clear();
        OrderSourceDTO orderSourceDTO = data.getOrderSource();
        if (orderSourceDTO == null) {
            binding.clSource.setVisibility(View.GONE);
            return;
        }
        int mine = orderSourceDTO.getMine();
        int salesperson = orderSourceDTO.getSalesperson();
        int others = orderSourceDTO.getOthers();

        binding.tvMine.setText(String.format("%d", mine));
        binding.tvSalesperson.setText(String.format("%d", salesperson));
        binding.tvOthers.setText(String.format("%d", others));
        binding.pieChart.getDescription().setEnabled(false);
        // Appending an empty string turns the integer sum into text; for example, 3, 5 and 2 show
        // 10.
        binding.pieChart.setCenterText(mine + salesperson + others + "");
        binding.pieChart.setDrawCenterText(true);
        binding.pieChart.setHoleRadius(64f);
        binding.pieChart.setRotationEnabled(false);
        binding.pieChart.setTransparentCircleRadius(64f);
        binding.pieChart.getLegend().setEnabled(false);
        binding.pieChart.setDrawEntryLabels(false);

        ArrayList<PieEntry> pieEntries = new ArrayList<>();
        PieEntry entry1 = new PieEntry(mine, "我的");
        PieEntry entry2 = new PieEntry(salesperson, "销售员");
        PieEntry entry3 = new PieEntry(others, "其他");

        pieEntries.add(entry1);
        pieEntries.add(entry2);
        pieEntries.add(entry3);

        // Colors are applied by position, so they must keep the same order as the entries: mine,
        // salesperson, others.
        List<Integer> colors = new ArrayList<>();
        colors.add(getResources().getColor(R.color.blue4B));
        colors.add(getResources().getColor(R.color.colorPrimary));
        colors.add(getResources().getColor(R.color.orange));

        PieDataSet pieDataSet = new PieDataSet(pieEntries, "");
        pieDataSet.setSliceSpace(0f);
        pieDataSet.setSelectionShift(5f);
        pieDataSet.setColors(colors);

        PieData pieData = new PieData(pieDataSet);
        pieData.setDrawValues(false);

        binding.pieChart.setData(pieData);
        binding.pieChart.invalidate();
    }

    /**
     * Plots orderCount per period the same way as initLineChart, with a marker whose suffix is
     * "笔". Here the data is set before the axes are configured, so the final invalidate is what
     * redraws with the axis settings below.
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
        ArrayList<Entry> lineChartEntries = new ArrayList<>();
        for (int i = 0; i < orderDayList.size(); i++) {
            Entry entry = new Entry(i, orderDayList.get(i).getOrderCount());
            entry.setData(orderDayList.get(i));
            lineChartEntries.add(entry);
        }
        LineDataSet lineDataSet = new LineDataSet(lineChartEntries, "");
        lineDataSet.setColor(colorPrimary);
        lineDataSet.setLineWidth(2f);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setDrawValues(false);
        lineDataSet.setDrawFilled(true);
        lineDataSet.setFillFormatter(new IFillFormatter() {
            @Override
            public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                return binding.lineChart2.getAxisLeft().getAxisMinimum();
            }
        });
        lineDataSet.setFillDrawable(getResources().getDrawable(R.drawable.fade_green));
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(lineDataSet);

        LineData lineData = new LineData(dataSets);
        binding.lineChart2.setData(lineData);

        orderDayList = data.getOrderDayStatisticsBaseDTOList();
        XAxis xAxis = binding.lineChart2.getXAxis();
        if (orderDayList.size() <= 6)
            xAxis.setLabelCount(orderDayList.size(), true);
        else
            xAxis.setLabelCount(6);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int index = (int) value;
                if (index < orderDayList.size())
                    return DateUtil.timeParse(orderDayList.get(index).getStatisDate(), SDF, SDF2);
                else
                    return null;
            }
        });
        YAxis leftAxis = binding.lineChart2.getAxisLeft();

        YAxis rightAxis = binding.lineChart2.getAxisRight();
        rightAxis.setEnabled(false);
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        // The maximum is the first power of ten from 10 to 1000000 that exceeds the largest count.
        // For example, 37 orders give an axis up to 100, and an empty list gives 10.
        float maxValue = 0;
        for (BusinessOverviewBaseDTO dto : orderDayList) {
            float value = dto.getOrderCount();
            if (maxValue < value) {
                maxValue = value;
            }
        }
        leftAxis.setAxisMinimum(0f);
        if (maxValue < 10f) {
            leftAxis.setAxisMaximum(10f);
        } else if (maxValue < 100f) {
            leftAxis.setAxisMaximum(100f);
        } else if (maxValue < 1000f) {
            leftAxis.setAxisMaximum(1000f);
        } else if (maxValue < 10000f) {
            leftAxis.setAxisMaximum(10000f);
        } else if (maxValue < 100000f) {
            leftAxis.setAxisMaximum(100000f);
        } else {
            leftAxis.setAxisMaximum(1000000f);
        }
        // Counts use the money2f formatter at every scale, with no k or w suffix.
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return NumberUtil.money2f(value);
            }
        });
        binding.lineChart2.invalidate();
    }

    /**
     * Nothing to do on selection; each line chart's marker shows the picked value by itself.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }
}
