/*
 * Shows a vision health archive record in a WebView. The page URL is built from a system property
 * (falling back to the fixed release address), the signed-in user's token and the archive id from
 * the Intent, and the page is then loaded with JavaScript enabled. The WebViewClient keeps http
 * and https links inside the view and hands any other scheme to the system. The chrome client
 * steps back when a fixed page title appears, and the page can close the activity through the
 * bridge object registered as "Android".
 */
package com.brirovia.uniapp2.ui.archives;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brirovia.uniapp2.core.App;
import com.brirovia.uniapp2.core.BaseActivity;
import com.brirovia.uniapp2.databinding.ActivityVisionArchivesDetailWebBinding;
import com.brirovia.uniapp2.util.TextUtil;

public class VisionArchivesDetailWebActivity extends BaseActivity<ActivityVisionArchivesDetailWebBinding> {
    private static final String DEBUG_URL = "http://172.16.0.64:8000/record_h5";
    private static final String RELEASE_URL = "https://records.example/record_h5";
    private String link;
    private long archivesId;

    @Override
    protected void init() {
        // A missing extra gives id 0, which is still sent in the query.
        archivesId = getIntent().getLongExtra("archivesId", 0);
        link = System.getProperty("uniapp2.archivesUrl", RELEASE_URL);
        // Example: with the property unset and id 42, the result is the release address followed
        // by ?token=<token>&visionHealthyArchivesId=42.
        link = link + "?token=" + App.getInstance().getToken() + "&visionHealthyArchivesId=" + archivesId;
        WebViewClient webViewClient = new WebViewClient() {
            public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
                super.onPageStarted(webView, str, bitmap);
            }

            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            public boolean shouldOverrideUrlLoading(WebView webView, String str) {
                // Returning false lets the WebView load web links itself. Other schemes are opened
                // by an ACTION_VIEW Intent, and returning true stops the WebView from loading
                // them; a failed start, such as no app for the scheme, is only logged.
                if (str.startsWith("http:") || str.startsWith("https:")) {
                    return false;
                } else {
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(str));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
            }
        };
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                //标题为分销后台页面时返回上一页
                if (title.equals("视拓分销后台")) {
                    // The page whose title exactly matches this string is left as soon as its
                    // title arrives.
                    binding.webView.goBack();
                }
            }

            public void onProgressChanged(WebView view, int i) {
                super.onProgressChanged(view, i);
            }
        });
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDefaultTextEncodingName("utf-8");
        binding.webView.setWebViewClient(webViewClient);

        //注册供页面调用的接口
        binding.webView.addJavascriptInterface(new WebAppInterface(this), "Android");
        //加载
        binding.webView.loadUrl(link);
    }

    /**
     * js交互
     */
    public class WebAppInterface {
        Context mContext;

        WebAppInterface(Context c) {
            mContext = c;
        }

        @JavascriptInterface
        public void clickOnAndroid(String fromH5) {
            // Only this exact string closes the activity; an empty value or any other value is
            // ignored.
            if (!TextUtil.isEmpty(fromH5) && fromH5.equals("backToAppClicked")) {
                finish();
            }
        }
    }
}
