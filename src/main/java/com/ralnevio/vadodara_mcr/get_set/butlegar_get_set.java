/*
 * Holds one record as nine public String fields, read and written through plain getters and
 * setters or directly, since the fields are public; nothing is validated, and each field starts
 * null.
 */
package com.ralnevio.vadodara_mcr.get_set;

public class butlegar_get_set
{
    /**
     * Coordinates are text and must be parsed before use as a map position; DivisionName and
     * ZoneName are carried by name only, with no id fields alongside them.
     */
    public String Prohi_bootlaggersId,PoliceStationName,Address,
            Latitude,Longitude,DivisionName,ZoneName,Remarks,Accuse_Name;

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public String getDivisionName() {
        return DivisionName;
    }

    public void setDivisionName(String divisionName) {
        DivisionName = divisionName;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getProhi_bootlaggersId() {
        return Prohi_bootlaggersId;
    }

    /**
     * Accepts any string, including null, so a set id alone does not show that the other fields
     * were filled.
     */
    public void setProhi_bootlaggersId(String prohi_bootlaggersId) {
        Prohi_bootlaggersId = prohi_bootlaggersId;
    }

    public String getPoliceStationName() {
        return PoliceStationName;
    }

    public void setPoliceStationName(String policeStationName) {
        PoliceStationName = policeStationName;
    }

    public String getZoneName() {
        return ZoneName;
    }

    public void setZoneName(String zoneName) {
        ZoneName = zoneName;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getAccuse_Name() {
        return Accuse_Name;
    }

    public void setAccuse_Name(String accuse_Name) {
        Accuse_Name = accuse_Name;
    }
}
