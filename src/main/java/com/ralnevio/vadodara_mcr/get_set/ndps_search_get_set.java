/*
 * Holds one search result as sixteen public String fields, each with a getter and a setter that
 * copy references unchanged. Every value, including the ids, the IsActive and IsDelete values and
 * ModifiedDate, is text, so callers must interpret it themselves. The setters do no checking, and
 * every field starts null.
 */
package com.ralnevio.vadodara_mcr.get_set;

public class ndps_search_get_set
{
    /**
     * IsActive and IsDelete are strings, not booleans, so a test must compare text with equals;
     * "true" and "1" do not match each other.
     */
    public String NDPSID,AccusedName,Address,Image,GunhaRegisterNumber,
            DivisionId,DivisionName,PoliceStationId,PoliceStationName,
            ZoneId,ZoneName,CreatedUserId,IsActive,IsDelete,ModifiedUserId,ModifiedDate;

    public String getAccusedName() {
        return AccusedName;
    }

    public void setAccusedName(String accusedName) {
        AccusedName = accusedName;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getCreatedUserId() {
        return CreatedUserId;
    }

    public void setCreatedUserId(String createdUserId) {
        CreatedUserId = createdUserId;
    }

    public String getDivisionId() {
        return DivisionId;
    }

    public void setDivisionId(String divisionId) {
        DivisionId = divisionId;
    }

    public String getDivisionName() {
        return DivisionName;
    }

    public void setDivisionName(String divisionName) {
        DivisionName = divisionName;
    }

    public String getGunhaRegisterNumber() {
        return GunhaRegisterNumber;
    }

    public void setGunhaRegisterNumber(String gunhaRegisterNumber) {
        GunhaRegisterNumber = gunhaRegisterNumber;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }

    public String getIsActive() {
        return IsActive;
    }

    /**
     * Accepts any text, including null or an empty string; no value is rejected.
     */
    public void setIsActive(String isActive) {
        IsActive = isActive;
    }

    public String getIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(String isDelete) {
        IsDelete = isDelete;
    }

    public String getModifiedDate() {
        return ModifiedDate;
    }

    /**
     * ModifiedDate is stored as text with no parsing, so comparing two dates as strings orders
     * them by characters, which matches time order only if both share one fixed format.
     */
    public void setModifiedDate(String modifiedDate) {
        ModifiedDate = modifiedDate;
    }

    public String getModifiedUserId() {
        return ModifiedUserId;
    }

    public void setModifiedUserId(String modifiedUserId) {
        ModifiedUserId = modifiedUserId;
    }

    public String getNDPSID() {
        return NDPSID;
    }

    /**
     * this. is needed because the parameter hides the field of the same name.
     */
    public void setNDPSID(String NDPSID) {
        this.NDPSID = NDPSID;
    }

    public String getPoliceStationId() {
        return PoliceStationId;
    }

    public void setPoliceStationId(String policeStationId) {
        PoliceStationId = policeStationId;
    }

    public String getPoliceStationName() {
        return PoliceStationName;
    }

    public void setPoliceStationName(String policeStationName) {
        PoliceStationName = policeStationName;
    }

    public String getZoneId() {
        return ZoneId;
    }

    public void setZoneId(String zoneId) {
        ZoneId = zoneId;
    }

    public String getZoneName() {
        return ZoneName;
    }

    public void setZoneName(String zoneName) {
        ZoneName = zoneName;
    }
}
