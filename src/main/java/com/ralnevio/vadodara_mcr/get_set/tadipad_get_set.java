/*
 * Holds one record as fourteen public String fields, each paired with a getter and setter that
 * read or write that field directly, with no checks, trimming or type conversion. Because the
 * fields are public, code can bypass the accessors, and both routes see the same value. Ids, names
 * and dates all stay as text, so callers handle any parsing, comparison or formatting.
 */
package com.ralnevio.vadodara_mcr.get_set;

public class tadipad_get_set {

    /**
     * Every field starts as null and stays null until assigned, so getters on a freshly built
     * object return null rather than an empty string.
     */
    public String Remarks;
    public String ZoneName;
    public String DivisionId;
    public String PoliceStationName;
    public String Tadipar_No_Date;
    public String DivisionName;
    public String TadiparName;
    public String ZoneId;
    /**
     * End and start dates are independent strings; nothing here checks their format or that the
     * end falls after the start.
     */
    public String Tadipar_EndDate;
    public String Tadipar_StartDate;
    public String PoliceStationId;
    public String TadiparAddress;
    public String TadiparId;
    public String Section;

    /**
     * Each accessor returns or replaces the stored reference as is; a setter given null clears the
     * field.
     */
    public String getTadiparId() {
        return TadiparId;
    }

    public void setTadiparId(String tadiparId) {
        TadiparId = tadiparId;
    }

    public String getSection() {
        return Section;
    }

    public void setSection(String section) {
        Section = section;
    }

    public String getTadiparName() {
        return TadiparName;
    }

    public void setTadiparName(String tadiparName) {
        TadiparName = tadiparName;
    }

    public String getTadiparAddress() {
        return TadiparAddress;
    }

    public void setTadiparAddress(String tadiparAddress) {
        TadiparAddress = tadiparAddress;
    }

    public String getTadipar_No_Date() {
        return Tadipar_No_Date;
    }

    public void setTadipar_No_Date(String tadipar_No_Date) {
        Tadipar_No_Date = tadipar_No_Date;
    }

    public String getTadipar_StartDate() {
        return Tadipar_StartDate;
    }

    public void setTadipar_StartDate(String tadipar_StartDate) {
        Tadipar_StartDate = tadipar_StartDate;
    }

    public String getTadipar_EndDate() {
        return Tadipar_EndDate;
    }

    public void setTadipar_EndDate(String tadipar_EndDate) {
        Tadipar_EndDate = tadipar_EndDate;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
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
