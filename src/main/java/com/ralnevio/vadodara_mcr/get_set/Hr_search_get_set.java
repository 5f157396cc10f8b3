/*
 * Holds one record as five String fields with a matching getter and setter for each; nothing is
 * validated, parsed or derived.
 */
package com.ralnevio.vadodara_mcr.get_set;

public class Hr_search_get_set {

    /**
     * Fields are public, so callers may bypass the accessors; both routes read and write the same
     * value.
     */
    public String AccusedName_Address;
    public String PoliceStationName;
    public String HistorySheeterId;
    /**
     * Coordinates stay text, so callers must parse them before numeric use.
     */
    public String Latitude;
    public String Longitude;

    public String getAccusedName_Address() {
        return AccusedName_Address;
    }

    public void setAccusedName_Address(String accusedName_Address) {
        AccusedName_Address = accusedName_Address;
    }

    public String getPoliceStationName() {
        return PoliceStationName;
    }

    public void setPoliceStationName(String policeStationName) {
        PoliceStationName = policeStationName;
    }

    public String getHistorySheeterId() {
        return HistorySheeterId;
    }

    public void setHistorySheeterId(String historySheeterId) {
        HistorySheeterId = historySheeterId;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public String getLongitude() {
        return Longitude;
    }

    /**
     * Stores the argument as given, including null or empty strings.
     */
    public void setLongitude(String longitude) {
        Longitude = longitude;
    }
}
