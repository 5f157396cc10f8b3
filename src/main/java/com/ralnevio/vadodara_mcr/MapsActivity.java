/*
 * Shows a map on which layers of police records and public places can be switched on and off; each
 * layer is fetched over HTTP, drawn as clustered markers and inspected through an info window and
 * a full-screen photo dialog. Tapping the option image opens a dialog of checkboxes. Checking one
 * calls load_layer with a layer key and an endpoint, and its response handler turns the JSON
 * "content" array into Person items, adds them to the shared ClusterManager, keeps them in that
 * layer's array and sets that layer's flag; unchecking removes the kept items and clears the flag.
 * Tapping a marker stores its Person in clicked_person, and the info-window adapter reads it to
 * choose the labels, fields and photo to show. onMapReady must have run before any layer is
 * toggled, because loading and removal both use mMap and mClusterManager.
 */
package com.ralnevio.vadodara_mcr;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.google.maps.android.data.kml.KmlContainer;
import com.google.maps.android.data.kml.KmlLayer;
import com.google.maps.android.data.kml.KmlPlacemark;
import com.google.maps.android.data.kml.KmlPolygon;
import com.ralnevio.vadodara_mcr.get_set.Person;
import com.ralnevio.vadodara_mcr.helper.KayaApplication;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Registered as the map-ready callback through getMapAsync in onCreate. All cluster, dialog and
 * layer state lives in fields of this activity, so the inner adapter, the renderer and the
 * anonymous click listeners share it directly.
 */
public class MapsActivity extends AppCompatActivity implements OnMapReadyCallback,
        ClusterManager.OnClusterItemInfoWindowClickListener<Person> {


    /**
     * Assigned only in onMapReady and null before that, so camera moves in load_layer and in the
     * toggle handlers depend on the map callback having arrived first.
     */
    private GoogleMap mMap;
    ImageView img_option;
    Dialog dialog_accept;
    Dialog dialog_add;
    /**
     * Raw-typed manager that holds the items of every layer at once. All layers go through one
     * clustering pass, so a single cluster can mix markers of different kinds. It is created in
     * onMapReady.
     */
    private ClusterManager mClusterManager;
    /**
     * One array per layer, sized to the response's content length and filled in response order.
     * The toggle handlers loop over it to remove exactly the items that load added. Each
     * successful load of the layer replaces the array with a new one, and it stays null until that
     * layer is first loaded.
     */
    Person markerItem_ndps[];
    Person markerItem_mcr[];
    Person markerItem_aams[];
    Person markerItem_hs[];
    Person markerItem_tapori[];
    Person markerItem_jugari[];
    Person markerItem_bootlegor[];
    Person markerItem_noterias[];
    Person markerItem_absonder[];
    Person markerItem_tadipar[];
    Person markerItem_atm[];
    Person markerItem_bank[];
    Person markerItem_mall[];
    Person markerItem_entry_exit[];
    /**
     * Coordinates of the most recently parsed record, shared by every layer. Each load leaves them
     * at its last record, and both the camera move after a load and the one after a removal centre
     * on them. For example, loading aams and then mcr and then unchecking aams centres on mcr's
     * last record.
     */
    double latitude = 0.0;
    double longitude = 0.0;
    /**
     * Person of the marker tapped last. The cluster-item click listener sets it and
     * getInfoContents reads it to pick its branch. It starts as a Person built with the
     * no-argument constructor.
     */
    Person clicked_person = new Person();
    /**
     * One flag per layer, true while that layer's items are in the cluster manager. A flag is set
     * at the end of a successful parse in load_layer and cleared at the start of a removal.
     * show_dialog reads it both to tick the matching checkbox and to decide whether a click loads
     * or removes.
     */
    boolean ndps_check = false;
    boolean mcr_check = false;
    boolean aams_check = false;
    boolean histry_she_check = false;
    boolean tapory_check = false;
    boolean jugari_check = false;
    boolean butlegar_check = false;
    boolean notorious_check = false;
    boolean absconder_check = false;
    boolean tadipad_check = false;
    boolean atm_check = false;
    boolean bank_check = false;
    boolean mall_check = false;
    boolean entry_exit_check = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps);
        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // getMapAsync returns at once and calls onMapReady later, once the map is available. Until
        // then mMap and mClusterManager are still null.
        mapFragment.getMapAsync(this);

        img_option = findViewById(R.id.img_option);

        // Each tap builds a new layer dialog through show_dialog, and the checkboxes in it are
        // ticked from the flags as they stand at that moment.
        img_option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show_dialog(MapsActivity.this);
            }
        });

    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // Created first because the renderer, the listeners and the info-window adapter set up
        // below all attach to this manager.
        mClusterManager = new ClusterManager(MapsActivity.this, mMap);
        // The renderer registers itself with the cluster manager
        new ClusterRenderer(MapsActivity.this, mMap, mClusterManager);


        // Enables the map toolbar that appears for a selected marker and the on-screen zoom
        // buttons.
        mMap.getUiSettings().setMapToolbarEnabled(true);
        mMap.getUiSettings().setZoomControlsEnabled(true);
        // The Maps SDK throws a SecurityException here unless location permission has already been
        // granted, so the permission must be in place before the map becomes ready.
        mMap.setMyLocationEnabled(true);
        // Passing camera-idle events to the manager makes it re-cluster after every pan or zoom,
        // so clusters split when the user zooms in and merge when the user zooms out.
        mMap.setOnCameraIdleListener(mClusterManager);
        // The manager becomes the map's marker-click and info-window-click listener so that it can
        // route each event to the item or cluster that owns the marker. These registrations are
        // repeated below, and for each listener type the map keeps only the listener set last.
        googleMap.setOnMarkerClickListener(mClusterManager);
        mMap.setOnInfoWindowClickListener(mClusterManager);

        mMap.setOnMarkerClickListener(mClusterManager);
        // Returning false lets the default marker-click handling go on, and that handling opens
        // the info window. clicked_person is assigned first so that getInfoContents, which runs
        // when the window opens, sees the item that was just tapped.
        mClusterManager.setOnClusterItemClickListener(new ClusterManager.OnClusterItemClickListener<Person>() {
            @Override
            public boolean onClusterItemClick(Person person) {
                Log.d("cluster item", "clicked");
                clicked_person = person;
                return false;
            }
        });

        // Markers animate into and out of cluster positions when clusters change.
        mClusterManager.setAnimation(true);
        mMap.setOnInfoWindowClickListener(mClusterManager);
        // The adapter is attached only to the marker collection that holds individual items, so it
        // is used for single-item markers.
        mClusterManager.getMarkerCollection().setOnInfoWindowAdapter(new MyCustomAdapterForItems());
        // The map calls the MarkerManager, which forwards each info-window request to the adapter
        // of the collection that owns the marker. That forwarding is how MyCustomAdapterForItems
        // gets reached.
        mMap.setInfoWindowAdapter(mClusterManager.getMarkerManager());

        // Tapping a single item's info window opens the full-screen image dialog with the item's
        // title. When load_layer builds items, the title on their MarkerOptions is the record's
        // Image1 string. show_big_Image passes whatever string it receives straight to Glide.
        mClusterManager.setOnClusterItemInfoWindowClickListener(new ClusterManager.OnClusterItemInfoWindowClickListener() {
            @Override
            public void onClusterItemInfoWindowClick(ClusterItem clusterItem) {

                show_big_Image(clusterItem.getTitle());

            }
        });


    }

    @Override
    public void onClusterItemInfoWindowClick(Person person) {

    }

    /**
     * Builds the inner content of the info window from clicked_person. Because getInfoWindow
     * returns null, the map keeps its default frame and asks getInfoContents only for the view
     * that goes inside it.
     */
    public class MyCustomAdapterForItems implements GoogleMap.InfoWindowAdapter {

        /**
         * Inflated once and reused for every marker. Each branch therefore has to set the
         * visibility of every row it cares about, because a row it leaves alone keeps whatever
         * state the previous marker gave it.
         */
        private final View myContentsView;

        MyCustomAdapterForItems() {
            // Inflated with a null parent because the map hosts the returned view, not a view
            // hierarchy of this activity.
            myContentsView = getLayoutInflater().inflate(R.layout.dialog_marker, null);
        }

        /**
         * Chooses a branch by comparing clicked_person's getCheck string, ignoring case, with the
         * same layer keys that load_layer stores in each Person. The marker argument is not read,
         * so the content depends only on which item was tapped last. A key that matches no branch
         * returns the view with the texts from the previous marker.
         */
        @Override
        public View getInfoContents(Marker marker) {

            TextView txt_a = myContentsView.findViewById(R.id.txt_a);
            TextView txt_b = myContentsView.findViewById(R.id.txt_b);
            TextView txt_c = myContentsView.findViewById(R.id.txt_c);
            TextView txt_d = myContentsView.findViewById(R.id.txt_d);
            TextView txt_e = myContentsView.findViewById(R.id.txt_e);
            TextView txt_f = myContentsView.findViewById(R.id.txt_f);

            ImageView img_profile = myContentsView.findViewById(R.id.img_profile);
            // the place layers hide the photo of this shared view; every other layer shows one
            img_profile.setVisibility(View.VISIBLE);


            if (clicked_person.getCheck().equalsIgnoreCase("mcr")) {

                // mcr layout: the name, local number, district number and MO take rows a to d, the
                // police station takes row e, and row f is hidden. Each row is an HTML string
                // whose first font span holds the label in MainActivity.main_color and whose
                // second holds the value in sub_color, so Html.fromHtml draws two colours on one
                // line.
                txt_a.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + getResources().getString(R.string.a) + " </font><font color=" + MainActivity.sub_color + "> " + clicked_person.getCriminal_name() + "</font>"));
                txt_b.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + getResources().getString(R.string.b) + " </font><font color=" + MainActivity.sub_color + "> " + clicked_person.getLocal_MOB_no() + "</font>"));
                txt_c.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + getResources().getString(R.string.c) + " </font><font color=" + MainActivity.sub_color + "> " + clicked_person.getDistrict_MOB_no() + "</font>"));
                txt_d.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + getResources().getString(R.string.d) + " </font><font color=" + MainActivity.sub_color + "> " + clicked_person.getMO() + "</font>"));
                txt_e.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + getResources().getString(R.string.police_s) + " </font><font color=" + MainActivity.sub_color + "> " + clicked_person.getPoliceStationName() + "</font>"));
                // mcr uses five rows, so only f is hidden, while a to e are made visible again in
                // case an earlier marker hid them.
                txt_f.setVisibility(View.GONE);
                txt_a.setVisibility(View.VISIBLE);
                txt_b.setVisibility(View.VISIBLE);
                txt_c.setVisibility(View.VISIBLE);
                txt_d.setVisibility(View.VISIBLE);
                txt_e.setVisibility(View.VISIBLE);
                // Loads the record's photo into the shared image view with disk and memory caching
                // both switched off, so every opening fetches it again. If the load fails, the
                // app's icon drawable is shown instead.
                Glide.with(MapsActivity.this)
                        .load(clicked_person.getImage1())
                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).error(R.drawable.icon)
                        .into(img_profile);
            } else if (clicked_person.getCheck().equalsIgnoreCase("hs")) {
                // hs layout: three rows, holding the combined name-and-address field, the police
                // station and the remarks. Rows d, e and f are hidden.
                txt_a.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + getResources().getString(R.string.g) + " </font><font color=" + MainActivity.sub_color + "> " + clicked_person.getHs_AccusedName_Address() + "</font>"));
                txt_b.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + getResources().getString(R.string.police_s) + " </font><font color=" + MainActivity.sub_color + "> " + clicked_person.getHs_PoliceStationName() + "</font>"));
                txt_c.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + getResources().getString(R.string.h) + " </font><font color=" + MainActivity.sub_color + "> " + clicked_person.getHs_Remarks() + "</font>"));
                txt_d.setVisibility(View.GONE);
                txt_e.setVisibility(View.GONE);
                txt_f.setVisibility(View.GONE);
                txt_a.setVisibility(View.VISIBLE);
                txt_b.setVisibility(View.VISIBLE);
                txt_c.setVisibility(View.VISIBLE);

                // The hs photo comes from its own getter, getHs_Image1, because each layer keeps
                // its image in its own field of Person.
                Glide.with(MapsActivity.this)
                        .load(clicked_person.getHs_Image1())
                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).error(R.drawable.icon)
                        .into(img_profile);
            } else if (clicked_person.getCheck().equalsIgnoreCase("aams")) {
                // aams layout: all six rows are used, holding name, contact number, address, the
                // ArmesNumber and ArmesDetail values, and police station. Every row is then made
                // visible.
                txt_a.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + getResources().getString(R.string.i) + " </font><font color=" + MainActivity.sub_color + "> " + clicked_person.getAm_Name() + "</font>"));
                txt_b.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + getResources().getString(R.string.j) + " </font><font color=" + MainActivity.sub_color + "> " + clicked_person.getAm_ContactNumber() + "</font>"));
                txt_c.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + getResources().getString(R.string.m) + " </font><font color=" + MainActivity.sub_color + "> " + clicked_person.getAm_Address() + "</font>"));
                txt_d.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + getResources().getString(R.string.k) + " </font><font color=" + MainActivity.sub_color + "> " + clicked_person.getAm_ArmesNumber() + "</font>"));
                txt_e.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + getResources().getString(R.string.l) + " </font><font color=" + MainActivity.sub_color + "> " + clicked_person.getAm_ArmesDetail() + "</font>"));
                txt_f.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + getResources().getString(R.string.f) + " </font><font color=" + MainActivity.sub_color + "> " + clicked_person.getAm_PoliceStationName() + "</font>"));

                txt_a.setVisibility(View.VISIBLE);
                txt_b.setVisibility(View.VISIBLE);
                txt_c.setVisibility(View.VISIBLE);
                txt_d.setVisibility(View.VISIBLE);
                txt_e.setVisibility(View.VISIBLE);
                txt_f.setVisibility(View.VISIBLE);
                // The aams photo is read from getAm_Image1, using the same no-cache Glide call as
                // the other layers.
                Glide.with(MapsActivity.this)
                        .load(clicked_person.getAm_Image1())
                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).error(R.drawable.icon)
                        .into(img_profile);
            } else if (clicked_person.getCheck().equalsIgnoreCase("tapory")) {
                // tapory layout: name, address and police station in rows a to c, with d, e and f
                // hidden. The labels come from the shared name, address and poli_sta strings
                // instead of per-layer ones.
                txt_a.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + getResources().getString(R.string.name) + " </font><font color=" + MainActivity.sub_color + "> " + clicked_person.getTa_Name() + "</font>"));
                txt_b.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + getResources().getString(R.string.address) + " </font><font color=" + MainActivity.sub_color + "> " + clicked_person.getTa_Address() + "</font>"));
                txt_c.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + getResources().getString(R.string.poli_sta) + " </font><font color=" + MainActivity.sub_color + "> " + clicked_person.getTa_PoliceStationName() + "</font>"));

                txt_d.setVisibility(View.GONE);
                txt_e.setVisibility(View.GONE);
                txt_f.setVisibility(View.GONE);
                txt_a.setVisibility(View.VISIBLE);
                txt_b.setVisibility(View.VISIBLE);
                txt_c.setVisibility(View.VISIBLE);

                // The tapory photo is read from getTa_Image1.
                Glide.with(MapsActivity.this)
                        .load(clicked_person.getTa_Image1())
                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).error(R.drawable.icon)
                        .into(img_profile);
            } else if (clicked_person.getCheck().equalsIgnoreCase("jugari")) {
                // jugari layout: three rows built from the Ju_ getters, with the same labels as
                // tapory.
                txt_a.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + getResources().getString(R.string.name) + " </font><font color=" + MainActivity.sub_color + "> " + clicked_person.getJu_Accuse_Name() + "</font>"));
                txt_b.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + getResources().getString(R.string.address) + " </font><font color=" + MainActivity.sub_color + "> " + clicked_person.getJu_Address() + "</font>"));
                txt_c.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + getResources().getString(R.string.poli_sta) + " </font><font color=" + MainActivity.sub_color + "> " + clicked_person.getJu_PoliceStationName() + "</font>"));

                txt_d.setVisibility(View.GONE);
                txt_e.setVisibility(View.GONE);
                txt_f.setVisibility(View.GONE);
                txt_a.setVisibility(View.VISIBLE);
                txt_b.setVisibility(View.VISIBLE);
                txt_c.setVisibility(View.VISIBLE);

                // The jugari photo is read from getJu_Image1.
                Glide.with(MapsActivity.this)
                        .load(clicked_person.getJu_Image1())
                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).error(R.drawable.icon)
                        .into(img_profile);
            } else if (clicked_person.getCheck().equalsIgnoreCase("butlegar")) {
                // butlegar layout: three rows built from the Bu_ getters, with d, e and f hidden.
                txt_a.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + getResources().getString(R.string.name) + " </font><font color=" + MainActivity.sub_color + "> " + clicked_person.getBu_Accuse_Name() + "</font>"));
                txt_b.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + getResources().getString(R.string.address) + " </font><font color=" + MainActivity.sub_color + "> " + clicked_person.getBu_Address() + "</font>"));
                txt_c.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + getResources().getString(R.string.poli_sta) + " </font><font color=" + MainActivity.sub_color + "> " + clicked_person.getBu_PoliceStationName() + "</font>"));

                txt_d.setVisibility(View.GONE);
                txt_e.setVisibility(View.GONE);
                txt_f.setVisibility(View.GONE);
                txt_a.setVisibility(View.VISIBLE);
                txt_b.setVisibility(View.VISIBLE);
                txt_c.setVisibility(View.VISIBLE);

                // The butlegar photo is read from getBu_Image1.
                Glide.with(MapsActivity.this)
                        .load(clicked_person.getBu_Image1())
                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).error(R.drawable.icon)
                        .into(img_profile);
            } else if (clicked_person.getCheck().equalsIgnoreCase("notorious")) {
                // notorious layout: four rows, holding the GunhaRegisterNumber value, the combined
                // name-and-address field, the police station and the remarks. Only e and f are
                // hidden.
                txt_a.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + getResources().getString(R.string.guna) + " </font><font color=" + MainActivity.sub_color + "> " + clicked_person.getNo_GunhaRegisterNumber() + "</font>"));
                txt_b.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + getResources().getString(R.string.address) + " </font><font color=" + MainActivity.sub_color + "> " + clicked_person.getNo_AropiName_Address() + "</font>"));
                txt_c.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + getResources().getString(R.string.poli_sta) + " </font><font color=" + MainActivity.sub_color + "> " + clicked_person.getNo_PoliceStationName() + "</font>"));
                txt_d.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + getResources().getString(R.string.h) + " </font><font color=" + MainActivity.sub_color + "> " + clicked_person.getNo_Remarks() + "</font>"));

                txt_e.setVisibility(View.GONE);
                txt_f.setVisibility(View.GONE);
                txt_a.setVisibility(View.VISIBLE);
                txt_b.setVisibility(View.VISIBLE);
                txt_c.setVisibility(View.VISIBLE);
                txt_d.setVisibility(View.VISIBLE);

                // The notorious photo is read from getNo_Image1.
                Glide.with(MapsActivity.this)
                        .load(clicked_person.getNo_Image1())
                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).error(R.drawable.icon)
                        .into(img_profile);
            } else if (clicked_person.getCheck().equalsIgnoreCase("absconder")) {
                // absconder layout: reads getNo_Name and getNo_Address for the first two rows and
                // getNot_PoliceStationName for the third. Those are the getters backing the Person
                // constructor that the absconder load uses.
                txt_a.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + getResources().getString(R.string.name) + " </font><font color=" + MainActivity.sub_color + "> " + clicked_person.getNo_Name() + "</font>"));
                txt_b.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + getResources().getString(R.string.address) + " </font><font color=" + MainActivity.sub_color + "> " + clicked_person.getNo_Address() + "</font>"));
                txt_c.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + getResources().getString(R.string.poli_sta) + " </font><font color=" + MainActivity.sub_color + "> " + clicked_person.getNot_PoliceStationName() + "</font>"));

                txt_d.setVisibility(View.GONE);
                txt_e.setVisibility(View.GONE);
                txt_f.setVisibility(View.GONE);
                txt_a.setVisibility(View.VISIBLE);
                txt_b.setVisibility(View.VISIBLE);
                txt_c.setVisibility(View.VISIBLE);

                // The absconder photo is read from getNot_Image1.
                Glide.with(MapsActivity.this)
                        .load(clicked_person.getNot_Image1())
                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).error(R.drawable.icon)
                        .into(img_profile);
            } else if (clicked_person.getCheck().equalsIgnoreCase("tadipad")) {
                // tadipad layout: all six rows are filled. The name and address share row a,
                // separated by a raw newline; HTML treats that newline as whitespace, so both are
                // drawn on one line. The section and the three date fields fill the remaining
                // rows.
                txt_a.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + getResources().getString(R.string.name) + " </font><font color=" + MainActivity.sub_color + "> " + clicked_person.getTadi_TadiparName() + "\n" + clicked_person.getTadi_TadiparAddress() + "</font>"));
                txt_b.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + getResources().getString(R.string.has) + " </font><font color=" + MainActivity.sub_color + "> " + clicked_person.getTadi_Section() + "</font>"));
                txt_c.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + getResources().getString(R.string.poli_sta) + " </font><font color=" + MainActivity.sub_color + "> " + clicked_person.getTadi_PoliceStationName() + "</font>"));
                txt_d.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + getResources().getString(R.string.o) + " </font><font color=" + MainActivity.sub_color + "> " + clicked_person.getTadi_Tadipar_No_Date() + "</font>"));
                txt_e.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + getResources().getString(R.string.p) + " </font><font color=" + MainActivity.sub_color + "> " + clicked_person.getTadi_Tadipar_StartDate() + "</font>"));
                txt_f.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + getResources().getString(R.string.q) + " </font><font color=" + MainActivity.sub_color + "> " + clicked_person.getTadi_Tadipar_EndDate() + "</font>"));

                txt_a.setVisibility(View.VISIBLE);
                txt_b.setVisibility(View.VISIBLE);
                txt_c.setVisibility(View.VISIBLE);
                txt_d.setVisibility(View.VISIBLE);
                txt_e.setVisibility(View.VISIBLE);
                txt_f.setVisibility(View.VISIBLE);

                // The tadipad photo is read from getTadi_Image1.
                Glide.with(MapsActivity.this)
                        .load(clicked_person.getTadi_Image1())
                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).error(R.drawable.icon)
                        .into(img_profile);
            } else if (clicked_person.getCheck().equalsIgnoreCase("atm")) {
                // atm layout: police station, name and address, with no photo. img_profile is
                // hidden here, and this is the case that makes the unconditional VISIBLE reset
                // above necessary for later markers.
                txt_a.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + getResources().getString(R.string.poli_sta) + " </font><font color=" + MainActivity.sub_color + "> " + clicked_person.getAtm_PoliceStationName() + "</font>"));
                txt_b.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + getResources().getString(R.string.name) + " </font><font color=" + MainActivity.sub_color + "> " + clicked_person.getAtm_Name() + "</font>"));
                txt_c.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + getResources().getString(R.string.address) + " </font><font color=" + MainActivity.sub_color + "> " + clicked_person.getAtm_Address() + "</font>"));

                txt_d.setVisibility(View.GONE);
                txt_e.setVisibility(View.GONE);
                txt_f.setVisibility(View.GONE);
                img_profile.setVisibility(View.GONE);
                txt_a.setVisibility(View.VISIBLE);
                txt_b.setVisibility(View.VISIBLE);
                txt_c.setVisibility(View.VISIBLE);


            } else if (clicked_person.getCheck().equalsIgnoreCase("bank")) {
                // bank items are built through the same five-string Person constructor as atm, so
                // the Atm_ getters hold their values too. The photo is hidden in the same way.
                txt_a.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + getResources().getString(R.string.poli_sta) + " </font><font color=" + MainActivity.sub_color + "> " + clicked_person.getAtm_PoliceStationName() + "</font>"));
                txt_b.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + getResources().getString(R.string.name) + " </font><font color=" + MainActivity.sub_color + "> " + clicked_person.getAtm_Name() + "</font>"));
                txt_c.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + getResources().getString(R.string.address) + " </font><font color=" + MainActivity.sub_color + "> " + clicked_person.getAtm_Address() + "</font>"));

                txt_d.setVisibility(View.GONE);
                txt_e.setVisibility(View.GONE);
                txt_f.setVisibility(View.GONE);
                img_profile.setVisibility(View.GONE);
                txt_a.setVisibility(View.VISIBLE);
                txt_b.setVisibility(View.VISIBLE);
                txt_c.setVisibility(View.VISIBLE);

            } else if (clicked_person.getCheck().equalsIgnoreCase("mall")) {
                // mall uses the same Atm_ getters and the same three-row layout without a photo as
                // atm and bank.
                txt_a.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + getResources().getString(R.string.poli_sta) + " </font><font color=" + MainActivity.sub_color + "> " + clicked_person.getAtm_PoliceStationName() + "</font>"));
                txt_b.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + getResources().getString(R.string.name) + " </font><font color=" + MainActivity.sub_color + "> " + clicked_person.getAtm_Name() + "</font>"));
                txt_c.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + getResources().getString(R.string.address) + " </font><font color=" + MainActivity.sub_color + "> " + clicked_person.getAtm_Address() + "</font>"));

                txt_d.setVisibility(View.GONE);
                txt_e.setVisibility(View.GONE);
                txt_f.setVisibility(View.GONE);
                img_profile.setVisibility(View.GONE);
                txt_a.setVisibility(View.VISIBLE);
                txt_b.setVisibility(View.VISIBLE);
                txt_c.setVisibility(View.VISIBLE);
            } else if (clicked_person.getCheck().equalsIgnoreCase("entry")) {
                // entry uses the same Atm_ getters and hides the photo, like the other place
                // layers.
                txt_a.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + getResources().getString(R.string.poli_sta) + " </font><font color=" + MainActivity.sub_color + "> " + clicked_person.getAtm_PoliceStationName() + "</font>"));
                txt_b.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + getResources().getString(R.string.name) + " </font><font color=" + MainActivity.sub_color + "> " + clicked_person.getAtm_Name() + "</font>"));
                txt_c.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + getResources().getString(R.string.address) + " </font><font color=" + MainActivity.sub_color + "> " + clicked_person.getAtm_Address() + "</font>"));

                txt_d.setVisibility(View.GONE);
                txt_e.setVisibility(View.GONE);
                txt_f.setVisibility(View.GONE);
                img_profile.setVisibility(View.GONE);
                txt_a.setVisibility(View.VISIBLE);
                txt_b.setVisibility(View.VISIBLE);
                txt_c.setVisibility(View.VISIBLE);
            } else if (clicked_person.getCheck().equalsIgnoreCase("ndps")) {
                // ndps layout: name, address and police station in rows a to c, with d, e and f
                // hidden.
                txt_a.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + getResources().getString(R.string.name) + " </font><font color=" + MainActivity.sub_color + "> " + clicked_person.getNdps_Name() + "</font>"));
                txt_b.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + getResources().getString(R.string.address) + " </font><font color=" + MainActivity.sub_color + "> " + clicked_person.getNdps_Address() + "</font>"));
                txt_c.setText(Html.fromHtml("<font color=" + MainActivity.main_color + ">" + getResources().getString(R.string.poli_sta) + " </font><font color=" + MainActivity.sub_color + "> " + clicked_person.getNdps_PoliceStationName() + "</font>"));

                txt_d.setVisibility(View.GONE);
                txt_e.setVisibility(View.GONE);
                txt_f.setVisibility(View.GONE);

                txt_a.setVisibility(View.VISIBLE);
                txt_b.setVisibility(View.VISIBLE);
                txt_c.setVisibility(View.VISIBLE);
                // The ndps photo is read from getNdps_icon and not from an Image1 getter.
                Glide.with(MapsActivity.this)
                        .load(clicked_person.getNdps_icon())
                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).error(R.drawable.icon)
                        .into(img_profile);
            }

            // The same view object is returned for every marker, already filled for the current
            // clicked_person.
            return myContentsView;

        }

        @Override
        public View getInfoWindow(Marker marker) {
            // Returning null keeps the map's default window frame, so the map goes on to call
            // getInfoContents for the inside.
            return null;
        }
    }

    /**
     * Renderer that gives each single item the icon stored in its Person instead of the default
     * marker icon.
     */
    public class ClusterRenderer extends DefaultClusterRenderer<Person> {


        public ClusterRenderer(Activity context, GoogleMap map, ClusterManager<Person> clusterManager) {
            super(context, map, clusterManager);
            // Because the renderer installs itself in its constructor, creating it is enough;
            // onMapReady keeps no reference to it.
            clusterManager.setRenderer(this);
        }

        @Override
        protected void onBeforeClusterItemRendered(Person item, com.google.android.gms.maps.model.MarkerOptions markerOptions) {
            if (item.getIcon() != null) {
                markerOptions.icon(item.getIcon());
            }

            // Forces the marker visible whatever the options held before.
            markerOptions.visible(true);
        }

    }

    /**
     * Moves the camera to fit the outer ring of the first polygon in a KML layer. It takes the
     * first top-level container, then the first container nested inside it, then that container's
     * first placemark. Each next() throws NoSuchElementException if its level is empty, and the
     * cast throws ClassCastException if the placemark's geometry is not a polygon.
     */
    private void moveCameraToKml(KmlLayer kmlLayer) {
//Retrieve the first container in the KML layer
        KmlContainer container = kmlLayer.getContainers().iterator().next();
//Retrieve a nested container within the first container
        container = container.getContainers().iterator().next();
//Retrieve the first placemark in the nested container
        KmlPlacemark placemark = container.getPlacemarks().iterator().next();
//Retrieve a polygon object in a placemark
        KmlPolygon polygon = (KmlPolygon) placemark.getGeometry();
//Create LatLngBounds of the outer coordinates of the polygon
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        // Every outer-boundary vertex widens the bounds. Inner rings lie inside the outer one, so
        // they would not change the result.
        for (LatLng latLng : polygon.getOuterBoundaryCoordinates()) {
            builder.include(latLng);
        }
        // Passing the screen's pixel size lets newLatLngBounds work before the map view has been
        // laid out. The padding argument is 1 pixel.
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), width, height, 1));
    }

    /**
     * Fetches one layer and adds it to the map. check is the layer key that picks the parsing
     * branch and is also stored in each Person for the info window. url is appended to the
     * base_url string resource. The listeners run later, and in every outcome they cancel both
     * dialog_accept and the progress dialog, so show_dialog must already have created
     * dialog_accept.
     */
    public void load_layer(Context context, String check, String url) {

        // The progress dialog is not cancelable, so it stays up until the response or error
        // listener closes it.
        final ProgressDialog pDialog = new ProgressDialog(context);
        pDialog.setMessage(context.getString(R.string.plzwait));
        pDialog.setCancelable(false);
        pDialog.show();

        // A GET with a null body. Volley delivers both listeners on the main thread, which the
        // map, cluster and dialog calls inside them need.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, getResources().getString(R.string.base_url) + url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {
                            // getJSONArray throws JSONException if the response has no "content"
                            // array. Control then goes to the catch block with nothing added and
                            // no flag set.
                            JSONArray contentarray = response.getJSONArray("content");
                            if (check.equalsIgnoreCase("mcr")) {
                                new LatLngBounds.Builder();
                                // k advances in step with i, so both index the same slot in the
                                // layer array. The other branches follow the same loop shape.
                                int k = 0;
                                markerItem_mcr = new Person[contentarray.length()];
                                for (int i = 0; i < contentarray.length(); i++) {
                                    JSONObject contantobject_scroller = contentarray.getJSONObject(i);
                                    // If parsing Latitude then throws, the field keeps the 0.0
                                    // written here when control reaches the catch block.
                                    latitude = 0.0;
                                    longitude = 0.0;
                                    // Coordinates arrive as strings. Double.parseDouble turns
                                    // "22.3" into 22.3, but an empty or non-numeric value throws
                                    // NumberFormatException and aborts the whole loop into the
                                    // catch.
                                    latitude = Double.parseDouble(contantobject_scroller.getString("Latitude"));
                                    longitude = Double.parseDouble(contantobject_scroller.getString("Longitude"));
                                    // The options carry the position, the layer's drawable (mcr
                                    // for this layer) and, as title, the record's Image1 string.
                                    // The renderer copies the icon onto the marker.
                                    com.google.android.gms.maps.model.MarkerOptions markerOptions = new com.google.android.gms.maps.model.MarkerOptions().position(new LatLng(latitude, longitude)).title(contantobject_scroller.getString("Image1")).icon(BitmapDescriptorFactory.fromResource(R.drawable.mcr));

                                    // Uses the Person constructor for the mcr field list: id,
                                    // name, address, local number, district number, Sub_MO, MO,
                                    // police station, layer key and Image1, in that order.
                                    // getString throws for any missing key, so every record needs
                                    // all of these fields.
                                    markerItem_mcr[k] = new Person(markerOptions, contantobject_scroller.getString("MCRCheckId")
                                            , contantobject_scroller.getString("Criminal_name")
                                            , contantobject_scroller.getString("Criminal_address")
                                            , contantobject_scroller.getString("Local_MOB_no")
                                            , contantobject_scroller.getString("District_MOB_no")
                                            , contantobject_scroller.getString("Sub_MO")
                                            ,
                                            contantobject_scroller.getString("MO"),
                                            contantobject_scroller.getString("PoliceStationName"),
                                            check,
                                            contantobject_scroller.getString("Image1")




                                    );
                                    // Items are added to the shared manager one at a time, and
                                    // nothing is redrawn until cluster() runs after the loop.
                                    mClusterManager.addItem(markerItem_mcr[k]);

                                    k++;

                                }


                                // After the loop the fields hold the last record's coordinates,
                                // and the camera centres there at zoom 10. For example, records at
                                // (22.30, 73.18) then (22.31, 73.20) centre on (22.31, 73.20). An
                                // empty content array skips the loop and leaves the fields at the
                                // previous load's values, or at 0.0, 0.0 if nothing has loaded
                                // yet.
                                LatLng latLng = new LatLng(latitude, longitude);

                                CameraPosition cameraPosition = new CameraPosition.Builder()
                                        .target(latLng)
                                        .zoom(10).build();
                                mMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

                                // cluster() recomputes clusters over every item in the manager,
                                // other layers included, and redraws them. The flag is set only
                                // after the loop finishes, so a record that fails to parse leaves
                                // it false.
                                mClusterManager.cluster();
                                mcr_check = true;

                            } else if (check.equalsIgnoreCase("aams")) {
                                // aams branch: same loop with the gun drawable. The ArmedLicence,
                                // ArmesNumber and ArmesDetail fields are also read from each
                                // record.
                                int k = 0;
                                markerItem_aams = new Person[contentarray.length()];
                                for (int i = 0; i < contentarray.length(); i++) {
                                    JSONObject contantobject_scroller = contentarray.getJSONObject(i);
                                    latitude = 0.0;
                                    longitude = 0.0;
                                    latitude = Double.parseDouble(contantobject_scroller.getString("Latitude"));
                                    longitude = Double.parseDouble(contantobject_scroller.getString("Longitude"));
                                    com.google.android.gms.maps.model.MarkerOptions markerOptions = new com.google.android.gms.maps.model.MarkerOptions().position(new LatLng(latitude, longitude)).title(contantobject_scroller.getString("Image1")).icon(BitmapDescriptorFactory.fromResource(R.drawable.gun));
                                    // aams constructor call: id, licence, name, address, contact,
                                    // ArmesNumber, ArmesDetail, police station, key and Image1,
                                    // followed by a trailing "". That empty string makes the
                                    // argument count match this overload and no other.
                                    markerItem_aams[k] = new Person(markerOptions,
                                            contantobject_scroller.getString("ArmedDetailsCheckId"),
                                            contantobject_scroller.getString("ArmedLicence"),
                                            contantobject_scroller.getString("Name"),
                                            contantobject_scroller.getString("Address"),
                                            contantobject_scroller.getString("ContactNumber"),
                                            contantobject_scroller.getString("ArmesNumber"),
                                            contantobject_scroller.getString("ArmesDetail"),
                                            contantobject_scroller.getString("PoliceStationName"),
                                            check,
                                            contantobject_scroller.getString("Image1"),
                                            ""

                                    );
                                    mClusterManager.addItem(markerItem_aams[k]);
                                    k++;

                                }
                                LatLng latLng = new LatLng(latitude, longitude);

                                CameraPosition cameraPosition = new CameraPosition.Builder()
                                        .target(latLng)
                                        .zoom(10).build();
                                mMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

                                mClusterManager.cluster();
                                // Set only after the camera move and clustering, which marks aams
                                // as present for show_dialog and for its removal handler.
                                aams_check = true;
                            } else if (check.equalsIgnoreCase("hs")) {
                                // hs branch: history-sheet records drawn with the historysheeter
                                // drawable.
                                int k = 0;
                                markerItem_hs = new Person[contentarray.length()];
                                for (int i = 0; i < contentarray.length(); i++) {
                                    JSONObject contantobject_scroller = contentarray.getJSONObject(i);
                                    latitude = 0.0;
                                    longitude = 0.0;
                                    latitude = Double.parseDouble(contantobject_scroller.getString("Latitude"));
                                    longitude = Double.parseDouble(contantobject_scroller.getString("Longitude"));
                                    com.google.android.gms.maps.model.MarkerOptions markerOptions = new com.google.android.gms.maps.model.MarkerOptions().position(new LatLng(latitude, longitude)).title(contantobject_scroller.getString("Image1")).icon(BitmapDescriptorFactory.fromResource(R.drawable.historysheeter));

                                    // hs constructor call: detail id, sheet id, combined name and
                                    // address, remarks, PoliceStationId, police station name, key
                                    // and Image1. The info window later reads these through the
                                    // Hs_ getters.
                                    markerItem_hs[k] = new Person(markerOptions,
                                            contantobject_scroller.getString("HistorySheetDetailsId"),
                                            contantobject_scroller.getString("HistorySheetId"),
                                            contantobject_scroller.getString("AccusedName_Address"),
                                            contantobject_scroller.getString("Remarks"),
                                            contantobject_scroller.getString("PoliceStationId"),
                                            contantobject_scroller.getString("PoliceStationName"),

                                            check,
                                            contantobject_scroller.getString("Image1")


                                    );
                                    mClusterManager.addItem(markerItem_hs[k]);
                                    k++;

                                }
                                LatLng latLng = new LatLng(latitude, longitude);

                                CameraPosition cameraPosition = new CameraPosition.Builder()
                                        .target(latLng)
                                        .zoom(10).build();
                                mMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

                                mClusterManager.cluster();
                                histry_she_check = true;
                            } else if (check.equalsIgnoreCase("tapory")) {
                                // tapory branch: records drawn with the tapori drawable and parsed
                                // into markerItem_tapori.
                                int k = 0;
                                markerItem_tapori = new Person[contentarray.length()];
                                for (int i = 0; i < contentarray.length(); i++) {
                                    JSONObject contantobject_scroller = contentarray.getJSONObject(i);
                                    latitude = 0.0;
                                    longitude = 0.0;
                                    latitude = Double.parseDouble(contantobject_scroller.getString("Latitude"));
                                    longitude = Double.parseDouble(contantobject_scroller.getString("Longitude"));
                                    com.google.android.gms.maps.model.MarkerOptions markerOptions = new com.google.android.gms.maps.model.MarkerOptions().position(new LatLng(latitude, longitude)).title(contantobject_scroller.getString("Image1")).icon(BitmapDescriptorFactory.fromResource(R.drawable.tapori));

                                    // tapory constructor call: six strings after the options,
                                    // ending with the key. Image1 comes before the police station
                                    // here, unlike the mcr order.
                                    markerItem_tapori[k] = new Person(markerOptions,
                                            contantobject_scroller.getString("TaporiCheckId"),
                                            contantobject_scroller.getString("Name"),
                                            contantobject_scroller.getString("Address"),
                                            contantobject_scroller.getString("Image1"),
                                            contantobject_scroller.getString("PoliceStationName"),
                                            check


                                    );
                                    mClusterManager.addItem(markerItem_tapori[k]);
                                    k++;

                                }
                                LatLng latLng = new LatLng(latitude, longitude);

                                CameraPosition cameraPosition = new CameraPosition.Builder()
                                        .target(latLng)
                                        .zoom(10).build();
                                mMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

                                mClusterManager.cluster();
                                tapory_check = true;
                            } else if (check.equalsIgnoreCase("jugari")) {
                                // jugari branch: records drawn with the farmer drawable and parsed
                                // into markerItem_jugari.
                                int k = 0;
                                markerItem_jugari = new Person[contentarray.length()];
                                for (int i = 0; i < contentarray.length(); i++) {
                                    JSONObject contantobject_scroller = contentarray.getJSONObject(i);
                                    latitude = 0.0;
                                    longitude = 0.0;
                                    latitude = Double.parseDouble(contantobject_scroller.getString("Latitude"));
                                    longitude = Double.parseDouble(contantobject_scroller.getString("Longitude"));
                                    com.google.android.gms.maps.model.MarkerOptions markerOptions = new com.google.android.gms.maps.model.MarkerOptions().position(new LatLng(latitude, longitude)).title(contantobject_scroller.getString("Image1")).icon(BitmapDescriptorFactory.fromResource(R.drawable.farmer));

                                    // jugari constructor call: the same first six strings as
                                    // tapory plus a trailing "". The extra argument makes Java
                                    // pick a different Person constructor, one whose fields the
                                    // Ju_ getters read.
                                    markerItem_jugari[k] = new Person(markerOptions,
                                            contantobject_scroller.getString("JugariId"),
                                            contantobject_scroller.getString("Accuse_Name"),
                                            contantobject_scroller.getString("Address"),
                                            contantobject_scroller.getString("Image1"),
                                            contantobject_scroller.getString("PoliceStationName"),
                                            check,
                                            ""

                                    );
                                    mClusterManager.addItem(markerItem_jugari[k]);
                                    k++;

                                }
                                LatLng latLng = new LatLng(latitude, longitude);

                                CameraPosition cameraPosition = new CameraPosition.Builder()
                                        .target(latLng)
                                        .zoom(10).build();
                                mMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

                                mClusterManager.cluster();
                                jugari_check = true;
                            } else if (check.equalsIgnoreCase("butlegar")) {
                                // butlegar branch: records drawn with the bootlagger drawable.
                                int k = 0;
                                markerItem_bootlegor = new Person[contentarray.length()];
                                for (int i = 0; i < contentarray.length(); i++) {
                                    JSONObject contantobject_scroller = contentarray.getJSONObject(i);
                                    latitude = 0.0;
                                    longitude = 0.0;
                                    latitude = Double.parseDouble(contantobject_scroller.getString("Latitude"));
                                    longitude = Double.parseDouble(contantobject_scroller.getString("Longitude"));
                                    com.google.android.gms.maps.model.MarkerOptions markerOptions = new com.google.android.gms.maps.model.MarkerOptions().position(new LatLng(latitude, longitude)).title(contantobject_scroller.getString("Image1")).icon(BitmapDescriptorFactory.fromResource(R.drawable.bootlagger));

                                    // butlegar constructor call: the same strings as tapory plus a
                                    // trailing int 1. Because that parameter's type differs,
                                    // overload resolution selects the constructor behind the Bu_
                                    // getters.
                                    markerItem_bootlegor[k] = new Person(markerOptions,
                                            contantobject_scroller.getString("Prohi_bootlaggersCheckId"),
                                            contantobject_scroller.getString("Accuse_Name"),
                                            contantobject_scroller.getString("Address"),
                                            contantobject_scroller.getString("Image1"),
                                            contantobject_scroller.getString("PoliceStationName"),
                                            check,
                                            1


                                    );
                                    mClusterManager.addItem(markerItem_bootlegor[k]);
                                    k++;

                                }
                                LatLng latLng = new LatLng(latitude, longitude);

                                CameraPosition cameraPosition = new CameraPosition.Builder()
                                        .target(latLng)
                                        .zoom(10).build();
                                mMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

                                mClusterManager.cluster();
                                butlegar_check = true;
                            } else if (check.equalsIgnoreCase("notorious")) {
                                // notorious branch: records drawn with the terrorist drawable.
                                int k = 0;
                                markerItem_noterias = new Person[contentarray.length()];
                                for (int i = 0; i < contentarray.length(); i++) {
                                    JSONObject contantobject_scroller = contentarray.getJSONObject(i);
                                    latitude = 0.0;
                                    longitude = 0.0;
                                    latitude = Double.parseDouble(contantobject_scroller.getString("Latitude"));
                                    longitude = Double.parseDouble(contantobject_scroller.getString("Longitude"));
                                    com.google.android.gms.maps.model.MarkerOptions markerOptions = new com.google.android.gms.maps.model.MarkerOptions().position(new LatLng(latitude, longitude)).title(contantobject_scroller.getString("Image1")).icon(BitmapDescriptorFactory.fromResource(R.drawable.terrorist));

                                    // notorious constructor call: id, GunhaRegisterNumber,
                                    // combined name and address, Image1, police station, key,
                                    // Remarks, and a trailing int 1 that selects this overload.
                                    markerItem_noterias[k] = new Person(markerOptions,
                                            contantobject_scroller.getString("NotoriyasCheckId"),
                                            contantobject_scroller.getString("GunhaRegisterNumber"),
                                            contantobject_scroller.getString("AropiName_Address"),
                                            contantobject_scroller.getString("Image1"),
                                            contantobject_scroller.getString("PoliceStationName"),
                                            check,
                                            contantobject_scroller.getString("Remarks"),
                                            1


                                    );
                                    mClusterManager.addItem(markerItem_noterias[k]);
                                    k++;

                                }
                                LatLng latLng = new LatLng(latitude, longitude);

                                CameraPosition cameraPosition = new CameraPosition.Builder()
                                        .target(latLng)
                                        .zoom(10).build();
                                mMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

                                mClusterManager.cluster();
                                notorious_check = true;
                            } else if (check.equalsIgnoreCase("absconder")) {
                                // absconder branch: records drawn with the run drawable.
                                int k = 0;
                                markerItem_absonder = new Person[contentarray.length()];
                                for (int i = 0; i < contentarray.length(); i++) {
                                    JSONObject contantobject_scroller = contentarray.getJSONObject(i);
                                    latitude = 0.0;
                                    longitude = 0.0;
                                    latitude = Double.parseDouble(contantobject_scroller.getString("Latitude"));
                                    longitude = Double.parseDouble(contantobject_scroller.getString("Longitude"));
                                    com.google.android.gms.maps.model.MarkerOptions markerOptions = new com.google.android.gms.maps.model.MarkerOptions().position(new LatLng(latitude, longitude)).title(contantobject_scroller.getString("Image1")).icon(BitmapDescriptorFactory.fromResource(R.drawable.run));

                                    // absconder constructor call: the five record fields and the
                                    // key, followed by three literal strings that fill the rest of
                                    // this overload's parameter list.
                                    markerItem_absonder[k] = new Person(markerOptions,
                                            contantobject_scroller.getString("NastaFarataCheck_Id"),
                                            contantobject_scroller.getString("Name"),
                                            contantobject_scroller.getString("Address"),
                                            contantobject_scroller.getString("Image1"),
                                            contantobject_scroller.getString("PoliceStationName"),
                                            check,
                                            "d",
                                            "f",
                                            ""


                                    );
                                    mClusterManager.addItem(markerItem_absonder[k]);
                                    k++;

                                }
                                LatLng latLng = new LatLng(latitude, longitude);

                                CameraPosition cameraPosition = new CameraPosition.Builder()
                                        .target(latLng)
                                        .zoom(10).build();
                                mMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

                                mClusterManager.cluster();
                                absconder_check = true;
                            } else if (check.equalsIgnoreCase("tadipad")) {
                                // tadipad branch: records drawn with the tadipar drawable.
                                int k = 0;
                                markerItem_tadipar = new Person[contentarray.length()];
                                for (int i = 0; i < contentarray.length(); i++) {
                                    JSONObject contantobject_scroller = contentarray.getJSONObject(i);
                                    latitude = 0.0;
                                    longitude = 0.0;
                                    latitude = Double.parseDouble(contantobject_scroller.getString("Latitude"));
                                    longitude = Double.parseDouble(contantobject_scroller.getString("Longitude"));
                                    com.google.android.gms.maps.model.MarkerOptions markerOptions = new com.google.android.gms.maps.model.MarkerOptions().position(new LatLng(latitude, longitude)).title(contantobject_scroller.getString("Image1")).icon(BitmapDescriptorFactory.fromResource(R.drawable.tadipar));

                                    // tadipad constructor call: the five common fields and the
                                    // key, then Section, the end date, the number-and-date field
                                    // and the start date, then two "" literals. The order here
                                    // matters because the info window reads the dates back through
                                    // separate getters.
                                    markerItem_tadipar[k] = new Person(markerOptions,
                                            contantobject_scroller.getString("TadiparId"),
                                            contantobject_scroller.getString("TadiparName"),
                                            contantobject_scroller.getString("TadiparAddress"),
                                            contantobject_scroller.getString("Image1"),
                                            contantobject_scroller.getString("PoliceStationName"),
                                            check,
                                            contantobject_scroller.getString("Section"),
                                            contantobject_scroller.getString("Tadipar_EndDate"),
                                            contantobject_scroller.getString("Tadipar_No_Date"),
                                            contantobject_scroller.getString("Tadipar_StartDate"),
                                            "",
                                            ""


                                    );
                                    mClusterManager.addItem(markerItem_tadipar[k]);
                                    k++;

                                }
                                LatLng latLng = new LatLng(latitude, longitude);

                                CameraPosition cameraPosition = new CameraPosition.Builder()
                                        .target(latLng)
                                        .zoom(10).build();
                                mMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

                                mClusterManager.cluster();
                                tadipad_check = true;
                            } else if (check.equalsIgnoreCase("atm")) {
                                // atm branch: place records drawn with the atm drawable. The bank,
                                // mall and entry branches repeat this shape with their own
                                // drawable and array.
                                int k = 0;
                                markerItem_atm = new Person[contentarray.length()];
                                for (int i = 0; i < contentarray.length(); i++) {
                                    JSONObject contantobject_scroller = contentarray.getJSONObject(i);
                                    latitude = 0.0;
                                    longitude = 0.0;
                                    latitude = Double.parseDouble(contantobject_scroller.getString("Latitude"));
                                    longitude = Double.parseDouble(contantobject_scroller.getString("Longitude"));
                                    com.google.android.gms.maps.model.MarkerOptions markerOptions = new com.google.android.gms.maps.model.MarkerOptions().position(new LatLng(latitude, longitude)).title(contantobject_scroller.getString("Image1")).icon(BitmapDescriptorFactory.fromResource(R.drawable.atm));

                                    // Place constructor: BAM_PoliceStationId, BAMName, address,
                                    // police station and key. No image is passed, but Image1 is
                                    // still read above for the marker title, so place records must
                                    // carry that key too.
                                    markerItem_atm[k] = new Person(markerOptions,
                                            contantobject_scroller.getString("BAM_PoliceStationId"),
                                            contantobject_scroller.getString("BAMName"),
                                            contantobject_scroller.getString("Address"),
                                            contantobject_scroller.getString("PoliceStationName"),
                                            check



                                    );
                                    mClusterManager.addItem(markerItem_atm[k]);
                                    k++;

                                }
                                LatLng latLng = new LatLng(latitude, longitude);

                                CameraPosition cameraPosition = new CameraPosition.Builder()
                                        .target(latLng)
                                        .zoom(10).build();
                                mMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

                                mClusterManager.cluster();
                                atm_check = true;
                            } else if (check.equalsIgnoreCase("bank")) {
                                // bank branch: the same five-string constructor as atm, with the
                                // bank drawable, stored in markerItem_bank.
                                int k = 0;
                                markerItem_bank = new Person[contentarray.length()];
                                for (int i = 0; i < contentarray.length(); i++) {
                                    JSONObject contantobject_scroller = contentarray.getJSONObject(i);
                                    latitude = 0.0;
                                    longitude = 0.0;
                                    latitude = Double.parseDouble(contantobject_scroller.getString("Latitude"));
                                    longitude = Double.parseDouble(contantobject_scroller.getString("Longitude"));
                                    com.google.android.gms.maps.model.MarkerOptions markerOptions = new com.google.android.gms.maps.model.MarkerOptions().position(new LatLng(latitude, longitude)).title(contantobject_scroller.getString("Image1")).icon(BitmapDescriptorFactory.fromResource(R.drawable.bank));

                                    markerItem_bank[k] = new Person(markerOptions,
                                            contantobject_scroller.getString("BAM_PoliceStationId"),
                                            contantobject_scroller.getString("BAMName"),
                                            contantobject_scroller.getString("Address"),
                                            contantobject_scroller.getString("PoliceStationName"),
                                            check



                                    );
                                    mClusterManager.addItem(markerItem_bank[k]);
                                    k++;

                                }
                                LatLng latLng = new LatLng(latitude, longitude);

                                CameraPosition cameraPosition = new CameraPosition.Builder()
                                        .target(latLng)
                                        .zoom(10).build();
                                mMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

                                mClusterManager.cluster();
                                bank_check = true;
                            } else if (check.equalsIgnoreCase("mall")) {
                                // mall branch: the same five-string constructor, with the mall
                                // drawable, stored in markerItem_mall.
                                int k = 0;
                                markerItem_mall = new Person[contentarray.length()];
                                for (int i = 0; i < contentarray.length(); i++) {
                                    JSONObject contantobject_scroller = contentarray.getJSONObject(i);
                                    latitude = 0.0;
                                    longitude = 0.0;
                                    latitude = Double.parseDouble(contantobject_scroller.getString("Latitude"));
                                    longitude = Double.parseDouble(contantobject_scroller.getString("Longitude"));
                                    com.google.android.gms.maps.model.MarkerOptions markerOptions = new com.google.android.gms.maps.model.MarkerOptions().position(new LatLng(latitude, longitude)).title(contantobject_scroller.getString("Image1")).icon(BitmapDescriptorFactory.fromResource(R.drawable.mall));

                                    markerItem_mall[k] = new Person(markerOptions,
                                            contantobject_scroller.getString("BAM_PoliceStationId"),
                                            contantobject_scroller.getString("BAMName"),
                                            contantobject_scroller.getString("Address"),
                                            contantobject_scroller.getString("PoliceStationName"),
                                            check



                                    );
                                    mClusterManager.addItem(markerItem_mall[k]);
                                    k++;

                                }
                                LatLng latLng = new LatLng(latitude, longitude);

                                CameraPosition cameraPosition = new CameraPosition.Builder()
                                        .target(latLng)
                                        .zoom(10).build();
                                mMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

                                mClusterManager.cluster();
                                mall_check = true;
                            } else if (check.equalsIgnoreCase("entry")) {
                                // entry branch: the same five-string constructor, with the entry
                                // drawable, stored in markerItem_entry_exit.
                                int k = 0;
                                markerItem_entry_exit = new Person[contentarray.length()];
                                for (int i = 0; i < contentarray.length(); i++) {
                                    JSONObject contantobject_scroller = contentarray.getJSONObject(i);
                                    latitude = 0.0;
                                    longitude = 0.0;
                                    latitude = Double.parseDouble(contantobject_scroller.getString("Latitude"));
                                    longitude = Double.parseDouble(contantobject_scroller.getString("Longitude"));
                                    com.google.android.gms.maps.model.MarkerOptions markerOptions = new com.google.android.gms.maps.model.MarkerOptions().position(new LatLng(latitude, longitude)).title(contantobject_scroller.getString("Image1")).icon(BitmapDescriptorFactory.fromResource(R.drawable.entry));

                                    markerItem_entry_exit[k] = new Person(markerOptions,
                                            contantobject_scroller.getString("BAM_PoliceStationId"),
                                            contantobject_scroller.getString("BAMName"),
                                            contantobject_scroller.getString("Address"),
                                            contantobject_scroller.getString("PoliceStationName"),
                                            check



                                    );
                                    mClusterManager.addItem(markerItem_entry_exit[k]);
                                    k++;

                                }
                                LatLng latLng = new LatLng(latitude, longitude);

                                CameraPosition cameraPosition = new CameraPosition.Builder()
                                        .target(latLng)
                                        .zoom(10).build();
                                mMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

                                mClusterManager.cluster();
                                entry_exit_check = true;
                            } else if (check.equalsIgnoreCase("ndps")) {
                                // ndps branch: records drawn with the boss drawable and stored in
                                // markerItem_ndps.
                                int k = 0;
                                markerItem_ndps = new Person[contentarray.length()];
                                for (int i = 0; i < contentarray.length(); i++) {
                                    JSONObject contantobject_scroller = contentarray.getJSONObject(i);
                                    latitude = 0.0;
                                    longitude = 0.0;
                                    latitude = Double.parseDouble(contantobject_scroller.getString("Latitude"));
                                    longitude = Double.parseDouble(contantobject_scroller.getString("Longitude"));
                                    com.google.android.gms.maps.model.MarkerOptions markerOptions = new com.google.android.gms.maps.model.MarkerOptions().position(new LatLng(latitude, longitude)).title(contantobject_scroller.getString("Image1")).icon(BitmapDescriptorFactory.fromResource(R.drawable.boss));

                                    // ndps constructor call: id, name, address and police station,
                                    // then int 1, then Image1 and the key last. Where the int sits
                                    // distinguishes this overload from the others.
                                    markerItem_ndps[k] = new Person(markerOptions,
                                            contantobject_scroller.getString("NDPSCheckId"),
                                            contantobject_scroller.getString("Name"),
                                            contantobject_scroller.getString("Address"),
                                            contantobject_scroller.getString("PoliceStationName"),
                                            1,
                                            contantobject_scroller.getString("Image1"),
                                            check


                                    );
                                    mClusterManager.addItem(markerItem_ndps[k]);
                                    k++;

                                }
                                LatLng latLng = new LatLng(latitude, longitude);

                                CameraPosition cameraPosition = new CameraPosition.Builder()
                                        .target(latLng)
                                        .zoom(10).build();
                                mMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

                                mClusterManager.cluster();
                                ndps_check = true;
                            }
                            // Closing the layer dialog after a load means the next tap on the
                            // option image rebuilds it, and the rebuilt dialog shows the new flag.
                            dialog_accept.cancel();

                            if (pDialog.isShowing()) {
                                pDialog.cancel();
                            }
                        } catch (Exception e) {
                            // Any exception in parsing lands here. Items added before the failing
                            // record stay in the manager and in the array, the camera is not
                            // moved, cluster() is not called and the flag stays false. The
                            // exception text is shown in a toast.
                            e.printStackTrace();
                            Toast.makeText(context, e + "kkkkkkkkkkkkk", Toast.LENGTH_SHORT).show();
                            dialog_accept.cancel();

                            if (pDialog.isShowing()) {
                                pDialog.cancel();
                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and HTTP failures add nothing, leave the flag unchanged and close both
                // dialogs after the toast.
                Toast.makeText(context, "Please try again", Toast.LENGTH_SHORT).show();
                dialog_accept.cancel();
                if (pDialog.isShowing()) {
                    pDialog.cancel();
                }
            }
        }

        );


        // The request goes on the queue held by KayaApplication's singleton instance, and the call
        // returns before any response arrives.
        KayaApplication.getInstance().

                addToRequestQueue(jsonObjectRequest);
    }


    /**
     * Builds and shows the layer dialog. It ticks each checkbox from its flag and wires each one
     * to remove that layer's items or to load them through load_layer. The new dialog is stored in
     * dialog_accept, which load_layer's listeners later cancel.
     */
    public void show_dialog(Context context) {


        // A new Dialog is created on every call and replaces the earlier one in dialog_accept.
        dialog_accept = new Dialog(context, R.style.AppTheme);
        dialog_accept.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent background lets the dialog_option layout draw its own backdrop.
        dialog_accept.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        dialog_accept.setContentView(R.layout.dialog_option);
        // Back and outside taps do not close it. Only the cancel text, a tap on the scroll
        // container or the end of a load does.
        dialog_accept.setCancelable(false);


        CheckBox check_mcr_check = dialog_accept.findViewById(R.id.check_mcr_check);
        CheckBox check_aams_check = dialog_accept.findViewById(R.id.check_aams_check);
        CheckBox check_histry_she_check = dialog_accept.findViewById(R.id.check_histry_she_check);
        CheckBox check_tapory_check = dialog_accept.findViewById(R.id.check_tapory_check);
        CheckBox check_jugari_check = dialog_accept.findViewById(R.id.check_jugari_check);
        CheckBox check_butlegar_check = dialog_accept.findViewById(R.id.check_butlegar_check);
        CheckBox check_notorious_check = dialog_accept.findViewById(R.id.check_notorious_check);
        CheckBox check_absonder_check = dialog_accept.findViewById(R.id.check_absonder_check);
        CheckBox check_tadipar_check = dialog_accept.findViewById(R.id.check_tadipar_check);
        CheckBox check_ndps = dialog_accept.findViewById(R.id.check_ndps);
        CheckBox check_atm = dialog_accept.findViewById(R.id.check_atm);
        CheckBox check_bank = dialog_accept.findViewById(R.id.check_bank);
        CheckBox check_mall = dialog_accept.findViewById(R.id.check_mall);
        CheckBox check_entry_exit = dialog_accept.findViewById(R.id.check_entry_exit);


        // The cancel text closes the dialog without touching any layer.
        TextView img_cancel = dialog_accept.findViewById(R.id.img_cancel);

        img_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_accept.cancel();
            }
        });

        // A tap on the scroll container itself, outside the checkboxes, also closes the dialog.
        NestedScrollView lin_mmm = dialog_accept.findViewById(R.id.lin_mmm);

        lin_mmm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_accept.cancel();
            }
        });

        // Ticks each checkbox from its flag so the dialog matches which layers are on the map
        // right now.
        if (ndps_check) {
            check_ndps.setChecked(true);
        } else {
            check_ndps.setChecked(false);
        }
        // A CheckBox toggles its own tick before onClick runs, so the handler ignores the tick and
        // branches on the flag: true removes the layer, false loads it. A failed load leaves the
        // box ticked while the flag stays false, but the dialog is cancelled in every outcome and
        // the next show_dialog re-reads the flags.
        check_ndps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ndps_check) {
                    ndps_check = false;
                    // Removes each stored ndps item from the manager, then calls cluster() so the
                    // remaining layers redraw.
                    for (int i = 0; i < markerItem_ndps.length; i++) {
                        mClusterManager.removeItem(markerItem_ndps[i]);
                    }
                    mClusterManager.cluster();

                    // Zoom 1 pulls back to a whole-world view, centred on the last parsed
                    // coordinates.
                    LatLng latLng = new LatLng(latitude, longitude);
                    CameraPosition cameraPosition = new CameraPosition.Builder()
                            .target(latLng)
                            .zoom(1).build();

                    mMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                } else {
                    // Loads with the key ndps, which matches the ndps branches in load_layer and
                    // in getInfoContents.
                    load_layer(MapsActivity.this, "ndps", "ApiNDPSCheck_Mobile/GetNDPSCheck");
                }
            }
        });

        if (mcr_check) {
            check_mcr_check.setChecked(true);
        } else {
            check_mcr_check.setChecked(false);
        }
        check_mcr_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes every stored mcr item, then re-clusters and zooms out to level 1 around
                // the shared coordinates.
                if (mcr_check) {
                    mcr_check = false;
                    for (int i = 0; i < markerItem_mcr.length; i++) {
                        mClusterManager.removeItem(markerItem_mcr[i]);
                    }
                    mClusterManager.cluster();
                    LatLng latLng = new LatLng(latitude, longitude);
                    CameraPosition cameraPosition = new CameraPosition.Builder()
                            .target(latLng)
                            .zoom(1).build();

                    mMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                } else {
                    // Loads with the key mcr from the mcr endpoint. The key must match the string
                    // the response handler compares.
                    load_layer(MapsActivity.this, "mcr", "apiMCRCheckDetails_Mobile/GetDataMCR");
                }
            }
        });

        if (aams_check) {
            check_aams_check.setChecked(true);
        } else {
            check_aams_check.setChecked(false);
        }
        check_aams_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes every stored aams item and then re-clusters.
                if (aams_check) {
                    aams_check = false;
                    for (int i = 0; i < markerItem_aams.length; i++) {
                        mClusterManager.removeItem(markerItem_aams[i]);
                    }
                    mClusterManager.cluster();
                    LatLng latLng = new LatLng(latitude, longitude);
                    CameraPosition cameraPosition = new CameraPosition.Builder()
                            .target(latLng)
                            .zoom(1).build();

                    mMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                } else {
                    // Loads with the key aams from the armed-licence endpoint.
                    load_layer(MapsActivity.this, "aams", "apiArmedLicenceCheckedDetails_Mobile/GetArmedLicence");
                }
            }
        });

        if (histry_she_check) {
            check_histry_she_check.setChecked(true);
        } else {
            check_histry_she_check.setChecked(false);
        }
        check_histry_she_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes every stored hs item and then re-clusters.
                if (histry_she_check) {
                    histry_she_check = false;
                    for (int i = 0; i < markerItem_hs.length; i++) {
                        mClusterManager.removeItem(markerItem_hs[i]);
                    }
                    mClusterManager.cluster();
                    LatLng latLng = new LatLng(latitude, longitude);
                    CameraPosition cameraPosition = new CameraPosition.Builder()
                            .target(latLng)
                            .zoom(1).build();

                    mMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                } else {
                    // Loads with the key hs from the history-sheeter endpoint.
                    load_layer(MapsActivity.this, "hs", "apiHistorySheeterCheck_Mobile/GetHistorySheeter");
                }
            }
        });

        if (tapory_check) {
            check_tapory_check.setChecked(true);
        } else {
            check_tapory_check.setChecked(false);
        }
        check_tapory_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes every stored tapory item and then re-clusters.
                if (tapory_check) {
                    tapory_check = false;
                    for (int i = 0; i < markerItem_tapori.length; i++) {
                        mClusterManager.removeItem(markerItem_tapori[i]);
                    }
                    mClusterManager.cluster();
                    LatLng latLng = new LatLng(latitude, longitude);
                    CameraPosition cameraPosition = new CameraPosition.Builder()
                            .target(latLng)
                            .zoom(1).build();

                    mMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                } else {
                    // Loads with the key tapory.
                    load_layer(MapsActivity.this, "tapory", "apiTaporiCheck_Mobile/GetTaporiCheck");
                }
            }
        });

        if (jugari_check) {
            check_jugari_check.setChecked(true);
        } else {
            check_jugari_check.setChecked(false);
        }
        check_jugari_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes every stored jugari item and then re-clusters.
                if (jugari_check) {
                    jugari_check = false;
                    for (int i = 0; i < markerItem_jugari.length; i++) {
                        mClusterManager.removeItem(markerItem_jugari[i]);
                    }
                    mClusterManager.cluster();
                    LatLng latLng = new LatLng(latitude, longitude);
                    CameraPosition cameraPosition = new CameraPosition.Builder()
                            .target(latLng)
                            .zoom(1).build();

                    mMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                } else {
                    // Loads with the key jugari.
                    load_layer(MapsActivity.this, "jugari", "apiJugariCheckMaster_Mobile/GetJugariMaster");
                }
            }
        });

        if (butlegar_check) {
            check_butlegar_check.setChecked(true);
        } else {
            check_butlegar_check.setChecked(false);
        }
        check_butlegar_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes every stored butlegar item, held in markerItem_bootlegor.
                if (butlegar_check) {
                    butlegar_check = false;
                    for (int i = 0; i < markerItem_bootlegor.length; i++) {
                        mClusterManager.removeItem(markerItem_bootlegor[i]);
                    }
                    mClusterManager.cluster();
                    LatLng latLng = new LatLng(latitude, longitude);
                    CameraPosition cameraPosition = new CameraPosition.Builder()
                            .target(latLng)
                            .zoom(1).build();

                    mMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                } else {
                    // Loads with the key butlegar.
                    load_layer(MapsActivity.this, "butlegar", "ApiProhi_bootlaggerCheck_Mobile/GetProhi_bootlaggersIdMaster");
                }
            }
        });

        if (absconder_check) {
            check_absonder_check.setChecked(true);
        } else {
            check_absonder_check.setChecked(false);
        }
        check_absonder_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (absconder_check) {
                    // From this layer on, removal runs inside a try whose catch is empty, so any
                    // exception during removal is swallowed. The flag has already been cleared by
                    // the time the loop starts.
                    try {
                        absconder_check = false;
                        for (int i = 0; i < markerItem_absonder.length; i++) {
                            mClusterManager.removeItem(markerItem_absonder[i]);
                        }
                        mClusterManager.cluster();
                        LatLng latLng = new LatLng(latitude, longitude);
                        CameraPosition cameraPosition = new CameraPosition.Builder()
                                .target(latLng)
                                .zoom(1).build();

                        mMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                    } catch (Exception e) {

                    }
                } else {
                    // Loads with the key absconder.
                    load_layer(MapsActivity.this, "absconder", "ApiNastaFarataCheck_Mobile/GetNastaFarataCheck");
                }
            }
        });

        if (notorious_check) {
            check_notorious_check.setChecked(true);
        } else {
            check_notorious_check.setChecked(false);
        }
        check_notorious_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (notorious_check) {
                    // Removes every stored notorious item, held in markerItem_noterias, inside the
                    // same swallowing try.
                    try {
                        notorious_check = false;
                        for (int i = 0; i < markerItem_noterias.length; i++) {
                            mClusterManager.removeItem(markerItem_noterias[i]);
                        }
                        mClusterManager.cluster();
                        LatLng latLng = new LatLng(latitude, longitude);
                        CameraPosition cameraPosition = new CameraPosition.Builder()
                                .target(latLng)
                                .zoom(1).build();

                        mMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                    } catch (Exception e) {

                    }
                } else {
                    // Loads with the key notorious.
                    load_layer(MapsActivity.this, "notorious", "ApiNutoriyasCheck_Mobile/GetNutoriyas");
                }
            }
        });

        if (tadipad_check) {
            check_tadipar_check.setChecked(true);
        } else {
            check_tadipar_check.setChecked(false);
        }
        check_tadipar_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tadipad_check) {
                    // Removes every stored tadipad item from markerItem_tadipar.
                    try {
                        tadipad_check = false;
                        for (int i = 0; i < markerItem_tadipar.length; i++) {
                            mClusterManager.removeItem(markerItem_tadipar[i]);
                        }
                        mClusterManager.cluster();
                        LatLng latLng = new LatLng(latitude, longitude);
                        CameraPosition cameraPosition = new CameraPosition.Builder()
                                .target(latLng)
                                .zoom(1).build();

                        mMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                    } catch (Exception e) {

                    }
                } else {
                    // Loads with the key tadipad, which is the spelling the response handler and
                    // getInfoContents compare against.
                    load_layer(MapsActivity.this, "tadipad", "ApiTadiparCheck_Mobile/GetNastaFarataCheck");
                }
            }
        });

        if (atm_check) {
            check_atm.setChecked(true);
        } else {
            check_atm.setChecked(false);
        }
        check_atm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (atm_check) {
                    // Removes every stored atm item and then re-clusters.
                    try {
                        atm_check = false;
                        for (int i = 0; i < markerItem_atm.length; i++) {
                            mClusterManager.removeItem(markerItem_atm[i]);
                        }
                        mClusterManager.cluster();

                        LatLng latLng = new LatLng(latitude, longitude);
                        CameraPosition cameraPosition = new CameraPosition.Builder()
                                .target(latLng)
                                .zoom(1).build();

                        mMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                    } catch (Exception e) {

                    }
                } else {
                    // The atm, bank, mall and entry layers share one endpoint and differ only in
                    // the CateAtmId query value: 2 here, 1 for bank, 3 for mall and 4 for entry.
                    // The key passed with the URL decides which array and which flag receive the
                    // results.
                    load_layer(MapsActivity.this, "atm", "ApiBankAtmMallCheck_Mobile/GetBankAtmMall?CateAtmId=2");
                }
            }
        });

        if (bank_check) {
            check_bank.setChecked(true);
        } else {
            check_bank.setChecked(false);
        }
        check_bank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bank_check) {
                    // Removes every stored bank item and then re-clusters.
                    try {
                        bank_check = false;
                        for (int i = 0; i < markerItem_bank.length; i++) {
                            mClusterManager.removeItem(markerItem_bank[i]);
                        }
                        mClusterManager.cluster();

                        LatLng latLng = new LatLng(latitude, longitude);
                        CameraPosition cameraPosition = new CameraPosition.Builder()
                                .target(latLng)
                                .zoom(1).build();

                        mMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                    } catch (Exception e) {

                    }
                } else {
                    // Loads with the key bank, using CateAtmId 1.
                    load_layer(MapsActivity.this, "bank", "ApiBankAtmMallCheck_Mobile/GetBankAtmMall?CateAtmId=1");
                }
            }
        });

        if (mall_check) {
            check_mall.setChecked(true);
        } else {
            check_mall.setChecked(false);
        }
        check_mall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mall_check) {
                    // Removes every stored mall item and then re-clusters.
                    try {
                        mall_check = false;
                        for (int i = 0; i < markerItem_mall.length; i++) {
                            mClusterManager.removeItem(markerItem_mall[i]);
                        }
                        mClusterManager.cluster();

                        LatLng latLng = new LatLng(latitude, longitude);
                        CameraPosition cameraPosition = new CameraPosition.Builder()
                                .target(latLng)
                                .zoom(1).build();

                        mMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                    } catch (Exception e) {

                    }
                } else {
                    // Loads with the key mall, using CateAtmId 3.
                    load_layer(MapsActivity.this, "mall", "ApiBankAtmMallCheck_Mobile/GetBankAtmMall?CateAtmId=3");
                }
            }
        });

        if (entry_exit_check) {
            check_entry_exit.setChecked(true);
        } else {
            check_entry_exit.setChecked(false);
        }
        check_entry_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (entry_exit_check) {
                    // Removes every stored entry item, held in markerItem_entry_exit.
                    try {
                        entry_exit_check = false;
                        for (int i = 0; i < markerItem_entry_exit.length; i++) {
                            mClusterManager.removeItem(markerItem_entry_exit[i]);
                        }
                        mClusterManager.cluster();

                        LatLng latLng = new LatLng(latitude, longitude);
                        CameraPosition cameraPosition = new CameraPosition.Builder()
                                .target(latLng)
                                .zoom(1).build();

                        mMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                    } catch (Exception e) {

                    }
                } else {
                    // Loads with the key entry, using CateAtmId 4. The flag for this layer is
                    // entry_exit_check.
                    load_layer(MapsActivity.this, "entry", "ApiBankAtmMallCheck_Mobile/GetBankAtmMall?CateAtmId=4");
                }
            }
        });
        // Shown only after every checkbox has been ticked and wired.
        dialog_accept.show();


    }

    /**
     * Opens a full-screen image viewer for the given string and builds a new dialog on every call.
     * The info-window click handler supplies the string from the tapped item's title.
     */
    public void show_big_Image(String img) {


        dialog_add = new Dialog(MapsActivity.this, R.style.AppTheme);
        dialog_add.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_add.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog_add.setContentView(R.layout.dialog_image);
        // Unlike the layer dialog, this one closes on back or an outside tap as well as on the
        // close image.
        dialog_add.setCancelable(true);
        ImageView img_big_image = dialog_add.findViewById(R.id.img_big_image);
        ImageView img_close = dialog_add.findViewById(R.id.img_close);

        // Loads the image with both caches off, so each opening fetches it again. If the load
        // fails, the app's icon drawable is shown instead.
        Glide.with(this)
                .load(img)
                .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).error(R.drawable.icon)
                .into(img_big_image);

        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss only closes the viewer; the info window and the layers stay as they
                // were.
                dialog_add.dismiss();
            }
        });

        dialog_add.show();
    }
}
