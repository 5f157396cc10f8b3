/*
 * Holds one record as six public String fields with getters and setters that pass values through
 * unchanged, each null until set.
 */
package com.ralnevio.vadodara_mcr.get_set;

public class jugari_get_set
{
    /**
     * Latitude and Longitude are text, so "23.0" must be parsed, e.g. with Double.parseDouble,
     * before it can feed a LatLng.
     */
    public String JugariId,PoliceStationName,Accuse_Name,Address,Latitude,Longitude;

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

    public String getAccuse_Name() {
        return Accuse_Name;
    }

    public void setAccuse_Name(String accuse_Name) {
        Accuse_Name = accuse_Name;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getPoliceStationName() {
        return PoliceStationName;
    }

    public void setPoliceStationName(String policeStationName) {
        PoliceStationName = policeStationName;
    }

    public String getJugariId() {
        return JugariId;
    }

    /**
     * The id stays a string; compare ids with equals, since == tests reference identity.
     */
    public void setJugariId(String jugariId) {
        JugariId = jugariId;
    }
}
