/*
 * Callback that hands back the directories produced by a file query.
 */
package com.brirovia.uniapp2.ui.file;

import java.util.List;

public interface FilterResultCallback {
    void onResult(List<Directory> directories);
}
