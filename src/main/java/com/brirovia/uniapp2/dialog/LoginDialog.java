/*
 * Shows a centered prompt asking the user to accept the agreements, with three tappable titles in
 * its text that open agreement or web pages. Cancel and the close icon only dismiss, while confirm
 * notifies the Listener and then dismisses. The link spans build their intents and colors from the
 * Context saved in onAttach.
 */
package com.brirovia.uniapp2.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.databinding.DialogLoginBinding;
import com.brirovia.uniapp2.ui.WebViewActivity;
import com.brirovia.uniapp2.ui.login.AgreementActivity;

public class LoginDialog extends DialogFragment implements View.OnClickListener {
    private DialogLoginBinding binding;
    private Listener listener;
    /**
     * Set in onAttach and used by the link spans instead of getContext().
     */
    private Context mContext;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    /**
     * 主要用来设置Dialog的宽高，位置，背景等
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // The transparent window background leaves only the layout's own background; the dialog is
        // centered, full width, with content height.
        window.setBackgroundDrawable(new ColorDrawable(0));

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;

        // 使用ViewGroup.LayoutParams，以便Dialog 宽度充满整个屏幕
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;

        // 使用ViewGroup.LayoutParams，以便Dialog 高度适应内容
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        window.setAttributes(params);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_login, container, false);
        binding = DialogLoginBinding.bind(v);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The spans index this exact string, end-exclusive: 25–33 is the first bracketed title
        // including its brackets, 34–40 the second, and 41–52 the third, which ends at the end of
        // the string. Changing the text before or inside the titles moves these boundaries.
        String text = "为了更好地保障您的合法权益，请您阅读并同意以下协议《用户服务协议》、《隐私政策》和《第三方信息共享清单》";
        Spannable spannable = new SpannableString(text);
        // xml文件中使用的字体颜色可通过color直接获取到

        spannable.setSpan(new ClickableSpan() {
            public void onClick(View textView) {
                startActivity(new Intent(mContext,
                        AgreementActivity.class).putExtra("type", 0));
            }

            // Sets only the color and skips super, so no underline is drawn.
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(mContext.getColor(R.color.colorPrimary));
            }
        }, 25, 33, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannable.setSpan(new ClickableSpan() {
            public void onClick(View textView) {
                // The privacy link opens a bundled asset page; the third-party link below also
                // passes a title extra.
                startActivity(new Intent(mContext,
                        WebViewActivity.class).putExtra("link", "file:///android_asset/privacy_policy.html"));
            }

            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(mContext.getColor(R.color.colorPrimary));
            }
        }, 34, 40, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannable.setSpan(new ClickableSpan() {
            public void onClick(View textView) {
                startActivity(new Intent(mContext,
                        WebViewActivity.class).putExtra("title", "第三方信息共享清单").putExtra("link", "file:///android_asset/third_sdk.html"));
            }

            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(mContext.getColor(R.color.colorPrimary));
            }
        }, 41, 52, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.tvContent.setText(spannable);
        // Removes the colored background drawn behind a span while it is pressed.
        binding.tvContent.setHighlightColor(Color.TRANSPARENT);
        // Span taps only reach onClick through LinkMovementMethod.
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        initClickEvent();
    }

    /**
     * All three views share onClick below, which dispatches on the view id.
     */
    private void initClickEvent() {
        binding.btCancel.setOnClickListener(this);
        binding.btSure.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
    }

    public void show(FragmentManager fragmentManager) {
        // Commits synchronously under the tag Login.
        super.showNow(fragmentManager, "Login");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_cancel:
            case R.id.iv_close:
                // Cancel and the close icon only dismiss; the listener is not told.
                dismiss();
                break;
            case R.id.bt_sure:
                // The listener runs before dismiss, so the dialog is still shown during the
                // callback; a null listener still closes the dialog.
                if (listener != null)
                    listener.onConfirm();
                dismiss();
        }
    }

    /**
     * Single callback, fired only by the confirm button.
     */
    public interface Listener {
        void onConfirm();
    }
}
