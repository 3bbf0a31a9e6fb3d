/*
 * Holds the reply to an add-agreement request as a plain mutable data carrier: an outer object
 * with a RESULT_STATE string and a nested ResultDataBean record, which in turn carries a list of
 * Product entries. No method computes anything; each getter returns its field and each setter
 * overwrites it, so values appear only when a caller or a reflection-based mapper sets them.
 * Nothing ties the outer state to the payload. A new instance leaves both null, so a caller
 * reading resultData should check it for null whatever RESULT_STATE holds.
 */
package com.example.internalstaffspecial.bean;

import java.util.List;

public class AgreementAddAgreement {

    /**
     * Kept as a raw String with no parsing or list of allowed values, so any status comparison is
     * up to the caller; it stays null until setRESULT_STATE runs.
     */
    private String RESULT_STATE;
    /**
     * Payload reference that setResultData replaces wholesale, so edits made through an object
     * fetched earlier with getResultData stay on that old object and do not reach the new one.
     */
    private ResultDataBean resultData;

    public String getRESULT_STATE() {
        return RESULT_STATE;
    }

    /**
     * The accessor pair keeps the field's exact upper-case spelling, so the property name seen
     * through these methods matches the field name rather than a camel-case form.
     */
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
     * Static nested, so it can be created without an outer AgreementAddAgreement instance; it
     * stores the agreement record's fields and validates none of them.
     */
    public static class ResultDataBean {

        /**
         * Primitive fields such as autoBm, createById and id start at 0 and can never hold null,
         * so an unset value and a real zero read the same.
         */
        private int autoBm;
        private int createById;
        private String createBy;
        /**
         * createTime and lastUpdateTime are long, so a value past the int range, such as
         * 3000000000, fits here but would overflow an int field.
         */
        private long createTime;
        private int lastUpdateById;
        private String lastUpdateBy;
        private long lastUpdateTime;
        private int id;
        private String enable;
        private String uploadStatu;
        /**
         * Fields typed Object, from villageId through s, accept any value and are null until set;
         * code reading them must test the runtime type before casting.
         */
        private Object villageId;
        private Object village;
        private Object townId;
        private Object town;
        private Object areaId;
        private Object area;
        private Object xqId;
        private Object xq;
        private Object sId;
        private Object s;
        /**
         * buyer, buyerContact, buyerNo and meterNumber are plain Strings with no format or length
         * checks, so empty or blank text is stored as given.
         */
        private String buyer;
        private String buyerContact;
        private String buyerNo;
        private String meterNumber;
        private String bidder;
        /**
         * bidderId is typed Object while bidder and bidderContact are Strings, so the id carries
         * no numeric guarantee.
         */
        private Object bidderId;
        private String bidderContact;
        private String committee;
        private String committeeContact;
        private String storeAddress;
        private String heatingType;
        /**
         * productJsonStr and total are typed Object, unlike subsidy and self, so total carries no
         * numeric guarantee and is not derived from the two doubles here.
         */
        private Object productJsonStr;
        private Object total;
        /**
         * subsidy and self are doubles, so fractional amounts such as 1250.5 fit; they default to
         * 0.0, and nothing here keeps them consistent with total or with each other.
         */
        private double subsidy;
        private double self;
        private Object companyId;
        private Object companyName;
        private Object roleId;
        private Object roleName;
        private Object userId;
        private Object userName;
        private Object userAreaId;
        private Object userAreaName;
        private Object companyTypeId;
        /**
         * useStatu and uploadStatu are independent Strings; setting one never changes the other or
         * enable.
         */
        private String useStatu;
        private int projectId;
        /**
         * The four id-card fields are typed Object, so a name or URL must be type-checked before
         * being used as a String, and each is null until set.
         */
        private Object idCardFaceFileName;
        private Object idCardBackFileName;
        private Object idCardFaceFileUrl;
        private Object idCardBackFileUrl;
        /**
         * signFileName and signFileUrl are Strings that are stored unchanged, with no check that
         * the URL matches the name.
         */
        private String signFileName;
        private String signFileUrl;
        /**
         * Stays null until setProductList runs, so callers iterating it must tell a missing list
         * apart from an empty one.
         */
        private List<Product> productList;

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

        /**
         * Returns the stored Object exactly as set; it may be an Integer, a String or null
         * depending on what was stored, so check the type before converting.
         */
        public Object getVillageId() {
            return villageId;
        }

        public void setVillageId(Object villageId) {
            this.villageId = villageId;
        }

        public Object getVillage() {
            return village;
        }

        public void setVillage(Object village) {
            this.village = village;
        }

        public Object getTownId() {
            return townId;
        }

        public void setTownId(Object townId) {
            this.townId = townId;
        }

        public Object getTown() {
            return town;
        }

        public void setTown(Object town) {
            this.town = town;
        }

        public Object getAreaId() {
            return areaId;
        }

        public void setAreaId(Object areaId) {
            this.areaId = areaId;
        }

        public Object getArea() {
            return area;
        }

        public void setArea(Object area) {
            this.area = area;
        }

        public Object getXqId() {
            return xqId;
        }

        public void setXqId(Object xqId) {
            this.xqId = xqId;
        }

        public Object getXq() {
            return xq;
        }

        public void setXq(Object xq) {
            this.xq = xq;
        }

        public Object getSId() {
            return sId;
        }

        public void setSId(Object sId) {
            this.sId = sId;
        }

        public Object getS() {
            return s;
        }

        public void setS(Object s) {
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

        public Object getBidderId() {
            return bidderId;
        }

        public void setBidderId(Object bidderId) {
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

        public Object getProductJsonStr() {
            return productJsonStr;
        }

        public void setProductJsonStr(Object productJsonStr) {
            this.productJsonStr = productJsonStr;
        }

        public Object getTotal() {
            return total;
        }

        public void setTotal(Object total) {
            this.total = total;
        }

        public double getSubsidy() {
            return subsidy;
        }

        /**
         * Accepts any double, including negatives or NaN, because no range check is made before
         * storing.
         */
        public void setSubsidy(double subsidy) {
            this.subsidy = subsidy;
        }

        public double getSelf() {
            return self;
        }

        public void setSelf(double self) {
            this.self = self;
        }

        public Object getCompanyId() {
            return companyId;
        }

        public void setCompanyId(Object companyId) {
            this.companyId = companyId;
        }

        public Object getCompanyName() {
            return companyName;
        }

        public void setCompanyName(Object companyName) {
            this.companyName = companyName;
        }

        public Object getRoleId() {
            return roleId;
        }

        public void setRoleId(Object roleId) {
            this.roleId = roleId;
        }

        public Object getRoleName() {
            return roleName;
        }

        public void setRoleName(Object roleName) {
            this.roleName = roleName;
        }

        public Object getUserId() {
            return userId;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        public Object getUserName() {
            return userName;
        }

        public void setUserName(Object userName) {
            this.userName = userName;
        }

        public Object getUserAreaId() {
            return userAreaId;
        }

        public void setUserAreaId(Object userAreaId) {
            this.userAreaId = userAreaId;
        }

        public Object getUserAreaName() {
            return userAreaName;
        }

        public void setUserAreaName(Object userAreaName) {
            this.userAreaName = userAreaName;
        }

        public Object getCompanyTypeId() {
            return companyTypeId;
        }

        public void setCompanyTypeId(Object companyTypeId) {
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

        public String getSignFileUrl() {
            return signFileUrl;
        }

        public void setSignFileUrl(String signFileUrl) {
            this.signFileUrl = signFileUrl;
        }

        /**
         * Returns the held list itself rather than a copy, so adding or removing items through the
         * result changes this bean's contents.
         */
        public List<Product> getProductList() {
            return productList;
        }

        /**
         * Stores the caller's list reference directly, so later changes the caller makes to that
         * list show up through getProductList.
         */
        public void setProductList(List<Product> productList) {
            this.productList = productList;
        }
    }
}
