/*
 * Envelope typed to a page of banners or articles. hasNextPage is false when the payload omits it.
 */
package com.brirovia.uniapp2.data;

import com.brirovia.uniapp2.core.BaseResp;

import java.util.List;

/**
 * Response wrapper whose payload is one page of banners or articles.
 */
public class BannerResp extends BaseResp<BannerResp.Data> {
    public static class Data {
        private List<BannerData> list;
        private boolean hasNextPage;

        public List<BannerData> getList() {
            return list;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }
    }
}
