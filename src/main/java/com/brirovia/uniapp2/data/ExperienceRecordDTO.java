/*
 * Holds one experience record: naked-eye and experience acuity readings for both eyes and for each
 * eye, a distance, a time and an inspector, tied to a health archive by its id. The accessors only
 * read and write fields, and no value is checked or derived. For example, the after readings are
 * never compared with the before readings here.
 */
package com.brirovia.uniapp2.data;

public class ExperienceRecordDTO {

    private long experienceRecordId;//体验记录编号
    /**
     * The archive is linked only by its id, and no archive object is held here.
     */
    private long visionHealthyArchivesId;//健康档案id;

    private int experienceDistance;//体验距离（cm)

    /**
     * Float readings default to 0 when unset, which cannot be told apart from a real reading of 0.
     */
    private float beforeDouble;//裸眼视力（双）

    private float beforeLeft;//裸眼视力（左眼）

    private float beforeRight;//裸眼视力（右眼）

    private float afterDouble;//体验视力（双眼）

    private float afterLeft;//体验视力（左眼）

    private float afterRight;//体验视力（右眼）

    /**
     * The time is kept as text, and nothing here parses it or validates its format.
     */
    private String experienceTime;//体验时间

    /**
     * This field is set separately from inspectorName, and the two are not kept in step.
     */
    private String inspector;//检查人

    /**
     * Typed as Object, so callers must check its runtime type before casting. A wrong cast throws
     * a ClassCastException.
     */
    private Object inspectorName;//检查人姓名

    public long getExperienceRecordId() {
        return experienceRecordId;
    }

    public void setExperienceRecordId(long experienceRecordId) {
        this.experienceRecordId = experienceRecordId;
    }

    public long getVisionHealthyArchivesId() {
        return visionHealthyArchivesId;
    }

    public void setVisionHealthyArchivesId(long visionHealthyArchivesId) {
        this.visionHealthyArchivesId = visionHealthyArchivesId;
    }

    public int getExperienceDistance() {
        return experienceDistance;
    }

    public void setExperienceDistance(int experienceDistance) {
        this.experienceDistance = experienceDistance;
    }

    public float getBeforeDouble() {
        return beforeDouble;
    }

    public void setBeforeDouble(float beforeDouble) {
        this.beforeDouble = beforeDouble;
    }

    public float getBeforeLeft() {
        return beforeLeft;
    }

    public void setBeforeLeft(float beforeLeft) {
        this.beforeLeft = beforeLeft;
    }

    public float getBeforeRight() {
        return beforeRight;
    }

    public void setBeforeRight(float beforeRight) {
        this.beforeRight = beforeRight;
    }

    public float getAfterDouble() {
        return afterDouble;
    }

    public void setAfterDouble(float afterDouble) {
        this.afterDouble = afterDouble;
    }

    public float getAfterLeft() {
        return afterLeft;
    }

    public void setAfterLeft(float afterLeft) {
        this.afterLeft = afterLeft;
    }

    public float getAfterRight() {
        return afterRight;
    }

    public void setAfterRight(float afterRight) {
        this.afterRight = afterRight;
    }

    public String getExperienceTime() {
        return experienceTime;
    }

    public void setExperienceTime(String experienceTime) {
        this.experienceTime = experienceTime;
    }

    public String getInspector() {
        return inspector;
    }

    public void setInspector(String inspector) {
        this.inspector = inspector;
    }

    public Object getInspectorName() {
        return inspectorName;
    }

    public void setInspectorName(Object inspectorName) {
        this.inspectorName = inspectorName;
    }
}
