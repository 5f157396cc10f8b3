/*
 * Builds a record search screen whose form, request and result list all depend on the integer
 * category read from the fragment arguments. On creation it loads the police station list, and for
 * category 1 also an MO list and, once a station is picked, a bit list. Each loader is an
 * AsyncTask: its background step fills shared lists and sets the shared flag and msg fields, and
 * its onPostExecute reads them on the main thread to bind a spinner. Pressing search builds a
 * category-specific query URL from stored preferences and the form, then runs SearchRequest.
 * That task parses the rows into the category's list and binds a matching adapter with a record
 * count.
 */
package com.ralnevio.vadodara_mcr.Fragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnevio.vadodara_mcr.Adapter.HR_search_Adapter;
import com.ralnevio.vadodara_mcr.Adapter.Ndps_Adapter;
import com.ralnevio.vadodara_mcr.Adapter.absconder_search_Adapter;
import com.ralnevio.vadodara_mcr.Adapter.ams_search_Adapter;
import com.ralnevio.vadodara_mcr.Adapter.butlegar_Adapter;
import com.ralnevio.vadodara_mcr.Adapter.jugari_search_Adapter;
import com.ralnevio.vadodara_mcr.Adapter.mcr_search_Adapter;
import com.ralnevio.vadodara_mcr.Adapter.notorias_Adapter;
import com.ralnevio.vadodara_mcr.Adapter.tadipad_Adapter;
import com.ralnevio.vadodara_mcr.Adapter.tapori_search_Adapter;
import com.ralnevio.vadodara_mcr.CustomeView.Internet_Dialog;
import com.ralnevio.vadodara_mcr.CustomeView.WrappableGridLayoutManager;
import com.ralnevio.vadodara_mcr.R;
import com.ralnevio.vadodara_mcr.get_set.Hr_search_get_set;
import com.ralnevio.vadodara_mcr.get_set.absconder_search_get_set;
import com.ralnevio.vadodara_mcr.get_set.ams_search_get_set;
import com.ralnevio.vadodara_mcr.get_set.butlegar_get_set;
import com.ralnevio.vadodara_mcr.get_set.jugari_get_set;
import com.ralnevio.vadodara_mcr.get_set.mcr_search_get_set;
import com.ralnevio.vadodara_mcr.get_set.ndps_search_get_set;
import com.ralnevio.vadodara_mcr.get_set.notorias_get_set;
import com.ralnevio.vadodara_mcr.get_set.tadipad_get_set;
import com.ralnevio.vadodara_mcr.get_set.tapori_search_get_set;
import com.ralnevio.vadodara_mcr.helper.ApplicationPreferences;
import com.ralnevio.vadodara_mcr.helper.JSONUtility;
import com.ralnevio.vadodara_mcr.helper.ServiceHandler;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All screen state lives in instance fields. The AsyncTask inner classes write those fields off
 * the main thread and read them back in onPostExecute, so each parse method and the task that
 * calls it must stay paired.
 */
public class Mcr_Search extends Fragment_Base_Fragment {

    ServiceHandler sh;
    String jsonresponse;
    /**
     * Checked in onDestroy: if they refer to a task that has not finished, that task is cancelled
     * with interruption. task is the last station, search or bit load started, task_mob the MO load.
     */
    AsyncTask<Void, Void, Void> task, task_mob;

    private Context mContext;
    /**
     * The station, search and bit tasks each reassign dialog in onPreExecute. dialog_mon belongs
     * only to the MO task, so its progress dialog can be open at the same time as the station one
     * without either losing its reference.
     */
    Dialog dialog,dialog_mon;
    View view;
    ImageView img_search,img_mo;
    EditText edit_vihical,edit_name;
    RecyclerView recycle_mcr;
    TextView txt_row_count;
    String url;
    Spinner spinner_police_station,spinner_bit,spinner_mo;
    LinearLayout lin_spin_currency,lin_spin_bit,lin_name,lin_spin_mo;

    /**
     * Category code from the "catt" argument, 0 when absent. Values 1, 2, 3, 4, 5, 7, 8, 10, 11
     * and 12 each select a form layout in init, an endpoint on search, a parse branch in
     * getSearchResult and an adapter in SearchRequest. Any other value matches none of these
     * branches.
     */
    int cat;
    ProgressDialog pDialog;
    /**
     * Result flag shared by all loaders. Each parse method sets it to 1 only after a successful
     * parse and to 0 otherwise, and the matching onPostExecute reads it to decide whether to bind
     * data.
     */
    int flag=0;
    /**
     * Parallel lists for the station spinner: index i of list_police_station is the name shown and
     * index i of list_police_station_id is the id sent, with the placeholder at index 0. They are
     * created in init and filled by getPoliceStationList.
     */
    ArrayList<String>list_police_station;
    ArrayList<String>list_police_station_id;

    /**
     * Same pairing for the bit spinner: list_bit holds names and list_bit_id holds ids at matching
     * positions, and both are reset on each bit load.
     */
    ArrayList<String>list_bit=new ArrayList<>();
    ArrayList<String>list_bit_id =new ArrayList<>();
    /**
     * Choices for the MO spinner. The selected string itself is sent, not an id, and index 0 is an
     * empty entry.
     */
    ArrayList<String>list_mob =new ArrayList<>();
    /**
     * msg carries the response's Headers text to the toast after a failed search. mo_id is the
     * selected MO string and is used only in the category 1 query.
     */
    String msg="",mo_id="";
    /**
     * police_station_id is the selected police station id and bit is the selected bit id. Both
     * start empty and are set by the spinner listeners, and the search button refuses to run while
     * police_station_id equals the placeholder id "000".
     */
    String police_station_id="",bit="";

    //Array object
    ArrayList<mcr_search_get_set> mcr_array = new ArrayList<>();
    /**
     * One result list per category. getSearchResult clears them at the start of each parse and
     * fills only the list for the current cat, and SearchRequest builds its adapter from
     * that same list.
     */
    ArrayList<Hr_search_get_set> hr_array = new ArrayList<>();
    ArrayList<ams_search_get_set> ams_array = new ArrayList<>();
    ArrayList<tapori_search_get_set> tapori_array = new ArrayList<>();
    private ArrayList<jugari_get_set> jugari_array = new ArrayList<>();
    ArrayList<butlegar_get_set> butleger_array = new ArrayList<>();
    ArrayList<notorias_get_set> notorias_array = new ArrayList<>();
    ArrayList<ndps_search_get_set> ndps_array = new ArrayList<>();
    ArrayList<absconder_search_get_set> abconder_array = new ArrayList<>();
    ArrayList<tadipad_get_set> tadipad_array = new ArrayList<>();

    /**
     * Inflates with a null parent, so the root layout gets no parent layout params, then wires
     * everything in init.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.search_mcr,null);
        init(view);
        return view;
    }
    /**
     * Binds the views, adapts the form to cat, starts the station load (plus the MO load for
     * category 1) and installs the search handler. It must run while the fragment is attached,
     * because it reads getActivity(), getArguments() and resources.
     */
    private void init(View v) {
        mContext =getActivity();
        sh = new ServiceHandler();
        img_search = v.findViewById(R.id.img_search);
        edit_vihical = v.findViewById(R.id.edit_vihical);
        edit_name = v.findViewById(R.id.edit_name);
        recycle_mcr = v.findViewById(R.id.recycle_mcr);
        txt_row_count = v.findViewById(R.id.txt_row_count);
        spinner_bit = v.findViewById(R.id.spinner_bit);
        lin_spin_bit = v.findViewById(R.id.lin_spin_bit);
        spinner_police_station = v.findViewById(R.id.spinner_police_station);
        lin_spin_currency = v.findViewById(R.id.lin_spin_currency);
        lin_name = v.findViewById(R.id.lin_name);
        lin_spin_mo = v.findViewById(R.id.lin_spin_mo);
        spinner_mo = v.findViewById(R.id.spinner_mo);

        // The station lists are created fresh here, and getPoliceStationList only appends to
        // them, so they must exist before that task's background step runs.
        list_police_station =new ArrayList<>();
        list_police_station_id =new ArrayList<>();

        // The surrounding layouts forward taps to their spinners, so tapping anywhere on the row
        // opens the dropdown.
        lin_spin_currency.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinner_police_station.performClick();
            }
        });
        lin_spin_mo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinner_mo.performClick();
            }
        });
        // Every category shows its results in this one RecyclerView. Nested scrolling is turned
        // off so the list moves with its scrolling parent instead of scrolling on its own.
        WrappableGridLayoutManager gridLayoutManager = new WrappableGridLayoutManager(getActivity(), 1);
        recycle_mcr.setLayoutManager(gridLayoutManager);
        recycle_mcr.setNestedScrollingEnabled(false);
        // Without arguments, or if reading "catt" throws, cat keeps its field default of 0, and
        // none of the category branches below apply.
        Bundle bundle =getArguments();
        if (bundle != null) {
            try {
                cat = bundle.getInt("catt", 0);
            }catch (Exception e){

            }
        }
            // Form setup per category. Category 1 alone shows both text fields and the MO spinner,
            // and category 3 also keeps both fields. Every other category hides the name row and
            // uses edit_vihical as the name field, which is why their search URLs read the name
            // from edit_vihical.
            if (cat == 1) {
                edit_name.setHint("Enter Name");
                edit_vihical.setHint("Enter MCR Number");
                lin_spin_mo.setVisibility(View.VISIBLE);

                // Only category 1 needs the MO list, so only this branch requests it. url is
                // handed to the task constructor at once, so reassigning url below for the station
                // request does not change this task.
                if (isNetworkAvailable()) {
                    url = getResources().getString(R.string.base_url_admin) + "apiMonumber/GetMonumberSelection";
                    task_mob = new MoRequest(url).execute();
                } else {
                    Internet_Dialog.showDialog(getActivity());
                }
            } else if (cat == 2) {
                // Category 2 keeps a single text field, and its value is sent as name.
                lin_name.setVisibility(View.GONE);
                edit_vihical.setHint("Enter Name");
                lin_spin_mo.setVisibility(View.GONE);
            } else if (cat == 3) {
                lin_spin_mo.setVisibility(View.GONE);
                edit_name.setHint("Enter Name");
                edit_vihical.setHint("Enter Parvana Number");
            } else if (cat == 4) {
                // Categories 4, 7, 8, 10, 5, 11 and 12 all get this same single-field form. They
                // differ only in the request URL and in how the response is parsed.
                lin_spin_mo.setVisibility(View.GONE);
                lin_name.setVisibility(View.GONE);
                edit_vihical.setHint("Enter Name");
            } else if (cat == 7) {
                lin_spin_mo.setVisibility(View.GONE);
                lin_name.setVisibility(View.GONE);
                edit_vihical.setHint("Enter Name");
            } else if (cat == 8) {
                lin_spin_mo.setVisibility(View.GONE);
                lin_name.setVisibility(View.GONE);
                edit_vihical.setHint("Enter Name");
            } else if (cat == 10) {
                lin_spin_mo.setVisibility(View.GONE);
                lin_name.setVisibility(View.GONE);
                edit_vihical.setHint("Enter Name");
            } else if (cat == 5) {
                lin_spin_mo.setVisibility(View.GONE);
                lin_name.setVisibility(View.GONE);
                edit_vihical.setHint("Enter Name");
            } else if (cat == 11) {
                lin_spin_mo.setVisibility(View.GONE);
                lin_name.setVisibility(View.GONE);
                edit_vihical.setHint("Enter Name");
            }else if(cat==12){
                lin_spin_mo.setVisibility(View.GONE);
                lin_name.setVisibility(View.GONE);
                edit_vihical.setHint("Enter Name");
            }
        // The station list is loaded for every category, because every search query carries a
        // PoliceStationId.
        if (isNetworkAvailable()) {
            url =getResources().getString(R.string.base_url_admin) + "apiPoliceStation/GetPoliceStation";
            task = new PoliceStationRequest(url).execute();
        } else {
            Internet_Dialog.showDialog(getActivity());
        }
        // Search handler: checks the station choice, builds the query URL for cat and starts
        // SearchRequest, or shows the offline alert.
        img_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "000" is the id paired with the placeholder row, so this check blocks a search
                // when the placeholder is still selected.
                if (! police_station_id.equalsIgnoreCase("000")){
                    // Reset before the request, so a response that never reaches the success
                    // branch leaves flag at 0. SearchRequest then takes its message path
                    // instead of reusing an earlier success.
                    flag=0;
                    if (isNetworkAvailable()) {
                        if (cat == 1) {

                            // Category 1 sends the stored RoleId, ZoneId and DivisionId
                            // preferences, the station id, the MCR number from edit_vihical, the
                            // name from edit_name, the bit id and the MO string. For example,
                            // station 7 and bit "000" give
                            // ...&PoliceStationId=7&McrNumber=<text>&name=<text>&BitId=000&Mo=<mo>.
                            url = getResources().getString(R.string.base_url_admin) + "apiMCRCheck/GetDataFromMCR?RoleId=" + ApplicationPreferences.getValue("RoleId", getActivity()) + "&ZoneId=" + ApplicationPreferences.getValue("ZoneId", getActivity()) + "&DivisionId=" +
                                    ApplicationPreferences.getValue("DivisionId", getActivity()) + "&PoliceStationId=" + police_station_id + "&McrNumber=" + Uri.encode(edit_vihical.getText().toString()) + "&name="
                                    + Uri.encode(edit_name.getText().toString())  + "&BitId="+bit +"&Mo="+Uri.encode(mo_id);
                        }
                        else if (cat == 2){

                            // Category 2 sends the three preference ids, the station id and the
                            // edit_vihical text as name.
                            url = getResources().getString(R.string.base_url_admin) + "apiHistorySheeter/GetHistorySheeter?RoleId=" + ApplicationPreferences.getValue("RoleId", getActivity()) + "&ZoneId=" + ApplicationPreferences.getValue("ZoneId", getActivity()) + "&DivisionId=" +
                                    ApplicationPreferences.getValue("DivisionId", getActivity()) + "&PoliceStationId=" + police_station_id  + "&name="
                                    + Uri.encode(edit_vihical.getText().toString());

                        }else if(cat==3){

                            // Category 3 is the only other two-field query: edit_vihical goes out
                            // as ParvanaNumber and edit_name as name.
                            url = getResources().getString(R.string.base_url_admin) + "apiArmedLicenceChecked/GetArmedLicence?RoleId=" + ApplicationPreferences.getValue("RoleId", getActivity()) + "&ZoneId=" + ApplicationPreferences.getValue("ZoneId", getActivity()) + "&DivisionId=" +
                                    ApplicationPreferences.getValue("DivisionId", getActivity()) + "&PoliceStationId=" + police_station_id  + "&ParvanaNumber="
                                    + Uri.encode(edit_vihical.getText().toString()) + "&name="
                                    + Uri.encode(edit_name.getText().toString()) ;

                        }else if(cat==4){

                            url = getResources().getString(R.string.base_url_admin) + "apiTapori/GetTaporiMaster?RoleId=" + ApplicationPreferences.getValue("RoleId", getActivity()) + "&ZoneId=" + ApplicationPreferences.getValue("ZoneId", getActivity()) + "&DivisionId=" +
                                    ApplicationPreferences.getValue("DivisionId", getActivity()) + "&PoliceStationId=" + police_station_id  + "&name="
                                    + Uri.encode(edit_vihical.getText().toString());

                        }else if(cat==7){

                            // Categories 7 and 8 send the single field as Accuse_Name, the same
                            // key their parse branches read back from each row.
                            url = getResources().getString(R.string.base_url_admin) + "apiJugariMaster/GetJugariMaster?RoleId=" + ApplicationPreferences.getValue("RoleId", getActivity()) + "&ZoneId=" + ApplicationPreferences.getValue("ZoneId", getActivity()) + "&DivisionId=" +
                                    ApplicationPreferences.getValue("DivisionId", getActivity()) + "&PoliceStationId=" + police_station_id  + "&Accuse_Name="
                                    + Uri.encode(edit_vihical.getText().toString());

                        }else if(cat==8){

                            url = getResources().getString(R.string.base_url_admin) + "ApiProhi_bootlagger/GetProhi_bootlaggersIdMaster?RoleId=" + ApplicationPreferences.getValue("RoleId", getActivity()) + "&ZoneId=" + ApplicationPreferences.getValue("ZoneId", getActivity()) + "&DivisionId=" +
                                    ApplicationPreferences.getValue("DivisionId", getActivity()) + "&PoliceStationId=" + police_station_id  + "&Accuse_Name="
                                    + Uri.encode(edit_vihical.getText().toString());

                        }else if(cat==10){

                            // Categories 10 and 12 send only the station id and the typed name,
                            // without the role, zone and division preferences.
                            url = getResources().getString(R.string.base_url_admin) + "apiNotoriyasCheck/GetNotoriyasChekDetails?PoliceStationId=" + police_station_id  + "&name="
                                    + Uri.encode(edit_vihical.getText().toString());

                        }else if(cat==5){

                            // Categories 5 and 11 use Name, with a capital N, as the query key for
                            // the typed text.
                            url = getResources().getString(R.string.base_url_admin) + "apiNastaFarataMaster/GetNastaFarataMaster?RoleId=" + ApplicationPreferences.getValue("RoleId", getActivity()) + "&ZoneId=" + ApplicationPreferences.getValue("ZoneId", getActivity()) + "&DivisionId=" +
                                    ApplicationPreferences.getValue("DivisionId", getActivity()) + "&PoliceStationId=" + police_station_id  + "&Name="
                                    + Uri.encode(edit_vihical.getText().toString());

                        }else if(cat==11){

                            url = getResources().getString(R.string.base_url_admin) + "apiTadiparMaster/GetTadiparMaster?RoleId=" + ApplicationPreferences.getValue("RoleId", getActivity()) + "&ZoneId=" + ApplicationPreferences.getValue("ZoneId", getActivity()) + "&DivisionId=" +
                                    ApplicationPreferences.getValue("DivisionId", getActivity()) + "&PoliceStationId=" + police_station_id  + "&Name="
                                    + Uri.encode(edit_vihical.getText().toString());

                        }else if(cat==12){

                            url = getResources().getString(R.string.base_url_admin) + "apiNDPSCheck/GetDataFromNDPS?PoliceStationId=" + police_station_id  + "&AccusedName="
                                    + Uri.encode(edit_vihical.getText().toString());

                        }
                        // url has just been set by the branch for cat, and the task captures it
                        // now in its constructor.
                        task = new SearchRequest(url).execute();
                    } else {
                        // Going offline at search time shows this fragment's own AlertDialog
                        // rather than the Internet_Dialog used in init.
                        internet_connection();
                    }
                }else {
                    toast("Please Select Police Station");
                }
            }
        });

    }
    /**
     * Shows a no-connection alert whose OK button only cancels the dialog; no retry is started.
     */
    public void internet_connection() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        // Setting Dialog Title
        alertDialog.setTitle("No Internet Connection !");
        alertDialog.setMessage("Please connect to working internet connection.");
        alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        alertDialog.show();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only a task that exists and has not reached FINISHED is cancelled, and cancel(true)
        // allows its background thread to be interrupted.
        if (task != null && task.getStatus() != AsyncTask.Status.FINISHED) {
            task.cancel(true);
        }
        if (task_mob != null && task_mob.getStatus() != AsyncTask.Status.FINISHED) {
            task_mob.cancel(true);
        }
    }
    /**
     * Hides the keyboard for whichever view has focus. When nothing has focus there is no window
     * token to pass, so it does nothing. It calls getActivity(), so the fragment must be attached.
     */
    public void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        Activity activity = getActivity();
        if (activity.getCurrentFocus() != null)
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
    }
    /**
     * Requests focus for the view and, only if the view accepts it, sets the activity window to
     * always show the soft keyboard. That soft input mode stays on the window afterwards.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getActivity().getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }
    /**
     * Runs on the background thread of SearchRequest: fetches the URL through JSONUtility,
     * fills the list for cat, and sets flag and msg for onPostExecute. A null response leaves the
     * lists, flag and msg exactly as they were.
     */
    private void getSearchResult(String param) {

        JSONObject jsonObject = JSONUtility.requestWebService_json(param);

        if ((jsonObject != null)) {
            try {
                // Every list is emptied before parsing, so an empty or failed response leaves no
                // earlier records for the next adapter to show.
                mcr_array.clear();
                hr_array.clear();
                ams_array.clear();
                tapori_array.clear();
                jugari_array.clear();
                butleger_array.clear();
                notorias_array.clear();
                abconder_array.clear();
                tadipad_array.clear();
                ndps_array.clear();

                try {
                    // Success is compared as text, ignoring case, so "true" and "TRUE" both pass.
                    // A missing Success or Headers key throws JSONException and lands in the catch
                    // below.
                    if (jsonObject.getString("Success").equalsIgnoreCase("true")) {
                        // parse data

                        msg=jsonObject.getString("Headers");
                        // flag stays 0 until every row has been read. If any row throws, the catch
                        // clears the lists and the search reports msg.
                        flag=0;
                        // content must be present when Success is true. An empty array takes the
                        // else branch below and reports the Headers text.
                        JSONArray jsonArray = jsonObject.getJSONArray("content");
                        if(jsonArray.length()!=0) {
                            // Every branch reads each key with getString, which throws when a key
                            // is missing, so one incomplete row aborts the whole parse. Rows are
                            // appended in response order, so adapter position i shows content
                            // element i. Category 1 stores the SR_no value in Criminal_no and the
                            // Criminal_no value in Criminal_no_a.
                            if (cat == 1) {
                                mcr_array.clear();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject row = jsonArray.getJSONObject(i);
                                    final mcr_search_get_set record = new mcr_search_get_set();
                                    record.Criminal_name = row.getString("Criminal_name");
                                    record.IPC_section = row.getString("IPC_section");
                                    record.Local_MOB_no = row.getString("Local_MOB_no");
                                    record.Criminal_address = row.getString("Criminal_address");
                                    record.Sub_MO = row.getString("Sub_MO");
                                    record.Criminal_no = row.getString("SR_no");
                                    record.Criminal_no_a = row.getString("Criminal_no");
                                    record.McrCheckNumber = row.getString("McrCheckNumber");
                                    record.Latitude = row.getString("Latitude");
                                    record.Longitude = row.getString("Longitude");
                                    mcr_array.add(record);
                                }
                            }else  if (cat == 2) {
                                hr_array.clear();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject row = jsonArray.getJSONObject(i);
                                    final Hr_search_get_set record = new Hr_search_get_set();
                                    record.AccusedName_Address = row.getString("AccusedName_Address");
                                    record.PoliceStationName = row.getString("PoliceStationName");
                                    record.HistorySheeterId = row.getString("HistorySheeterId");
                                    record.Latitude = row.getString("Latitude");
                                    record.Longitude = row.getString("Longitude");
                                    hr_array.add(record);
                                }
                            }else if (cat == 3) {
                                ams_array.clear();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject row = jsonArray.getJSONObject(i);
                                    final ams_search_get_set record = new ams_search_get_set();
                                    record.Name = row.getString("Name");
                                    record.ArmesNumber = row.getString("ArmesNumber");
                                    record.Address = row.getString("Address");
                                    record.ArmedLicence = row.getString("ArmedLicence");
                                    record.PoliceStationName = row.getString("PoliceStationName");
                                    record.ArmesDetails = row.getString("ArmesDetails");
                                    record.Latitude = row.getString("Latitude");
                                    record.Longitude = row.getString("Longitude");
                                    ams_array.add(record);
                                }
                            }else if (cat == 4) {
                                tapori_array.clear();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject row = jsonArray.getJSONObject(i);
                                    final tapori_search_get_set record = new tapori_search_get_set();
                                    record.Name = row.getString("Name");
                                    record.DivisionName = row.getString("DivisionName");
                                    record.Address = row.getString("Address");
                                    record.TaporiId = row.getString("TaporiId");
                                    record.PoliceStationName = row.getString("PoliceStationName");
                                    record.Images = row.getString("Images");
                                    record.Latitude = row.getString("Latitude");
                                    record.Longitude = row.getString("Longitude");
                                    tapori_array.add(record);
                                }
                            }else if (cat == 7) {
                                jugari_array.clear();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject row = jsonArray.getJSONObject(i);
                                    final jugari_get_set record = new jugari_get_set();
                                    record.Accuse_Name = row.getString("Accuse_Name");
                                    record.Address = row.getString("Address");
                                    record.PoliceStationName = row.getString("PoliceStationName");
                                    record.JugariId = row.getString("JugariId");
                                    record.Latitude = row.getString("Latitude");
                                    record.Longitude = row.getString("Longitude");
                                    jugari_array.add(record);
                                }
                            }else if (cat == 8) {
                                butleger_array.clear();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject row = jsonArray.getJSONObject(i);
                                    final butlegar_get_set record = new butlegar_get_set();
                                    record.Accuse_Name = row.getString("Accuse_Name");
                                    record.Address = row.getString("Address");
                                    record.PoliceStationName = row.getString("PoliceStationName");
                                    record.Prohi_bootlaggersId = row.getString("Prohi_bootlaggersId");
                                    record.Latitude = row.getString("Latitude");
                                    record.Longitude = row.getString("Longitude");
                                    butleger_array.add(record);
                                }
                            } else if (cat == 10) {
                                notorias_array.clear();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject row = jsonArray.getJSONObject(i);
                                    final notorias_get_set record = new notorias_get_set();
                                    record.AropiName_Address = row.getString("AropiName_Address");
                                    record.CreatedUserId = row.getString("CreatedUserId");
                                    record.GunhaRegisterNumber = row.getString("GunhaRegisterNumber");
                                    record.NotoriyasId = row.getString("NotoriyasId");
                                    record.PoliceStationId = row.getString("PoliceStationId");
                                    record.PoliceStationName = row.getString("PoliceStationName");
                                    record.ShortName = row.getString("ShortName");
                                    record.Latitude = row.getString("Latitude");
                                    record.Longitude = row.getString("Longitude");
                                    notorias_array.add(record);
                                }
                            } else if (cat == 5) {
                                notorias_array.clear();
                                // Category 5 rows go into abconder_array, which
                                // SearchRequest binds to absconder_search_Adapter; that list
                                // was already emptied at the top of this method.
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject row = jsonArray.getJSONObject(i);
                                    final absconder_search_get_set record = new absconder_search_get_set();
                                    record.NastaFarata_Id = row.getString("NastaFarata_Id");
                                    record.Address = row.getString("Address");
                                    record.Name = row.getString("Name");
                                    record.PosteGunaNumber = row.getString("PosteGunaNumber");
                                    record.District = row.getString("District");
                                    record.AddressDistrict = row.getString("AddressDistrict");
                                    record.City = row.getString("City");
                                    record.CRPC70 = row.getString("CRPC70");
                                    record.CRPC299 = row.getString("CRPC299");
                                    record.CRPC82 = row.getString("CRPC82");
                                    record.CRPC83 = row.getString("CRPC83");
                                    record.CasePages = row.getString("CasePages");
                                    record.DivisionId = row.getString("DivisionId");
                                    record.DivisionName = row.getString("DivisionName");
                                    record.PoliceStationId = row.getString("PoliceStationId");
                                    record.PoliceStationName = row.getString("PoliceStationName");
                                    record.ZoneId = row.getString("ZoneId");
                                    record.ZoneName = row.getString("ZoneName");
                                    abconder_array.add(record);
                                }
                            } else if (cat == 11) {
                                tadipad_array.clear();
                                // Dates such as Tadipar_StartDate and Tadipar_EndDate are kept as
                                // the strings the server sends, with no parsing or formatting
                                // here.
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject row = jsonArray.getJSONObject(i);
                                    final tadipad_get_set record = new tadipad_get_set();
                                    record.TadiparId = row.getString("TadiparId");
                                    record.Section = row.getString("Section");
                                    record.TadiparName = row.getString("TadiparName");
                                    record.TadiparAddress = row.getString("TadiparAddress");
                                    record.Tadipar_No_Date = row.getString("Tadipar_No_Date");
                                    record.Tadipar_StartDate = row.getString("Tadipar_StartDate");
                                    record.Tadipar_EndDate = row.getString("Tadipar_EndDate");
                                    record.Remarks = row.getString("Remarks");
                                    record.DivisionId = row.getString("DivisionId");
                                    record.DivisionName = row.getString("DivisionName");
                                    record.PoliceStationId = row.getString("PoliceStationId");
                                    record.PoliceStationName = row.getString("PoliceStationName");
                                    record.ZoneId = row.getString("ZoneId");
                                    record.ZoneName = row.getString("ZoneName");
                                    tadipad_array.add(record);
                                }
                            }else if (cat == 12) {
                                ndps_array.clear();
                                // Category 12 reads Image for each row. Neither this category nor
                                // category 5 reads Latitude or Longitude, unlike the other
                                // branches.
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject row = jsonArray.getJSONObject(i);
                                    final ndps_search_get_set record = new ndps_search_get_set();
                                    record.AccusedName = row.getString("AccusedName");
                                    record.Address = row.getString("Address");
                                    record.PoliceStationName = row.getString("PoliceStationName");
                                    record.GunhaRegisterNumber = row.getString("GunhaRegisterNumber");
                                    record.NDPSID = row.getString("NDPSID");
                                    record.Image = row.getString("Image");
                                    ndps_array.add(record);
                                }
                            }
                            // Reached only after the loop completes for a non-empty content array.
                            // This is the one path where the search binds results without showing
                            // a toast.
                            flag = 1;
                        }else {
                            // An empty content array is treated as a failure: msg gets the Headers
                            // text, and the cleared list is bound with a count of 0.
                            msg=jsonObject.getString("Headers");
                            flag=0;
                        }
                    } else if (jsonObject.getString("Success").equalsIgnoreCase("false")) {
                        flag = 0;
                        msg=jsonObject.getString("Headers");
                    }else {
                        msg=jsonObject.getString("Headers");
                        flag=0;
                    }
                }catch (JSONException e) {
                    // A malformed response clears the lists again, so rows parsed before the
                    // failure are discarded. msg keeps whatever it last held, which may be the
                    // Headers text read at the start.
                    mcr_array.clear();
                    hr_array.clear();
                    ams_array.clear();
                    tapori_array.clear();
                    jugari_array.clear();
                    butleger_array.clear();
                    notorias_array.clear();
                    abconder_array.clear();
                    tadipad_array.clear();
                    ndps_array.clear();
                    e.printStackTrace();
                }
            } catch (Exception e) {
                // Runtime exceptions other than JSONException are caught here as well, so none
                // reach doInBackground.
                mcr_array.clear();
                hr_array.clear();
                ams_array.clear();
                tapori_array.clear();
                jugari_array.clear();
                butleger_array.clear();
                notorias_array.clear();
                abconder_array.clear();
                ndps_array.clear();
            }
        }
    }

    /**
     * Loads the MO choices for category 1 and binds them to spinner_mo. It shows its progress
     * dialog through dialog_mon, so the station task started right after it does not overwrite
     * that reference.
     */
    private class MoRequest extends AsyncTask<Void, Void, Void> {
        String request_url;

        public MoRequest(String request_url) {
            this.request_url = request_url;
        }

        @Override
        protected void onPreExecute() {
            // onPreExecute runs on the calling thread inside execute(), so the dialog is already
            // showing before the request starts.
            dialog_mon = new SpotsDialog(getActivity(),getString(R.string.plzwait));
            dialog_mon.show();

        }

        @Override
        protected Void doInBackground(Void... nothing) {
            // Catches any Throwable from the fetch and parse and logs its message under the tag
            // "error".
            try {
                getMoList(request_url);
            } catch (Throwable e) {
                String message = e.getMessage();
                Log.d("error", message);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void nothing) {
            // Dismissed before flag is checked, so the dialog closes whether or not the load
            // succeeded.
            if (dialog_mon.isShowing()) {
                dialog_mon.dismiss();
            }
            // When flag is 0 the spinner gets no adapter, and no listener sets mo_id.
            if(flag==1){
                // Adding items to spinner
                ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_item, list_mob);
                dataAdapter.setDropDownViewResource(R.layout.spinner_item);
                spinner_mo.setAdapter(dataAdapter);

                // The spinner reports its initial selection to this listener, so mo_id starts as
                // the empty string at position 0 until the user picks another entry.
                spinner_mo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
                        // Getting selected item name

                        mo_id=null;
                        // The MO string itself is sent as Mo in the category 1 query. Position 0
                        // maps to the empty entry added by getMoList.
                        mo_id=list_mob.get(position);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {

                    }

                });
            }
        }
    }

    /**
     * Background step of MoRequest: rebuilds list_mob as an empty first entry
     * followed by each row's Mo value, in response order. Two rows with Mo values a and b give
     * ["", a, b].
     */
    private void getMoList(String param) {
        JSONObject jsonObject = JSONUtility.requestWebService_json(param);
        if ((jsonObject != null)) {
            try {
                // msg is reset here, but only the search task ever shows it; this loader's
                // onPostExecute does not.
                msg = "";

                try {
                    // Cleared before Success is checked, so a failed reload leaves an empty list
                    // rather than the old entries.
                    list_mob.clear();
                    if (jsonObject.getString("Success").equalsIgnoreCase("true")) {
                        // parse data
                        msg=jsonObject.getString("Headers");
                        flag=0;
                        JSONArray jsonArray = jsonObject.getJSONArray("content");
                            // The empty entry is added even when content is empty, so a successful
                            // response always yields at least one choice.
                            list_mob.add(0, "");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject row = jsonArray.getJSONObject(i);
                                list_mob.add(row.getString("Mo"));
                            }
                        flag = 1;
                    } else if (jsonObject.getString("Success").equalsIgnoreCase("false")) {
                        flag = 0;
                        msg=jsonObject.getString("Headers");
                    }else {
                        // A Success value other than true or false also counts as failure, and msg
                        // is left as reset above.
                        flag=0;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Loads the police station list for every category and binds it to spinner_police_station. For
     * category 1, its selection listener also starts the bit load.
     */
    private class PoliceStationRequest extends AsyncTask<Void, Void, Void> {
        String request_url;

        public PoliceStationRequest(String request_url) {
            this.request_url = request_url;
        }

        @Override
        protected void onPreExecute() {
            dialog = new SpotsDialog(getActivity(),getString(R.string.plzwait));
            dialog.show();

        }

        @Override
        protected Void doInBackground(Void... nothing) {
            try {
                getPoliceStationList(request_url);
            } catch (Throwable e) {
                String message = e.getMessage();
                Log.d("error", message);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void nothing) {
            // Closes the progress dialog before the spinner is bound, on success and failure
            // alike.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // Bound only when getPoliceStationList succeeded. Otherwise the spinner stays empty
            // and police_station_id keeps its empty starting value.
            if(flag==1){
                // Adding items to spinner
                ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_item, list_police_station);
                dataAdapter.setDropDownViewResource(R.layout.spinner_item);
                spinner_police_station.setAdapter(dataAdapter);

                spinner_police_station.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        police_station_id=null;
                        // Position indexes list_police_station_id, which lines up with the names in
                        // the adapter. With stations A (id 7) and B (id 9), the ids are ["000", 7, 9],
                        // so choosing B gives police_station_id 9.
                        police_station_id=list_police_station_id.get(position);

                        // bits are loaded only for the MCR search once a real station is chosen
                        if(cat==1) {
                            // The spinner first reports position 0 when its adapter is set, so no
                            // bit request is made until a real station is picked.
                            if (! police_station_id.equalsIgnoreCase("000")) {
                                if (isNetworkAvailable()) {
                                    // The bit row is shown before the request is sent, so it stays
                                    // visible even if the bit load then fails.
                                    lin_spin_bit.setVisibility(View.VISIBLE);
                                    url = getResources().getString(R.string.base_url_admin) + "apiBitMaster/GetBitDetails?PoliceStationId=" + police_station_id;
                                    // Each new station choice starts a fresh bit load, which
                                    // clears and refills list_bit and list_bit_id for that
                                    // station.
                                    task = new BitRequest(url).execute();
                                } else {
                                    Internet_Dialog.showDialog(getActivity());
                                }
                            }
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }
        }
    }

    /**
     * Background step of PoliceStationRequest: appends the placeholder and then each row's
     * PoliceStationName and PoliceStationId to the two parallel lists, in response order.
     */
    private void getPoliceStationList(String param) {
        JSONObject jsonObject = JSONUtility.requestWebService_json(param);
        if ((jsonObject != null)) {
            try {
                msg = "";

                try {
                    if (jsonObject.getString("Success").equalsIgnoreCase("true")) {
                        // parse data
                        msg=jsonObject.getString("Headers");
                        flag=0;
                        // content is read before the lists are touched, so a missing content key
                        // throws before anything is appended.
                        JSONArray jsonArray = jsonObject.getJSONArray("content");

                            // "000" marks the placeholder entry
                            list_police_station.add(0, "-- Select Police Station --");
                            list_police_station_id.add(0, "000");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject row = jsonArray.getJSONObject(i);
                                list_police_station.add(row.getString("PoliceStationName"));
                                list_police_station_id.add(row.getString("PoliceStationId"));
                            }

                        // Set to 1 even when content is empty, because the placeholder alone still
                        // forms a bindable list.
                        flag = 1;
                    } else if (jsonObject.getString("Success").equalsIgnoreCase("false")) {
                        flag = 0;
                        msg=jsonObject.getString("Headers");
                    }else {
                        flag=0;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Runs the search: fetches and parses in the background through getSearchResult, then binds
     * the current category's list to recycle_mcr with a count label.
     */
    private class SearchRequest extends AsyncTask<Void, Void, Void> {
        String request_url;

        public SearchRequest(String request_url) {
            this.request_url = request_url;
        }

        @Override
        protected void onPreExecute() {
            // Points the shared dialog field at a new progress dialog for this search.
            dialog = new SpotsDialog(getActivity(),getString(R.string.plzwait));
            dialog.show();

        }

        @Override
        protected Void doInBackground(Void... nothing) {
            try {
                getSearchResult(request_url);
            } catch (Throwable e) {
                String message = e.getMessage();
                Log.d("error", message);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void nothing) {
            // flag 1 means rows were parsed for cat. flag 0 covers failure, empty content and a
            // null response, and it shows msg before rebinding.
            if (flag==1)
            {
               if(cat==1){
                   // The label is the list size followed by " Record Found", so 3 rows read "3
                   // Record Found". A new adapter over the shared list is created on every search.
                   txt_row_count.setText(mcr_array.size()+" Record Found");
                   mcr_search_Adapter adapter =new mcr_search_Adapter(getActivity(), mcr_array);
                   recycle_mcr.setAdapter(adapter);
               }else if(cat==2){
                   txt_row_count.setText(hr_array.size()+" Record Found");
                   HR_search_Adapter adapter =new HR_search_Adapter(getActivity(), hr_array);
                   recycle_mcr.setAdapter(adapter);
               }else if(cat==3){
                   txt_row_count.setText(ams_array.size()+" Record Found");
                   ams_search_Adapter adapter =new ams_search_Adapter(getActivity(), ams_array);
                   recycle_mcr.setAdapter(adapter);
               }else if(cat==4) {
                   txt_row_count.setText(tapori_array.size()+" Record Found");
                   tapori_search_Adapter adapter =new tapori_search_Adapter(getActivity(), tapori_array);
                   recycle_mcr.setAdapter(adapter);
               }else if(cat==7) {
                   txt_row_count.setText(jugari_array.size()+" Record Found");
                   jugari_search_Adapter adapter =new jugari_search_Adapter(getActivity(), jugari_array);
                   recycle_mcr.setAdapter(adapter);
               }else if(cat==8) {
                   txt_row_count.setText(butleger_array.size()+" Record Found");
                   butlegar_Adapter adapter =new butlegar_Adapter(getActivity(), butleger_array);
                   recycle_mcr.setAdapter(adapter);
               }else if(cat==10) {
                   txt_row_count.setText(notorias_array.size()+" Record Found");
                   notorias_Adapter adapter =new notorias_Adapter(getActivity(), notorias_array);
                   recycle_mcr.setAdapter(adapter);
               }else if(cat==5) {
                   txt_row_count.setText(abconder_array.size()+" Record Found");
                   absconder_search_Adapter adapter =new absconder_search_Adapter(getActivity(), abconder_array);
                   recycle_mcr.setAdapter(adapter);
               }else if(cat==11) {
                  txt_row_count.setText(tadipad_array.size()+" Record Found");
                   tadipad_Adapter adapter =new tadipad_Adapter(getActivity(), tadipad_array);
                   recycle_mcr.setAdapter(adapter);
               }else if(cat==12) {
                   txt_row_count.setText(ndps_array.size()+" Record Found");
                   Ndps_Adapter adapter =new Ndps_Adapter(getActivity(), ndps_array);
                   recycle_mcr.setAdapter(adapter);
               }

            } else if (flag==0){
                // Shows the Headers text from the response, or the value msg already held if the
                // response was null.
                toast(msg);
                // The same binding as the success branch runs here, so the view shows the current
                // list contents, which are empty after the clear in getSearchResult, with a
                // matching count.
                if(cat==1){
                    txt_row_count.setText(mcr_array.size()+" Record Found");
                    mcr_search_Adapter adapter =new mcr_search_Adapter(getActivity(), mcr_array);
                    recycle_mcr.setAdapter(adapter);
                }else if(cat==2){
                    txt_row_count.setText(hr_array.size()+" Record Found");
                    HR_search_Adapter adapter =new HR_search_Adapter(getActivity(), hr_array);
                    recycle_mcr.setAdapter(adapter);
                }else if(cat==3){
                    txt_row_count.setText(ams_array.size()+" Record Found");
                    ams_search_Adapter adapter =new ams_search_Adapter(getActivity(), ams_array);
                    recycle_mcr.setAdapter(adapter);
                }else if(cat==4) {
                    txt_row_count.setText(tapori_array.size()+" Record Found");
                    tapori_search_Adapter adapter =new tapori_search_Adapter(getActivity(), tapori_array);
                    recycle_mcr.setAdapter(adapter);
                }else if(cat==7) {
                    txt_row_count.setText(jugari_array.size()+" Record Found");
                    jugari_search_Adapter adapter =new jugari_search_Adapter(getActivity(), jugari_array);
                    recycle_mcr.setAdapter(adapter);
                }else if(cat==8) {
                    txt_row_count.setText(butleger_array.size()+" Record Found");
                    butlegar_Adapter adapter =new butlegar_Adapter(getActivity(), butleger_array);
                    recycle_mcr.setAdapter(adapter);
                }else if(cat==10) {
                    txt_row_count.setText(notorias_array.size()+" Record Found");
                    notorias_Adapter adapter =new notorias_Adapter(getActivity(), notorias_array);
                    recycle_mcr.setAdapter(adapter);
                }else if(cat==5) {
                    txt_row_count.setText(abconder_array.size()+" Record Found");
                    absconder_search_Adapter adapter =new absconder_search_Adapter(getActivity(), abconder_array);
                    recycle_mcr.setAdapter(adapter);
                }else if(cat==11) {
                    txt_row_count.setText(tadipad_array.size()+" Record Found");
                    tadipad_Adapter adapter =new tadipad_Adapter(getActivity(), tadipad_array);
                    recycle_mcr.setAdapter(adapter);
                }else if(cat==12) {
                    txt_row_count.setText(ndps_array.size()+" Record Found");
                    Ndps_Adapter adapter =new Ndps_Adapter(getActivity(), ndps_array);
                    recycle_mcr.setAdapter(adapter);
                }
            }
            // Runs after binding on both branches, so the keyboard closes whether the search
            // succeeded or not.
            hideSoftKeyboard();
            // The progress dialog is closed 2000 ms after binding rather than immediately. The
            // Runnable closes this search's own dialog, even if another load has reassigned the
            // field by then, and only while the screen is still there.
            final Dialog search_dialog = dialog;
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    if (isAdded() && search_dialog.isShowing()) {
                        search_dialog.dismiss();
                    }
                }
            }, 2000);
        }
    }

    /**
     * Loads the bits for the station selected in category 1 and binds them to spinner_bit, whose
     * selection sets bit.
     */
    private class BitRequest extends AsyncTask<Void, Void, Void> {
        String request_url;

        public BitRequest(String request_url) {
            this.request_url = request_url;
        }

        @Override
        protected void onPreExecute() {
            dialog = new SpotsDialog(getActivity(),getString(R.string.plzwait));
            dialog.show();

        }

        @Override
        protected Void doInBackground(Void... nothing) {
            try {
                getBitList(request_url);
            } catch (Throwable e) {
                String message = e.getMessage();
                Log.d("error", message);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void nothing) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // On failure no new adapter is set here, and bit keeps its previous value.
            if(flag==1){
                // Adding items to spinner
                ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_item, list_bit);
                dataAdapter.setDropDownViewResource(R.layout.spinner_item);
                spinner_bit.setAdapter(dataAdapter);

                spinner_bit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        bit=null;
                        // bit becomes the id at the same position. The placeholder maps to "000",
                        // which is sent as BitId when no bit is chosen.
                        bit=list_bit_id.get(position);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }
        }
    }

    /**
     * Background step of BitRequest: clears both bit lists, then adds the placeholder
     * name and id, followed by each row's BitName and BitId at matching positions. Two rows give
     * names ["-- Select Bit --", n1, n2] and ids ["000", i1, i2].
     */
    private void getBitList(String param) {
        JSONObject jsonObject = JSONUtility.requestWebService_json(param);
        if ((jsonObject != null)) {
            try {
                // Cleared before Success is checked, so a failed load for a new station leaves
                // none of the previous station's bits in the lists.
                list_bit.clear();
                list_bit_id.clear();
                msg = "";

                try {
                    if (jsonObject.getString("Success").equalsIgnoreCase("true")) {
                        // parse data
                        msg=jsonObject.getString("Headers");
                        flag=0;
                        JSONArray jsonArray = jsonObject.getJSONArray("content");

                        list_bit.add(0, "-- Select Bit --");
                        list_bit_id.add(0, "000");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject row = jsonArray.getJSONObject(i);
                            list_bit.add(row.getString("BitName"));
                            list_bit_id.add(row.getString("BitId"));
                        }

                        // As with the station load, success does not require rows: an empty
                        // content array still yields the placeholder and flag 1.
                        flag = 1;
                    } else if (jsonObject.getString("Success").equalsIgnoreCase("false")) {
                        flag = 0;
                        msg=jsonObject.getString("Headers");
                    }else {
                        flag=0;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
            }
        }
    }

}
