/*
 * Shows one information article. infoType and infoId come from the launching Intent, the header
 * label is set from the type, and ReGo.getInformationDetail fetches the article. The article's
 * HTML body is wrapped in a page template and loaded into the WebView. showData sets the label
 * again from the type the server returns, so the fetched value replaces the one taken from the
 * Intent.
 */
package com.brirovia.uniapp2.ui.information;

import android.webkit.WebSettings;

import com.brirovia.uniapp2.core.App;
import com.brirovia.uniapp2.core.BaseActivity;
import com.brirovia.uniapp2.data.BannerData;
import com.brirovia.uniapp2.data.InformationResp;
import com.brirovia.uniapp2.databinding.ActivityInformationDetailBinding;
import com.brirovia.uniapp2.network.ReCallBack;
import com.brirovia.uniapp2.network.ReGo;
import com.brirovia.uniapp2.util.TextUtil;

import java.util.HashMap;
import java.util.Map;

public class InformationDetailActivity extends BaseActivity<ActivityInformationDetailBinding> {

    private long infoId;
    private int infoType;

    @Override
    protected void init() {
        binding.ivBack.setOnClickListener(v -> onBackPressed());

        // Types 4 to 8 each map to a category label; any other value, including the default 0 for
        // a missing extra, leaves the label empty.
        infoType = getIntent().getIntExtra("infoType", 0);
        String infoTypeStr = "";
        if (infoType == 4) {
            infoTypeStr = "专家课堂";
        } else if (infoType == 5) {
            infoTypeStr = "护眼贴士";
        } else if (infoType == 6) {
            infoTypeStr = "科普一下";
        } else if (infoType == 7) {
            infoTypeStr = "家长必读";
        } else if (infoType == 8) {
            infoTypeStr = "用眼健康";
        }
        binding.tvInfoType.setText(infoTypeStr);

        // A missing extra yields 0, and that 0 is still sent as informationId.
        infoId = getIntent().getLongExtra("infoId", 0L);
        getInformationDetail();

        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true); // 设置支持javascript脚本
        webSettings.setBlockNetworkImage(false); // 设置自动加载图片
    }

    private void getInformationDetail() {
        Map<String, Object> map = new HashMap<>();
        map.put("informationId", infoId);
        // userId is added only when one is stored, so the detail is also requested without a
        // signed-in user.
        String userId = App.getInstance().getUserId_2();
        if (!TextUtil.isEmpty(userId)) {
            map.put("userId", userId);
        }
        ReCallBack<InformationResp> callBack = new ReCallBack<InformationResp>() {
            @Override
            public void response(InformationResp resp) {
                super.response(resp);
                BannerData data = resp.getData();
                showData(data);
            }
        };
        ReGo.getInformationDetail(map).enqueue(callBack);
    }

    /**
     * Wraps the article body in a full document. Its viewport meta fits the device width and turns
     * off zoom, and its CSS stretches images and videos to full width with proportional height and
     * removes page margins and padding.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> "
                + "<style>img{display: block; width:100%; height:auto;}"
                + "video{ width:100%; height:auto;}"
                + "html, body {" + "margin: 0px;" + "padding: 0px;" + "}</style></head><body style:'height:auto; width:100%;'>";
        return head + bodyHTML + "</body></html>";
    }

    private void showData(BannerData data) {
        int infoType = data.getInfoType();
        String infoTypeStr = "";
        if (infoType == 4) {
            infoTypeStr = "专家课堂";
        } else if (infoType == 5) {
            infoTypeStr = "护眼贴士";
        } else if (infoType == 6) {
            infoTypeStr = "科普一下";
        } else if (infoType == 7) {
            infoTypeStr = "家长必读";
        } else if (infoType == 8) {
            infoTypeStr = "用眼健康";
        }
        binding.tvInfoType.setText(infoTypeStr);

        String infoTitle = data.getInfoTitle();
        // A null or empty title or department becomes empty text.
        binding.tvTitle.setText(TextUtil.isEmpty(infoTitle) ? "" : infoTitle);

        String publishDepartment = data.getPublishDepartment();
        binding.tvPublishDepartment.setText(!TextUtil.isEmpty(publishDepartment) ? publishDepartment : "");

        String content = getHtmlData(data.getInfoContent());
        // Loaded as UTF-8 HTML with no base URL, so the page is built from the string alone.
        binding.webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
    }
}
