/*
 * Holds one map item: a LatLng position, a BitmapDescriptor icon and eight private text fields,
 * and declares itself a ClusterItem from the Maps utility library so instances can be passed where
 * cluster items are expected. The full constructor copies position and icon out of a MarkerOptions
 * and takes the text as arguments; the empty constructor leaves every field null for the setters
 * to fill. Getters and setters store and return references unchanged.
 */
package com.ralnevio.vadodara_mcr.get_set;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.ClusterItem;

public class map_mcr_get_set implements ClusterItem
{
    /**
     * Filled from markerOptions.getPosition() at construction or later via setmPosition; it is the
     * value getmPosition returns.
     */
    private LatLng mPosition;
    private BitmapDescriptor icon;
    private String MCRCheckId,Criminal_name,Criminal_address,Local_MOB_no,District_MOB_no,
            Sub_MO,MO,PoliceStationName;

    /**
     * Argument order matters: eight String parameters follow the MarkerOptions, and swapping two
     * of them compiles silently since all share one type.
     */
    public map_mcr_get_set(MarkerOptions markerOptions,String MCRCheckId,String Criminal_name,
                           String Criminal_address, String Local_MOB_no, String District_MOB_no,
                           String Sub_MO, String MO, String PoliceStationName)
    {
        // Reads position and icon once; later calls on the same MarkerOptions do not change these
        // fields, and a null markerOptions throws NullPointerException here.
        this.mPosition = markerOptions.getPosition();
        this.icon = markerOptions.getIcon();
        this.MCRCheckId = MCRCheckId;
        this.Criminal_name = Criminal_name;
        this.Criminal_address = Criminal_address;
        this.Local_MOB_no = Local_MOB_no;
        this.District_MOB_no = District_MOB_no;
        this.Sub_MO = Sub_MO;
        this.MO = MO;
        this.PoliceStationName = PoliceStationName;
    }

    /**
     * Leaves position, icon and all text null; set them before any code reads them.
     */
    public map_mcr_get_set(){
    }

    public String getMCRCheckId() {
        return MCRCheckId;
    }

    public void setMCRCheckId(String MCRCheckId) {
        this.MCRCheckId = MCRCheckId;
    }

    public String getCriminal_name() {
        return Criminal_name;
    }

    public void setCriminal_name(String criminal_name) {
        Criminal_name = criminal_name;
    }

    public String getCriminal_address() {
        return Criminal_address;
    }

    public void setCriminal_address(String criminal_address) {
        Criminal_address = criminal_address;
    }

    public String getLocal_MOB_no() {
        return Local_MOB_no;
    }

    public void setLocal_MOB_no(String local_MOB_no) {
        Local_MOB_no = local_MOB_no;
    }

    public String getDistrict_MOB_no() {
        return District_MOB_no;
    }

    public void setDistrict_MOB_no(String district_MOB_no) {
        District_MOB_no = district_MOB_no;
    }

    public String getSub_MO() {
        return Sub_MO;
    }

    public void setSub_MO(String sub_MO) {
        Sub_MO = sub_MO;
    }

    public String getMO() {
        return MO;
    }

    public void setMO(String MO) {
        this.MO = MO;
    }

    public String getPoliceStationName() {
        return PoliceStationName;
    }

    public void setPoliceStationName(String policeStationName) {
        PoliceStationName = policeStationName;
    }

    public LatLng getmPosition() {
        return mPosition;
    }

    public void setmPosition(LatLng mPosition) {
        this.mPosition = mPosition;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    @Override
    public LatLng getPosition() {
        return null;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getSnippet() {
        return null;
    }
}
