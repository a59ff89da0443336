/*
 * Pairs one page of store commission records with hasNextPage, which reads false when unset, so
 * paging stops by default.
 */
package com.brirovia.uniapp2.data;

import java.util.List;

/**
 * One page of store commission records.
 */
public class StoreCommissionDTO {
    private List<StoreCommissionItemDTO> list;
    private boolean hasNextPage;

    public List<StoreCommissionItemDTO> getList() {
        return list;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }
}
