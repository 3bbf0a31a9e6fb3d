/*
 * Holds the region/findGroupedRegion reply: RESULT_STATE and a flat list of regions, each with its
 * id, parentId, name and type level. children has a setter but no getter, so the parsed list
 * arrives flat and a caller can attach children afterwards.
 */
package com.example.internalstaffspecial.bean;

import java.util.List;

/**
 * Reply to region/findGroupedRegion: a flat list of regions below one parent.
 */
public class RegionFindGroupedRegion {

    private String RESULT_STATE;
    private List<ResultDataBean> resultData;

    public String getRESULT_STATE() {
        return RESULT_STATE;
    }

    public List<ResultDataBean> getResultData() {
        return resultData;
    }

    public static class ResultDataBean {

        private int id;
        private int parentId;
        private String name;
        /**
         * THIRD (区), FOURTH (镇) or FIFTH (村).
         */
        private String type;
        /**
         * Its element type is the bean itself, so regions can nest to any depth.
         */
        private List<ResultDataBean> children;

        public int getId() {
            return id;
        }

        public int getParentId() {
            return parentId;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public void setChildren(List<ResultDataBean> children) {
            this.children = children;
        }
    }
}
