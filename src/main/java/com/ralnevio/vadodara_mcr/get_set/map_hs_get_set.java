/*
 * Holds one map marker's data: six text fields, a LatLng position and a BitmapDescriptor icon,
 * each with a getter and setter that pass values through unchanged; all of them start null.
 */
package com.ralnevio.vadodara_mcr.get_set;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;

public class map_hs_get_set
{
    /**
     * Name and address share one field, AccusedName_Address, so any split into parts is up to the
     * reader of the value; both ids are text and compare with equals.
     */
    String HistorySheetDetailsId,HistorySheetId,AccusedName_Address,Remarks,PoliceStationId,PoliceStationName;
    LatLng mPosition;
    private BitmapDescriptor icon;

    public String getHistorySheetDetailsId() {
        return HistorySheetDetailsId;
    }

    public void setHistorySheetDetailsId(String historySheetDetailsId) {
        HistorySheetDetailsId = historySheetDetailsId;
    }

    public String getHistorySheetId() {
        return HistorySheetId;
    }

    public void setHistorySheetId(String historySheetId) {
        HistorySheetId = historySheetId;
    }

    public String getAccusedName_Address() {
        return AccusedName_Address;
    }

    public void setAccusedName_Address(String accusedName_Address) {
        AccusedName_Address = accusedName_Address;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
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

    public LatLng getmPosition() {
        return mPosition;
    }

    /**
     * No null check: setting null leaves getmPosition returning null, which map code must handle
     * before placing a marker.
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
