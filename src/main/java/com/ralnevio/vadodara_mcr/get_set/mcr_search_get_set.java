/*
 * Holds one search result as ten public String fields, each paired with a getter and setter that
 * store and return values unchanged, so fields and accessors are interchangeable. Every field is
 * null until set.
 */
package com.ralnevio.vadodara_mcr.get_set;

public class mcr_search_get_set
{
    /**
     * Latitude and Longitude are text; turning them into a position needs parsing, e.g. "22.31" to
     * 22.31 via Double.parseDouble, which throws on blank input. Criminal_no and Criminal_no_a are
     * distinct fields set independently.
     */
    public String Criminal_name,IPC_section,Local_MOB_no,Criminal_address,Sub_MO,Criminal_no,Latitude,
            Longitude,Criminal_no_a,McrCheckNumber;

    public String getCriminal_name() {
        return Criminal_name;
    }

    public void setCriminal_name(String criminal_name) {
        Criminal_name = criminal_name;
    }

    public String getIPC_section() {
        return IPC_section;
    }

    /**
     * The parameter shares the field's name, so this. picks the field; without it the field would
     * stay null.
     */
    public void setIPC_section(String IPC_section) {
        this.IPC_section = IPC_section;
    }

    public String getLocal_MOB_no() {
        return Local_MOB_no;
    }

    public void setLocal_MOB_no(String local_MOB_no) {
        Local_MOB_no = local_MOB_no;
    }

    public String getCriminal_address() {
        return Criminal_address;
    }

    public void setCriminal_address(String criminal_address) {
        Criminal_address = criminal_address;
    }

    public String getSub_MO() {
        return Sub_MO;
    }

    public void setSub_MO(String sub_MO) {
        Sub_MO = sub_MO;
    }

    public String getCriminal_no() {
        return Criminal_no;
    }

    public void setCriminal_no(String criminal_no) {
        Criminal_no = criminal_no;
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

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public String getCriminal_no_a() {
        return Criminal_no_a;
    }

    public void setCriminal_no_a(String criminal_no_a) {
        Criminal_no_a = criminal_no_a;
    }

    public String getMcrCheckNumber() {
        return McrCheckNumber;
    }

    public void setMcrCheckNumber(String mcrCheckNumber) {
        McrCheckNumber = mcrCheckNumber;
    }
}
