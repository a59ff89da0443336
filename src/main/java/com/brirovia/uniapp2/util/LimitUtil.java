/*
 * Writes a character counter "n/max" into a TextView, counting a null Editable as 0, so max 200
 * shows "0/200".
 */
package com.brirovia.uniapp2.util;

import android.text.Editable;
import android.widget.TextView;

public class LimitUtil {

    /**
     * 字数计数 "n/max"
     */
    public static void onTextChanged(TextView tvLimit, int max, Editable s) {
        tvLimit.setText((s == null ? 0 : s.length()) + "/" + max);
    }
}
