/*
 * Shows the page named by the Intent's link extra in a WebView with JavaScript and DOM storage
 * turned on. The header title comes from the title extra or, failing that, from the loaded page,
 * and the privacy-policy pages get a fixed title. The back icon steps back through the page
 * history before leaving, and links with schemes other than http and https are handed to other
 * apps.
 */
package com.brirovia.uniapp2.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brirovia.uniapp2.core.BaseActivity;
import com.brirovia.uniapp2.databinding.ActivityWebViewBinding;
import com.brirovia.uniapp2.util.TextUtil;

public class WebViewActivity extends BaseActivity<ActivityWebViewBinding> {
    private String title;

    @Override
    protected void init() {
        binding.ivBack.setOnClickListener(v -> {
            // The back icon walks the WebView history first and closes the screen only when it is
            // at the start of that history.
            if (binding.webView.canGoBack()) {
                binding.webView.goBack();
            } else {
                super.onBackPressed();
            }
        });

        title = getIntent().getStringExtra("title");
        binding.tvTitle.setText(TextUtil.isEmpty(title) ? "" : title);

        String link = getIntent().getStringExtra("link");
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The page title replaces the header only when no title extra was passed and the
                // page reports a non-empty title.
                if (TextUtil.isEmpty(title)) {
                    String title_web = view.getTitle(); //获取得到的标题
                    if (!TextUtil.isEmpty(title_web)) {
                        if (link.equals("https://app.example/privacyPolicy.html") ||
                            link.equals("file:///android_asset/privacy_policy.html"))
                            binding.tvTitle.setText("隐私政策");
                        else
                            binding.tvTitle.setText(title_web);
                    }
                }
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from loading schemes such as tel: or mailto:;
                // if no app can open the link, the exception is printed and nothing else happens.
                if (!url.startsWith("http:") && !url.startsWith("https:")) {
                    try {
                        // 非http链接交给系统处理
                        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                // False lets the WebView load http and https links itself, so navigation stays
                // inside this screen.
                return false;
            }

        };

        binding.webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

            }});
        binding.webView.getSettings().setJavaScriptEnabled(true);

        binding.webView.getSettings().setDefaultTextEncodingName("utf-8");
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setDatabaseEnabled(true);
        binding.webView.setWebViewClient(webViewClient);
        binding.webView.setWebChromeClient(new WebChromeClient());
        binding.webView.loadUrl(link);
    }
}
