/*
 * Pairs one page of commission records with hasNextPage, which reads false when unset, so paging
 * stops by default.
 */
package com.brirovia.uniapp2.data;

import java.util.List;

/**
 * One page of member commission records.
 */
public class MemberCommissionDTO {
    private List<MemberCommissionItemDTO> list;
    private boolean hasNextPage;

    public List<MemberCommissionItemDTO> getList() {
        return list;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }
}
