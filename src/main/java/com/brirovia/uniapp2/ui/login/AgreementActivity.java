/*
 * Shows one legal agreement inside a WebView. The agreement type comes from the launching Intent.
 * The text is fetched from the server with that type, and the returned HTML fragment is wrapped in
 * a mobile-friendly page before it is displayed.
 */
package com.brirovia.uniapp2.ui.login;

import android.webkit.WebSettings;

import com.brirovia.uniapp2.core.BaseActivity;
import com.brirovia.uniapp2.data.AgreementResp;
import com.brirovia.uniapp2.databinding.ActivityAgreementBinding;
import com.brirovia.uniapp2.network.ReCallBack;
import com.brirovia.uniapp2.network.ReGo;

/**
 * 协议页面
 */

public class AgreementActivity extends BaseActivity<ActivityAgreementBinding> {

    private int type;

    @Override
    protected void init() {
        binding.ivBack.setOnClickListener(v->onBackPressed());
        // Falls back to 0 when the extra is missing, which is also the value the login screen
        // sends for its user service agreement link.
        type = getIntent().getIntExtra("type", 0);
        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);
        // JavaScript and network images are enabled before the fetch, so the content is rendered
        // with those settings when it arrives.
        getAgreement();
    }

    private void getAgreement(){
        ReGo.getAgreement(type)
                .enqueue(new ReCallBack<AgreementResp>() {
                    @Override
                    public void response(AgreementResp resp) {
                        super.response(resp);
                        AgreementResp.Data data = resp.getData();
                        // If the response carries no data object, nothing is loaded and the
                        // WebView stays blank.
                        if (data != null){
                            String protocolContent = data.getProtocolContent();
                            // A null base URL means relative links in the fragment have no origin
                            // to resolve against; the content is passed inline as UTF-8 HTML.
                            binding.webView.loadDataWithBaseURL(null, getHtmlData(protocolContent), "text/html", "UTF-8", null);
                        }
                    }
                });
    }

    /**
     * Wraps the server fragment in a full document: a device-width viewport with zoom disabled,
     * images and videos scaled to 100% width, and 12px padding around the body.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, " +
                "user-scalable=no\"> " +
                "<style>img{display: block; width:100%; height:auto;}" +
                "video{ width:100%; height:auto;}" +
                "html, body {margin: 0px;padding: 12px;}" +
                "</style>" +
                "</head>" +
                "<body style:'height:auto; width:100%;'>" +
                bodyHTML +
                "</body></html>";
        return head;
    }
}
