/*
 * Holds the parsed reply listing each dictionary group as a named list of entries. There is no
 * constructor or setter, so the fields are filled only by reflective deserialization, which
 * matches keys to field names exactly. Renaming a field therefore drops its value. A caller picks
 * a group list through its getter and reads each entry's dictName.
 */
package com.example.internalstaffspecial.bean;

import java.util.List;

/**
 * Reply to dict/getAllGroupedDict: every dictionary group of a company, one list per group code.
 */
public class DictGetAllGroupedDict {

    /**
     * A key missing from the reply leaves this field, and resultData likewise, null.
     */
    private String RESULT_STATE;
    private ResultDataBean resultData;

    public String getRESULT_STATE() {
        return RESULT_STATE;
    }

    public ResultDataBean getResultData() {
        return resultData;
    }

    /**
     * The field names are the group codes. All groups share one entry type.
     */
    public static class ResultDataBean {

        /**
         * A group missing from the reply leaves its list null rather than empty, so check each
         * getter's result before iterating it.
         */
        private List<MDCNFSBean> MDCNFS;
        private List<MDCNFSBean> MCBW;
        private List<MDCNFSBean> WQBW;
        private List<MDCNFSBean> GNMD;
        private List<MDCNFSBean> SFGH;
        private List<MDCNFSBean> SFZJ;
        private List<MDCNFSBean> JZJG;
        private List<MDCNFSBean> DY;
        private List<MDCNFSBean> JZCG;
        private List<MDCNFSBean> WQHD;
        private List<MDCNFSBean> JZWZ;
        private List<MDCNFSBean> CNMD;
        private List<MDCNFSBean> SJJY;

        public List<MDCNFSBean> getMDCNFS() {
            return MDCNFS;
        }

        public List<MDCNFSBean> getMCBW() {
            return MCBW;
        }

        public List<MDCNFSBean> getWQBW() {
            return WQBW;
        }

        public List<MDCNFSBean> getGNMD() {
            return GNMD;
        }

        public List<MDCNFSBean> getSFGH() {
            return SFGH;
        }

        public List<MDCNFSBean> getSFZJ() {
            return SFZJ;
        }

        public List<MDCNFSBean> getJZJG() {
            return JZJG;
        }

        public List<MDCNFSBean> getDY() {
            return DY;
        }

        public List<MDCNFSBean> getJZCG() {
            return JZCG;
        }

        public List<MDCNFSBean> getWQHD() {
            return WQHD;
        }

        public List<MDCNFSBean> getJZWZ() {
            return JZWZ;
        }

        public List<MDCNFSBean> getCNMD() {
            return CNMD;
        }

        public List<MDCNFSBean> getSJJY() {
            return SJJY;
        }

        /**
         * One dictionary entry.
         */
        public static class MDCNFSBean {

            /**
             * This is the one value an entry carries here; a missing key leaves it null.
             */
            private String dictName;

            public String getDictName() {
                return dictName;
            }
        }
    }
}
