/*
 * CursorLoader that queries the external MediaStore Files table for entries whose MIME type is
 * PDF, JPG, JPEG or PNG, newest first, returning id, title, path, size, date added and MIME type.
 */
package com.brirovia.uniapp2.ui.file;

import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.loader.content.CursorLoader;

/**
 * 媒体文件加载
 */
public class FileLoader extends CursorLoader {

    private static final String[] FILE_PROJECTION = {
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.TITLE,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.DATE_ADDED,
            MediaStore.Files.FileColumns.MIME_TYPE
    };

    private FileLoader(Context context, Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        super(context, uri, projection, selection, selectionArgs, sortOrder);
    }

    public FileLoader(Context context) {
        super(context);
        setProjection(FILE_PROJECTION);
        Uri queryUri = MediaStore.Files.getContentUri("external");
        setUri(queryUri);
        setSortOrder(MediaStore.Images.Media.DATE_ADDED + " DESC");
        // The four placeholders bind to these four values in order; adding a type needs both
        // another argument and another "or" clause, or the query fails on a count mismatch.
        String[] mSelectionArgs = {"application/pdf", "image/jpg", "image/jpeg", "image/png"};
        setSelection(MediaStore.Files.FileColumns.MIME_TYPE + "= ? "
                + " or " + MediaStore.Files.FileColumns.MIME_TYPE + " = ? "
                + " or " + MediaStore.Files.FileColumns.MIME_TYPE + " = ? "
                + " or " + MediaStore.Files.FileColumns.MIME_TYPE + " = ? ");
        setSelectionArgs(mSelectionArgs);

    }
}
