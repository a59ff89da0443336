/*
 * Lets the user choose a visit day, a time slot, a contact phone and a party size, then returns
 * them to the calling activity as Intent extras with RESULT_OK. Time slots come from the
 * comma-separated "range" extra and are shown in a three-column grid, and five day tabs cover
 * today and the next four days. The chosen slot index is stored per day in selectMap under the
 * tab's "MM-dd" key. Switching tabs therefore restores that day's choice and refills startTime and
 * endTime from it. The confirm button returns only once a date and both ends of a slot are set.
 */
package com.brirovia.uniapp2.ui.booking;

import android.content.Intent;
import android.text.InputType;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.adapter.PreBookAdapter;
import com.brirovia.uniapp2.core.BaseActivity;
import com.brirovia.uniapp2.core.CorePreference;
import com.brirovia.uniapp2.databinding.ActivityPrebookBinding;
import com.brirovia.uniapp2.dialog.SimpleInputDialog;
import com.brirovia.uniapp2.util.TextUtil;
import com.brirovia.uniapp2.util.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class PrebookActivity extends BaseActivity<ActivityPrebookBinding> implements View.OnClickListener {
    /**
     * Key format for tabs and selectMap; five consecutive days never share a month-day, so the
     * keys stay distinct.
     */
    private static final SimpleDateFormat SDF = new SimpleDateFormat("MM-dd", Locale.CHINA);
    /**
     * Format of the date returned to the caller.
     */
    private static final SimpleDateFormat SDF_RETURN = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus 1, because Sunday is 1 and Saturday is 7.
     */
    private static String[] dayNames = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private List<String> ranges = new ArrayList<>();
    private PreBookAdapter adapter;
    /**
     * Start and end of the chosen slot, split from its "start-end" text; both are null until a
     * slot is chosen on the current tab.
     */
    private String startTime;
    private String endTime;
    private String date;
    /**
     * Always 1 here and returned unchanged.
     */
    private int serviceType;
    private int number = 1;//影友人数


    private String tabKey;//当前选中的tab的key, 格式 "MM-dd"
    private Map<String, Integer> selectMap = new HashMap<>();//记录每天选择的item下标，-1代表未选择
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private SimpleInputDialog phoneInputDialog;
    private SimpleInputDialog numberInputDialog;

    @Override
    protected void init() {
        String range = getIntent().getStringExtra("range");
        // The extra must be present. Example: "10:00-11:00,14:00-15:00" gives two grid items.
        ranges = Arrays.asList(range.split(","));
        Log.e("MMM", ranges.toString());//10:00-11:00

        adapter = new PreBookAdapter(mContext);
        adapter.setNewData(ranges);
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new GridLayoutManager(mContext, 3));

        String phone = new CorePreference(mContext).getUserInfo().getUserPhone();
        // With no stored phone, the dialog starts from an empty string and the text view keeps its
        // layout default.
        if (!TextUtil.isEmpty(phone)) {
            binding.tvPhone.setText(phone);
        } else {
            phone = "";
        }

        phoneInputDialog = new SimpleInputDialog("修改手机号码", "请输入手机号码", phone, InputType.TYPE_CLASS_PHONE);
        phoneInputDialog.setListener(new SimpleInputDialog.Listener() {
            @Override
            public void onEdit(String value) {
                if (!TextUtil.isEmpty(value)) {
                    // Only the length is checked, so any 11-character value is shown. Shorter or
                    // longer values raise a toast, and an empty entry is ignored.
                    if (value.length() == 11) {
                        binding.tvPhone.setText(value);
                    } else {
                        ToastUtil.show(mContext, "请输入11位手机号码");
                    }
                }
            }
        });

        numberInputDialog = new SimpleInputDialog("修改人数", "请输入人数", String.valueOf(number), InputType.TYPE_CLASS_NUMBER);
        numberInputDialog.setListener(new SimpleInputDialog.Listener() {
            @Override
            public void onEdit(String value) {
                if (!TextUtil.isEmpty(value)) {
                    // A value below 1 is reset to 1.
                    number = Integer.parseInt(value);
                    if (number > 0) {
                        binding.tvNumber.setText(value);
                    } else {
                        number = 1;
                        binding.tvNumber.setText("1");
                        ToastUtil.show(mContext, "人数不少于1");
                    }
                }
            }
        });

        serviceType = 1;
        initTabLayout();
        initListener();
    }

    private void initTabLayout() {
        // One clock reading is used for all tabs, so the five days are computed from the same
        // instant.
        long now = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();

        String name = null;

        for (int i = 0; i < 5; i++) {
            // Each tab is i whole days after now, and the 1000L keeps the product in long
            // arithmetic. Example: i = 4 adds 345,600,000 ms.
            long nextTime = now + i * 24 * 3600 * 1000L;
            Date dateTime = new Date(nextTime);
            calendar.setTime(dateTime);

            if (i == 0) {
                name = "今天";
            } else if (i == 1) {
                name = "明天";
            } else {
                // Example: a Wednesday gives 4, so dayNames[3] is used.
                int week = calendar.get(Calendar.DAY_OF_WEEK);
                name = dayNames[week - 1];
            }
            // The first tab is selected on start, so its key seeds tabKey.
            if (i == 0) {
                tabKey = SDF.format(calendar.getTime());
            }

            // -1 marks a day with no slot chosen yet.
            selectMap.put(SDF.format(calendar.getTime()), -1);
            // The title has two lines, the day label above the month-day, which is why each title
            // view is made multi-line below.
            name = name + "\n" + SDF.format(calendar.getTime());
            // The stored timestamp keeps the current time of day; only its date part is formatted
            // later.
            TabEntity entity = new TabEntity(name, calendar.getTime().getTime());
            tabEntities.add(entity);
        }

        binding.tabLayout.setTabData(tabEntities);

        // Runs after setTabData, so the five title views exist.
        for (int i = 0; i < 5; i++) {
            TextView titleView = binding.tabLayout.getTitleView(i);
            titleView.setSingleLine(false);
            titleView.setGravity(Gravity.CENTER);
            titleView.setLineSpacing(0, 1.2f);
        }

        // Until another tab is picked, the returned date is today's.
        date = SDF_RETURN.format(((TabEntity) tabEntities.get(0)).getTimeStamp());
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(this);

        adapter.setListener(new PreBookAdapter.Listener() {
            @Override
            public void onSelected(String range, int position) {
                // The slot text must contain '-'. Example: "10:00-11:00" gives start 10:00 and end
                // 11:00.
                String[] times = range.split("-");
                startTime = times[0];
                endTime = times[1];
                // Saved under the current day, so the choice survives tab switches.
                selectMap.put(tabKey, position);
            }
        });

        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Times are cleared first, so a day without a saved slot cannot submit the
                // previous day's times.
                startTime = null;
                endTime = null;
                // Reads the current tab from the layout rather than from the position argument.
                TabEntity entity = (TabEntity) tabEntities.get(binding.tabLayout.getCurrentTab());
                //yyyy-MM-dd
                date = SDF_RETURN.format(entity.getTimeStamp());
                tabKey = SDF.format(entity.getTimeStamp());

                // Every tab key was put into selectMap in initTabLayout, so the lookup always
                // finds a value to unbox.
                int selectPosition = selectMap.get(tabKey);
                if (selectPosition != -1) {
                    // The saved index refers to the same slot list, because the adapter data is
                    // set once in init.
                    String range = adapter.getDataList().get(selectPosition);
                    String[] times = range.split("-");
                    startTime = times[0];
                    endTime = times[1];
                }
                // -1 is passed as well when the day has no saved choice.
                adapter.setSelectIndex(selectPosition);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });



        binding.tipPhone.setOnClickListener(this);
        binding.flMinus.setOnClickListener(this);
        binding.flAdd.setOnClickListener(this);
        binding.tvNumber.setOnClickListener(this);
        binding.btPreBook.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            //左上角返回
            onBackPressed();
        } else if (id == R.id.tip_phone) {
            //修改手机号
            if (phoneInputDialog != null) {
                // The dialog is refilled with the phone currently shown, so it edits the latest
                // accepted value.
                phoneInputDialog.setContent(binding.tvPhone.getText().toString());
                phoneInputDialog.show(getSupportFragmentManager());
            }
        } else if (id == R.id.fl_minus) {
            // Keeps number at 1 or more; at 1 the decrement is refused with a toast.
            if (number - 1 > 0) {
                number--;
                binding.tvNumber.setText(String.valueOf(number));
            } else {
                ToastUtil.show(mContext, "人数不少于1");
            }
        } else if (id == R.id.fl_add) {
            number++;
            binding.tvNumber.setText(String.valueOf(number));
        } else if (id == R.id.tv_number) {
            //修改人数
            if (numberInputDialog != null) {
                numberInputDialog.setContent(number + "");
                numberInputDialog.show(getSupportFragmentManager());
            }
        } else if (id == R.id.bt_pre_book) {
            //确定
            if (TextUtil.isEmpty(date) || TextUtil.isEmpty(startTime) || TextUtil.isEmpty(endTime)) {
                ToastUtil.show(mContext, "请选择到店时间");
            } else {
                Intent intent = new Intent();
                intent.putExtra("date", date);
                intent.putExtra("startTime", startTime);
                intent.putExtra("endTime", endTime);
                intent.putExtra("serviceType", serviceType);
                // The phone is read from the text view, so it is the last value the dialog
                // accepted or the stored one.
                intent.putExtra("phone", binding.tvPhone.getText().toString());
                intent.putExtra("number", number);
                // The caller receives these extras in its onActivityResult along with RESULT_OK.
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    /**
     * Tab model for the day tabs; both icon getters return 0.
     */
    private class TabEntity implements CustomTabEntity {
        private String title;
        /**
         * The moment this tab stands for, formatted into date and tabKey when the tab is selected.
         */
        private long timeStamp;

        public TabEntity(String title, long timeStamp) {
            this.title = title;
            this.timeStamp = timeStamp;
        }

        public long getTimeStamp() {
            return timeStamp;
        }


        @Override
        public String getTabTitle() {
            return title;
        }

        @Override
        public int getTabSelectedIcon() {
            return 0;
        }

        @Override
        public int getTabUnselectedIcon() {
            return 0;
        }
    }
}
