// Stand-in for Android-PickerView's TimePickerView: wheels for year, month, day, hour, minute and second (those the
// type shows) list the values allowed by the range for the date chosen so far; turning one tells the change listener.
package com.bigkoo.pickerview.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] WHEEL_IDS = {"year", "month", "day", "hour", "min", "second"};
    private final WheelView[] wheels = new WheelView[6];
    private final Calendar start = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();
    private final Calendar date = Calendar.getInstance();

    public TimePickerView(PickerOptions options) {
        super(options);
        if (options.startDate != null) start.setTimeInMillis(options.startDate.getTimeInMillis());
        else start.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        if (options.endDate != null) end.setTimeInMillis(options.endDate.getTimeInMillis());
        else end.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        View root;
        if (options.layoutRes != 0) {
            root = LayoutInflater.from(options.context).inflate(options.layoutRes, null);
        } else {
            LinearLayout row = new LinearLayout(options.context);
            for (String name : WHEEL_IDS) {
                WheelView wheel = new WheelView(options.context);
                wheel.setId(id(name));
                row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            }
            root = withButtons(row);
        }
        for (int i = 0; i < 6; i++) {
            final int field = i;
            wheels[i] = root.findViewById(id(WHEEL_IDS[i]));
            if (wheels[i] == null) continue;
            wheels[i].setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            wheels[i].setTextSize(options.textSizeContent);
            wheels[i].setTextColorCenter(options.textColorCenter);
            wheels[i].setDividerColor(options.dividerColor);
            wheels[i].setLineSpacingMultiplier(options.lineSpacingMultiplier);
            wheels[i].setOnItemSelectedListener(index -> {
                int[] values = values();
                values[field] = range(field)[0] + index;
                apply(values);
                if (options.timeSelectChangeListener != null) {
                    options.timeSelectChangeListener.onTimeSelectChanged(date.getTime());
                }
            });
        }
        if (options.customListener != null) options.customListener.customLayout(root);
        setContentView(root);
        date.setTimeInMillis(options.date != null ? options.date.getTimeInMillis() : System.currentTimeMillis());
        apply(values());
    }

    private int id(String name) {
        return options.context.getResources().getIdentifier(name, "id", options.context.getPackageName());
    }

    private int[] values() {
        int[] values = new int[6];
        for (int i = 0; i < 6; i++) values[i] = date.get(FIELDS[i]);
        return values;
    }

    /** Lowest and highest value of a field, given the fields above it. */
    private int[] range(int field) {
        boolean atStart = true, atEnd = true;
        for (int j = 0; j < field; j++) {
            atStart &= date.get(FIELDS[j]) == start.get(FIELDS[j]);
            atEnd &= date.get(FIELDS[j]) == end.get(FIELDS[j]);
        }
        return new int[]{atStart ? start.get(FIELDS[field]) : date.getActualMinimum(FIELDS[field]),
                atEnd ? end.get(FIELDS[field]) : date.getActualMaximum(FIELDS[field])};
    }

    /** Sets the date field by field from the top, each kept inside its range, and refills the wheels. */
    private void apply(int[] values) {
        date.set(values[0], Calendar.JANUARY, 1, 0, 0, 0);
        date.set(Calendar.MILLISECOND, 0);
        for (int i = 0; i < 6; i++) {
            int[] range = range(i);
            date.set(FIELDS[i], Math.max(range[0], Math.min(range[1], values[i])));
        }
        for (int i = 0; i < 6; i++) {
            if (wheels[i] == null) continue;
            int[] range = range(i);
            List<String> items = new ArrayList<>();
            for (int v = range[0]; v <= range[1]; v++) {
                items.add((FIELDS[i] == Calendar.MONTH ? v + 1 : v) + options.labels[i]);
            }
            wheels[i].setItems(items);
            wheels[i].setCurrentItem(date.get(FIELDS[i]) - range[0]);
        }
    }

    public void setDate(Calendar date) {
        this.date.setTimeInMillis(date.getTimeInMillis());
        apply(values());
    }

    @Override
    public void returnData() {
        // The view is always null here, whereas the library passes the submit view that was
        // clicked.
        if (options.timeSelectListener != null) options.timeSelectListener.onTimeSelect(date.getTime(), null);
    }
}
