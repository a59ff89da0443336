/*
 * Keeps one attachment's local path, its remote address once known, and a type that tells picture
 * from PDF. All three are mutable, so a caller can fill in remote after the upload.
 */
package com.brirovia.uniapp2.data;

/**
 * One attachment of an application: a picture (type 0) or a PDF (type 1) with its uploaded address.
 */
public class PicPdfData {
    private int type;
    private String path;
    private String remote;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getRemote() {
        return remote;
    }

    public void setRemote(String remote) {
        this.remote = remote;
    }
}
