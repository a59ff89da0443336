/*
 * Shows three radio buttons as tabs. The checked one gets size 16 in bold and the other two get 14
 * in the default typeface, and the back icon's click closes the screen.
 */
package com.brirovia.uniapp2.ui.product;

import android.graphics.Typeface;
import android.view.View;
import android.widget.RadioGroup;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.core.BaseActivity;
import com.brirovia.uniapp2.databinding.ActivityMyProductBinding;

public class MyProductActivity extends BaseActivity<ActivityMyProductBinding> implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {

	@Override
	protected void init() {
		binding.ivBack.setOnClickListener(this);
		// The listener is set before rbAll is checked, so that first check runs onCheckedChanged
		// and applies the starting style.
		binding.radioGroup.setOnCheckedChangeListener(this);
		binding.rbAll.setChecked(true);
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Each branch sets all three buttons, so no style from an earlier choice is left behind;
		// an id matched by no branch changes nothing.
		if (checkedId == R.id.rb_all) {
			binding.rbAll.setTextSize(16);
			binding.rbWaitPay.setTextSize(14);
			binding.rbUsable.setTextSize(14);

			binding.rbAll.setTypeface(Typeface.DEFAULT_BOLD);
			binding.rbWaitPay.setTypeface(Typeface.DEFAULT);
			binding.rbUsable.setTypeface(Typeface.DEFAULT);
		} else if (checkedId == R.id.rb_wait_pay) {
			binding.rbAll.setTextSize(14);
			binding.rbWaitPay.setTextSize(16);
			binding.rbUsable.setTextSize(14);

			binding.rbAll.setTypeface(Typeface.DEFAULT);
			binding.rbWaitPay.setTypeface(Typeface.DEFAULT_BOLD);
			binding.rbUsable.setTypeface(Typeface.DEFAULT);
		} else if (checkedId == R.id.rb_usable) {
			binding.rbAll.setTextSize(14);
			binding.rbWaitPay.setTextSize(14);
			binding.rbUsable.setTextSize(16);

			binding.rbAll.setTypeface(Typeface.DEFAULT);
			binding.rbWaitPay.setTypeface(Typeface.DEFAULT);
			binding.rbUsable.setTypeface(Typeface.DEFAULT_BOLD);
		}
	}

	@Override
	public void onClick(View v) {
		// Only ivBack registers this listener, so every click arriving here means going back.
		onBackPressed();
	}
}
