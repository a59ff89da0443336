// Stand-in for Umeng share's UMVideo: a video to share, by URL.
package com.umeng.socialize.media;

public class UMVideo extends BaseMediaObject {
    public UMVideo(String url) {
        super(url);
    }
}
