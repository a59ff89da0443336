/*
 * Serializable, read-only enterprise record with no setters, so its fields are filled
 * reflectively.
 */
package com.brirovia.uniapp2.data;

import java.io.Serializable;

/**
 * One enterprise of the user; approvalStatus null = certified, 0 in review, 1 approved, 2 rejected.
 */
public class EnterpriseItem implements Serializable {
    private long id;
    private String enterpriseName;
    private String creditCode;
    private String legalPersonName;
    private String businessAddress;
    private String photoUrl;
    /**
     * Boxed Integer rather than int, so a missing status stays null instead of becoming 0, and
     * null and 0 keep their different meanings. Unboxing a null into int throws.
     */
    private Integer approvalStatus;
    private String approvalRemarks;

    public long getId() {
        return id;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public String getLegalPersonName() {
        return legalPersonName;
    }

    public String getBusinessAddress() {
        return businessAddress;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public Integer getApprovalStatus() {
        return approvalStatus;
    }

    public String getApprovalRemarks() {
        return approvalRemarks;
    }
}
