package com.example.internalstaffspecial.bean;

/**
 * Reply to agreement/uploadIdCardFace: the text read from the front of an ID card.
 */
public class IdFace {

    private String RESULT_STATE;
    private ResultDataBean resultData;

    public String getRESULT_STATE() {
        return RESULT_STATE;
    }

    public ResultDataBean getResultData() {
        return resultData;
    }

    public static class ResultDataBean {

        private String name;
        private String address;
        /**
         * The ID number.
         */
        private String num;
        private String sex;

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getNum() {
            return num;
        }

        public String getSex() {
            return sex;
        }
    }
}
