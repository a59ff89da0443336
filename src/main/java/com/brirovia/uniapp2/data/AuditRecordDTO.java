/*
 * Serializable so a record can travel with the rest of an application's data. It has no setters.
 */
package com.brirovia.uniapp2.data;

import java.io.Serializable;

/**
 * One audit step of an application.
 */
public class AuditRecordDTO implements Serializable {
    private String auditTime;
    private String auditAdvice;

    public String getAuditTime() {
        return auditTime;
    }

    public String getAuditAdvice() {
        return auditAdvice;
    }
}
