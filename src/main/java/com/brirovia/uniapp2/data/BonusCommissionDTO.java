/*
 * Page of bonus records without the BaseResp envelope, so it has no code or message.
 */
package com.brirovia.uniapp2.data;

import java.util.List;

/**
 * One page of store bonus records.
 */
public class BonusCommissionDTO {
    private List<BonusCommissionItemDTO> list;
    private boolean hasNextPage;

    public List<BonusCommissionItemDTO> getList() {
        return list;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }
}
