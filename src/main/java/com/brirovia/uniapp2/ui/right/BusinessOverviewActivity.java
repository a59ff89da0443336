/*
 * Shows a store's business and goods statistics in two pager tabs and lets the user pick the store
 * and the date range they cover. On start it fetches the store list, takes the first entry as the
 * current store, and only then builds the pager fragments with that store's id, name and owner
 * flag. Later store picks from the drop-down and date picks from the time-range dialog do not
 * reach the fragments directly; they are posted on the default EventBus as OverviewStoreEvent and
 * OverviewDateEvent. The wheel listener and the confirm handlers share startTime, endTime,
 * currentType and timePickType, so the wheels must have filled these before OK is pressed.
 */
package com.brirovia.uniapp2.ui.right;

import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.adapter.StoreBusinessOverviewAdapter;
import com.brirovia.uniapp2.core.App;
import com.brirovia.uniapp2.core.BaseActivity;
import com.brirovia.uniapp2.data.StoreOverviewListResp;
import com.brirovia.uniapp2.databinding.ActivityBusinessOverviewBinding;
import com.brirovia.uniapp2.databinding.PopStoreBusinessOverviewBinding;
import com.brirovia.uniapp2.event.OverviewDateEvent;
import com.brirovia.uniapp2.event.OverviewStoreEvent;
import com.brirovia.uniapp2.network.ReCallBack;
import com.brirovia.uniapp2.network.ReGo;
import com.brirovia.uniapp2.ui.right.fragment.BusinessOverviewFragment;
import com.brirovia.uniapp2.ui.right.fragment.GoodsOverviewFragment;
import com.brirovia.uniapp2.util.DateUtil;
import com.brirovia.uniapp2.util.TextUtil;
import com.brirovia.uniapp2.util.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class BusinessOverviewActivity extends BaseActivity<ActivityBusinessOverviewBinding> {

    /**
     * Plain numeric patterns for the start and end fields inside the picker dialog; the SDF*2 set
     * below adds the Chinese year, month and day markers and feeds the header label
     * binding.tvTimeRange.
     */
    private static final SimpleDateFormat SDF =
            new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private static final SimpleDateFormat SDF_MONTH =
            new SimpleDateFormat("yyyy-MM", Locale.CHINA);
    private static final SimpleDateFormat SDF_YEAR =
            new SimpleDateFormat("yyyy", Locale.CHINA);

    private static final SimpleDateFormat SDF2 =
            new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
    private static final SimpleDateFormat SDF_MONTH2 =
            new SimpleDateFormat("yyyy年MM月", Locale.CHINA);
    private static final SimpleDateFormat SDF_YEAR2 =
            new SimpleDateFormat("yyyy年", Locale.CHINA);

    /**
     * Filled only by initViewPager, so the pager adapter and the tab listeners must not run before
     * the store list call reaches complete().
     */
    private Fragment[] fragments;

    /**
     * -1 means no store chosen yet; showPopupWindow then skips adapter.setStoreId, and the
     * fragments receive -1 if no store was set when the pager is built.
     */
    private long storeId = -1;
    private String storeName;
    /**
     * True when the logged-in user id equals the store's owner id or its applicant id; passed to
     * both fragments and to each OverviewStoreEvent.
     */
    private boolean isOwner;
    /**
     * Replaced wholesale by the list reply and may become null if the reply has no data, in which
     * case the chooser does not open.
     */
    private List<StoreOverviewListResp.Data> stores = new ArrayList<>();

    private PopupWindow popupWindow;

    /**
     * Reassigned every time the dialog's custom layout is inflated, so they always point at the
     * fields of the picker most recently built from builder.
     */
    private TextView tvStartTime, tvEndTime;
    private TimePickerBuilder builder;
    private TimePickerView tpv;
    /**
     * Epoch milliseconds of the chosen range; both start at 0 until a quick option or a wheel move
     * sets them, which the year-mode confirm check relies on.
     */
    private long startTime, endTime;
    private int timePickType = 0;//0开始 1结束
    /**
     * Compared by reference with dayType, monthType and yearType throughout, so it must only ever
     * hold one of those three arrays, never a copy.
     */
    private boolean[] currentType = null;
    /**
     * Each array flags which picker wheels show, in the order year, month, day, hour, minute,
     * second; day mode shows year, month and day only.
     */
    private boolean[] dayType = new boolean[]{true, true, true, false, false, false};
    private boolean[] monthType = new boolean[]{true, true, false, false, false, false};
    private boolean[] yearType = new boolean[]{true, false, false, false, false, false};

    @Override
    protected void init() {
        // The local strings shadow the startTime and endTime fields, which stay at 0; only the
        // header text is set here. 24*60*60*1000*6 is 518,400,000 ms, six days, so the label
        // covers today plus the six days before it, like the 7-day quick option.
        long currentTime = System.currentTimeMillis();
        String endTime = SDF2.format(currentTime);
        String startTime = SDF2.format(currentTime - 24 * 60 * 60 * 1000 * 6);
        binding.tvTimeRange.setText(String.format("%s-%s", startTime, endTime));
        // Built before any click listener is attached, so the llTime click always finds a picker.
        initTimeRangeDialog();

        binding.ivBack.setOnClickListener(view -> onBackPressed());
        binding.tvTitle.setOnClickListener(view -> showPopupWindow());
        binding.tvStoreCheck.setOnClickListener(view -> showPopupWindow());

        binding.llTime.setOnClickListener(view -> {
            if (tpv != null) {
                tpv.show();
            }
        });

        // The pager is built only from this call's complete(), so no fragments exist until the
        // store request finishes.
        getStoreOverviewList();
    }

    /**
     * Shows the store chooser under the title. The window and its adapter are built on first use,
     * and built again after a reply to the store list arrives.
     */
    private void showPopupWindow() {
        if (stores == null) {
            return;
        }
        // The local binding declared below shadows the activity's binding field inside this block,
        // which is why onSelect reaches the title through BusinessOverviewActivity.this.binding.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(mContext);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(null);
            popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            View view = LayoutInflater.from(mContext).inflate(R.layout.pop_store_business_overview, null);
            PopStoreBusinessOverviewBinding binding = PopStoreBusinessOverviewBinding.bind(view);

            StoreBusinessOverviewAdapter adapter = new StoreBusinessOverviewAdapter(this);
            if (storeId != -1) {
                adapter.setStoreId(storeId);
            }
            adapter.setNewData(stores);
            adapter.setListener(new StoreBusinessOverviewAdapter.Listener() {
                @Override
                public void onSelect(StoreOverviewListResp.Data companyStore) {
                    storeId = companyStore.getShopId();
                    storeName = companyStore.getShopName();
                    // Same ownership rule as in the list reply: the user id string from App is
                    // parsed as a long, so a non-numeric id throws NumberFormatException here.
                    long id = Long.parseLong(App.getInstance().getUserId_2());
                    isOwner = (id == companyStore.getShopOwnerId() || id == companyStore.getShopApplyId());

                    String name = companyStore.getShopName();
                    TextView tvTitle = BusinessOverviewActivity.this.binding.tvTitle;
                    tvTitle.setText(TextUtil.isEmpty(name) ? "" : name);
                    adapter.setStoreId(storeId);
                    // Refreshing the whole list moves the highlight from the previously selected
                    // row to the new one.
                    adapter.notifyDataSetChanged();

                    OverviewStoreEvent event = new OverviewStoreEvent(storeId);
                    event.setStoreName(name);
                    event.setOwner(isOwner);
                    // The fragments learn about the store change only through this event; the
                    // pager is not rebuilt.
                    EventBus.getDefault().post(event);

                    popupWindow.dismiss();
                }
            });
            binding.rv.setAdapter(adapter);
            binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
            popupWindow.setContentView(view);
        }
        // Outside the if block the shadowing local is gone, so binding here is the activity's own
        // and the list drops below the title.
        popupWindow.showAsDropDown(binding.tvTitle);
    }

    private void getStoreOverviewList() {
        ReGo.getStoreOverviewList().enqueue(new ReCallBack<StoreOverviewListResp>() {
            @Override
            public void response(StoreOverviewListResp resp) {
                super.response(resp);
                // The open chooser is closed and discarded so that its next showing builds a new
                // adapter over this list.
                stores = resp.getData();
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
                // Only a non-empty list changes the selection; an empty or null list leaves
                // storeId at its earlier value, -1 on first load.
                if (stores != null && stores.size() > 0) {
                    StoreOverviewListResp.Data store = stores.get(0);
                    binding.tvTitle.setText(store.getShopName());
                    storeId = store.getShopId();
                    storeName = store.getShopName();
                    long id = Long.parseLong(App.getInstance().getUserId_2());
                    isOwner = (id == store.getShopOwnerId() || id == store.getShopApplyId());
                }
            }

            @Override
            public void complete() {
                super.complete();
                // Runs from complete() rather than response(), so initViewPager reads whatever
                // storeId, storeName and isOwner hold at that moment, -1 and null if no store was
                // set.
                initViewPager();
            }
        });
    }

    private void initViewPager() {
        // Both fragments get the store values as arguments; later changes reach them only through
        // OverviewStoreEvent and OverviewDateEvent.
        fragments = new Fragment[2];
        fragments[0] = BusinessOverviewFragment.newInstance(storeId, isOwner);
        fragments[1] = GoodsOverviewFragment.newInstance(storeId, storeName, isOwner);
        binding.vp.setAdapter(new Adapter(getSupportFragmentManager()));
        // The two titles map to fragments[0] and fragments[1] in order.
        binding.tabLayout.setViewPager(binding.vp, new String[]{
                "营业数据", "商品数据"
        });
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The tab listener and the page listener below apply the same rule, 16 for the
                // selected title and 14 for the others, so sizes stay right whether the user taps
                // a tab or swipes the pager.
                for (int i = 0; i < fragments.length; i++) {
                    if (i == position) {
                        binding.tabLayout.getTitleView(i).setTextSize(16);
                    } else {
                        binding.tabLayout.getTitleView(i).setTextSize(14);
                    }
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        binding.vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < fragments.length; i++) {
                    if (i == position) {
                        binding.tabLayout.getTitleView(i).setTextSize(16);
                    } else {
                        binding.tabLayout.getTitleView(i).setTextSize(14);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Neither listener runs for the initial page, so the first title is enlarged by hand.
        binding.tabLayout.getTitleView(0).setTextSize(16);
    }

    private void initTimeRangeDialog() {
        // selectedDate and endDate are both the moment the dialog is built; endDate stays fixed
        // for the builder's lifetime, including rebuilds after a mode change.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so month 1 is the second month; set(y, m, d) leaves the
        // hour and minute fields at the current clock values.
        startDate.set(2020, 1, 1);
        Calendar endDate = Calendar.getInstance();
        currentType = dayType;
        // The select callback is empty; choices are read live in onTimeSelectChanged and committed
        // by the OK button inside the custom layout.
        builder = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.dialog_time_range_picker, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        TextView tvToday = v.findViewById(R.id.tv_today);
                        TextView tvYesterday = v.findViewById(R.id.tv_yesterday);
                        TextView tv7days = v.findViewById(R.id.tv_7days);
                        TextView tv30days = v.findViewById(R.id.tv_30days);
                        TextView tv3months = v.findViewById(R.id.tv_3months);
                        v.findViewById(R.id.iv_close).setOnClickListener(view -> tpv.dismiss());

                        RadioGroup group = v.findViewById(R.id.radio_group);
                        // The radio is checked before the group's listener is attached further
                        // down, so this does not trigger a rebuild; it makes a picker rebuilt for
                        // a new mode show that mode as checked.
                        if (currentType == dayType) {
                            ((RadioButton) group.getChildAt(0)).setChecked(true);
                        } else if (currentType == monthType) {
                            ((RadioButton) group.getChildAt(1)).setChecked(true);
                        } else if (currentType == yearType) {
                            ((RadioButton) group.getChildAt(2)).setChecked(true);
                        }
                        tvStartTime = v.findViewById(R.id.tv_start_time);
                        tvEndTime = v.findViewById(R.id.tv_end_time);
                        TextView tvOk = v.findViewById(R.id.tv_ok);
                        // Each quick option writes startTime and endTime directly, closes the
                        // picker and posts a day-type event tagged with the option's name,
                        // skipping the OK button's checks.
                        tvToday.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tvToday.setSelected(true);
                                tvYesterday.setSelected(false);
                                tv7days.setSelected(false);
                                tv30days.setSelected(false);
                                tv3months.setSelected(false);
                                long currentTime = Calendar.getInstance().getTime().getTime();
                                startTime = currentTime;
                                // Start and end are the same instant, now, giving a one-day range.
                                endTime = startTime;
                                tpv.dismiss();
                                postDayDateEvent("今日");
                                binding.tvTime.setText("今日数据");
                                binding.tvTimeRange.setText(SDF2.format(startTime));
                            }
                        });

                        tvYesterday.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tvToday.setSelected(false);
                                tvYesterday.setSelected(true);
                                tv7days.setSelected(false);
                                tv30days.setSelected(false);
                                tv3months.setSelected(false);
                                long currentTime = Calendar.getInstance().getTime().getTime();
                                // 86,400,000 ms is one day, so yesterday is the same clock time
                                // one day back, with end equal to start.
                                startTime = currentTime - 86400000;
                                endTime = startTime;
                                tpv.dismiss();
                                postDayDateEvent("昨日");
                                binding.tvTime.setText("昨日数据");
                                binding.tvTimeRange.setText(SDF2.format(startTime));
                            }
                        });

                        tv7days.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tvToday.setSelected(false);
                                tvYesterday.setSelected(false);
                                tv7days.setSelected(true);
                                tv30days.setSelected(false);
                                tv3months.setSelected(false);
                                long currentTime = Calendar.getInstance().getTime().getTime();
                                // Six days back plus today gives seven calendar days; 86400000 * 6
                                // is 518,400,000, inside int range before it is widened to long.
                                startTime = currentTime - 86400000 * 6;
                                endTime = currentTime;
                                tpv.dismiss();
                                postDayDateEvent("7日");
                                binding.tvTime.setText("7日数据");
                                binding.tvTimeRange.setText(String.format("%s-%s", SDF2.format(startTime), SDF2.format(endTime)));
                            }
                        });

                        tv30days.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tvToday.setSelected(false);
                                tvYesterday.setSelected(false);
                                tv7days.setSelected(false);
                                tv30days.setSelected(true);
                                tv3months.setSelected(false);
                                long currentTime = Calendar.getInstance().getTime().getTime();
                                // The long literal keeps the multiplication in long; 29 days back
                                // plus today gives thirty calendar days.
                                startTime = currentTime - 86400000L * 29;
                                endTime = currentTime;
                                tpv.dismiss();
                                postDayDateEvent("30日");
                                binding.tvTime.setText("30日数据");
                                binding.tvTimeRange.setText(String.format("%s-%s", SDF2.format(startTime), SDF2.format(endTime)));
                            }
                        });

                        tv3months.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tvToday.setSelected(false);
                                tvYesterday.setSelected(false);
                                tv7days.setSelected(false);
                                tv30days.setSelected(false);
                                tv3months.setSelected(true);
                                long currentTime = Calendar.getInstance().getTime().getTime();
                                Calendar c = Calendar.getInstance();
                                // Calendar is lenient by default, so a negative month rolls into
                                // the previous year: month index 1 minus 3 gives -2, normalized to
                                // index 10 of the year before. A day of month past the target
                                // month's end spills into the following month.
                                c.set(Calendar.MONTH, Calendar.getInstance().get(Calendar.MONTH) - 3);
                                startTime = c.getTime().getTime();
                                endTime = currentTime;
                                tpv.dismiss();
                                postDayDateEvent("近三月");
                                binding.tvTime.setText("近三月数据");
                                binding.tvTimeRange.setText(String.format("%s-%s", SDF2.format(startTime), SDF2.format(endTime)));
                            }
                        });

                        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(RadioGroup group, int checkedId) {
                                // Switching mode resets editing to the start field, swaps the
                                // wheel set and replaces tpv with a freshly built picker, which
                                // inflates the custom layout again and rewires every listener in
                                // this method.
                                timePickType = 0;
                                if (checkedId == R.id.rb_day) {
                                    currentType = dayType;
                                } else if (checkedId == R.id.rb_month) {
                                    currentType = monthType;
                                } else {
                                    currentType = yearType;
                                }
                                builder.setType(currentType);
                                tpv.dismiss();
                                tpv = builder.build();
                                tpv.show();
                            }
                        });

                        tvStartTime.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Marks the start field as the one the wheels edit and moves the
                                // wheels to the current startTime, so later wheel moves write back
                                // into startTime.
                                timePickType = 0;
                                tvStartTime.setTextColor(getResources().getColor(R.color.colorPrimary));
                                tvStartTime.setHintTextColor(getResources().getColor(R.color.colorPrimary));
                                tvEndTime.setTextColor(getResources().getColor(R.color.grey));
                                tvStartTime.setBackgroundResource(R.drawable.bg_time_range_green);
                                tvEndTime.setBackgroundResource(R.drawable.bg_time_range_grey);
                                if (tvStartTime.getText() != null) {
                                    Calendar c = Calendar.getInstance();
                                    c.setTime(new Date(startTime));
                                    tpv.setDate(c);
                                }
                            }
                        });
                        tvEndTime.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // timePickType 1 makes later wheel moves change only endTime in
                                // day and month modes; the wheels jump to the current endTime.
                                timePickType = 1;
                                tvStartTime.setTextColor(getResources().getColor(R.color.grey));
                                tvEndTime.setTextColor(getResources().getColor(R.color.colorPrimary));
                                tvEndTime.setHintTextColor(getResources().getColor(R.color.colorPrimary));
                                tvStartTime.setBackgroundResource(R.drawable.bg_time_range_grey);
                                tvEndTime.setBackgroundResource(R.drawable.bg_time_range_green);
                                if (tvEndTime.getText() != null) {
                                    Calendar c = Calendar.getInstance();
                                    c.setTime(new Date(endTime));
                                    tpv.setDate(c);
                                }
                            }
                        });

                        tvOk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // r stays null whenever a check fails, so nothing is posted and
                                // the picker stays open.
                                OverviewDateEvent r = null;
                                if (currentType == dayType) {
                                    String startText = tvStartTime.getText().toString();
                                    String endText = tvEndTime.getText().toString();
                                    if (TextUtil.isEmpty(startText) || TextUtil.isEmpty(endText)) {
                                        ToastUtil.show(mContext, "请选择正确的日期");
                                        return;
                                    } else {
                                        // Day mode allows a span of at most 90 days: exactly 90 *
                                        // 86,400,000 ms passes, one millisecond more shows the
                                        // toast. The end auto-filled by onTimeSelectChanged is at
                                        // most start plus 90 days, so it passes unless the user
                                        // moves the end further.
                                        if ((endTime - startTime) > (90 * 86400000L)) {
                                            ToastUtil.show(mContext, "日期跨度不超过90天");
                                            return;
                                        }else{
                                            r = new OverviewDateEvent();
                                            r.setType(0);
                                            r.setStartDate(startTime);
                                            r.setEndDate(endTime);

                                            binding.tvTime.setText("按日查询");
                                            binding.tvTimeRange.setText(String.format("%s-%s", SDF2.format(startTime), SDF2.format(endTime)));
                                            tpv.dismiss();
                                        }
                                    }
                                } else if (currentType == monthType) {
                                    // Month mode accepts the range only when DateUtil's month
                                    // count is between 3 and 12 inclusive; picking only a start
                                    // auto-fills an end three months later, clamped to endDate.
                                    int months = DateUtil.getMonthsBetweenDates(new Date(startTime), new Date(endTime));
                                    if (months < 3 || months > 12) {
                                        ToastUtil.show(mContext, "日期跨度为4-12个月");
                                        return;
                                    } else {
                                        r = new OverviewDateEvent();
                                        r.setType(1);
                                        r.setStartDate(startTime);
                                        r.setEndDate(endTime);

                                        binding.tvTime.setText("按月查询");
                                        binding.tvTimeRange.setText(String.format("%s-%s", SDF_MONTH2.format(startTime), SDF_MONTH2.format(endTime)));
                                        tpv.dismiss();
                                    }
                                } else {
                                    String startText = tvStartTime.getText().toString();
                                    String endText = tvEndTime.getText().toString();
                                    if (TextUtil.isEmpty(startText) || TextUtil.isEmpty(endText)) {
                                        ToastUtil.show(mContext, "请选择正确的年份");
                                        return;
                                    } else {
                                        // Year mode sets start and end to the same picked instant;
                                        // if the wheels were never moved both are 0 and the button
                                        // does nothing, with no toast.
                                        if (startTime != 0 && endTime != 0) {
                                            r = new OverviewDateEvent();
                                            r.setType(2);
                                            r.setStartDate(startTime);
                                            r.setEndDate(endTime);

                                            binding.tvTime.setText("按年查询");
                                            // Only the start year is shown because start and end
                                            // hold the same instant in this mode.
                                            binding.tvTimeRange.setText(SDF_YEAR2.format(startTime));
                                            tpv.dismiss();
                                        }
                                    }
                                }
                                if (r != null) {
                                    EventBus.getDefault().post(r);
                                }
                            }
                        });
                    }
                })
                .setContentTextSize(18)
                .setType(currentType)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(1.2f)
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        // Runs on every wheel change. In day mode, editing the start pushes end to
                        // start plus 90 days, clamped to endDate; a start 10 days ago gives an end
                        // 80 days in the future, so end becomes endDate, the build-time now.
                        if (currentType == dayType) {
                            SimpleDateFormat sdf = SDF;
                            if (timePickType == 0) {
                                startTime = date.getTime();
                                tvStartTime.setText(sdf.format(date));
                                Calendar c = Calendar.getInstance();
                                c.setTime(date);
                                c.add(Calendar.DATE, 90);
                                endTime = c.getTime().getTime();
                                if(endTime > endDate.getTime().getTime()){
                                    endTime = endDate.getTime().getTime();
                                }
                                tvEndTime.setText(sdf.format(endTime));
                            } else {
                                endTime = date.getTime();
                                tvEndTime.setText(sdf.format(date));
                            }
                        } else if (currentType == monthType) {
                            SimpleDateFormat sdf = SDF_MONTH;
                            // Month mode mirrors day mode with a three-month look-ahead, also
                            // clamped to endDate.
                            if (timePickType == 0) {
                                startTime = date.getTime();
                                tvStartTime.setText(sdf.format(date));
                                Calendar c = Calendar.getInstance();
                                c.setTime(date);
                                c.add(Calendar.MONTH, 3);
                                endTime = c.getTime().getTime();
                                if(endTime > endDate.getTime().getTime()){
                                    endTime = endDate.getTime().getTime();
                                }
                                tvEndTime.setText(sdf.format(endTime));
                            } else {
                                endTime = date.getTime();
                                tvEndTime.setText(sdf.format(date));
                            }
                        } else {
                            // Year mode ignores timePickType: start and end both take the picked
                            // instant.
                            SimpleDateFormat sdf = SDF_YEAR;
                            startTime = date.getTime();
                            endTime = date.getTime();
                            tvStartTime.setText(sdf.format(date));
                            tvEndTime.setText(sdf.format(date));
                        }
                    }
                })
                .setTextXOffset(20, 0, -20, 40, 0, -40)
                .isCenterLabel(false)
                .setDividerColor(0xFF24AD9D);
        // Built once here; afterwards a mode change in the radio group is the only place that
        // rebuilds it.
        tpv = builder.build();
    }


    /**
     * Serves the prebuilt fragments array, so it must only be created after initViewPager fills
     * that array; getCount is therefore 2.
     */
    class Adapter extends FragmentPagerAdapter {

        public Adapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments[position];
        }

        @Override
        public int getCount() {
            return fragments.length;
        }

    }

    /**
     * Posts the current startTime and endTime as a day-type event with a tag naming the quick
     * option; the OK path posts its events without a tag.
     */
    private void postDayDateEvent(String tag){
        OverviewDateEvent r = new OverviewDateEvent();
        r.setType(0);
        r.setStartDate(startTime);
        r.setEndDate(endTime);
        r.setTag(tag);

        EventBus.getDefault().post(r);
    }
}
