/*
 * Holds the operator/simpleLogin reply: a RESULT_STATE flag with the values defined in
 * Config.STATE_SUCCESS and STATE_ERROR, the backend's RESULT_MSG text, and a resultData bean
 * describing the operator. Config declares static fields of both this type and its inner bean, for
 * screens to share.
 */
package com.example.internalstaffspecial.bean;

/**
 * Reply to operator/simpleLogin: the logged-in operator.
 */
public class OperatorSimpleLogin {

    private String RESULT_STATE;
    private String RESULT_MSG;
    private ResultDataBean resultData;

    public String getRESULT_STATE() {
        return RESULT_STATE;
    }

    public String getRESULT_MSG() {
        return RESULT_MSG;
    }

    public ResultDataBean getResultData() {
        return resultData;
    }

    public static class ResultDataBean {

        /**
         * id, companyId and regionId are primitive longs, so a value the reply leaves out stays 0
         * and cannot be told apart from a real 0.
         */
        private long id;
        private String name;
        /**
         * One of COMPANY_STORE, COMPANY_SELLER, JIANLI, COMPANY_ADMIN, ADMIN.
         */
        private String operatorRole;
        private long companyId;
        private String companyName;
        private String companyMobile;
        private long regionId;

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getOperatorRole() {
            return operatorRole;
        }

        public long getCompanyId() {
            return companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getCompanyMobile() {
            return companyMobile;
        }

        public long getRegionId() {
            return regionId;
        }
    }
}
