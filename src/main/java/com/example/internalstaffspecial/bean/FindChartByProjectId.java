/*
 * Holds the reply to a per-project chart lookup as a mutable data carrier: an outer RESULT_STATE
 * string plus a nested ResultDataBean with one flat record of location, householder, building,
 * heating-design, pipe-resistance, cost and audit fields. Every method is a plain getter or
 * setter, so nothing here calculates totals or costs; values such as resistanceTotal or
 * heatingCost are only what was stored. Most measurement fields are Strings that callers must
 * parse before doing arithmetic, handling null or non-numeric text, while ids and some amounts are
 * primitives that read as zero when never set.
 */
package com.example.internalstaffspecial.bean;

public class FindChartByProjectId {

    /**
     * Raw status text with no parsing or allowed-value check; it is null until setRESULT_STATE
     * runs, and nothing links it to whether resultData is set.
     */
    private String RESULT_STATE;
    /**
     * Payload reference, null on a new instance; setResultData replaces it wholesale and keeps no
     * earlier object.
     */
    private ResultDataBean resultData;

    public String getRESULT_STATE() {
        return RESULT_STATE;
    }

    /**
     * The accessor pair keeps the field's upper-case spelling, so the property name exposed by
     * these methods matches the field name.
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
     * Static nested, so it can be created on its own; it holds one record and performs no
     * validation or derivation across its fields.
     */
    public static class ResultDataBean {

        /**
         * correctionFactor and pipeResistanceTotal are Strings, so a value like "1.15" must be
         * parsed before use, and parsing fails on blank or non-numeric text.
         */
        private String correctionFactor;
        private String pipeResistanceTotal;
        private String useStatu;
        /**
         * projectId, autoBm and id are int, so an absent value reads as 0 rather than null, and 0
         * cannot be told apart from a real zero id.
         */
        private int projectId;
        private int autoBm;
        private int id;
        private String enable;
        private String uploadStatu;
        /**
         * Unlike the agreement record's Object-typed location fields, the ids here are int and the
         * names are String, so a missing id reads as 0 while a missing name reads as null.
         */
        private int villageId;
        private String village;
        private int townId;
        private String town;
        /**
         * areaId and areaQ are unrelated in storage to the double area field below; each is set
         * and read on its own.
         */
        private int areaId;
        private String areaQ;
        private int xqId;
        private String xq;
        private int sId;
        private String s;
        private String householder;
        private String householderContact;
        /**
         * idCard is stored as plain text with no format or checksum validation, so any string,
         * empty included, is accepted.
         */
        private String idCard;
        private String householderNo;
        private String meterNumber;
        private String doorNumber;
        /**
         * area is a double such as 85.5, while buildingArea further down is a String; nothing here
         * keeps the two in step.
         */
        private double area;
        private String structure;
        private String exteriorWall;
        /**
         * volt, height, temperature, thickness and position are Strings with no unit attached, so
         * any unit handling and parsing falls to the caller.
         */
        private String volt;
        private String height;
        private String temperature;
        private String thickness;
        private String position;
        private String heatingEnd;
        private String designAdvice;
        /**
         * buildingImg and designImg are stored as given, with no check that they point to
         * anything.
         */
        private String buildingImg;
        private String designImg;
        /**
         * heatingLoadList is typed Object next to the String heatingLoadJsonStr; nothing here
         * converts one into the other, so the two can disagree.
         */
        private Object heatingLoadList;
        private String heatingLoadJsonStr;
        /**
         * The pipe fields are text; a diameter or length such as "25" must be parsed before any
         * calculation.
         */
        private String pipeName;
        private String pipeDiameter;
        private String pipeLength;
        private String unitResistanceLoss;
        private String resistanceLoss;
        /**
         * Totals are stored, not computed: if resistanceLoss is "120" and localResistance is "30",
         * this class does not set resistanceTotal to "150"; it holds whatever was assigned.
         */
        private String resistanceTotal;
        private String localResistance;
        private String deviceResistance;
        private String localResistanceTotal;
        /**
         * flow, lift and the two model names are Strings stored verbatim, with no parsing or range
         * checks.
         */
        private String flow;
        private String heatingDeviceModel;
        private String lift;
        private String waterPumpModel;
        /**
         * heatingDevicePrice, subsidy and self are int here, unlike the double subsidy and self in
         * the agreement record, so only whole amounts fit. Nothing checks that a price of 3000
         * splits into subsidy 2000 and self 1000.
         */
        private int heatingDevicePrice;
        private int subsidy;
        private int self;
        private String heatingType;
        /**
         * buildingArea and the heating-cost fields are Strings, and heatingCost is not derived
         * here from unitHeatingCost times buildingArea; for example, "0.5" and "100" do not
         * produce "50" unless the source stored it.
         */
        private String buildingArea;
        private String unitHeatingCost;
        private String heatingCost;
        private String unitHeatingCost2;
        private String heatingCost2;
        /**
         * The three season and special cost fields are doubles that default to 0.0, so an unset
         * cost reads as zero rather than missing.
         */
        private double specialheatingCost;
        private double heatingSeasonCost;
        private double heatingSeasonCost2;
        /**
         * statu, useStatu and uploadStatu are three independent Strings; setting one never updates
         * the others or enable.
         */
        private String statu;
        /**
         * The company, role, user and user-area ids are int and read as 0 when unset, while their
         * name fields are Strings that read as null.
         */
        private int companyId;
        private String companyName;
        private int roleId;
        private String roleName;
        private int userId;
        private String userName;
        private int userAreaId;
        private String userAreaName;
        /**
         * companyTypeId is typed Object, so its runtime type must be checked before casting.
         */
        private Object companyTypeId;
        private String createBy;
        private int createById;
        /**
         * createTime and lastUpdateTime are long, so values past the int range, such as
         * 3000000000, fit without overflow.
         */
        private long createTime;
        private String lastUpdateBy;
        private int lastUpdateById;
        private long lastUpdateTime;

        public String getCorrectionFactor() {
            return correctionFactor;
        }

        public void setCorrectionFactor(String correctionFactor) {
            this.correctionFactor = correctionFactor;
        }

        public String getPipeResistanceTotal() {
            return pipeResistanceTotal;
        }

        public void setPipeResistanceTotal(String pipeResistanceTotal) {
            this.pipeResistanceTotal = pipeResistanceTotal;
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

        public int getAutoBm() {
            return autoBm;
        }

        public void setAutoBm(int autoBm) {
            this.autoBm = autoBm;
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

        /**
         * Returns the primitive area; an unset value reads as 0.0, which cannot be told apart from
         * a stored zero.
         */
        public double getArea() {
            return area;
        }

        public void setArea(double area) {
            this.area = area;
        }

        public String getStructure() {
            return structure;
        }

        public void setStructure(String structure) {
            this.structure = structure;
        }

        public String getExteriorWall() {
            return exteriorWall;
        }

        public void setExteriorWall(String exteriorWall) {
            this.exteriorWall = exteriorWall;
        }

        public String getVolt() {
            return volt;
        }

        public void setVolt(String volt) {
            this.volt = volt;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public String getTemperature() {
            return temperature;
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
        }

        public String getThickness() {
            return thickness;
        }

        public void setThickness(String thickness) {
            this.thickness = thickness;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getHeatingEnd() {
            return heatingEnd;
        }

        public void setHeatingEnd(String heatingEnd) {
            this.heatingEnd = heatingEnd;
        }

        public String getDesignAdvice() {
            return designAdvice;
        }

        public void setDesignAdvice(String designAdvice) {
            this.designAdvice = designAdvice;
        }

        public String getBuildingImg() {
            return buildingImg;
        }

        public void setBuildingImg(String buildingImg) {
            this.buildingImg = buildingImg;
        }

        public String getDesignImg() {
            return designImg;
        }

        public void setDesignImg(String designImg) {
            this.designImg = designImg;
        }

        public Object getHeatingLoadList() {
            return heatingLoadList;
        }

        public void setHeatingLoadList(Object heatingLoadList) {
            this.heatingLoadList = heatingLoadList;
        }

        public String getHeatingLoadJsonStr() {
            return heatingLoadJsonStr;
        }

        public void setHeatingLoadJsonStr(String heatingLoadJsonStr) {
            this.heatingLoadJsonStr = heatingLoadJsonStr;
        }

        public String getPipeName() {
            return pipeName;
        }

        public void setPipeName(String pipeName) {
            this.pipeName = pipeName;
        }

        public String getPipeDiameter() {
            return pipeDiameter;
        }

        public void setPipeDiameter(String pipeDiameter) {
            this.pipeDiameter = pipeDiameter;
        }

        public String getPipeLength() {
            return pipeLength;
        }

        public void setPipeLength(String pipeLength) {
            this.pipeLength = pipeLength;
        }

        public String getUnitResistanceLoss() {
            return unitResistanceLoss;
        }

        public void setUnitResistanceLoss(String unitResistanceLoss) {
            this.unitResistanceLoss = unitResistanceLoss;
        }

        public String getResistanceLoss() {
            return resistanceLoss;
        }

        public void setResistanceLoss(String resistanceLoss) {
            this.resistanceLoss = resistanceLoss;
        }

        public String getResistanceTotal() {
            return resistanceTotal;
        }

        public void setResistanceTotal(String resistanceTotal) {
            this.resistanceTotal = resistanceTotal;
        }

        public String getLocalResistance() {
            return localResistance;
        }

        public void setLocalResistance(String localResistance) {
            this.localResistance = localResistance;
        }

        public String getDeviceResistance() {
            return deviceResistance;
        }

        public void setDeviceResistance(String deviceResistance) {
            this.deviceResistance = deviceResistance;
        }

        public String getLocalResistanceTotal() {
            return localResistanceTotal;
        }

        public void setLocalResistanceTotal(String localResistanceTotal) {
            this.localResistanceTotal = localResistanceTotal;
        }

        public String getFlow() {
            return flow;
        }

        public void setFlow(String flow) {
            this.flow = flow;
        }

        public String getHeatingDeviceModel() {
            return heatingDeviceModel;
        }

        public void setHeatingDeviceModel(String heatingDeviceModel) {
            this.heatingDeviceModel = heatingDeviceModel;
        }

        public String getLift() {
            return lift;
        }

        public void setLift(String lift) {
            this.lift = lift;
        }

        public String getWaterPumpModel() {
            return waterPumpModel;
        }

        public void setWaterPumpModel(String waterPumpModel) {
            this.waterPumpModel = waterPumpModel;
        }

        public int getHeatingDevicePrice() {
            return heatingDevicePrice;
        }

        public void setHeatingDevicePrice(int heatingDevicePrice) {
            this.heatingDevicePrice = heatingDevicePrice;
        }

        public int getSubsidy() {
            return subsidy;
        }

        /**
         * Takes an int, so a caller holding a fractional amount such as 1250.5 must round or
         * truncate it before calling.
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

        public String getHeatingType() {
            return heatingType;
        }

        public void setHeatingType(String heatingType) {
            this.heatingType = heatingType;
        }

        public String getBuildingArea() {
            return buildingArea;
        }

        public void setBuildingArea(String buildingArea) {
            this.buildingArea = buildingArea;
        }

        /**
         * Returns the stored text; for example "0.5" needs Double.parseDouble, which throws
         * NumberFormatException on "" or non-numeric text and NullPointerException on null.
         */
        public String getUnitHeatingCost() {
            return unitHeatingCost;
        }

        public void setUnitHeatingCost(String unitHeatingCost) {
            this.unitHeatingCost = unitHeatingCost;
        }

        public String getHeatingCost() {
            return heatingCost;
        }

        public void setHeatingCost(String heatingCost) {
            this.heatingCost = heatingCost;
        }

        public String getUnitHeatingCost2() {
            return unitHeatingCost2;
        }

        public void setUnitHeatingCost2(String unitHeatingCost2) {
            this.unitHeatingCost2 = unitHeatingCost2;
        }

        public String getHeatingCost2() {
            return heatingCost2;
        }

        public void setHeatingCost2(String heatingCost2) {
            this.heatingCost2 = heatingCost2;
        }

        public double getSpecialheatingCost() {
            return specialheatingCost;
        }

        public void setSpecialheatingCost(double specialheatingCost) {
            this.specialheatingCost = specialheatingCost;
        }

        public double getHeatingSeasonCost() {
            return heatingSeasonCost;
        }

        public void setHeatingSeasonCost(double heatingSeasonCost) {
            this.heatingSeasonCost = heatingSeasonCost;
        }

        public double getHeatingSeasonCost2() {
            return heatingSeasonCost2;
        }

        public void setHeatingSeasonCost2(double heatingSeasonCost2) {
            this.heatingSeasonCost2 = heatingSeasonCost2;
        }

        public String getStatu() {
            return statu;
        }

        /**
         * Accepts any text, including null or empty, because no allowed set of states is enforced.
         */
        public void setStatu(String statu) {
            this.statu = statu;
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

        public int getRoleId() {
            return roleId;
        }

        public void setRoleId(int roleId) {
            this.roleId = roleId;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public int getUserAreaId() {
            return userAreaId;
        }

        public void setUserAreaId(int userAreaId) {
            this.userAreaId = userAreaId;
        }

        public String getUserAreaName() {
            return userAreaName;
        }

        public void setUserAreaName(String userAreaName) {
            this.userAreaName = userAreaName;
        }

        public Object getCompanyTypeId() {
            return companyTypeId;
        }

        public void setCompanyTypeId(Object companyTypeId) {
            this.companyTypeId = companyTypeId;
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

        /**
         * Stores the value as given without comparing it to lastUpdateTime.
         */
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

        /**
         * Overwrites without comparing to createTime, so an update time earlier than the creation
         * time is accepted as is.
         */
        public void setLastUpdateTime(long lastUpdateTime) {
            this.lastUpdateTime = lastUpdateTime;
        }

    }
}
