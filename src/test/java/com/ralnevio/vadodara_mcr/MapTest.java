/*
 * Robolectric tests open MapsActivity from the home screen and wait for the map through
 * getMapAsync. They then tick layer boxes in the option dialog and inspect markers, which appear
 * as child views of the map fragment's view tagged with their Marker. Check reports are posted
 * straight to the server so the check layers have a known record at a known spot, while place
 * layers use the server's seeded ATMs and banks. Failure cases request an unknown API path or
 * route HTTP through a proxy nobody answers, then confirm the progress dialog closes and the map
 * keeps its state.
 */
package com.ralnevio.vadodara_mcr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.ProxySelector;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/** Crime map: layers loaded from the records server onto the map stand-in, info windows, big image, failed load. */
@RunWith(RobolectricTestRunner.class)
public class MapTest {
    MapsActivity map;
    /**
     * The map fragment's view; marker views and the info window are its children.
     */
    ViewGroup mapView;
    GoogleMap gmap;

    @Before
    public void openMapFromHome() {
        TestServer.start();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.img_mapping).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        // Building MapsActivity from the intent that home recorded passes the same extras a real
        // tap would.
        map = Robolectric.buildActivity(MapsActivity.class, opened).setup().get();
        SupportMapFragment fragment = (SupportMapFragment) map.getSupportFragmentManager().findFragmentById(R.id.map);
        mapView = (ViewGroup) fragment.getView();
        // gmap is set only by this callback, so setup blocks until the map reports ready.
        fragment.getMapAsync(m -> gmap = m);
        Idle.until("the map is ready", () -> gmap != null);
    }

    @Test
    public void checkLayerShowsPostedMcrCheckAndUntickRemovesIt() throws Exception {
        LatLng at = postCheck("1", "101");
        tick(R.id.check_mcr_check);
        Idle.until("the posted check stands on the map", () -> marker(at) != null);
        View mine = marker(at);
        // The marker title carries the check's image URL, built from the posted Image1.
        String image = ((Marker) mine.getTag()).getTitle();
        assertTrue(image, image.matches("http://127\\.0\\.0\\.1:8765/images/check\\d+_1\\.jpg"));
        assertEquals(R.drawable.mcr, shadowOf(((ImageView) mine).getDrawable()).getCreatedFromResId());
        mine.performClick();
        // The trailing null means txt_f must be hidden in the check window.
        assertInfo(true, "Criminal Name : Ramesh Patel", "Local MOB No : LM-11", "District MOB No : DM-21", "MO : Burglary",
                "Police Station : Sayajigunj", null);
        assertBigImageOnInfoTap();

        // Reopening the option dialog must show the layer as ticked, and the following click
        // unticks it.
        assertTrue("the option dialog shows MCR on", layer(R.id.check_mcr_check).isChecked());
        layer(R.id.check_mcr_check).performClick();
        Idle.until("unticking MCR removes its markers", () -> markers().isEmpty());
    }

    @Test
    public void placeLayersShowSeedPlacesAndUntickRemovesEach() {
        tick(R.id.check_atm);
        tick(R.id.check_bank);
        Idle.until("two ATMs and two banks", () -> markers().size() == 4);
        // The seeded ATM rows come first, then the bank rows.
        for (double[] p : new double[][]{{22.3125, 73.1830}, {22.3240, 73.2040}, {22.3119, 73.1723}, {22.3001, 73.2089}})
            assertNotNull("a marker at " + p[0] + "," + p[1], marker(new LatLng(p[0], p[1])));
        // The camera follows the last row loaded, here the second bank, at zoom 10.
        assertEquals("camera on the last row, zoom 10", "lat/lng: (22.3001,73.2089) 10.0", gmap.getCameraPosition().target + " " + gmap.getCameraPosition().zoom);
        View atm = marker(new LatLng(22.3125, 73.1830));
        // Place markers carry their image URL in the content description rather than in the title.
        assertEquals(TestServer.BASE + "/images/place.jpg", atm.getContentDescription());
        assertEquals(R.drawable.atm, shadowOf(((ImageView) atm).getDrawable()).getCreatedFromResId());
        atm.performClick();
        // Place windows hide the photo and fill only the first three text views.
        assertInfo(false, "Police Station : Sayajigunj", "Name : HDFC ATM Sayajigunj",
                "Address : HDFC ATM, Sayajigunj Main Road, Vadodara, Gujarat 390020", null, null, null);
        assertBigImageOnInfoTap();

        CheckBox atms = layer(R.id.check_atm);
        assertTrue(atms.isChecked());
        atms.performClick();
        // Unticking ATM removes only the two ATM markers, going from 4 to 2, and leaves the banks,
        // including the one at 22.3119,73.1723.
        Idle.until("unticking ATM leaves the banks", () -> markers().size() == 2 && marker(new LatLng(22.3119, 73.1723)) != null);
        layer(R.id.check_bank).performClick();
        Idle.until("unticking Bank too leaves none", () -> markers().isEmpty());
    }

    @Test
    public void failedLoadLeavesMapAsItWasAndClosesProgress() {
        tick(R.id.check_atm);
        Idle.until("the ATMs", () -> markers().size() == 2);
        CameraPosition camera = gmap.getCameraPosition();
        // Called directly with a path the server does not serve, so the load fails after the
        // progress dialog opens.
        map.load_layer(map, "bank", "ApiBankAtmMallCheck_Mobile/NoSuchLayer");
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        Idle.until("the server's error closes the progress dialog", () -> !progress.isShowing());
        // The failed load must neither remove the ATMs nor move the camera.
        assertEquals(2, markers().size());
        assertEquals(camera, gmap.getCameraPosition());
    }

    @Test
    public void failedTickLeavesLayerOffAndTickingAgainLoadsIt() throws Exception {
        LatLng at = postCheck("1", "101");
        ProxySelector direct = ProxySelector.getDefault();
        // HttpURLConnection consults the default ProxySelector, so every request is sent to port 9
        // and fails. The finally block restores direct connections for the retry.
        ProxySelector.setDefault(ProxySelector.of(new InetSocketAddress("127.0.0.1", 9))); // no server answers
        try {
            // The box is clicked without tick() because the load is expected to fail, so waiting
            // for the option dialog to close would not apply.
            layer(R.id.check_mcr_check).performClick();
            Dialog progress = ShadowDialog.getLatestDialog();
            Idle.until("the failed load closes the progress dialog", () -> !progress.isShowing());
        } finally {
            ProxySelector.setDefault(direct);
        }
        // tick() asserts the box is unticked, which proves the failed load left the layer off.
        tick(R.id.check_mcr_check);
        Idle.until("the second tick loads MCR", () -> marker(at) != null);
    }

    @Test
    public void armsAndTadiparInfoWindowsLabelTheirOwnValuesWithPhotoAfterAPlace() throws Exception {
        // Type "3" with record "301" gives an arms check and type "18" with record "1101" gives a
        // tadipar check, each at its own spot.
        LatLng arms = postCheck("3", "301"), tadipar = postCheck("18", "1101");
        LatLng atm = new LatLng(22.3125, 73.1830);
        tick(R.id.check_atm);
        Idle.until("the ATM", () -> marker(atm) != null);
        marker(atm).performClick(); // a place window hides the photo of the shared view
        tick(R.id.check_aams_check);
        tick(R.id.check_tadipar_check);
        Idle.until("both checks stand on the map", () -> marker(arms) != null && marker(tadipar) != null);
        marker(arms).performClick();
        // Checks all six text views and the photo, so values cannot have shifted into the wrong
        // label.
        assertInfo(true, "Licence Holder : Harish Patel", "Contact No : 9876500099", "Address : 22 Alkapuri, Vadodara",
                "Arms Number : PV-3001", "Arms Detail : 12 bore DBBL gun", "Police Station : Sayajigunj");
        marker(tadipar).performClick();
        assertInfo(true, "Name : Gaurav Patel 25 Fatehgunj, Vadodara", "Section : GPA 56", "Police Station : Sayajigunj",
                "Tadipar Order No / Date : T-11/2023, 02-01-2023", "Tadipar Start Date : 05-01-2023", "Tadipar End Date : 04-01-2025");
    }

    /** Stores a check report for a record as the report screen posts it, at a spot no other check uses; returns the spot. */
    static LatLng postCheck(String type, String record) throws Exception {
        // n counts the checks already stored and selects a fresh spot for this one.
        int n = new JSONObject(TestServer.get("/report/checks")).getJSONArray("content").length();
        // Latitude is 8 + (n mod 30) × 0.5 and longitude is 60 + ((n / 30) mod 20) × 0.5; n = 0
        // gives 8.0,60.0 and n = 31 gives 8.5,60.5, so the first 600 checks never share a spot.
        LatLng at = new LatLng(8 + n % 30 * 0.5, 60 + n / 30 % 20 * 0.5);
        // Image1 is a Base64 photo read from the stub image folder; the other three images are
        // left empty.
        JSONObject check = new JSONObject().put("UserId", "1001").put("PostTypeId", type).put("MCRID", record)
                .put("McrCheckNumber", "").put("Address", "Alkapuri, Vadodara").put("Remark", "seen at home")
                .put("Comment", "").put("ContactNo", "9876500099").put("VehicleNo", "").put("IsPermenant", "true")
                .put("Latitude", String.valueOf(at.latitude)).put("Longitude", String.valueOf(at.longitude))
                .put("Image1", Base64.getEncoder().encodeToString(Files.readAllBytes(Paths.get("stubs/server/images/person1.jpg"))))
                .put("Image2", "").put("Image3", "").put("Image4", "");
        // setDoOutput makes HttpURLConnection send a POST with the JSON as its body.
        HttpURLConnection c = (HttpURLConnection) new URL(TestServer.BASE + "/report/InsertImageData").openConnection();
        c.setDoOutput(true);
        try (OutputStream o = c.getOutputStream()) {
            o.write(check.toString().getBytes(StandardCharsets.UTF_8));
        }
        // The server must answer with "Success":1 as a number, not as text.
        assertTrue(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("\"Success\":1"));
        return at;
    }

    /** Opens the option dialog from the map's option icon and returns one of its layer boxes. */
    CheckBox layer(int id) {
        // Each call opens a fresh option dialog, and the box comes from the newest dialog.
        map.findViewById(R.id.img_option).performClick();
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    /**
     * The assertion that the box starts unticked catches a layer that is already on, and the
     * helper returns only once the option dialog has closed.
     */
    void tick(int id) {
        CheckBox box = layer(id);
        Dialog options = ShadowDialog.getLatestDialog();
        assertFalse(box.isChecked());
        box.performClick();
        Idle.until("the layer loads and the option dialog closes", () -> !options.isShowing());
    }

    /**
     * Only children tagged with a Marker count, so the info window and other children are
     * excluded.
     */
    List<View> markers() {
        List<View> out = new ArrayList<>();
        for (int i = 0; i < mapView.getChildCount(); i++)
            if (mapView.getChildAt(i).getTag() instanceof Marker) out.add(mapView.getChildAt(i));
        return out;
    }

    View marker(LatLng at) {
        // Positions are compared with exact LatLng equality, so the spot must match the posted
        // doubles.
        for (View v : markers()) if (((Marker) v.getTag()).getPosition().equals(at)) return v;
        return null;
    }

    /**
     * texts maps in order onto txt_a through txt_f and needs all six entries; a null entry means
     * that view must be hidden. Runs of whitespace collapse to one space before comparison.
     */
    void assertInfo(boolean photo, String... texts) {
        View window = mapView.findViewWithTag("info_window");
        assertNotNull("the info window shows", window);
        assertEquals(photo, window.findViewById(R.id.img_profile).getVisibility() == View.VISIBLE);
        int[] ids = {R.id.txt_a, R.id.txt_b, R.id.txt_c, R.id.txt_d, R.id.txt_e, R.id.txt_f};
        for (int i = 0; i < ids.length; i++) {
            TextView t = window.findViewById(ids[i]);
            assertEquals(texts[i] != null, t.getVisibility() == View.VISIBLE);
            if (texts[i] != null) assertEquals(texts[i], t.getText().toString().replaceAll("\\s+", " "));
        }
    }

    void assertBigImageOnInfoTap() {
        // Tapping the open info window must show a new dialog that contains img_big_image.
        mapView.findViewWithTag("info_window").performClick();
        Dialog big = ShadowDialog.getLatestDialog();
        assertTrue(big.isShowing());
        assertNotNull(big.findViewById(R.id.img_big_image));
    }
}
