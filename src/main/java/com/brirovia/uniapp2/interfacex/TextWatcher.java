/*
 * Adapts android.text.TextWatcher so subclasses implement only afterTextChanged. The before-change
 * and on-change callbacks do nothing.
 */
package com.brirovia.uniapp2.interfacex;

import android.text.Editable;

/**
 * 只需实现 afterTextChanged 的输入监听
 */
public abstract class TextWatcher implements android.text.TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public abstract void afterTextChanged(Editable s);
}
