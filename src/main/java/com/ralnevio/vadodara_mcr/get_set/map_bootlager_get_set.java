/*
 * Holds one map marker's data: seven text fields, a LatLng position and a BitmapDescriptor icon,
 * each behind a getter and setter that store values unchanged. The text and the two map values are
 * set independently, so a caller must set the position before using it, because it starts null.
 */
package com.ralnevio.vadodara_mcr.get_set;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;

public class map_bootlager_get_set
{
    /**
     * Package-private fields, reachable directly from this package; the two id fields are separate
     * strings with no link enforced between them.
     */
    String Prohi_bootlaggersId,PoliceStationId,PoliceStationName,Accuse_Name,
            Address,Prohi_bootlaggersCheckId,Image1;
    LatLng mPosition;
    private BitmapDescriptor icon;

    public String getProhi_bootlaggersCheckId() {
        return Prohi_bootlaggersCheckId;
    }

    public void setProhi_bootlaggersCheckId(String prohi_bootlaggersCheckId) {
        Prohi_bootlaggersCheckId = prohi_bootlaggersCheckId;
    }

    public String getProhi_bootlaggersId() {
        return Prohi_bootlaggersId;
    }

    public void setProhi_bootlaggersId(String prohi_bootlaggersId) {
        Prohi_bootlaggersId = prohi_bootlaggersId;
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

    public String getImage1() {
        return Image1;
    }

    public void setImage1(String image1) {
        Image1 = image1;
    }

    public LatLng getmPosition() {
        return mPosition;
    }

    /**
     * LatLng is immutable in the Maps SDK, so keeping the reference shares no state that can
     * change later.
     */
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
