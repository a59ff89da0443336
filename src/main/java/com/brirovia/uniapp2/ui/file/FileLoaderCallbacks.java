/*
 * Connects a LoaderManager to the file list. onCreateLoader supplies a FileLoader. Each finished
 * cursor is walked once, filtered by suffix and grouped into Directory objects keyed by parent
 * path. Folders keep the order in which their first file appears in the cursor.
 */
package com.brirovia.uniapp2.ui.file;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Loads files through FileLoader, keeps those whose name ends with one of the suffixes (any case)
 * and hands them to the callback grouped by folder, on the main thread as Loader results arrive.
 */
public class FileLoaderCallbacks implements LoaderManager.LoaderCallbacks<Cursor> {
    private final FragmentActivity context;
    private final FilterResultCallback callback;
    /**
     * Compared in lower case against the lower-cased path, e.g. .PDF matches report.pdf. An empty
     * array matches nothing.
     */
    private final String[] suffix;

    public FileLoaderCallbacks(FragmentActivity context, FilterResultCallback callback, String[] suffix) {
        this.context = context;
        this.callback = callback;
        this.suffix = suffix;
    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        return new FileLoader(context);
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
        // LinkedHashMap keeps folders in first-seen order and merges files of one folder even when
        // the cursor interleaves folders.
        Map<String, Directory> directories = new LinkedHashMap<>();
        // A null or empty cursor still reaches the callback, as an empty list.
        if (data != null && data.moveToFirst()) {
            // getColumnIndexOrThrow throws if the loader's projection lacks the DATA column.
            int column = data.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA);
            do {
                String path = data.getString(column);
                if (path != null && accept(path)) {
                    // getParent returns null for a path with no separator, so such files share one
                    // null-keyed group.
                    String folder = new File(path).getParent();
                    Directory directory = directories.get(folder);
                    if (directory == null) {
                        directory = new Directory();
                        directories.put(folder, directory);
                    }
                    directory.getFiles().add(new NormalFile(path));
                }
            } while (data.moveToNext());
        }
        callback.onResult(new ArrayList<>(directories.values()));
    }

    private boolean accept(String path) {
        // Locale.ROOT keeps the case folding independent of the device language.
        String lower = path.toLowerCase(Locale.ROOT);
        for (String s : suffix) {
            if (lower.endsWith(s.toLowerCase(Locale.ROOT))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
    }
}
