/*
 * Holds one withdrawal: its id, amount, creation time, way, the receiver details for a bank or an
 * Alipay transfer, the shop, the transfer voucher, an audit code and the audit records. There are
 * only getters, so every value comes from outside the class.
 */
package com.brirovia.uniapp2.data;

import java.util.List;

/**
 * One withdrawal application with its audit records.
 */
public class WithdrawItemDTO {
    private long withdrawalApplyId;
    private float applyAmount;
    private String createTime;
    /**
     * withdrawWay is an int code. The bank fields and the Alipay fields sit side by side, and this
     * class does not check which set is filled for a given way.
     */
    private int withdrawWay;
    private String receiverBank;
    private String receiverName;
    private String alipayRealname;
    private String alipayAccount;
    private String shopName;
    private String transferVoucher;
    private int audit;
    private List<AuditRecordDTO> auditRecordDTOList;

    public long getWithdrawalApplyId() {
        return withdrawalApplyId;
    }

    public float getApplyAmount() {
        return applyAmount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getWithdrawWay() {
        return withdrawWay;
    }

    public String getReceiverBank() {
        return receiverBank;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getAlipayRealname() {
        return alipayRealname;
    }

    public String getAlipayAccount() {
        return alipayAccount;
    }

    public String getShopName() {
        return shopName;
    }

    public String getTransferVoucher() {
        return transferVoucher;
    }

    public int getAudit() {
        return audit;
    }

    public List<AuditRecordDTO> getAuditRecordDTOList() {
        return auditRecordDTOList;
    }
}
