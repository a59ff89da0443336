/*
 * Types the booking-list response so that BaseResp carries a Data with one page of
 * ReservationItemDTO entries and a hasNextPage flag for loading the next page.
 */
package com.brirovia.uniapp2.data;

import com.brirovia.uniapp2.core.BaseResp;

import java.util.List;

/**
 * Response wrapper whose payload is one page of the user's bookings.
 */
public class ReservationListResp extends BaseResp<ReservationListResp.Data> {
    public static class Data {
        private List<ReservationItemDTO> list;
        private boolean hasNextPage;

        public List<ReservationItemDTO> getList() {
            return list;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }
    }
}
