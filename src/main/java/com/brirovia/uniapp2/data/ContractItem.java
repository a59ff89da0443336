/*
 * Read-only contract record. The date and the attachment reference stay unparsed strings.
 */
package com.brirovia.uniapp2.data;

/**
 * One signed contract with its attachment.
 */
public class ContractItem {
    private String agreementCode;
    private String shopName;
    private String agreementDate;
    private String agreementFile;

    public String getAgreementCode() {
        return agreementCode;
    }

    public String getShopName() {
        return shopName;
    }

    public String getAgreementDate() {
        return agreementDate;
    }

    public String getAgreementFile() {
        return agreementFile;
    }
}
