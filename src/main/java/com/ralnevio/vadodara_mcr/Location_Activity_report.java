/*
 * Screen that finishes a report: it takes image paths and a type code from the launching intent,
 * gets a network-based location fix with a 20 second timeout, turns the fix into an address
 * through a web request, and posts the form plus up to four base64 JPEGs as one JSON body. init
 * reads the extras, sets up the number field and starts getLocation. The fix arrives either from
 * getLastKnownLocation or through onLocationChanged; both stop the progress dialog and timer and
 * start GetAddressTask, which fills edit_location. Tapping textView7 runs PostReportTask, whose
 * worker calls PostMethod; PostMethod leaves the raw reply in result for onPostExecute to read.
 * latitude, longitude, timer, time_ and dialog1 are shared by all of these paths.
 */
package com.ralnevio.vadodara_mcr;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.ralnevio.vadodara_mcr.Adapter.ImageAdapter_a;
import com.ralnevio.vadodara_mcr.CustomeView.General_Dialog;
import com.ralnevio.vadodara_mcr.CustomeView.Internet_Dialog;
import com.ralnevio.vadodara_mcr.Fragment.Fragment_Base_Fragment;
import com.ralnevio.vadodara_mcr.helper.ApplicationPreferences;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.HttpHostConnectException;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements LocationListener so that it can register itself with LocationManager; removeUpdates
 * is later passed mContext cast to LocationListener, which works because mContext is this
 * activity.
 */
public class Location_Activity_report extends Base_Activity implements View.OnClickListener, LocationListener {


    /**
     * Set to this in init. The removeUpdates calls cast it back to LocationListener, so it has to
     * stay this activity.
     */
    private Context mContext;
    /**
     * Created in getLocation; tryAgainWithGps and MyTimerTask use it without creating it, so they
     * depend on getLocation having run first.
     */
    LocationManager service;
    /**
     * The cached fix getLocation found; each getLocation call clears it before asking again.
     */
    Location location;
    private ImageView img_location;
    private EditText edit_location, edit_mcr_number, edit_remark, edit_mobile_no, edit_vehical_no;
    private StringEntity se;
    private HttpPost httppost;
    private HttpResponse resp;
    private DefaultHttpClient client;
    private HttpGet httpget;
    ImageView img_back_location;
    TextView textView7;

    public double lat;
    public double lang;
    private GridView gridView;
    RadioButton radio_check, radio_parmenat_address;
    RadioGroup radiogroup;
    /**
     * JPEG quality passed to encodeToBase64 for every uploaded image.
     */
    int qulity = 15;
    public String result;
    /**
     * Replaced in init by the "img_list" extra, whose last entry is removed there. PostMethod
     * encodes images only when 1 to 4 paths remain; with 0 or more than 4, all four image fields
     * are sent as empty strings.
     */
    ArrayList<String> array_image_path = new ArrayList<>();
    ArrayList<String> array_caption = new ArrayList<>();

    /**
     * post_type_id is the type code from the name extra, sent as PostTypeId and used in init to set
     * up the number field; number prefills that field; id is sent as MCRID.
     */
    String post_type_id, number;
    /**
     * Shared progress dialog. init creates it for the location search, and each PostReportTask
     * replaces it with a new "Loading Data" dialog, so later location code cancels whichever
     * instance is current.
     */
    ProgressDialog dialog1;
    boolean isGPSEnabled;
    boolean isNetworkEnabled;
    boolean canGetLocation = false;
    String id;
    TextInputLayout txt_input;
    /**
     * FOR GOOGLE MAP****
     */
    double latitude;
    /**
     * Written by getLocation, onLocationChanged and tryAgainWithGps, and read by getDataFromWeb and
     * PostMethod. Both stay 0.0 until a fix arrives, and 0.0 in either one is treated as no fix.
     */
    double longitude;
    /**
     * Holds the last reverse-geocode reply from getDataFromWeb.
     */
    Response response;
    /**
     * For time out mechanism
     ****/
    public Timer timer;
    /**
     * A new Timer and task are made on each getLocation call. Both are cancelled when a usable fix
     * arrives or when the 20 second limit is reached.
     */
    public MyTimerTask myTimerTask;
    /**
     * Milliseconds counted by MyTimerTask in steps of 1000; reset to 0 on a fix or on timeout.
     */
    int time_ = 0;
    RecyclerView recycale_location;

    /**
     * init looks up views, so it has to run after setContentView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.location_activity_report);
        init();
    }

    private void init() {
        mContext = this;
        dialog1 = new ProgressDialog(mContext);
        dialog1.setCancelable(false);
        dialog1.setMessage("Getting your location...");
        dialog1.setIndeterminate(true);

        gridView = (GridView) findViewById(R.id.gridView);

        img_location = (ImageView) findViewById(R.id.img_location);
        txt_input = (TextInputLayout) findViewById(R.id.txt_input);
        img_location.setOnClickListener(this);
        edit_location = (EditText) findViewById(R.id.edit_location);
        edit_mcr_number = (EditText) findViewById(R.id.edit_mcr_number);
        edit_remark = (EditText) findViewById(R.id.edit_remark);
        img_back_location = (ImageView) findViewById(R.id.img_back_location);
        textView7 = (TextView) findViewById(R.id.textView7);
        radiogroup = (RadioGroup) findViewById(R.id.radiogroup);
        radio_check = (RadioButton) findViewById(R.id.radio_check);
        radio_parmenat_address = (RadioButton) findViewById(R.id.radio_parmenat_address);

        textView7.setOnClickListener(this);
        edit_mobile_no = (EditText) findViewById(R.id.edit_mobile_no);
        edit_vehical_no = (EditText) findViewById(R.id.edit_vehical_no);

        // init needs the extras img_list, name, number and id. A missing name throws at the first
        // equalsIgnoreCase below.
        array_image_path = getIntent().getStringArrayListExtra("img_list");
        array_caption = getIntent().getStringArrayListExtra("caption_list");
        post_type_id = getIntent().getExtras().getString("name");
        number = getIntent().getExtras().getString("number");
        id = getIntent().getExtras().getString("id");
        //======================================

        if (post_type_id.equalsIgnoreCase("2")) {
            txt_input.setVisibility(View.GONE);
            edit_mcr_number.setText(number + "");
        } else if (post_type_id.equalsIgnoreCase("3")) {
            txt_input.setHint("Enter Parvana  no");
            edit_mcr_number.setText(number + "");
        } else if (post_type_id.equalsIgnoreCase("4")) {
            txt_input.setVisibility(View.GONE);
            edit_mcr_number.setText(number + "");
        } else if (post_type_id.equalsIgnoreCase("1")) {
            edit_mcr_number.setText(number + "");
            txt_input.setHint("Enter MCR no");
        } else if (post_type_id.equalsIgnoreCase("5")) {
            txt_input.setVisibility(View.GONE);
            edit_mcr_number.setText(number + "");
        } else if (post_type_id.equalsIgnoreCase("17")) {
            txt_input.setVisibility(View.GONE);
            edit_mcr_number.setText(number + "");
        } else if (post_type_id.equalsIgnoreCase("15")) {
            txt_input.setHint("Poste Guna No");
            edit_mcr_number.setText(number + "");
        } else if (post_type_id.equalsIgnoreCase("18")) {
            txt_input.setVisibility(View.GONE);
            edit_mcr_number.setText(number + "");
        }

        //======================================
        /****Remove last item*******/
        array_image_path.remove(array_image_path.size() - 1);

        // The lookup starts at once only when online, because a fix immediately triggers a web
        // reverse-geocode.
        if (isNetworkAvailable()) {
            getLocation();
        } else {
            internet_connection();
        }
/****GridView showing captured images***/
        ImageAdapter_a adapter_a = new ImageAdapter_a(mContext, array_image_path);
        gridView.setAdapter(adapter_a);
    }

    /**
     * img_location repeats the location lookup, and textView7 submits. Since edit_location can
     * also be typed by hand, a report can be sent without any fix; latitude and longitude are then
     * sent as "0.0".
     */
    @Override
    public void onClick(View v) {
        if (v == img_location) {
            if (isNetworkAvailable()) {
                getLocation();
            } else {
                internet_connection();
            }
        } else if (v == textView7) {
            if (!edit_location.getText().toString().equals("")) {
                if (isNetworkAvailable()) {
                    new PostReportTask(0).execute();
                } else {
                    Internet_Dialog.showDialog(mContext);
                }
            } else {
                Toast.makeText(mContext, "Please Enter Address", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * GPS location conting mechanism
     */

    @Override
    public void onLocationChanged(Location location) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        System.out.println("latitude:>>>>" + location.getLatitude());
        System.out.println("longitude:>>>>>" + location.getLongitude());
        if (latitude != 0.0 && longitude != 0.0) {
            dialog1.cancel();
            // Stopping the timer here prevents MyTimerTask from showing the "Location not found"
            // alert after a fix has already been used.
            timer.cancel();
            time_ = 0;
            new GetAddressTask().execute();
        }
        // Updates are removed only when one of the location permissions is granted. Without either
        // permission, no update could have been requested in the first place.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Removing the listener makes one usable live fix start only one geocode.
        service.removeUpdates((LocationListener) mContext);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    /**
     * All failures, including a permission SecurityException, are caught and ignored. Only the
     * network provider is ever requested here. When only GPS is on, the dialog and timer still
     * start but nothing is registered, so the timeout alert appears and its Try again goes through
     * tryAgainWithGps, which uses GPS.
     */
    private void getLocation() {
        try {
            service = (LocationManager) getSystemService(LOCATION_SERVICE);

            // Getting GPS status
            isGPSEnabled = service.isProviderEnabled(LocationManager.GPS_PROVIDER);

            // Getting network status
            isNetworkEnabled = service.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            // With both providers off, the settings dialog is shown and no progress dialog or
            // timer is started.
            if (!isGPSEnabled && !isNetworkEnabled) {
                // No network provider is enabled
                showSettingsAlert();
            } else {
                dialog1.show();

                /***** timer mechanism******************/
                timer = new Timer();
                myTimerTask = new MyTimerTask();
                // First tick after 10 ms, then one every 1000 ms; MyTimerTask stops at 20000, so
                // the limit is about 20 seconds.
                timer.schedule(myTimerTask, 10, 1000);

                // Each lookup asks again, even when an earlier one found a cached fix.
                location = null;
                if (isNetworkEnabled) {
                    if (location == null) {
                        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                            // Returning here leaves dialog1 and the timer running, so the timeout
                            // alert follows.
                            return;
                        }
                        // minTime 0 and minDistance 0 pass every network update to
                        // onLocationChanged until it removes itself.
                        service.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0 ,this);
                        Log.d("GPS Enabled", "GPS Enabled");
                        if (service != null) {
                            // A cached fix is used right away without waiting, and the listener
                            // registered above is removed so that no later update starts another
                            // geocode.
                            location = service.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                            if (location != null) {
                                latitude = location.getLatitude();
                                longitude = location.getLongitude();
                                System.out.println("latitude:" + latitude);
                                System.out.println("longitude:" + longitude);

                                if (latitude != 0.0 && longitude != 0.0) {
                                    dialog1.cancel();
                                    timer.cancel();
                                    time_ = 0;
                                    service.removeUpdates(this);
                                    new GetAddressTask().execute();
                                }
                            } else {
                                System.out.println("Location Null:");
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * function to show no internet connection alert dialog
     */
    public void internet_connection() {
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
        // Setting Dialog Title
        alertDialog.setTitle("No Internet Connection !");
        // Setting Dialog Message
        alertDialog.setMessage("Please connect to working internet connection.");
        // On pressing OK button
        alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        // Showing Alert Message
        alertDialog.show();
    }

    /**
     * Settings opens the system location settings with request code 12, and onActivityResult calls
     * getLocation again when the user returns. Cancel also closes dialog1, which onActivityResult
     * may already have shown.
     */
    public void showSettingsAlert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
        // Setting Dialog Title
        alertDialog.setTitle("GPS settings");
        alertDialog.setCancelable(false);
        alertDialog.setMessage("GPS is not enabled. Please enable GPS from setting to get address.");

        // On pressing Settings button
        alertDialog.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivityForResult(intent, 12);
                dialog.cancel();
            }
        });

        // on pressing cancel button
        alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                if (dialog1.isShowing()) {
                    dialog1.dismiss();
                }
            }
        });

        // Showing Alert Message
        alertDialog.show();
    }

    /**
     * time out function
     ********/

    public void showTryAgainAlert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
        // Setting Dialog Title
        alertDialog.setTitle("Location not found !");
        alertDialog.setCancelable(false);
        alertDialog.setMessage("Location not found ! please try again or enter location menually.");
        // On pressing Try again button
        alertDialog.setPositiveButton("Try again", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                tryAgainWithGps();
                dialog.cancel();
            }
        });
        // on pressing cancel button
        alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        // Showing Alert Message
        alertDialog.show();
    }

    /**
     * Needs service from an earlier getLocation call and does nothing when GPS is off. A cached
     * GPS fix only updates latitude and longitude; it does not start GetAddressTask as getLocation
     * does. A live GPS fix reaches onLocationChanged, which does start the geocode, and the timer
     * it cancels there is already stopped.
     */
    private void tryAgainWithGps() {
        isGPSEnabled = service.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (isGPSEnabled) {
            if (ActivityCompat.checkSelfPermission(mContext, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            service.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, this);
            Log.d("Network", "Network");
            if (service != null) {
                location = service.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                }
            }
        }
    }

    /**
     * Any result code for request 12 leads to a new lookup. dialog1 is shown before getLocation so
     * that, if both providers are still off, the settings alert appears over it and its Cancel
     * button can dismiss it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 12) {
            try {
                dialog1.show();
                getLocation();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * class for give latlong to async and fatch all data on UIthread
     **/
    class GetAddressTask extends AsyncTask<Void, Void, Void> {
        ProgressDialog dialog;
        String message = "";
        String address = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            try {
                dialog = new ProgressDialog(mContext);
                dialog.setMessage("Fatching Address....");
                dialog.setCancelable(false);
                dialog.show();
            } catch (Exception e) {

            }
        }

        @Override
        protected Void doInBackground(Void... params) {
            JSONObject jsonObject = getDataFromWeb();
            System.out.println("Res:-" + jsonObject);
            if (jsonObject != null) {
                try {
                    JSONArray results = jsonObject.getJSONArray("results");
                    System.out.println("Array Langht:-" + results.length());
                    // An empty results array throws JSONException here, which is caught, so
                    // address stays "".
                    JSONObject js = results.getJSONObject(0);
                    address = js.getString("formatted_address");

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            try {
                // Guarded because dialog is null if creating it in onPreExecute failed.
                dialog.dismiss();
            } catch (Exception e) {
            }
            System.out.println("Address:-" + address);
            // Always overwrites the field, including text typed by hand, and clears it when no
            // address was found.
            edit_location.setText(address);
        }
    }

    /**
     * Builds the URL from the R.string.google_map prefix plus the coordinates. For example, 22.3
     * and 73.18 give "&latlng=22.3,73.18+&sensor=true". The OkHttp call is synchronous, so this
     * must run off the main thread. IO and JSON failures are logged and return null; other
     * exceptions propagate to the caller.
     */
    public JSONObject getDataFromWeb() {
        try {
            String url = getResources().getString(R.string.google_map) +
                    "&latlng=" + latitude + "," + longitude + "+&sensor=true";

            OkHttpClient client = new OkHttpClient();
            Request request = new Request.Builder()
                    .url(url)
                    .build();
            response = client.newCall(request).execute();
            return new JSONObject(response.body().string());
        } catch (IOException | JSONException e) {
            Log.e("", "" + e.getLocalizedMessage());
        }
        return null;
    }

    /**
     * A lookup still running when the screen goes (closed or rotated) must not tick, time out or
     * take a fix into the gone screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
        if (service != null) {
            service.removeUpdates(this);
        }
    }

    /**
     * Runs on the Timer thread and posts each tick to the UI thread, so time_, the dialogs and the
     * alert are only touched on the main thread. time_ starts at 0 and grows by exactly 1000 per
     * tick, so the == 20000 test matches on the 20th tick.
     */
    class MyTimerTask extends TimerTask {
        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                public void run() {
                    time_ = time_ + 1000;
                    System.out.println("time_:" + time_);
                    if (time_ == 20000) {
                        time_ = 0;
                        timer.cancel();
                        dialog1.dismiss();
                        // Without either location permission, the tick returns before the alert,
                        // so the timeout passes silently after dialog1 closes.
                        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        service.removeUpdates((LocationListener) mContext);
                        showTryAgainAlert();
                    }
                }
            });
        }
    }

    /**
     * The toolbar home button behaves like back.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

/*****************
 * POST METHOD can handle upto 4 images
 ***************************************************/

    public void PostMethod(Context context, String page_url) {
        result = "";
        String img_1 = "", img_2 = "", img_3 = "", img_4 = "";
        try {
            /* FOR SAMPLE SIZE - BITMAP FACTORY */
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 8;
            // Each path is decoded at the sample size in options, compressed to JPEG at qulity, and
            // base64 encoded into the slot matching its position; any slots not filled stay "".
            if (array_image_path.size() == 1) {
                Bitmap bitmap = BitmapFactory.decodeFile(array_image_path.get(0), options);
                img_1 = Fragment_Base_Fragment.encodeToBase64(bitmap, Bitmap.CompressFormat.JPEG, qulity);
            } else if (array_image_path.size() == 2) {
                Bitmap bitmap = BitmapFactory.decodeFile(array_image_path.get(0), options);
                img_1 = Fragment_Base_Fragment.encodeToBase64(bitmap, Bitmap.CompressFormat.JPEG, qulity);
                Bitmap bitmap1 = BitmapFactory.decodeFile(array_image_path.get(1), options);
                img_2 = Fragment_Base_Fragment.encodeToBase64(bitmap1, Bitmap.CompressFormat.JPEG, qulity);
            } else if (array_image_path.size() == 3) {
                Bitmap bitmap = BitmapFactory.decodeFile(array_image_path.get(0), options);
                img_1 = Fragment_Base_Fragment.encodeToBase64(bitmap, Bitmap.CompressFormat.JPEG, qulity);
                Bitmap bitmap1 = BitmapFactory.decodeFile(array_image_path.get(1), options);
                img_2 = Fragment_Base_Fragment.encodeToBase64(bitmap1, Bitmap.CompressFormat.JPEG, qulity);
                Bitmap bitmap2 = BitmapFactory.decodeFile(array_image_path.get(2), options);
                img_3 = Fragment_Base_Fragment.encodeToBase64(bitmap2, Bitmap.CompressFormat.JPEG, qulity);
            } else if (array_image_path.size() == 4) {
                Bitmap bitmap = BitmapFactory.decodeFile(array_image_path.get(0), options);
                img_1 = Fragment_Base_Fragment.encodeToBase64(bitmap, Bitmap.CompressFormat.JPEG, qulity);
                Bitmap bitmap1 = BitmapFactory.decodeFile(array_image_path.get(1), options);
                img_2 = Fragment_Base_Fragment.encodeToBase64(bitmap1, Bitmap.CompressFormat.JPEG, qulity);
                Bitmap bitmap2 = BitmapFactory.decodeFile(array_image_path.get(2), options);
                img_3 = Fragment_Base_Fragment.encodeToBase64(bitmap2, Bitmap.CompressFormat.JPEG, qulity);
                Bitmap bitmap3 = BitmapFactory.decodeFile(array_image_path.get(3), options);
                img_4 = Fragment_Base_Fragment.encodeToBase64(bitmap3, Bitmap.CompressFormat.JPEG, qulity);
            }
            /***** send Json object that all field from editText and from image(4 image)****All Send in One url ****/
            JSONObject jsonObject = new JSONObject();
            // UserId comes from the stored "EmployeeId" preference.
            jsonObject.put("UserId", ApplicationPreferences.getValue("EmployeeId", this));
            jsonObject.put("PostTypeId", post_type_id);
            jsonObject.put("MCRID", id);
            jsonObject.put("McrCheckNumber", edit_mcr_number.getText().toString());
            jsonObject.put("Image1", img_1);
            jsonObject.put("Image2", img_2);
            jsonObject.put("Image3", img_3);
            jsonObject.put("Image4", img_4);
            jsonObject.put("Address", edit_location.getText().toString());
            // Coordinates are sent as strings, so "0.0" is sent when no fix was obtained.
            jsonObject.put("Latitude", String.valueOf(latitude));
            jsonObject.put("Longitude", String.valueOf(longitude));
            jsonObject.put("Remark", edit_remark.getText().toString());
            jsonObject.put("Comment", "");
            jsonObject.put("ContactNo", edit_mobile_no.getText().toString());
            jsonObject.put("VehicleNo", edit_vehical_no.getText().toString());
            // With no button checked, the id is -1 and rds is null. The resulting
            // NullPointerException falls to the generic catch, so result stays "" and the retry
            // dialog appears.
            RadioButton rds = (RadioButton) findViewById(radiogroup.getCheckedRadioButtonId());
            // Only the button whose text equals R.string.maad sends "false"; any other checked
            // button sends "true". Both values are strings, not JSON booleans.
            if (rds.getText().toString().equalsIgnoreCase(getResources().getString(R.string.maad))) {
                jsonObject.put("IsPermenant", "false");
            } else {
                jsonObject.put("IsPermenant", "true");
            }
            /***Send Request to web
             ****use=>HttpPost
             */
            httppost = new HttpPost(page_url);
            // The whole JSON object is sent as the UTF-8 JSON body of the POST.
            se = new StringEntity(jsonObject.toString(), "UTF-8");
            se.setContentType("application/json; charset=UTF-8");
            // sets the post request as the resulting string
            httppost.setEntity(se);

            client = new DefaultHttpClient();
            resp = client.execute(httppost);
            // The raw reply is kept unparsed; PostReportTask.onPostExecute parses it.
            result = EntityUtils.toString(resp.getEntity());
            Log.e("", "------->" + result);
        } catch (final UnknownHostException | SocketTimeoutException | HttpHostConnectException |
                ConnectTimeoutException e) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Shown when result is empty or not the expected JSON. PostReportTask passes its message
     * field, which is still "" on those paths. OK resubmits the same form through a new
     * PostReportTask, or shows the internet dialog when offline.
     */
    public void dialog_tryagain(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

        builder.setMessage(message);

        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                if (isNetworkAvailable()) {
                    new PostReportTask(0).execute();
                } else {
                    Internet_Dialog.showDialog(mContext);
                }
                dialog.cancel();
            }
        });

        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Shown after a successful upload and cannot be cancelled. OK restarts MainActivity in a new
     * task with the back stack cleared and location_status set to "from_detail", then finishes
     * this screen.
     */
    public void dialog_report_sent(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                Intent main = new Intent(mContext, MainActivity.class);
                main.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                main.putExtra("location_status", "from_detail");
                startActivity(main);
                finish();
                dialog1.dismiss();
                dialog.cancel();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Each run replaces dialog1 with a fresh "Loading Data" dialog and posts the form through
     * PostMethod on a worker thread.
     */
    class PostReportTask extends AsyncTask<Void, Void, Void> {
        String message = "", jsonObject = "";
        private int API_NO;

        private PostReportTask(final int API_NO) {
            this.API_NO = API_NO;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog1 = new ProgressDialog(mContext);
            dialog1.setMessage("Loading Data....");
            dialog1.setCancelable(false);
            dialog1.show();
            textView7.setEnabled(false);
        }

        @Override
        protected Void doInBackground(Void... params) {
            // The target URL is the R.string.mcr_base_url resource.
            PostMethod(mContext, "" + getResources().getString(R.string.mcr_base_url));
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            try {
                dialog1.cancel();
                textView7.setEnabled(true);
                System.out.println("Res : " + result);
                // The reply is read as InsertImageDataResult holding an int Success and a string
                // Exception. Success 1 opens the completion dialog with that text, and any other
                // value shows it in General_Dialog. A body that is not that JSON gets the retry
                // dialog, as an empty one does.
                if (!result.equals("")) {
                    JSONObject object = new JSONObject(result).getJSONObject("InsertImageDataResult");
                    int success = object.getInt("Success");
                    message = object.getString("Exception");
                    if (success == 1) {
                        dialog_report_sent(message);
                    } else {
                        General_Dialog.showDialog(mContext, message);
                    }
                } else {
                    dialog_tryagain(message);
                }
            } catch (JSONException e) {
                dialog_tryagain(message);
            }
        }
    }
}
