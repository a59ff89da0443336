/*
 * Types the response so that BaseResp carries a Data with one page of StoreAlbumItem entries and a
 * hasNextPage flag. Each entry holds only an image address, which getImageUrl returns.
 */
package com.brirovia.uniapp2.data;

import com.brirovia.uniapp2.core.BaseResp;

import java.util.List;

/**
 * Response wrapper whose payload is one page of a store's album.
 */
public class StoreAlbumResp extends BaseResp<StoreAlbumResp.Data> {
    public static class Data {
        private List<StoreAlbumItem> list;
        private boolean hasNextPage;

        public List<StoreAlbumItem> getList() {
            return list;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }
    }

    public static class StoreAlbumItem {
        private String imageUrl;

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
