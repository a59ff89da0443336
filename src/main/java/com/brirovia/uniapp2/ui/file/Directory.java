/*
 * Collects the files of one folder in a mutable list that callers fill through getFiles.
 */
package com.brirovia.uniapp2.ui.file;

import java.util.ArrayList;
import java.util.List;

/**
 * 同一文件夹下的文件
 */
public class Directory {
    private final List<NormalFile> files = new ArrayList<>();

    public List<NormalFile> getFiles() {
        return files;
    }
}
