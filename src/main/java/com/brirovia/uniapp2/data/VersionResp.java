/*
 * Binds BaseResp to a version-check payload: Data describes one release with its number parts,
 * text, link, platform value and three update flags, and may nest a SpecifiedVersion with the same
 * ten fields. Data adds only specifiedVersionNo and specifiedVersion, stored independently, so
 * nothing ties the string to the nested object's fullVersionNo. Every field is set and returned as
 * is; no method compares versions or decides which flag wins, so that logic, and any null
 * handling, falls to the caller.
 */
package com.brirovia.uniapp2.data;

import com.brirovia.uniapp2.core.BaseResp;

public class VersionResp extends BaseResp<VersionResp.Data> {

    public static class Data {
        /**
         * Version numbers are Strings, so comparing them needs parsing: compared as text, "1.10"
         * sorts before "1.9" because '1' is less than '9'.
         */
        private String fullVersionNo;
        private String largeVersionNo;
        private String minorVersionNo;
        private String versionName;
        private String versionDesc;
        private String versionUrl;
        /**
         * versionOnSystem is a plain int with no named constants here; its meaning rests on the
         * values callers test for, and it reads 0 when never set.
         */
        private int versionOnSystem;
        /**
         * The three booleans are independent and all start false; nothing stops forceUpdate and
         * normalUpdate from both being true, so a caller must decide which to act on first.
         */
        private boolean reviewVersion;
        private boolean forceUpdate;
        private boolean normalUpdate;
        /**
         * specifiedVersionNo may hold a value while specifiedVersion is null, or the reverse; each
         * is read on its own.
         */
        private String specifiedVersionNo;
        /**
         * Null unless set, so callers must check it before reading its fields.
         */
        private SpecifiedVersion specifiedVersion;


        public String getFullVersionNo() {
            return fullVersionNo;
        }

        public void setFullVersionNo(String fullVersionNo) {
            this.fullVersionNo = fullVersionNo;
        }

        public String getLargeVersionNo() {
            return largeVersionNo;
        }

        public void setLargeVersionNo(String largeVersionNo) {
            this.largeVersionNo = largeVersionNo;
        }

        public String getMinorVersionNo() {
            return minorVersionNo;
        }

        public void setMinorVersionNo(String minorVersionNo) {
            this.minorVersionNo = minorVersionNo;
        }

        public String getVersionName() {
            return versionName;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        public String getVersionDesc() {
            return versionDesc;
        }

        public void setVersionDesc(String versionDesc) {
            this.versionDesc = versionDesc;
        }

        public String getVersionUrl() {
            return versionUrl;
        }

        public void setVersionUrl(String versionUrl) {
            this.versionUrl = versionUrl;
        }

        public int getVersionOnSystem() {
            return versionOnSystem;
        }

        public void setVersionOnSystem(int versionOnSystem) {
            this.versionOnSystem = versionOnSystem;
        }

        public boolean isReviewVersion() {
            return reviewVersion;
        }

        public void setReviewVersion(boolean reviewVersion) {
            this.reviewVersion = reviewVersion;
        }

        public boolean isForceUpdate() {
            return forceUpdate;
        }

        public void setForceUpdate(boolean forceUpdate) {
            this.forceUpdate = forceUpdate;
        }

        public boolean isNormalUpdate() {
            return normalUpdate;
        }

        public void setNormalUpdate(boolean normalUpdate) {
            this.normalUpdate = normalUpdate;
        }

        public String getSpecifiedVersionNo() {
            return specifiedVersionNo;
        }

        public void setSpecifiedVersionNo(String specifiedVersionNo) {
            this.specifiedVersionNo = specifiedVersionNo;
        }

        /**
         * Returns the stored reference itself, so changes made through it show up in this Data.
         */
        public SpecifiedVersion getSpecifiedVersion() {
            return specifiedVersion;
        }

        public void setSpecifiedVersion(SpecifiedVersion specifiedVersion) {
            this.specifiedVersion = specifiedVersion;
        }

        /**
         * SpecifiedVersion repeats the first ten fields of Data with the same names and types but
         * has no nesting of its own, so the structure is at most two levels deep.
         */
        public static class SpecifiedVersion {
            private String fullVersionNo;
            private String largeVersionNo;
            private String minorVersionNo;
            private String versionName;
            private String versionDesc;
            private String versionUrl;
            /**
             * As in Data, the int reads 0 and the booleans read false when never set, so an empty
             * nested object looks like a non-forced, non-review release.
             */
            private int versionOnSystem;
            private boolean reviewVersion;
            private boolean forceUpdate;
            private boolean normalUpdate;

            public String getFullVersionNo() {
                return fullVersionNo;
            }

            public void setFullVersionNo(String fullVersionNo) {
                this.fullVersionNo = fullVersionNo;
            }

            public String getLargeVersionNo() {
                return largeVersionNo;
            }

            public void setLargeVersionNo(String largeVersionNo) {
                this.largeVersionNo = largeVersionNo;
            }

            public String getMinorVersionNo() {
                return minorVersionNo;
            }

            public void setMinorVersionNo(String minorVersionNo) {
                this.minorVersionNo = minorVersionNo;
            }

            public String getVersionName() {
                return versionName;
            }

            public void setVersionName(String versionName) {
                this.versionName = versionName;
            }

            public String getVersionDesc() {
                return versionDesc;
            }

            public void setVersionDesc(String versionDesc) {
                this.versionDesc = versionDesc;
            }

            public String getVersionUrl() {
                return versionUrl;
            }

            public void setVersionUrl(String versionUrl) {
                this.versionUrl = versionUrl;
            }

            public int getVersionOnSystem() {
                return versionOnSystem;
            }

            public void setVersionOnSystem(int versionOnSystem) {
                this.versionOnSystem = versionOnSystem;
            }

            public boolean isReviewVersion() {
                return reviewVersion;
            }

            public void setReviewVersion(boolean reviewVersion) {
                this.reviewVersion = reviewVersion;
            }

            public boolean isForceUpdate() {
                return forceUpdate;
            }

            public void setForceUpdate(boolean forceUpdate) {
                this.forceUpdate = forceUpdate;
            }

            public boolean isNormalUpdate() {
                return normalUpdate;
            }

            public void setNormalUpdate(boolean normalUpdate) {
                this.normalUpdate = normalUpdate;
            }
        }
    }
}
