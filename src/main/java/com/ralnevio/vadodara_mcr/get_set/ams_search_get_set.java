/*
 * Holds one search result as eight public String fields with matching getters and setters that
 * store and return values unchanged; every field is null until assigned.
 */
package com.ralnevio.vadodara_mcr.get_set;

public class ams_search_get_set
{
    /**
     * Latitude and Longitude stay as text, so map code must parse them first, for example
     * Double.parseDouble("22.3") gives 22.3, and a blank or non-numeric value throws
     * NumberFormatException.
     */
    public String Name,ArmesNumber,Address,ArmedLicence,PoliceStationName,Latitude,Longitude,ArmesDetails;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getArmesNumber() {
        return ArmesNumber;
    }

    public void setArmesNumber(String armesNumber) {
        ArmesNumber = armesNumber;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getArmedLicence() {
        return ArmedLicence;
    }

    public void setArmedLicence(String armedLicence) {
        ArmedLicence = armedLicence;
    }

    public String getPoliceStationName() {
        return PoliceStationName;
    }

    public void setPoliceStationName(String policeStationName) {
        PoliceStationName = policeStationName;
    }

    public String getLatitude() {
        return Latitude;
    }

    /**
     * No range check is made: a value such as "200" is stored as readily as "22.3".
     */
    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public String getArmesDetails() {
        return ArmesDetails;
    }

    public void setArmesDetails(String armesDetails) {
        ArmesDetails = armesDetails;
    }
}
