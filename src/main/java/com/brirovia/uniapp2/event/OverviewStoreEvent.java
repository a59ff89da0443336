/*
 * Carries a store switch on the business overview. The id is fixed at construction, while the name
 * and owner flag are set afterwards and stay null and false if the sender leaves them.
 */
package com.brirovia.uniapp2.event;

/**
 * 经营概况-切换门店
 */
public class OverviewStoreEvent {

    private long storeId;

    private String storeName;

    /**
     * 是否为店主
     */
    private boolean owner;

    public OverviewStoreEvent(long storeId) {
        this.storeId = storeId;
    }

    public long getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public boolean isOwner() {
        return owner;
    }

    public void setOwner(boolean owner) {
        this.owner = owner;
    }
}
