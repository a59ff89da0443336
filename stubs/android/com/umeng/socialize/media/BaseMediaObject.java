// Stand-in for Umeng share's BaseMediaObject: a shared item's URL, title and description.
package com.umeng.socialize.media;

public abstract class BaseMediaObject {
    private final String url;
    private String title;
    private String description;

    protected BaseMediaObject(String url) {
        this.url = url;
    }

    public String toUrl() {
        return url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    /** The system share sheet carries text only, so no thumbnail is sent. */
    public void setThumb(UMImage thumb) {
    }
}
