/*
 * Holds a two-level response record: an outer object with a result-state string and one nested
 * ResultDataBean carrying a single project's location, parties, product, subsidy, company, user
 * and attachment fields. Both classes are mutable JavaBean-style holders with an implicit
 * no-argument constructor and get/set pairs. Neither has validation or derived values, so whatever
 * a caller assigns is returned unchanged. The outer resultData is null until setResultData is
 * called, and primitive fields read as 0 until set. The only coupling between members is that
 * several accessors share one field, described at those methods.
 */
package com.example.internalstaffspecial.bean;

public class FindProjectByID {

    /**
     * Kept as a string, so callers compare its text; nothing here restricts which values it may
     * take.
     */
    private String RESULT_STATE;
    /**
     * Null until set, and every project field is reached through getResultData, so callers must
     * check this before dereferencing.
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

    /**
     * Stores the reference itself, so later changes made through the caller's copy of the nested
     * object are visible from this one.
     */
    public void setResultData(ResultDataBean resultData) {
        this.resultData = resultData;
    }

    /**
     * Static nested, so instances can be created without an outer FindProjectByID and then
     * attached with setResultData.
     */
    public static class ResultDataBean {

        /**
         * A string label, separate from the numeric glArea and from areaId; nothing here keeps the
         * three consistent.
         */
        private String area;
        private String createBy;
        /**
         * Held as int while other ids such as villageId and companyId are long, so copying a long
         * id into it needs an explicit narrowing cast.
         */
        private int createById;
        /**
         * A raw long with no unit conversion here; createTime and lastUpdateTime both read 0 until
         * set.
         */
        private long createTime;
        private String lastUpdateBy;
        private int lastUpdateById;
        private long lastUpdateTime;
        private int id;
        private String enable;
        private String designMsg;
        private String productName;
        private String glDSXSB;
        private String uploadStatu;
        /**
         * The id/name pairs (village, town, xq, s) are stored independently, so setting an id
         * leaves its name unchanged and callers must set both.
         */
        private long villageId;
        private String village;
        private long townId;
        private String town;
        private long areaId;
        /**
         * Shared by four accessors: getGlArea and getgArea both read it, and setGlArea and
         * setJzArea both write it, so whichever of those setters ran last decides the value.
         */
        private double glArea;
        private long xqId;
        private String xq;
        private long sId;
        private String s;
        private String buyer;
        private String buyerContact;
        private String buyerNo;
        private String meterNumber;
        private String bidder;
        private int bidderId;
        private String bidderContact;
        private String committee;
        private String committeeContact;
        private String storeAddress;
        private String heatingType;
        /**
         * Typed as Object, so it holds any value assigned, including null, and callers must check
         * the runtime type before casting.
         */
        private Object productList;
        /**
         * A separate string field: nothing here builds it from productList or parses it back, so
         * the two can differ.
         */
        private String productJsonStr;
        /**
         * Object-typed like productList, so callers need an instanceof check before treating it as
         * a number or as text.
         */
        private Object total;
        /**
         * subsidy and self are ints, so they cannot hold fractional amounts, and 0 is both the
         * default and a possible real value.
         */
        private int subsidy;
        private int self;
        /**
         * Long ids default to 0 when never set, so a 0 here cannot be told apart from an id that
         * was never assigned.
         */
        private long companyId;
        private String companyName;
        private long roleId;
        private String roleName;
        private long userId;
        private String userName;
        private long userAreaId;
        private String userAreaName;
        private long companyTypeId;
        private int autoBm;
        private String useStatu;
        /**
         * Separate from id. Both are int and neither is derived from the other here.
         */
        private int projectId;
        /**
         * The four ID-card fields are Object-typed while signFileName is a String, so callers must
         * handle the card names and URLs by runtime type rather than assume text.
         */
        private Object idCardFaceFileName;
        private Object idCardBackFileName;
        private Object idCardFaceFileUrl;
        private Object idCardBackFileUrl;
        private String signFileName;
        private Object signFileUrl;

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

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

        /**
         * Its setter sits further down, after setProductName; together they still form one pair
         * over the single enable field.
         */
        public String getEnable() {
            return enable;
        }

        public double getGlArea() {
            return glArea;
        }

        public void setGlArea(double glArea) {
            this.glArea = glArea;
        }

        public String getDesignMsg() {
            return designMsg;
        }

        public void setDesignMsg(String designMsg) {
            this.designMsg = designMsg;
        }

        public String getGlDSXSB() {
            return glDSXSB;
        }

        public void setGlDSXSB(String glDSXSB) {
            this.glDSXSB = glDSXSB;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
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

        public long getVillageId() {
            return villageId;
        }

        public void setVillageId(long villageId) {
            this.villageId = villageId;
        }

        public String getVillage() {
            return village;
        }

        public void setVillage(String village) {
            this.village = village;
        }

        public long getTownId() {
            return townId;
        }

        public void setTownId(long townId) {
            this.townId = townId;
        }

        public String getTown() {
            return town;
        }

        public void setTown(String town) {
            this.town = town;
        }

        public long getAreaId() {
            return areaId;
        }

        public void setAreaId(long areaId) {
            this.areaId = areaId;
        }

        /**
         * Returns the same field as getGlArea. For example, after setJzArea(85.5) both getters
         * return 85.5.
         */
        public double getgArea() {
            return glArea;
        }

        /**
         * Writes glArea, not a field of its own. A later setGlArea(60.0) replaces a value stored
         * here, and the reverse also holds.
         */
        public void setJzArea(double jzArea) {
            this.glArea = jzArea;
        }

        public long getXqId() {
            return xqId;
        }

        public void setXqId(long xqId) {
            this.xqId = xqId;
        }

        public String getXq() {
            return xq;
        }

        public void setXq(String xq) {
            this.xq = xq;
        }

        public long getSId() {
            return sId;
        }

        public void setSId(long sId) {
            this.sId = sId;
        }

        public String getS() {
            return s;
        }

        public void setS(String s) {
            this.s = s;
        }

        public String getBuyer() {
            return buyer;
        }

        public void setBuyer(String buyer) {
            this.buyer = buyer;
        }

        public String getBuyerContact() {
            return buyerContact;
        }

        public void setBuyerContact(String buyerContact) {
            this.buyerContact = buyerContact;
        }

        public String getBuyerNo() {
            return buyerNo;
        }

        public void setBuyerNo(String buyerNo) {
            this.buyerNo = buyerNo;
        }

        public String getMeterNumber() {
            return meterNumber;
        }

        public void setMeterNumber(String meterNumber) {
            this.meterNumber = meterNumber;
        }

        public String getBidder() {
            return bidder;
        }

        public void setBidder(String bidder) {
            this.bidder = bidder;
        }

        public int getBidderId() {
            return bidderId;
        }

        public void setBidderId(int bidderId) {
            this.bidderId = bidderId;
        }

        public String getBidderContact() {
            return bidderContact;
        }

        public void setBidderContact(String bidderContact) {
            this.bidderContact = bidderContact;
        }

        public String getCommittee() {
            return committee;
        }

        public void setCommittee(String committee) {
            this.committee = committee;
        }

        public String getCommitteeContact() {
            return committeeContact;
        }

        public void setCommitteeContact(String committeeContact) {
            this.committeeContact = committeeContact;
        }

        public String getStoreAddress() {
            return storeAddress;
        }

        public void setStoreAddress(String storeAddress) {
            this.storeAddress = storeAddress;
        }

        public String getHeatingType() {
            return heatingType;
        }

        public void setHeatingType(String heatingType) {
            this.heatingType = heatingType;
        }

        public Object getProductList() {
            return productList;
        }

        public void setProductList(Object productList) {
            this.productList = productList;
        }

        public String getProductJsonStr() {
            return productJsonStr;
        }

        public void setProductJsonStr(String productJsonStr) {
            this.productJsonStr = productJsonStr;
        }

        public Object getTotal() {
            return total;
        }

        public void setTotal(Object total) {
            this.total = total;
        }

        public int getSubsidy() {
            return subsidy;
        }

        public void setSubsidy(int subsidy) {
            this.subsidy = subsidy;
        }

        public int getSelf() {
            return self;
        }

        public void setSelf(int self) {
            this.self = self;
        }

        public long getCompanyId() {
            return companyId;
        }

        public void setCompanyId(long companyId) {
            this.companyId = companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public long getRoleId() {
            return roleId;
        }

        public void setRoleId(long roleId) {
            this.roleId = roleId;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public long getUserAreaId() {
            return userAreaId;
        }

        public void setUserAreaId(long userAreaId) {
            this.userAreaId = userAreaId;
        }

        public String getUserAreaName() {
            return userAreaName;
        }

        public void setUserAreaName(String userAreaName) {
            this.userAreaName = userAreaName;
        }

        public long getCompanyTypeId() {
            return companyTypeId;
        }

        public void setCompanyTypeId(long companyTypeId) {
            this.companyTypeId = companyTypeId;
        }

        public int getAutoBm() {
            return autoBm;
        }

        public void setAutoBm(int autoBm) {
            this.autoBm = autoBm;
        }

        public String getUseStatu() {
            return useStatu;
        }

        public void setUseStatu(String useStatu) {
            this.useStatu = useStatu;
        }

        public int getProjectId() {
            return projectId;
        }

        public void setProjectId(int projectId) {
            this.projectId = projectId;
        }

        public Object getIdCardFaceFileName() {
            return idCardFaceFileName;
        }

        public void setIdCardFaceFileName(Object idCardFaceFileName) {
            this.idCardFaceFileName = idCardFaceFileName;
        }

        public Object getIdCardBackFileName() {
            return idCardBackFileName;
        }

        public void setIdCardBackFileName(Object idCardBackFileName) {
            this.idCardBackFileName = idCardBackFileName;
        }

        public Object getIdCardFaceFileUrl() {
            return idCardFaceFileUrl;
        }

        public void setIdCardFaceFileUrl(Object idCardFaceFileUrl) {
            this.idCardFaceFileUrl = idCardFaceFileUrl;
        }

        public Object getIdCardBackFileUrl() {
            return idCardBackFileUrl;
        }

        public void setIdCardBackFileUrl(Object idCardBackFileUrl) {
            this.idCardBackFileUrl = idCardBackFileUrl;
        }

        public String getSignFileName() {
            return signFileName;
        }

        public void setSignFileName(String signFileName) {
            this.signFileName = signFileName;
        }

        public Object getSignFileUrl() {
            return signFileUrl;
        }

        public void setSignFileUrl(Object signFileUrl) {
            this.signFileUrl = signFileUrl;
        }
    }
}
