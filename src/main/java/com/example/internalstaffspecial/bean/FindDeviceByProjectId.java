/*
 * Carries a response made of a status string and a single nested record, using plain getters and
 * setters with no logic of their own. A caller reads getRESULT_STATE, then getResultData, and from
 * that record the per-field getters; nothing enforces that order, and getResultData returns null
 * until setResultData has been called. The nested record stores location pairs (an int ID beside a
 * String), householder details, several descriptive strings and three untyped Object slots. No
 * method checks, converts or links values, so any consistency rule between fields has to be kept
 * by the caller.
 */
package com.example.internalstaffspecial.bean;

/**
 * Neither this class nor ResultDataBean overrides equals or hashCode, so two instances holding the
 * same values still compare unequal and hash differently.
 */
public class FindDeviceByProjectId {

    /**
     * Free text: no set of accepted values is defined here, so any String, null included, is
     * stored and returned unchanged.
     */
    private String RESULT_STATE;
    /**
     * Holds one record, not a collection; it stays null until set, so a caller chaining
     * getResultData().getX() must check for null first.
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
     * Declared static, so it keeps no reference to an enclosing FindDeviceByProjectId and can be
     * created and filled on its own. Every field starts at Java's default (0 for int and long,
     * null for String and Object) until its setter runs.
     */
    public static class ResultDataBean {

        private String createBy;
        /**
         * As a primitive int, an ID that was never set reads as 0, so 0 cannot be told apart from
         * a record whose ID really is 0; the same holds for every int field below.
         */
        private int createById;
        /**
         * Stored as long, unlike the int IDs, so values above 2,147,483,647 fit without overflow;
         * lastUpdateTime follows the same rule.
         */
        private long createTime;
        private String lastUpdateBy;
        private int lastUpdateById;
        private long lastUpdateTime;
        private int id;
        private String enable;
        private String uploadStatu;
        private String producer;
        private String builder;
        private String supervisionUnits;
        private String deviceBrand;
        private String projectManager;
        private String projectEnginer;
        /**
         * Typed Object, so the getter hands back whatever was stored with no cast or check; a
         * caller must test the runtime type before using it, and the same holds for deviceInfoList
         * and comprehensiveConclusion.
         */
        private Object addressInfo;
        /**
         * Each location level is an int ID plus a separate String (villageId with village, townId
         * with town, areaId with areaQ, xqId with xq, sId with s); each setter writes only its own
         * field, so changing an ID leaves its String untouched.
         */
        private int villageId;
        private String village;
        private int townId;
        private String town;
        private int areaId;
        private String areaQ;
        private int xqId;
        private String xq;
        private int sId;
        private String s;
        private String householder;
        private String householderNo;
        private String meterNumber;
        private String doorNumber;
        private String idCard;
        private String householderContact;
        private String hospitalArea;
        private String doorWindowKeepWarm;
        private String exteriorWall;
        private String heatingEnd;
        /**
         * isCHange and isAdd are Strings, not booleans, so any text is accepted and no true or
         * false meaning is enforced here.
         */
        private String isCHange;
        private String isAdd;
        private String otherNotes;
        /**
         * deviceInfoList and deviceInfoJsonStr are separate fields with separate setters; setting
         * one never updates the other, so a caller that changes one must keep the other in step
         * itself.
         */
        private Object deviceInfoList;
        private String deviceInfoJsonStr;
        private Object comprehensiveConclusion;
        /**
         * Plain int defaulting to 0; no method here compares it with anything, so any value can be
         * stored.
         */
        private int projectId;
        /**
         * statu, uploadStatu and enable are set independently, and no method derives one from
         * another.
         */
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

        public String getProducer() {
            return producer;
        }

        public void setProducer(String producer) {
            this.producer = producer;
        }

        public String getBuilder() {
            return builder;
        }

        public void setBuilder(String builder) {
            this.builder = builder;
        }

        public String getSupervisionUnits() {
            return supervisionUnits;
        }

        public void setSupervisionUnits(String supervisionUnits) {
            this.supervisionUnits = supervisionUnits;
        }

        public String getDeviceBrand() {
            return deviceBrand;
        }

        public void setDeviceBrand(String deviceBrand) {
            this.deviceBrand = deviceBrand;
        }

        public String getProjectManager() {
            return projectManager;
        }

        public void setProjectManager(String projectManager) {
            this.projectManager = projectManager;
        }

        public String getProjectEnginer() {
            return projectEnginer;
        }

        public void setProjectEnginer(String projectEnginer) {
            this.projectEnginer = projectEnginer;
        }

        public Object getAddressInfo() {
            return addressInfo;
        }

        public void setAddressInfo(Object addressInfo) {
            this.addressInfo = addressInfo;
        }

        public int getVillageId() {
            return villageId;
        }

        public void setVillageId(int villageId) {
            this.villageId = villageId;
        }

        public String getVillage() {
            return village;
        }

        public void setVillage(String village) {
            this.village = village;
        }

        public int getTownId() {
            return townId;
        }

        public void setTownId(int townId) {
            this.townId = townId;
        }

        public String getTown() {
            return town;
        }

        public void setTown(String town) {
            this.town = town;
        }

        public int getAreaId() {
            return areaId;
        }

        public void setAreaId(int areaId) {
            this.areaId = areaId;
        }

        public String getAreaQ() {
            return areaQ;
        }

        public void setAreaQ(String areaQ) {
            this.areaQ = areaQ;
        }

        public int getXqId() {
            return xqId;
        }

        public void setXqId(int xqId) {
            this.xqId = xqId;
        }

        public String getXq() {
            return xq;
        }

        public void setXq(String xq) {
            this.xq = xq;
        }

        /**
         * getSId reads the int field sId, while getS reads the String field s; the names differ
         * only by the Id suffix, so callers must pick the right one.
         */
        public int getSId() {
            return sId;
        }

        public void setSId(int sId) {
            this.sId = sId;
        }

        public String getS() {
            return s;
        }

        public void setS(String s) {
            this.s = s;
        }

        public String getHouseholder() {
            return householder;
        }

        public void setHouseholder(String householder) {
            this.householder = householder;
        }

        public String getHouseholderNo() {
            return householderNo;
        }

        public void setHouseholderNo(String householderNo) {
            this.householderNo = householderNo;
        }

        public String getMeterNumber() {
            return meterNumber;
        }

        public void setMeterNumber(String meterNumber) {
            this.meterNumber = meterNumber;
        }

        public String getDoorNumber() {
            return doorNumber;
        }

        public void setDoorNumber(String doorNumber) {
            this.doorNumber = doorNumber;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public String getHouseholderContact() {
            return householderContact;
        }

        public void setHouseholderContact(String householderContact) {
            this.householderContact = householderContact;
        }

        public String getHospitalArea() {
            return hospitalArea;
        }

        public void setHospitalArea(String hospitalArea) {
            this.hospitalArea = hospitalArea;
        }

        public String getDoorWindowKeepWarm() {
            return doorWindowKeepWarm;
        }

        public void setDoorWindowKeepWarm(String doorWindowKeepWarm) {
            this.doorWindowKeepWarm = doorWindowKeepWarm;
        }

        public String getExteriorWall() {
            return exteriorWall;
        }

        public void setExteriorWall(String exteriorWall) {
            this.exteriorWall = exteriorWall;
        }

        public String getHeatingEnd() {
            return heatingEnd;
        }

        public void setHeatingEnd(String heatingEnd) {
            this.heatingEnd = heatingEnd;
        }

        public String getIsCHange() {
            return isCHange;
        }

        public void setIsCHange(String isCHange) {
            this.isCHange = isCHange;
        }

        public String getIsAdd() {
            return isAdd;
        }

        public void setIsAdd(String isAdd) {
            this.isAdd = isAdd;
        }

        public String getOtherNotes() {
            return otherNotes;
        }

        public void setOtherNotes(String otherNotes) {
            this.otherNotes = otherNotes;
        }

        /**
         * Returns the stored reference itself, so changes a caller makes to a mutable object
         * obtained here are seen by every other holder of this record.
         */
        public Object getDeviceInfoList() {
            return deviceInfoList;
        }

        public void setDeviceInfoList(Object deviceInfoList) {
            this.deviceInfoList = deviceInfoList;
        }

        public String getDeviceInfoJsonStr() {
            return deviceInfoJsonStr;
        }

        public void setDeviceInfoJsonStr(String deviceInfoJsonStr) {
            this.deviceInfoJsonStr = deviceInfoJsonStr;
        }

        public Object getComprehensiveConclusion() {
            return comprehensiveConclusion;
        }

        public void setComprehensiveConclusion(Object comprehensiveConclusion) {
            this.comprehensiveConclusion = comprehensiveConclusion;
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

        /**
         * Accepts null and any text; as with every setter in this class, the previous value is
         * simply overwritten.
         */
        public void setStatu(String statu) {
            this.statu = statu;
        }
    }
}
