/*
 * Carries a response made of a status string and one nested record of image strings, each with a
 * companion String field whose name repeats the image field's name after an isNewWayUploadImg
 * prefix. Only getters and setters exist; the record stays null until setResultData runs, so
 * callers must check it before reading fields. Image fields and their companions are paired only
 * by name: no method reads both, so changing one never changes the other.
 */
package com.example.internalstaffspecial.bean;

/**
 * Like its nested record, it keeps Object's identity-based equals and hashCode, so two responses
 * with equal contents are not equal.
 */
public class FindEnclosureByProjectId {

    /**
     * Free-form String with no accepted set defined here; null is stored as-is.
     */
    private String RESULT_STATE;
    private ResultDataBean resultData;

    public String getRESULT_STATE() {
        return RESULT_STATE;
    }

    public void setRESULT_STATE(String RESULT_STATE) {
        this.RESULT_STATE = RESULT_STATE;
    }

    public ResultDataBean getResultData() {
        return resultData;
    }

    public void setResultData(ResultDataBean resultData) {
        this.resultData = resultData;
    }

    /**
     * Static nested type, created and filled independently of the outer object; fields default to
     * 0 or null until set.
     */
    public static class ResultDataBean {
        private String createBy;
        private int createById;
        /**
         * long rather than int, so it holds values past the int range, while the int ID fields
         * read 0 when never set.
         */
        private long createTime;
        private String lastUpdateBy;
        private int lastUpdateById;
        private long lastUpdateTime;
        private int id;
        private String enable;
        /**
         * A String, not a boolean, so whatever text a caller stores is what it gets back; nothing
         * here derives it from whether the image fields are filled.
         */
        private String isCompleted;
        private String uploadStatu;
        /**
         * The image fields are plain Strings with no format check; an empty or null value is
         * stored and returned unchanged, so the caller must test for a missing image itself.
         */
        private String familyRegisterImg;
        private String familyRegisterImg2;
        private String idCardFrontImg;
        private String idCardBackImg;
        private String beforeStoreImg;
        private String storeIngImg;
        private String afterStoreImg;
        private String groupPhoteImg;
        /**
         * Defaults to 0 when unset, which cannot be told apart from a stored 0.
         */
        private int projectId;
        private String statu;
        /**
         * Each of these Strings names one image field after its isNewWayUploadImg prefix
         * (familyRegisterImg through groupPhoteImg); the link is only by name, and the values are
         * free text rather than booleans.
         */
        private String isNewWayUploadImgfamilyRegisterImg;
        private String isNewWayUploadImgfamilyRegisterImg2;
        private String isNewWayUploadImgidCardFrontImg;
        private String isNewWayUploadImgidCardBackImg;
        private String isNewWayUploadImgbeforeStoreImg;
        private String isNewWayUploadImgstoreIngImg;
        private String isNewWayUploadImgafterStoreImg;
        private String isNewWayUploadImggroupPhoteImg;

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public int getCreateById() {
            return createById;
        }

        public void setCreateById(int createById) {
            this.createById = createById;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getLastUpdateBy() {
            return lastUpdateBy;
        }

        public void setLastUpdateBy(String lastUpdateBy) {
            this.lastUpdateBy = lastUpdateBy;
        }

        public int getLastUpdateById() {
            return lastUpdateById;
        }

        public void setLastUpdateById(int lastUpdateById) {
            this.lastUpdateById = lastUpdateById;
        }

        public long getLastUpdateTime() {
            return lastUpdateTime;
        }

        public void setLastUpdateTime(long lastUpdateTime) {
            this.lastUpdateTime = lastUpdateTime;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getEnable() {
            return enable;
        }

        public void setEnable(String enable) {
            this.enable = enable;
        }

        public String getIsCompleted() {
            return isCompleted;
        }

        public void setIsCompleted(String isCompleted) {
            this.isCompleted = isCompleted;
        }

        public String getUploadStatu() {
            return uploadStatu;
        }

        public void setUploadStatu(String uploadStatu) {
            this.uploadStatu = uploadStatu;
        }

        public String getFamilyRegisterImg() {
            return familyRegisterImg;
        }

        public void setFamilyRegisterImg(String familyRegisterImg) {
            this.familyRegisterImg = familyRegisterImg;
        }

        public String getFamilyRegisterImg2() {
            return familyRegisterImg2;
        }

        public void setFamilyRegisterImg2(String familyRegisterImg2) {
            this.familyRegisterImg2 = familyRegisterImg2;
        }

        public String getIdCardFrontImg() {
            return idCardFrontImg;
        }

        public void setIdCardFrontImg(String idCardFrontImg) {
            this.idCardFrontImg = idCardFrontImg;
        }

        public String getIdCardBackImg() {
            return idCardBackImg;
        }

        public void setIdCardBackImg(String idCardBackImg) {
            this.idCardBackImg = idCardBackImg;
        }

        public String getBeforeStoreImg() {
            return beforeStoreImg;
        }

        public void setBeforeStoreImg(String beforeStoreImg) {
            this.beforeStoreImg = beforeStoreImg;
        }

        /**
         * storeIngImg keeps this exact spelling in its field, getter and setter, and the companion
         * isNewWayUploadImgstoreIngImg repeats it, so renaming one without the other breaks the
         * pairing by name.
         */
        public String getStoreIngImg() {
            return storeIngImg;
        }

        public void setStoreIngImg(String storeIngImg) {
            this.storeIngImg = storeIngImg;
        }

        public String getAfterStoreImg() {
            return afterStoreImg;
        }

        public void setAfterStoreImg(String afterStoreImg) {
            this.afterStoreImg = afterStoreImg;
        }

        public String getGroupPhoteImg() {
            return groupPhoteImg;
        }

        public void setGroupPhoteImg(String groupPhoteImg) {
            this.groupPhoteImg = groupPhoteImg;
        }

        public int getProjectId() {
            return projectId;
        }

        public void setProjectId(int projectId) {
            this.projectId = projectId;
        }

        public String getStatu() {
            return statu;
        }

        public void setStatu(String statu) {
            this.statu = statu;
        }

        /**
         * Returns the stored String reference; the setter below overwrites it with no check
         * against familyRegisterImg.
         */
        public String getIsNewWayUploadImgfamilyRegisterImg() {
            return isNewWayUploadImgfamilyRegisterImg;
        }

        public void setIsNewWayUploadImgfamilyRegisterImg(String isNewWayUploadImgfamilyRegisterImg) {
            this.isNewWayUploadImgfamilyRegisterImg = isNewWayUploadImgfamilyRegisterImg;
        }

        public String getIsNewWayUploadImgfamilyRegisterImg2() {
            return isNewWayUploadImgfamilyRegisterImg2;
        }

        public void setIsNewWayUploadImgfamilyRegisterImg2(String isNewWayUploadImgfamilyRegisterImg2) {
            this.isNewWayUploadImgfamilyRegisterImg2 = isNewWayUploadImgfamilyRegisterImg2;
        }

        public String getIsNewWayUploadImgidCardFrontImg() {
            return isNewWayUploadImgidCardFrontImg;
        }

        public void setIsNewWayUploadImgidCardFrontImg(String isNewWayUploadImgidCardFrontImg) {
            this.isNewWayUploadImgidCardFrontImg = isNewWayUploadImgidCardFrontImg;
        }

        public String getIsNewWayUploadImgidCardBackImg() {
            return isNewWayUploadImgidCardBackImg;
        }

        public void setIsNewWayUploadImgidCardBackImg(String isNewWayUploadImgidCardBackImg) {
            this.isNewWayUploadImgidCardBackImg = isNewWayUploadImgidCardBackImg;
        }

        public String getIsNewWayUploadImgbeforeStoreImg() {
            return isNewWayUploadImgbeforeStoreImg;
        }

        public void setIsNewWayUploadImgbeforeStoreImg(String isNewWayUploadImgbeforeStoreImg) {
            this.isNewWayUploadImgbeforeStoreImg = isNewWayUploadImgbeforeStoreImg;
        }

        public String getIsNewWayUploadImgstoreIngImg() {
            return isNewWayUploadImgstoreIngImg;
        }

        public void setIsNewWayUploadImgstoreIngImg(String isNewWayUploadImgstoreIngImg) {
            this.isNewWayUploadImgstoreIngImg = isNewWayUploadImgstoreIngImg;
        }

        public String getIsNewWayUploadImgafterStoreImg() {
            return isNewWayUploadImgafterStoreImg;
        }

        public void setIsNewWayUploadImgafterStoreImg(String isNewWayUploadImgafterStoreImg) {
            this.isNewWayUploadImgafterStoreImg = isNewWayUploadImgafterStoreImg;
        }

        public String getIsNewWayUploadImggroupPhoteImg() {
            return isNewWayUploadImggroupPhoteImg;
        }

        /**
         * Last of the companion setters; like the rest it writes only its own field and leaves
         * groupPhoteImg unchanged.
         */
        public void setIsNewWayUploadImggroupPhoteImg(String isNewWayUploadImggroupPhoteImg) {
            this.isNewWayUploadImggroupPhoteImg = isNewWayUploadImggroupPhoteImg;
        }
    }
}
