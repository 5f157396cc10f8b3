/*
 * Holds one map marker's data: five text fields, a LatLng position and a BitmapDescriptor icon,
 * each read and written through getters and setters that keep values as given; all start null.
 */
package com.ralnevio.vadodara_mcr.get_set;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;

public class map_tapori_get_set
{
    /**
     * Package-private, so classes in this package can assign these without the setters; none is
     * validated.
     */
    String TaporiCheckId,Name,Address,PoliceStationName,Image1;
    LatLng mPosition;
    private BitmapDescriptor icon;

    public String getTaporiCheckId() {
        return TaporiCheckId;
    }

    /**
     * The id is kept as text; compare it with equals, since == tests reference identity.
     */
    public void setTaporiCheckId(String taporiCheckId) {
        TaporiCheckId = taporiCheckId;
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

    public String getImage1() {
        return Image1;
    }

    public void setImage1(String image1) {
        Image1 = image1;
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

    /**
     * Overwrites the position reference; passing null clears it.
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
