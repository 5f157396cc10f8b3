/*
 * Holds one map marker's data: five text fields, a LatLng position and a BitmapDescriptor icon,
 * each with a getter and setter that store values unchanged; every field begins null.
 */
package com.ralnevio.vadodara_mcr.get_set;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;

public class map_jugari_get_set
{
    /**
     * Package-private, so classes in this package can read or write these directly, skipping the
     * setters.
     */
    String JugariId,Accuse_Name,Address,PoliceStationName,Image1;
    LatLng mPosition;
    /**
     * Private, unlike the others, so it changes only via setIcon; the same descriptor object may
     * be shared by many instances.
     */
    private BitmapDescriptor icon;

    public String getJugariId() {
        return JugariId;
    }

    public void setJugariId(String jugariId) {
        JugariId = jugariId;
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
