/*
 * Holds a result state string and one nested household project record, each value in a private
 * field behind a plain getter and setter pair. The outer object carries only the state text and a
 * reference to the nested ResultDataBean, which stays null until setResultData is called. No
 * method checks, converts or derives anything: each getter returns exactly what its setter last
 * stored, so callers must validate for themselves. Numeric and boolean fields start at Java's
 * defaults (0, 0L, 0.0, false) and strings at null, so an unset value reads the same as a stored
 * zero or false.
 */
package com.example.internalstaffspecial.activity;

public class GongGongFindProjectByID {

    /**
     * Raw state text exactly as stored; nothing here compares it with a success value or gives it
     * a default, so it is null until setRESULT_STATE runs.
     */
    private String RESULT_STATE;
    /**
     * Null until a bean is set, so code reading any nested field must check getResultData for null
     * first.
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
     * Static, so it can be built without an outer instance and holds no link back to the enclosing
     * object's state.
     */
    public static class ResultDataBean {

        /**
         * Creator and last updater are each kept twice, as a name string and an int id; the two
         * are set separately, so nothing keeps a name matched to its id.
         */
        private String createBy;
        private int createById;
        /**
         * Times are plain longs with no unit or zone handling here; the value comes back exactly
         * as it was set.
         */
        private long createTime;
        private String lastUpdateBy;
        private int lastUpdateById;
        private long lastUpdateTime;
        /**
         * An unset id reads 0, which getId cannot tell apart from a stored 0.
         */
        private int id;
        /**
         * Held as a String, not a boolean, so any text can be stored and nothing parses it to true
         * or false.
         */
        private String enable;
        private String householder;
        private String householderContact;
        /**
         * Stored verbatim; no length or format check runs on this or the other identity and
         * contact strings.
         */
        private String idCard;
        private String householderNo;
        private String meterNumber;
        private String doorNumber;
        /**
         * Each location level from here down comes as an int id plus a display string, set by
         * separate setters; a mismatch between the two goes undetected.
         */
        private int companyId;
        private String companyName;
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
        /**
         * Each image is described by a file name and a URL in separate fields; setting one leaves
         * its partner unchanged, so they can get out of step.
         */
        private String idCardFaceFileName;
        private String idCardBackFileName;
        private String idCardFaceFileUrl;
        private String idCardBackFileUrl;
        private String signFileName;
        private String signFileUrl;
        private String statu;
        /**
         * Reads false until set; its getter uses the is prefix, giving isHasUploadStoreImg rather
         * than getHasUploadStoreImg.
         */
        private boolean hasUploadStoreImg;
        /**
         * These values are doubles, so arithmetic on them can show binary rounding, e.g. 0.1 + 0.2
         * gives 0.30000000000000004; nothing here rounds them.
         */
        private double subsidy;
        private double self;
        private String productName;
        private String productModel;
        private String triphaseDevice;
        /**
         * Also a double, returned unrounded and with no unit attached.
         */
        private double jzArea;
        private String heatingType;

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

        public String getHouseholder() {
            return householder;
        }

        public void setHouseholder(String householder) {
            this.householder = householder;
        }

        public String getHouseholderContact() {
            return householderContact;
        }

        public void setHouseholderContact(String householderContact) {
            this.householderContact = householderContact;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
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

        public int getCompanyId() {
            return companyId;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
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
         * The accessor pair is spelled getSId and setSId with a capital S, so callers must use
         * that spelling rather than getsId.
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

        public String getIdCardFaceFileName() {
            return idCardFaceFileName;
        }

        public void setIdCardFaceFileName(String idCardFaceFileName) {
            this.idCardFaceFileName = idCardFaceFileName;
        }

        public String getIdCardBackFileName() {
            return idCardBackFileName;
        }

        public void setIdCardBackFileName(String idCardBackFileName) {
            this.idCardBackFileName = idCardBackFileName;
        }

        public String getIdCardFaceFileUrl() {
            return idCardFaceFileUrl;
        }

        public void setIdCardFaceFileUrl(String idCardFaceFileUrl) {
            this.idCardFaceFileUrl = idCardFaceFileUrl;
        }

        public String getIdCardBackFileUrl() {
            return idCardBackFileUrl;
        }

        public void setIdCardBackFileUrl(String idCardBackFileUrl) {
            this.idCardBackFileUrl = idCardBackFileUrl;
        }

        public String getSignFileName() {
            return signFileName;
        }

        public void setSignFileName(String signFileName) {
            this.signFileName = signFileName;
        }

        public String getSignFileUrl() {
            return signFileUrl;
        }

        public void setSignFileUrl(String signFileUrl) {
            this.signFileUrl = signFileUrl;
        }

        public String getStatu() {
            return statu;
        }

        public void setStatu(String statu) {
            this.statu = statu;
        }

        /**
         * Boolean accessor with the is prefix; it returns false when no value was ever set.
         */
        public boolean isHasUploadStoreImg() {
            return hasUploadStoreImg;
        }

        public void setHasUploadStoreImg(boolean hasUploadStoreImg) {
            this.hasUploadStoreImg = hasUploadStoreImg;
        }

        public double getSubsidy() {
            return subsidy;
        }

        public void setSubsidy(double subsidy) {
            this.subsidy = subsidy;
        }

        public double getSelf() {
            return self;
        }

        public void setSelf(double self) {
            this.self = self;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProductModel() {
            return productModel;
        }

        public void setProductModel(String productModel) {
            this.productModel = productModel;
        }

        public String getTriphaseDevice() {
            return triphaseDevice;
        }

        public void setTriphaseDevice(String triphaseDevice) {
            this.triphaseDevice = triphaseDevice;
        }

        public double getJzArea() {
            return jzArea;
        }

        public void setJzArea(double jzArea) {
            this.jzArea = jzArea;
        }

        public String getHeatingType() {
            return heatingType;
        }

        public void setHeatingType(String heatingType) {
            this.heatingType = heatingType;
        }
    }
}
