/*
 * Holds the company/findCompanyBy reply: a RESULT_STATE flag, compared with Config.STATE_SUCCESS,
 * and a resultData bean that carries only the company's mobile number.
 */
package com.example.internalstaffspecial.bean;

/**
 * Reply to company/findCompanyBy.
 */
public class FindCompany {

    private String RESULT_STATE;
    private ResultDataBean resultData;

    public String getRESULT_STATE() {
        return RESULT_STATE;
    }

    public ResultDataBean getResultData() {
        return resultData;
    }

    public static class ResultDataBean {

        private String companyMobile;

        public String getCompanyMobile() {
            return companyMobile;
        }
    }
}
