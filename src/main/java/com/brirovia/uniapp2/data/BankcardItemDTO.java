/*
 * Serializable read-only card record. The account is kept as a string, so leading zeros survive.
 */
package com.brirovia.uniapp2.data;

import java.io.Serializable;

/**
 * One bank card bound by the user.
 */
public class BankcardItemDTO implements Serializable {
    private long id;
    private String openingBank;
    private String bankAccount;
    private String bankBranch;

    public long getId() {
        return id;
    }

    public String getOpeningBank() {
        return openingBank;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getBankBranch() {
        return bankBranch;
    }
}
