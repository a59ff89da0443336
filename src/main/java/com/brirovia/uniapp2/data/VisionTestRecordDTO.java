/*
 * Holds one vision test: the distance as an int, the test type, a float reading for each eye, the
 * test time, the eye condition and an appointment date. Times and dates are text, and both eye
 * readings default to 0.0 when unset.
 */
package com.brirovia.uniapp2.data;

/**
 * One vision test of an archive.
 */
public class VisionTestRecordDTO {
    private int testDistance;
    private String testType;
    private float leftEye;
    private float rightEye;
    private String testTime;
    private String eyesCondition;
    private String appointmentDate;

    public int getTestDistance() {
        return testDistance;
    }

    public String getTestType() {
        return testType;
    }

    public float getLeftEye() {
        return leftEye;
    }

    public float getRightEye() {
        return rightEye;
    }

    public String getTestTime() {
        return testTime;
    }

    public String getEyesCondition() {
        return eyesCondition;
    }

    public String getAppointmentDate() {
        return appointmentDate;
    }
}
