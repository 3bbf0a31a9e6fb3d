/*
 * Holds a response carrying a result state, a message and an untyped payload, with plain get/set
 * pairs and no logic.
 */
package com.example.internalstaffspecial.bean;

public class NoDataBean {


    /**
     * RESULT_STATE : 0
     * RESULT_MSG : 用户未登录
     * resultData : []
     */

    private String RESULT_STATE;
    private String RESULT_MSG;
    /**
     * Object-typed, so an empty array, any other value or null can be stored; callers must check
     * the runtime type before use.
     */
    private Object resultData;

    public String getRESULT_STATE() {
        return RESULT_STATE;
    }

    public void setRESULT_STATE(String RESULT_STATE) {
        this.RESULT_STATE = RESULT_STATE;
    }

    public String getRESULT_MSG() {
        return RESULT_MSG;
    }

    public void setRESULT_MSG(String RESULT_MSG) {
        this.RESULT_MSG = RESULT_MSG;
    }

    public Object getResultData() {
        return resultData;
    }

    public void setResultData(Object resultData) {
        this.resultData = resultData;
    }
}
