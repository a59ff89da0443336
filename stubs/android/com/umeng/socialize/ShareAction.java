// Stand-in for Umeng share's ShareAction: share() hands the text and the media's title, description and URL to the
// system share sheet (Intent.ACTION_SEND in a chooser), where WeChat or any other app can take it.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

public class ShareAction {
    private final Activity activity;
    private String text;
    private BaseMediaObject media;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    /** The share sheet offers every app that takes the content, the platform's among them. */
    public ShareAction setPlatform(SHARE_MEDIA platform) {
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    /** Sharing always goes through the system share sheet. */
    public ShareAction bySystem() {
        return this;
    }

    /**
     * Parts that are not empty are joined by newlines in this order: text "Hi", title "T", no
     * description and URL "u" give "Hi\nT\nu". Umeng's share() sends to the set platform instead.
     */
    public void share() {
        StringBuilder content = new StringBuilder();
        for (String part : new String[]{text, media == null ? null : media.getTitle(),
                media == null ? null : media.getDescription(), media == null ? null : media.toUrl()}) {
            if (part == null || part.isEmpty()) continue;
            if (content.length() > 0) content.append('\n');
            content.append(part);
        }
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, content.toString());
        if (media != null && media.getTitle() != null) send.putExtra(Intent.EXTRA_SUBJECT, media.getTitle());
        activity.startActivity(Intent.createChooser(send, "分享"));
    }
}
