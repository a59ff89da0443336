/*
 * Read-only archive record whose fields are filled reflectively. Ages are int and eye values are
 * unparsed strings.
 */
package com.brirovia.uniapp2.data;

import java.util.List;

/**
 * One vision health archive with its test records.
 */
public class ArchivesItemDTO {
    private long visionHealthyArchivesId;
    private String visionHealthyArchivesCode;
    private String visionTitle;
    private String clientName;
    private int clientAge;
    private String relationship;
    private String rightEye;
    private String leftEye;
    /**
     * Null when the payload has no records. Callers must check before iterating.
     */
    private List<VisionTestRecordDTO> visionTestRecords;

    public long getVisionHealthyArchivesId() {
        return visionHealthyArchivesId;
    }

    public String getVisionHealthyArchivesCode() {
        return visionHealthyArchivesCode;
    }

    public String getVisionTitle() {
        return visionTitle;
    }

    public String getClientName() {
        return clientName;
    }

    public int getClientAge() {
        return clientAge;
    }

    public String getRelationship() {
        return relationship;
    }

    public String getRightEye() {
        return rightEye;
    }

    public String getLeftEye() {
        return leftEye;
    }

    public List<VisionTestRecordDTO> getVisionTestRecords() {
        return visionTestRecords;
    }
}
