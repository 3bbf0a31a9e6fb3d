/*
 * Holds a response with a result-state string and one nested ResultDataBean: a record tied to a
 * project by projectId, with audit fields, a householder, an area and model strings. Both classes
 * are plain mutable holders with implicit no-argument constructors and matching get/set pairs, and
 * no method computes, validates or converts a value. resultData stays null until setResultData is
 * called.
 */
package com.example.internalstaffspecial.bean;

public class FindWrittenBookByProjectId {

    private String RESULT_STATE;
    /**
     * Null until assigned, so callers must check it before reading any nested field.
     */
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
     * Static nested, so it can be built on its own and then attached with setResultData.
     */
    public static class ResultDataBean {

        private String createBy;
        private int createById;
        /**
         * createTime and lastUpdateTime are raw long values with no conversion, and both read 0
         * until set.
         */
        private long createTime;
        private String lastUpdateBy;
        private int lastUpdateById;
        private long lastUpdateTime;
        private int id;
        private String enable;
        /**
         * uploadStatu and statu are independent strings, so setting one leaves the other
         * unchanged.
         */
        private String uploadStatu;
        private String householder;
        /**
         * A double here, whereas FindProjectByID.ResultDataBean keeps area as a String, so copying
         * between the two records needs an explicit conversion.
         */
        private double area;
        /**
         * designModel, selfModel and selfModelGroup are separate free-text fields; nothing here
         * parses or groups them.
         */
        private String designModel;
        private String selfModel;
        private String selfModelGroup;
        /**
         * Same int type as FindProjectByID.ResultDataBean.projectId, so the two values can be
         * compared with == directly.
         */
        private int projectId;
        private String statu;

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

        public String getUploadStatu() {
            return uploadStatu;
        }

        public void setUploadStatu(String uploadStatu) {
            this.uploadStatu = uploadStatu;
        }

        public String getHouseholder() {
            return householder;
        }

        public void setHouseholder(String householder) {
            this.householder = householder;
        }

        public double getArea() {
            return area;
        }

        public void setArea(double area) {
            this.area = area;
        }

        public String getDesignModel() {
            return designModel;
        }

        public void setDesignModel(String designModel) {
            this.designModel = designModel;
        }

        public String getSelfModel() {
            return selfModel;
        }

        public void setSelfModel(String selfModel) {
            this.selfModel = selfModel;
        }

        public String getSelfModelGroup() {
            return selfModelGroup;
        }

        public void setSelfModelGroup(String selfModelGroup) {
            this.selfModelGroup = selfModelGroup;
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
    }
}
