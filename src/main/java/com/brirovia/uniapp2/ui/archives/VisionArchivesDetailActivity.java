/*
 * Shows one vision health archive: client details, per-eye readings, and a line chart of both
 * eyes' test results filtered by test type and distance. init configures the chart and radio
 * groups. getArchivesDetail then fetches the archive by the intent's id, and showData fills the
 * views and draws the default type 0, distance 0 series. Each later radio change reaches
 * onCheckedChanged, which redraws through checkType or checkDistance. Those methods read the
 * stored data field and the other group's checked button, so both do nothing until the response
 * has arrived. Every chart point keeps its record's index in the full list as its x value, which
 * the axis formatter turns back into a date.
 */
package com.brirovia.uniapp2.ui.archives;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.core.BaseActivity;
import com.brirovia.uniapp2.data.ArchivesDetailResp;
import com.brirovia.uniapp2.data.ArchivesItemDTO;
import com.brirovia.uniapp2.data.VisionTestRecordDTO;
import com.brirovia.uniapp2.databinding.ActivityVisionArchivesDetailBinding;
import com.brirovia.uniapp2.network.ReCallBack;
import com.brirovia.uniapp2.network.ReGo;
import com.brirovia.uniapp2.util.DateUtil;
import com.brirovia.uniapp2.util.NumberUtil;
import com.brirovia.uniapp2.util.TextUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class VisionArchivesDetailActivity extends BaseActivity<ActivityVisionArchivesDetailBinding> implements RadioGroup.OnCheckedChangeListener {

    /**
     * Falls back to 0 when the launching intent has no "archivesId" extra, and that value is still
     * sent in the request.
     */
    private long archivesId;
    /**
     * Null until the detail response arrives; checkType and checkDistance test it, so radio
     * changes made before then do nothing.
     */
    private ArchivesItemDTO data;

    /**
     * Series colours, resolved in init before the request is sent so that showData and both filter
     * methods can use them.
     */
    private int leftColor;
    private int rightColor;

    @Override
    protected void init() {
        archivesId = getIntent().getLongExtra("archivesId", 0);
        binding.ivBack.setOnClickListener((v) -> onBackPressed());

        // The default selection is made before the listeners are attached, so it does not fire
        // onCheckedChanged; showData applies the matching type 0, distance 0 filter itself.
        binding.rbType0.setChecked(true);
        binding.rbDistance0.setChecked(true);
        binding.rgType.setOnCheckedChangeListener(this);
        binding.rgDistance.setOnCheckedChangeListener(this);

        binding.chart.setNoDataText("暂无测试数据");
        leftColor = getColor(R.color.colorPrimary);
        rightColor = getColor(R.color.blue4B);

        binding.chart.getDescription().setEnabled(false);
        // Touch input is turned off, so the chart only displays data.
        binding.chart.setTouchEnabled(false);
        binding.chart.setDragEnabled(true);
        binding.chart.setHighlightPerDragEnabled(true);

        Legend legend = binding.chart.getLegend();
        legend.setForm(Legend.LegendForm.SQUARE);
        legend.setTextSize(11f);
        legend.setTextColor(Color.BLACK);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setYOffset(20);
        legend.setDrawInside(false);

        XAxis xAxis = binding.chart.getXAxis();
        xAxis.setGranularity(1f);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        YAxis leftAxis = binding.chart.getAxisLeft();
        YAxis rightAxis = binding.chart.getAxisRight();
        rightAxis.setEnabled(false);
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        // The Y axis is fixed to the range 0 to 6 whatever values are plotted.
        leftAxis.setAxisMaximum(6f);
        leftAxis.setAxisMinimum(0f);

        getArchivesDetail();
    }

    private void getArchivesDetail() {
        // Asynchronous: showData runs only from this callback's response method.
        ReGo.getArchivesDetail(archivesId).enqueue(new ReCallBack<ArchivesDetailResp>() {
            @Override
            public void response(ArchivesDetailResp response) {
                super.response(response);
                data = response.getData();
                showData();
            }
        });
    }

    private void showData() {
        String clientName = data.getClientName();
        // When TextUtil.isEmpty reports the name empty, blank text is shown instead.
        binding.tvClientName.setText(TextUtil.isEmpty(clientName) ? "" : clientName);
        int age = data.getClientAge();
        binding.tvAge.setText(String.format("%d岁", age));
        long archivesId = data.getVisionHealthyArchivesId();
        binding.tvArchivesId.setText(String.format("ID %d", archivesId));
        String code = data.getVisionHealthyArchivesCode();
        binding.tvArchivesCode.setText(String.format("服务编号 %s", code));

        // Each eye string must split on commas into exactly four parts, shown in order in that
        // eye's four views. "4.8,-1.25,-0.5,90" gives four parts; "4.8,-1.25" gives two and leaves
        // the views as laid out.
        String right = data.getRightEye();
        if (!TextUtil.isEmpty(right)) {
            String[] rights = right.split(",");
            if (rights.length == 4) {
                binding.tvVisionRight.setText(format(rights[0]));
                binding.tvVisionRightS.setText(format(rights[1]));
                binding.tvVisionRightC.setText(format(rights[2]));
                binding.tvVisionRightA.setText(format(rights[3]));
            }
        }
        String left = data.getLeftEye();
        if (!TextUtil.isEmpty(left)) {
            String[] lefts = left.split(",");
            if (lefts.length == 4) {
                binding.tvVisionLeft.setText(format(lefts[0]));
                binding.tvVisionLeftS.setText(format(lefts[1]));
                binding.tvVisionLeftC.setText(format(lefts[2]));
                binding.tvVisionLeftA.setText(format(lefts[3]));
            }
        }

        List<VisionTestRecordDTO> testRecords = data.getVisionTestRecords();
        // Without a record list, neither the chart nor the last-visit section below is updated.
        if (testRecords == null) return;

        ArrayList<Entry> entryLeft = new ArrayList<>();
        ArrayList<Entry> entryRight = new ArrayList<>();
        // Only records with distance 0 and a type containing "0" are plotted, matching the default
        // radios. x is the index in the full list, not the filtered one: records of types "0",
        // "1", "0" at distance 0 give points at x 0 and 2, with x 1 left empty.
        for (int i = 0; i < testRecords.size(); i++) {
            if (testRecords.get(i).getTestDistance() == 0 && testRecords.get(i).getTestType().contains("0")) {
                entryLeft.add(new Entry(i, testRecords.get(i).getLeftEye()));
                entryRight.add(new Entry(i, testRecords.get(i).getRightEye()));
            }
        }
        LineDataSet left_eye = new LineDataSet(entryLeft, "左眼");
        // 颜色和线粗
        left_eye.setAxisDependency(YAxis.AxisDependency.LEFT);
        left_eye.setColor(leftColor);
        left_eye.setCircleColor(leftColor);
        left_eye.setLineWidth(2f);
        left_eye.setCircleRadius(3f);
        left_eye.setFillAlpha(65);
        left_eye.setDrawCircleHole(true);

        LineDataSet right_eye = new LineDataSet(entryRight, "右眼");
        // 颜色和线粗
        right_eye.setAxisDependency(YAxis.AxisDependency.LEFT);
        right_eye.setColor(rightColor);
        right_eye.setCircleColor(rightColor);
        right_eye.setLineWidth(2f);
        right_eye.setCircleRadius(3f);
        right_eye.setFillAlpha(65);
        right_eye.setDrawCircleHole(true);

        LineData lineData = new LineData(left_eye, right_eye);
        lineData.setValueTextColor(Color.BLACK);
        lineData.setValueTextSize(9f);
        lineData.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return NumberUtil.format1f(value);
            }
        });

        XAxis xAxis = binding.chart.getXAxis();
        // One label slot per record in the full list, matching the index-based x values; false
        // lets the chart place the labels without forcing that exact count.
        xAxis.setLabelCount(testRecords.size(), false);
        xAxis.setValueFormatter(new ValueFormatter() {
            private final SimpleDateFormat SDF = new SimpleDateFormat("MM-dd", Locale.CHINA);

            @Override
            public String getFormattedValue(float value) {
                // Maps an x value back to its record's test time as MM-dd. -1 and any value at or
                // past the list size get no label, and the int cast truncates fractions, so 2.0
                // reads record 2.
                if (value == -1) {
                    return "";
                } else if (value < testRecords.size()) {
                    long time = DateUtil.getTime(testRecords.get((int) value).getTestTime());
                    return SDF.format(time);
                }
                return "";
            }
        });
        // Replaces whatever series were shown and redraws.
        binding.chart.setData(lineData);
        binding.chart.invalidate();

        // no test records yet: nothing to show for the latest visit
        if (testRecords.isEmpty()) return;

        // The last element is treated as the latest visit, so the record order in the response
        // decides what fills these fields.
        VisionTestRecordDTO lastRecord = testRecords.get(testRecords.size() - 1);
        String eyesCondition = lastRecord.getEyesCondition();
        // The tip is made invisible rather than gone, so it keeps its space in the layout.
        if (TextUtil.isEmpty(eyesCondition)) {
            binding.tipUseEyes.setVisibility(View.INVISIBLE);
        } else {
            binding.tipUseEyes.setVisibility(View.VISIBLE);
            binding.tvUseEyes.setText(eyesCondition);
        }
        String appointmentDate = lastRecord.getAppointmentDate();
        binding.tvNextTime.setText(TextUtil.isEmpty(appointmentDate) ? "" : "下次到店时间：" + appointmentDate);
    }

    /**
     * Each part must be a float literal. Float.parseFloat trims surrounding spaces but throws
     * NumberFormatException on anything else.
     */
    private String format(String str) {
        float value = Float.parseFloat(str);
        return NumberUtil.format1f(value);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        // Both radio groups share this listener and are told apart by button id. A type button
        // keeps the current distance, and a distance button keeps the current type.
        if (id == R.id.rb_type_0) {
            checkType("0");
        } else if (id == R.id.rb_type_1) {
            checkType("1");
        } else if (id == R.id.rb_type_2) {
            checkType("2");
        } else if (id == R.id.rb_type_3) {
            checkType("3");
        } else if (id == R.id.rb_type_4) {
            checkType("4");
        } else if (id == R.id.rb_distance_0) {
            checkDistance(0);
        } else if (id == R.id.rb_distance_1) {
            checkDistance(1);
        }
    }

    /**
     * Redraws for test type str at the checked distance (0 when rbDistance0 is checked, otherwise
     * 1). Matching uses contains, so a record whose type holds both "1" and "3" appears under
     * either button.
     */
    private void checkType(String str) {
        if (data == null) return;
        List<VisionTestRecordDTO> testRecords = data.getVisionTestRecords();
        if (testRecords == null) return;

        ArrayList<Entry> entryLeft = new ArrayList<>();
        ArrayList<Entry> entryRight = new ArrayList<>();
        // x stays the index in the full list so the label formatter can look the record up.
        for (int i = 0; i < testRecords.size(); i++) {
            if (testRecords.get(i).getTestType().contains(str) &&
                    testRecords.get(i).getTestDistance() == (binding.rbDistance0.isChecked() ? 0 : 1)) {
                entryLeft.add(new Entry(i, testRecords.get(i).getLeftEye()));
                entryRight.add(new Entry(i, testRecords.get(i).getRightEye()));
            }
        }
        LineDataSet left_eye = new LineDataSet(entryLeft, "左眼");
        // 颜色和线粗
        left_eye.setAxisDependency(YAxis.AxisDependency.LEFT);
        left_eye.setColor(leftColor);
        left_eye.setCircleColor(leftColor);
        left_eye.setLineWidth(2f);
        left_eye.setCircleRadius(3f);
        left_eye.setFillAlpha(65);
        left_eye.setDrawCircleHole(true);

        LineDataSet right_eye = new LineDataSet(entryRight, "右眼");
        // 颜色和线粗
        right_eye.setAxisDependency(YAxis.AxisDependency.LEFT);
        right_eye.setColor(rightColor);
        right_eye.setCircleColor(rightColor);
        right_eye.setLineWidth(2f);
        right_eye.setCircleRadius(3f);
        right_eye.setFillAlpha(65);
        right_eye.setDrawCircleHole(true);

        LineData lineData = new LineData(left_eye, right_eye);
        lineData.setValueTextColor(Color.BLACK);
        lineData.setValueTextSize(9f);
        lineData.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return NumberUtil.format1f(value);
            }
        });

        XAxis xAxis = binding.chart.getXAxis();
        xAxis.setLabelCount(testRecords.size(), false);
        xAxis.setValueFormatter(new ValueFormatter() {
            private final SimpleDateFormat SDF = new SimpleDateFormat("MM-dd", Locale.CHINA);

            @Override
            public String getFormattedValue(float value) {
                if (value == -1) {
                    return "";
                } else if (value < testRecords.size()) {
                    // Logs each label's raw test time at error level whenever the axis is drawn.
                    Log.e("MMM", "" + testRecords.get((int) value).getTestTime());
                    long time = DateUtil.getTime(testRecords.get((int) value).getTestTime());
                    return SDF.format(time);
                }
                return "";
            }
        });
        binding.chart.setData(lineData);
        binding.chart.invalidate();
    }

    /**
     * Redraws for distance dis (0 or 1), combined with the type of whichever type button is
     * checked.
     */
    private void checkDistance(int dis) {
        if (data == null) return;
        List<VisionTestRecordDTO> testRecords = data.getVisionTestRecords();
        if (testRecords == null) return;

        ArrayList<Entry> entryLeft = new ArrayList<>();
        ArrayList<Entry> entryRight = new ArrayList<>();
        for (int i = 0; i < testRecords.size(); i++) {
            // Type buttons 0 to 3 are tested in order, and when none is checked the chain falls
            // through to "4". With rbType2 checked and dis 1, a distance-1 record whose type
            // contains "2" is plotted.
            if (testRecords.get(i).getTestDistance() == dis &&
                    (binding.rbType0.isChecked() ? testRecords.get(i).getTestType().contains("0") :
                            binding.rbType1.isChecked() ? testRecords.get(i).getTestType().contains("1") :
                                    binding.rbType2.isChecked() ? testRecords.get(i).getTestType().contains("2") :
                                            binding.rbType3.isChecked() ? testRecords.get(i).getTestType().contains("3") :
                                                    testRecords.get(i).getTestType().contains("4"))) {
                entryLeft.add(new Entry(i, testRecords.get(i).getLeftEye()));
                entryRight.add(new Entry(i, testRecords.get(i).getRightEye()));
            }
        }
        LineDataSet left_eye = new LineDataSet(entryLeft, "左眼");
        // 颜色和线粗
        left_eye.setAxisDependency(YAxis.AxisDependency.LEFT);
        left_eye.setColor(leftColor);
        left_eye.setCircleColor(leftColor);
        left_eye.setLineWidth(2f);
        left_eye.setCircleRadius(3f);
        left_eye.setFillAlpha(65);
        left_eye.setDrawCircleHole(true);

        LineDataSet right_eye = new LineDataSet(entryRight, "右眼");
        // 颜色和线粗
        right_eye.setAxisDependency(YAxis.AxisDependency.LEFT);
        right_eye.setColor(rightColor);
        right_eye.setCircleColor(rightColor);
        right_eye.setLineWidth(2f);
        right_eye.setCircleRadius(3f);
        right_eye.setFillAlpha(65);
        right_eye.setDrawCircleHole(true);

        LineData lineData = new LineData(left_eye, right_eye);
        lineData.setValueTextColor(Color.BLACK);
        lineData.setValueTextSize(9f);
        lineData.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return NumberUtil.format1f(value);
            }
        });

        XAxis xAxis = binding.chart.getXAxis();
        // Same label setup as in showData and checkType, so dates still line up with full-list
        // indexes after a filter change.
        xAxis.setLabelCount(testRecords.size(), false);
        xAxis.setValueFormatter(new ValueFormatter() {
            private final SimpleDateFormat SDF = new SimpleDateFormat("MM-dd", Locale.CHINA);

            @Override
            public String getFormattedValue(float value) {
                if (value == -1) {
                    return "";
                } else if (value < testRecords.size()) {
                    long time = DateUtil.getTime(testRecords.get((int) value).getTestTime());
                    return SDF.format(time);
                }
                return "";
            }
        });
        binding.chart.setData(lineData);
        binding.chart.invalidate();
    }

}
