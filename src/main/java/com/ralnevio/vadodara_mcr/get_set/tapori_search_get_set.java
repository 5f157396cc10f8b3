/*
 * Holds one search result as eight public String fields with plain getters and setters that store
 * and return values unchanged. Latitude and Longitude are kept as text, so callers must parse them
 * to numbers before using them as coordinates. A missing or non-numeric value only surfaces at
 * that parsing step.
 */
package com.ralnevio.vadodara_mcr.get_set;

public class tapori_search_get_set {

    public  String Latitude;
    public  String Longitude;
    public  String Address;
    public  String DivisionName;
    /**
     * Images is a single String, not a list; any splitting into several entries happens outside
     * this class.
     */
    public  String Images;
    public  String TaporiId;
    public  String Name;
    public  String PoliceStationName;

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

    public String getImages() {
        return Images;
    }

    public void setImages(String images) {
        Images = images;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getDivisionName() {
        return DivisionName;
    }

    public void setDivisionName(String divisionName) {
        DivisionName = divisionName;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getPoliceStationName() {
        return PoliceStationName;
    }

    public void setPoliceStationName(String policeStationName) {
        PoliceStationName = policeStationName;
    }

    public String getTaporiId() {
        return TaporiId;
    }

    public void setTaporiId(String taporiId) {
        TaporiId = taporiId;
    }
}
