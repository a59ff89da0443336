/*
 * Types the home-list response so that BaseResp carries a Data with one page of HomePageData rows
 * and a hasNextPage flag that tells whether another page exists.
 */
package com.brirovia.uniapp2.data;

import com.brirovia.uniapp2.core.BaseResp;

import java.util.List;

/**
 * Response wrapper whose payload is one page of the home page list.
 */
public class HomePageResp extends BaseResp<HomePageResp.Data> {
    public static class Data {
        private List<HomePageData> list;
        private boolean hasNextPage;

        public List<HomePageData> getList() {
            return list;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }
    }
}
