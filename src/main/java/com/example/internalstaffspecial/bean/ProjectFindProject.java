/*
 * Holds one page of the project/findProject reply. resultData carries rows, the projects on this
 * page, and hasNext, the flag for whether another page follows. Each RowsBean is Serializable, so
 * a whole project can be put into an Intent extra. A RowsBean holds the householder, contact,
 * meter number, address parts, audit status, company name and last update time.
 */
package com.example.internalstaffspecial.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply to project/findProject: one page of projects.
 */
public class ProjectFindProject {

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
         * A primitive boolean, so a reply without the key reads false, the same as a last page.
         */
        private boolean hasNext;
        /**
         * Null if the reply has no rows key, so check it before iterating.
         */
        private List<RowsBean> rows;

        public boolean isHasNext() {
            return hasNext;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        /**
         * One project. Serializable because screens pass it in Intent extras.
         */
        public static class RowsBean implements Serializable {

            /**
             * The project id; a long, as StortImageActivity reads it with getLongExtra.
             */
            private long id;
            private String householder;
            private String householderContact;
            private String meterNumber;
            // 地址: 省 市 区 镇 村
            private String s;
            private String xq;
            private String areaQ;
            private String town;
            private String village;
            /**
             * PASS, WAIT or FAIL.
             */
            private String statu;
            private String companyName;
            /**
             * Epoch milliseconds.
             */
            private long lastUpdateTime;

            public long getId() {
                return id;
            }

            public String getHouseholder() {
                return householder;
            }

            public String getHouseholderContact() {
                return householderContact;
            }

            public String getMeterNumber() {
                return meterNumber;
            }

            public String getS() {
                return s;
            }

            public String getXq() {
                return xq;
            }

            public String getAreaQ() {
                return areaQ;
            }

            public String getTown() {
                return town;
            }

            public String getVillage() {
                return village;
            }

            /**
             * Returned exactly as sent; AuditedFragment asks for the rows whose status is PASS.
             */
            public String getStatu() {
                return statu;
            }

            public String getCompanyName() {
                return companyName;
            }

            public long getLastUpdateTime() {
                return lastUpdateTime;
            }
        }
    }
}
