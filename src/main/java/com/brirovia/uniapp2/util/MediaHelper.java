/*
 * Connects an image picker to a picture-edit list. The builder collects the adapter, its listener,
 * the picker helper and a request code. init installs the adapter listener and a picker callback
 * that wraps each picked path in an entry and appends them all to the adapter. The adapter and
 * helper must be set before init, because init uses both directly.
 */
package com.brirovia.uniapp2.util;

import android.app.Activity;

import com.brirovia.uniapp2.adapter.PictureEditAdapter;
import com.brirovia.uniapp2.data.PictureVideoData;
import com.zhihu.matisse.custom.MatisseHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片编辑列表与选择器的衔接：选中的图片加入列表
 */
public class MediaHelper {

    public static class Builder {
        private PictureEditAdapter adapter;
        private PictureEditAdapter.Listener listener;
        private MatisseHelper matisseHelper;
        /**
         * Stays 0 when never set.
         */
        private int actionCode;

        public Builder(Activity activity) {
        }

        public Builder setEditAdapter(PictureEditAdapter adapter) {
            this.adapter = adapter;
            return this;
        }

        public Builder setListener(PictureEditAdapter.Listener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setMatisseHelper(MatisseHelper matisseHelper) {
            this.matisseHelper = matisseHelper;
            return this;
        }

        /**
         * 只接收该请求码的选择结果
         */
        public Builder setActionCode(int actionCode) {
            this.actionCode = actionCode;
            return this;
        }

        public void init() {
            adapter.setListener(listener);
            matisseHelper.setCallback(paths -> {
                // Results from a request with a different code are ignored by this callback.
                if (matisseHelper.getRequestCode() != actionCode) return;
                List<PictureVideoData> list = new ArrayList<>();
                for (String path : paths) {
                    PictureVideoData data = new PictureVideoData();
                    // Every picked path gets type 0, whatever the file is.
                    data.setType(0);
                    data.setPath(path);
                    list.add(data);
                }
                // All entries go to the adapter in one add call.
                adapter.add(list);
            });
        }
    }
}
