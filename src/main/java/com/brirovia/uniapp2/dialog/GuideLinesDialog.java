/*
 * Shows a centered agreement prompt whose body text has three tappable titles that open agreement
 * or web pages, and passes the result of its two buttons to a Listener set by the caller.
 * onCreateView inflates and binds the layout, onViewCreated attaches the link spans and button
 * handlers, and onStart sizes the window and turns off cancelling. Neither button closes the
 * dialog itself, so the Listener must dismiss it and should be set before show is called.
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
import com.brirovia.uniapp2.databinding.DialogGuideLinesBinding;
import com.brirovia.uniapp2.ui.WebViewActivity;
import com.brirovia.uniapp2.ui.login.AgreementActivity;

public class GuideLinesDialog extends DialogFragment {

    /**
     * View binding set in onCreateView; every later method reads views through it, so they must
     * run after inflation.
     */
    private DialogGuideLinesBinding binding;
    /**
     * Receives the button results; while it is null both buttons do nothing.
     */
    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    /**
     * 主要用来设置Dialog的宽高，位置，背景等
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // A zero color is fully transparent, so only the layout's own background is drawn.
        window.setBackgroundDrawable(new ColorDrawable(0));

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;

        // 使用ViewGroup.LayoutParams，以便Dialog 宽度充满整个屏幕
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;

        // 使用ViewGroup.LayoutParams，以便Dialog 高度适应内容
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // Writing the attributes back is what applies the gravity and size; onStart runs each time
        // the dialog becomes visible, so they are set again on every show.
        window.setAttributes(params);

        // Stops the back key from dismissing the dialog; with setCanceledOnTouchOutside(false) the
        // only way out is through the Listener.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_guide_lines, container, false);
        binding = DialogGuideLinesBinding.bind(v);
        // 设置Dialog是否可以点击外部来取消显示，false表示不能取消
        getDialog().setCanceledOnTouchOutside(false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String text = "欢迎使用星途！我们将通过《用户服务协议》、《隐私政策》和《第三方信息共享清单》，帮助你了解我们为你提供的服务，及收集、处理个人信息的方式。\n" +
                "点击“同意”按钮代表你已同意前述协议及以下约定。\n" +
                "1.我们可能会申请位置权限，用于向你推荐附近星途实体门店的相关信息。\n" +
                "2.在你使用上传图片相关功能时，我们会申请摄像头、相册及存储空间，用于拍摄或选取图片。\n" +
                "3.上述权限均不会默认或强制开启收集信息。\n" +
                "4.登录后，你可以在【我的】-【设置】-【隐私设置】中管理你的隐私权限";
        // The span offsets below are character indices into this exact string, end-exclusive:
        // 12–20 is the first bracketed title including its brackets, 21–27 the second, 28–39 the
        // third. Editing the text before or inside these titles shifts them, and the links would
        // then cover the wrong characters.
        Spannable spannable = new SpannableString(text);
        // xml文件中使用的字体颜色可通过color直接获取到

        spannable.setSpan(new ClickableSpan() {
            public void onClick(View textView) {
                startActivity(new Intent(getContext(),
                        AgreementActivity.class).putExtra("type", 0));
            }

            // Overriding without calling super sets only the color, so no underline is drawn under
            // the link.
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getContext().getColor(R.color.colorPrimary));
            }
        }, 12, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannable.setSpan(new ClickableSpan() {
            public void onClick(View textView) {
                startActivity(new Intent(getContext(),
                        WebViewActivity.class).putExtra("link", "file:///android_asset/privacy_policy.html"));
            }

            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getContext().getColor(R.color.colorPrimary));
            }
        }, 21, 27, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannable.setSpan(new ClickableSpan() {
            public void onClick(View textView) {
                startActivity(new Intent(getContext(),
                        WebViewActivity.class).putExtra("title", "第三方信息共享清单").putExtra("link", "file:///android_asset/third_sdk.html"));
            }

            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getContext().getColor(R.color.colorPrimary));
            }
        }, 28, 39, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.tvContent.setText(spannable);
        // Removes the colored background the TextView draws behind a span while it is pressed.
        binding.tvContent.setHighlightColor(Color.TRANSPARENT);
        // Without LinkMovementMethod the TextView does not pass taps on to ClickableSpan.onClick.
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        initClickEvent();
    }

    /**
     * Both buttons only notify the listener and pass this dialog so the receiver can dismiss it;
     * otherwise the dialog stays open.
     */
    private void initClickEvent() {
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onCancel(GuideLinesDialog.this);
                }
            }
        });
        binding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onConfirm(GuideLinesDialog.this);
                }
            }
        });
    }

    public void show(FragmentManager fragmentManager) {
        // Returns early when this instance is already attached, so a repeated call does not add it
        // a second time.
        if (isAdded()) {
            return;
        }
        // show() commits the fragment transaction asynchronously under the tag GUIDE_LINES.
        super.show(fragmentManager, "GUIDE_LINES");
    }

    /**
     * Callbacks for the two buttons; each receives the dialog, so the caller decides when to
     * dismiss it.
     */
    public interface Listener {
        void onCancel(GuideLinesDialog guideLinesDialog);

        void onConfirm(GuideLinesDialog guideLinesDialog);
    }
}
