/*
 * Carries one search result as plain text: eighteen public String fields, each paired with a
 * getter and a setter that read or write it with no checks or conversion. Callers can fill a
 * record through the setters or by assigning the fields directly, since both reach the same
 * storage, and nothing ties the fields to one another. A new instance starts with every field null
 * until set.
 */
package com.ralnevio.vadodara_mcr.get_set;

public class absconder_search_get_set
{
    /**
     * Ids and numbers such as the division, station and zone ids are kept as text, so they compare
     * with equals, not ==, and sorting them orders by characters, placing "10" before "9".
     */
    public String NastaFarata_Id,Address,Name,PosteGunaNumber,District,AddressDistrict,City,
            CRPC70,CRPC299,CRPC82,CRPC83,CasePages,
            DivisionId,DivisionName,PoliceStationId,PoliceStationName,ZoneId,ZoneName;

    public String getNastaFarata_Id() {
        return NastaFarata_Id;
    }

    /**
     * Stores the reference as given: null or an empty string are accepted, so a caller that needs
     * an id must test for both.
     */
    public void setNastaFarata_Id(String nastaFarata_Id) {
        NastaFarata_Id = nastaFarata_Id;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getPosteGunaNumber() {
        return PosteGunaNumber;
    }

    public void setPosteGunaNumber(String posteGunaNumber) {
        PosteGunaNumber = posteGunaNumber;
    }

    public String getDistrict() {
        return District;
    }

    public void setDistrict(String district) {
        District = district;
    }

    public String getAddressDistrict() {
        return AddressDistrict;
    }

    public void setAddressDistrict(String addressDistrict) {
        AddressDistrict = addressDistrict;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getCRPC70() {
        return CRPC70;
    }

    /**
     * The parameter shadows the field, so this. is needed here; without it the assignment would
     * write the parameter to itself and leave the field null.
     */
    public void setCRPC70(String CRPC70) {
        this.CRPC70 = CRPC70;
    }

    public String getCRPC299() {
        return CRPC299;
    }

    public void setCRPC299(String CRPC299) {
        this.CRPC299 = CRPC299;
    }

    public String getCRPC82() {
        return CRPC82;
    }

    public void setCRPC82(String CRPC82) {
        this.CRPC82 = CRPC82;
    }

    public String getCRPC83() {
        return CRPC83;
    }

    public void setCRPC83(String CRPC83) {
        this.CRPC83 = CRPC83;
    }

    public String getCasePages() {
        return CasePages;
    }

    public void setCasePages(String casePages) {
        CasePages = casePages;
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
