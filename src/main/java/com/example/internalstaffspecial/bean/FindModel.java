package com.example.internalstaffspecial.bean;

import java.util.List;

/**
 * Reply to model/findModel: the products of a company with their models.
 */
public class FindModel {

    private String RESULT_STATE;
    private List<ResultDataBean> resultData;

    public String getRESULT_STATE() {
        return RESULT_STATE;
    }

    public List<ResultDataBean> getResultData() {
        return resultData;
    }

    public static class ResultDataBean {

        private String productName;
        /**
         * A JSON array of model names, e.g. ["A1","B2"].
         */
        private String productModelJsonStr;

        public String getProductName() {
            return productName;
        }

        public String getProductModelJsonStr() {
            return productModelJsonStr;
        }
    }
}
