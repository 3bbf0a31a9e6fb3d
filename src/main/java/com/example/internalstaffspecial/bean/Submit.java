/*
 * Plain mutable data holders: Submit carries a result state string, a result message and two
 * nested records, a ResultDataBean and a ProjectBean, each reachable only through its getter and
 * setter pair. No method computes, validates or converts anything; every getter returns the field
 * exactly as last stored, and every setter overwrites it. Until a setter runs, reference fields
 * are null and int or long fields are 0, so callers must null-check resultData and project before
 * reading through them. Both nested classes are static, so they are created on their own and then
 * attached with setResultData or setProject, in any order.
 */
package com.example.internalstaffspecial.bean;

/**
 * No field depends on another: a message can be set without a state and the reverse, and neither
 * nested record is created automatically when the other is set.
 */
public class Submit {


   /**
    * Kept as a String with no check on its content; because the name after get starts with two
    * capitals, JavaBeans introspection reads the property as RESULT_STATE rather than lower-casing
    * it.
    */
   private String RESULT_STATE;
   /**
    * Holds the same ResultDataBean instance passed to setResultData, not a copy, so later changes
    * made through either reference are seen by both.
    */
   private ResultDataBean resultData;
   private String RESULT_MSG;
   /**
    * Independent of resultData: nothing ties project.getId() to resultData.getProjectId(), so a
    * caller that needs them to match has to compare them itself.
    */
   private ProjectBean project;

   public String getRESULT_STATE() {
       return RESULT_STATE;
   }

   public void setRESULT_STATE(String RESULT_STATE) {
       this.RESULT_STATE = RESULT_STATE;
   }

   /**
    * Returns null until setResultData runs; reading any field through it before then throws
    * NullPointerException.
    */
   public ResultDataBean getResultData() {
       return resultData;
   }

   public void setResultData(ResultDataBean resultData) {
       this.resultData = resultData;
   }

   /**
    * The message is stored separately from RESULT_STATE; the class does not require one to
    * accompany the other.
    */
   public String getRESULT_MSG() {
       return RESULT_MSG;
   }

   public void setRESULT_MSG(String RESULT_MSG) {
       this.RESULT_MSG = RESULT_MSG;
   }

   public ProjectBean getProject() {
       return project;
   }

   public void setProject(ProjectBean project) {
       this.project = project;
   }

   /**
    * Static nested record mixing String, int, long and Object fields; Object-typed fields accept
    * any value, including a String, a number or null, so a reader must check the runtime type
    * before casting.
    */
   public static class ResultDataBean {

      /**
       * Stored as given; no set of allowed values is enforced here, and an unset value is null.
       */
      private String uploadStatu;
      /**
       * Fields from here through s come in id and value pairs (villageId and village, townId and
       * town, and so on); the two halves are stored separately and never kept in step by this
       * class.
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
      private String buyer;
      private String buyerContact;
      private String buyerNo;
      private String meterNumber;
      private String bidder;
      /**
       * Primitive int, so an unset bidderId reads as 0, which cannot be told apart from an
       * explicit 0; the same holds for subsidy, self, autoBm, projectId and the id fields.
       */
      private int bidderId;
      private String bidderContact;
      private String committee;
      private String committeeContact;
      private String storeAddress;
      private String heatingType;
      /**
       * productList and productJsonStr are separate fields: storing a String in productJsonStr
       * leaves productList untouched and the reverse, so the two can disagree.
       */
      private Object productList;
      private String productJsonStr;
      /**
       * total is an Object while subsidy and self are int, and no method derives total from them;
       * for example subsidy 300 and self 200 leave total null unless setTotal is called.
       */
      private Object total;
      private int subsidy;
      private int self;
      private Object companyId;
      private Object companyName;
      private Object roleId;
      private Object roleName;
      private Object userId;
      private Object userName;
      private Object userAreaId;
      private Object userAreaName;
      private Object companyTypeId;
      private int autoBm;
      /**
       * useStatu is a String like uploadStatu; the two are stored separately and never compared.
       */
      private String useStatu;
      private int projectId;
      /**
       * Each file name and its URL (face, back and sign) are set separately; a name with a null
       * URL, or the reverse, is accepted.
       */
      private String idCardFaceFileName;
      private String idCardBackFileName;
      private String idCardFaceFileUrl;
      private String idCardBackFileUrl;
      private String signFileName;
      private String signFileUrl;
      private String createBy;
      private int createById;
      /**
       * createTime and lastUpdateTime are long, so they hold values beyond the int range, whereas
       * the matching id fields are int.
       */
      private long createTime;
      private String lastUpdateBy;
      private int lastUpdateById;
      private long lastUpdateTime;
      private int id;
      /**
       * enable is a String, not a boolean, so any text is accepted and the class does not
       * interpret it.
       */
      private String enable;

      /**
       * Accessors appear in a different order from the field declarations; the order has no effect
       * on behavior.
       */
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

      /**
       * Returns null if setUploadStatu was never called.
       */
      public String getUploadStatu() {
         return uploadStatu;
      }

      public void setUploadStatu(String uploadStatu) {
         this.uploadStatu = uploadStatu;
      }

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

      /**
       * Under JavaBeans introspection, getSId and setSId expose a property named SId, because the
       * name after get starts with two capitals and is left as is.
       */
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

      /**
       * Returns the stored reference itself, so if it holds a mutable collection, changes made by
       * the caller alter this record's state too.
       */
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

      /**
       * Accepts any int, including negative values; no range is checked.
       */
      public void setSubsidy(int subsidy) {
         this.subsidy = subsidy;
      }

      public int getSelf() {
         return self;
      }

      public void setSelf(int self) {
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

      /**
       * Unlike ProjectBean, every company-related field here is an Object, and companyTypeId has
       * no counterpart in ProjectBean.
       */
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

      /**
       * Last accessor of ResultDataBean; like the rest, it replaces the previous value without
       * keeping history.
       */
      public void setSignFileUrl(String signFileUrl) {
         this.signFileUrl = signFileUrl;
      }
   }

   /**
    * Static nested record stored under Submit.project; it repeats several ResultDataBean field
    * names but with different types in places, so values cannot be copied between the two classes
    * without conversion.
    */
   public static class ProjectBean {

      private String createBy;
      private int createById;
      private long createTime;
      private String lastUpdateBy;
      private int lastUpdateById;
      private long lastUpdateTime;
      private int id;
      private String enable;
      private String householder;
      private String householderContact;
      /**
       * idCard is an Object, so any value type is accepted and nothing checks its format.
       */
      private Object idCard;
      private String householderNo;
      private String meterNumber;
      private Object doorNumber;
      /**
       * companyId is an int here but an Object in ResultDataBean; moving a value from that class
       * needs a cast or conversion, and a null there has no int equivalent.
       */
      private int companyId;
      private String companyName;
      private Object villageId;
      private Object village;
      private Object townId;
      private Object town;
      private Object areaId;
      /**
       * Named areaQ where ResultDataBean uses area, so code mapping between the two classes must
       * pair these names explicitly.
       */
      private Object areaQ;
      private Object xqId;
      private Object xq;
      private Object sId;
      private Object s;
      /**
       * The two ID card file names are Object here but String in ResultDataBean, and this class
       * has no URL fields for them.
       */
      private Object idCardFaceFileName;
      private Object idCardBackFileName;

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

      /**
       * Returns 0 until set; the class does not fill in a creation time by itself.
       */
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

      /**
       * householder and householderContact are separate Strings; setting one leaves the other null
       * if it was never set.
       */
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

      public Object getIdCard() {
         return idCard;
      }

      public void setIdCard(Object idCard) {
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

      /**
       * doorNumber is an Object, unlike meterNumber which is a String.
       */
      public Object getDoorNumber() {
         return doorNumber;
      }

      public void setDoorNumber(Object doorNumber) {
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

      public Object getAreaQ() {
         return areaQ;
      }

      public void setAreaQ(Object areaQ) {
         this.areaQ = areaQ;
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

      /**
       * Same SId property naming as in ResultDataBean.
       */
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

      public Object getIdCardFaceFileName() {
         return idCardFaceFileName;
      }

      public void setIdCardFaceFileName(Object idCardFaceFileName) {
         this.idCardFaceFileName = idCardFaceFileName;
      }

      public Object getIdCardBackFileName() {
         return idCardBackFileName;
      }

      /**
       * Overwrites the previous value with no check; passing null clears it.
       */
      public void setIdCardBackFileName(Object idCardBackFileName) {
         this.idCardBackFileName = idCardBackFileName;
      }
   }
}
