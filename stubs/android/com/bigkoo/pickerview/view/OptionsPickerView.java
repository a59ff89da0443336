// Stand-in for Android-PickerView's OptionsPickerView: one wheel listing the items (by toString()); submit hands the
// chosen index to the select listener.
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView wheel;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel = new WheelView(options.context);
        wheel.setTextColorCenter(options.textColorCenter);
        wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
        setContentView(withButtons(wheel));
    }

    public void setPicker(List<T> items) {
        List<String> labels = new ArrayList<>();
        for (T item : items) labels.add(String.valueOf(item));
        wheel.setItems(labels);
        wheel.setCurrentItem(0);
    }

    @Override
    public void returnData() {
        if (options.optionsSelectListener != null) {
            // Only the first index is real: the other two are always 0 and the view is always
            // null, whereas the library passes the submit view that was clicked.
            options.optionsSelectListener.onOptionsSelect(wheel.getCurrentItem(), 0, 0, null);
        }
    }
}
