package com.ralnevio.vadodara_mcr.get_set;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;

/**
 * Holds one map marker's data: nine text fields plus a LatLng position and a BitmapDescriptor icon
 * from the Google Maps SDK, each with a getter and setter that store the reference unchanged.
 * Position and icon are kept apart from the text, so whoever places the marker reads getmPosition
 * and getIcon and the text separately; nothing links them or checks that a position was set.
 */
public class map_arms_get_set
{
    /**
     * Package-private, so classes in this package may bypass the setters; code elsewhere must go
     * through them.
     */
    String Name,ArmesNumber,Address,ArmedLicence,ArmesDetail,
           PoliceStationName,Image1,ContactNumber,ArmedDetailsCheckId;
    LatLng mPosition;
    /**
     * Only this field is private, so the icon is reachable solely through getIcon and setIcon; it
     * stays null until set.
     */
    private BitmapDescriptor icon;

    public String getArmedDetailsCheckId() {
        return ArmedDetailsCheckId;
    }

    public void setArmedDetailsCheckId(String armedDetailsCheckId) {
        ArmedDetailsCheckId = armedDetailsCheckId;
    }

    public String getArmedLicence() {
        return ArmedLicence;
    }

    public void setArmedLicence(String armedLicence) {
        ArmedLicence = armedLicence;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getContactNumber() {
        return ContactNumber;
    }

    public void setContactNumber(String contactNumber) {
        ContactNumber = contactNumber;
    }

    public String getArmesNumber() {
        return ArmesNumber;
    }

    public void setArmesNumber(String armesNumber) {
        ArmesNumber = armesNumber;
    }

    public String getArmesDetail() {
        return ArmesDetail;
    }

    public void setArmesDetail(String armesDetail) {
        ArmesDetail = armesDetail;
    }

    public String getPoliceStationName() {
        return PoliceStationName;
    }

    public void setPoliceStationName(String policeStationName) {
        PoliceStationName = policeStationName;
    }

    public String getImage1() {
        return Image1;
    }

    public void setImage1(String image1) {
        Image1 = image1;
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
}
