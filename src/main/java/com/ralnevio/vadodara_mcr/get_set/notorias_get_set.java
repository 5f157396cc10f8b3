/*
 * Holds one record as nine public String fields, each reached either through a getter and a setter
 * that pass values through unchanged or directly, since the fields are public; every field starts
 * null.
 */
package com.ralnevio.vadodara_mcr.get_set;

public class notorias_get_set
{
    /**
     * Name and address share one field, AropiName_Address; Latitude and Longitude are text and
     * must be parsed, e.g. Double.parseDouble("22.3") gives 22.3, before use as numbers.
     */
    public String NotoriyasId,PoliceStationId,PoliceStationName,CreatedUserId,
            GunhaRegisterNumber,ShortName,AropiName_Address,Latitude,Longitude;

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

    public String getAropiName_Address() {
        return AropiName_Address;
    }

    public void setAropiName_Address(String aropiName_Address) {
        AropiName_Address = aropiName_Address;
    }

    public String getCreatedUserId() {
        return CreatedUserId;
    }

    public void setCreatedUserId(String createdUserId) {
        CreatedUserId = createdUserId;
    }

    public String getGunhaRegisterNumber() {
        return GunhaRegisterNumber;
    }

    /**
     * No format check is made: any string, null included, is kept as the register number.
     */
    public void setGunhaRegisterNumber(String gunhaRegisterNumber) {
        GunhaRegisterNumber = gunhaRegisterNumber;
    }

    public String getNotoriyasId() {
        return NotoriyasId;
    }

    /**
     * The id is kept as text; two ids match via equals, not ==.
     */
    public void setNotoriyasId(String notoriyasId) {
        NotoriyasId = notoriyasId;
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

    public String getShortName() {
        return ShortName;
    }

    public void setShortName(String shortName) {
        ShortName = shortName;
    }
}
