package com.brirovia.uniapp2.data;

import java.io.Serializable;

/**
 * One bank card bound by the user.
 */
public class BankcardItemDTO implements Serializable {
    private long id;
    private String openingBank;
    private String bankAccount;

    public long getId() {
        return id;
    }

    public String getOpeningBank() {
        return openingBank;
    }

    public String getBankAccount() {
        return bankAccount;
    }
}
