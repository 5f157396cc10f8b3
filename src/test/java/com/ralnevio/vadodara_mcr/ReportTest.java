/*
 * Runs the photo check screen (Mcr_check_Activity) and the report screen
 * (Location_Activity_report) under Robolectric, and checks what reaches the HTTP server that
 * TestServer starts. Each test builds activities from the intents the app itself would send.
 * camera() plays the capture app's part, location fixes go in through the shadow LocationManager,
 * and results are read from views, toasts, dialogs or the server's /report/checks listing via
 * stored(). setUp gives every test a fresh server, path cache, employee id and location
 * permission. stopTimer cancels the report screen's timer so its ticks cannot reach the next test.
 */
package com.ralnevio.vadodara_mcr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.ralnevio.vadodara_mcr.helper.ApplicationPreferences;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

/** Photo check (Mcr_check_Activity) and check report (Location_Activity_report) against the records server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {
    /**
     * The address that the arms test waits for in the location field after the fix 22.3119,
     * 73.1723, and that it then expects in the stored check's Address.
     */
    static final String SBI = "State Bank of India, RC Dutt Road, Alkapuri, Vadodara, Gujarat 390007";
    Application app;
    Mcr_check_Activity check;
    Location_Activity_report report;

    @Before
    public void setUp() throws Exception {
        // A test finds its own check by a remark stamped with System.nanoTime(), so checks that
        // other tests sent earlier never match it.
        TestServer.start();
        app = RuntimeEnvironment.getApplication();
        // Roots the public directories (Pictures among them) in the same external storage
        // directory that openReport writes photo.jpg into.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // FileProvider keeps its path strategies in the static map sCache, which outlives a test;
        // clearing it keeps a strategy built for an earlier test's storage root from resolving
        // this test's camera uris.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        // The arms test expects UserId 1001 in the stored check, which it gets from this value.
        ApplicationPreferences.setValue("EmployeeId", "1001", app);
        // Location permission and an enabled network provider let the report screen listen for
        // fixes; tests supply them by simulateLocation or setLastKnownLocation.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
    }

    @After
    public void stopTimer() {
        // report stays null in tests that never open the report screen.
        if (report != null && report.timer != null) report.timer.cancel();
    }

    /** The camera app's part: writes a JPEG to the EXTRA_OUTPUT uri (unless cancelled) and returns the result. */
    void camera(int result) throws Exception {
        // Each capture the check screen starts is taken here in order, so every camera() call must
        // match exactly one started capture, or the action assertion fails.
        ShadowActivity.IntentForResult cam = shadowOf(check).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, cam.intent.getAction());
        if (result == Activity.RESULT_OK) {
            // EXTRA_OUTPUT is the uri the app made for its own file; writing through the content
            // resolver puts the picture where the app will read it.
            Uri out = cam.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            OutputStream os = app.getContentResolver().openOutputStream(out);
            // The 64-pixel width lets the arms test tell from the preview's bitmap width that the
            // shown image is this capture.
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, os);
            try {
                os.close(); // Robolectric closes its file first, then fails reflecting on java.io under JDK 17 modules
            } catch (RuntimeException jdkModules) {
            }
        }
        // The result carries no data intent, so the app has to load the picture from the output
        // uri; on cancel nothing has been written.
        shadowOf(check).receiveResult(cam.intent, result, null);
    }

    /**
     * A GridView has no child views until it is measured and laid out; 1000 by 1000 is room enough
     * for up to four photo tiles plus the add tile, so getChildAt reaches each of them.
     */
    GridView grid() {
        GridView g = check.findViewById(R.id.gridView);
        g.measure(0, 0);
        g.layout(0, 0, 1000, 1000);
        return g;
    }

    /** Taps the grid's last tile ("add"). */
    void tapAdd() {
        GridView g = grid();
        // The add tile is always last: with one photo the count is 2 and the add tile sits at
        // index 1.
        int last = g.getCount() - 1;
        g.performItemClick(g.getChildAt(last), last, last);
    }

    /** Taps "add" and waits until the pending photo is in the grid and the camera is started again. */
    void addAndReopen() {
        tapAdd();
        // peek leaves the restarted capture in the queue, so the next camera() call takes it.
        Idle.until("camera started again", () -> shadowOf(check).peekNextStartedActivityForResult() != null);
    }

    Intent next;

    /** Waits for the screen the activity starts (camera intents, which name no component, are skipped). */
    Intent opened(Activity a, String what) {
        // Reset so that a screen found by an earlier call is not returned.
        next = null;
        Idle.until(what, () -> {
            // Drains every started intent and keeps the last one that names a component; e.g.
            // after Continue the capture started by the camera reopen is skipped and the report
            // screen's intent is kept.
            for (Intent i; (i = shadowOf(a).getNextStartedActivity()) != null; ) if (i.getComponent() != null) next = i;
            return next != null;
        });
        return next;
    }

    /**
     * Throws ClassCastException if the view is not a TextView.
     */
    static String text(Object v) {
        return ((TextView) v).getText().toString();
    }

    String text(Activity a, int id) {
        return text(a.findViewById(id));
    }

    /**
     * Reads from the newest dialog, so a later dialog hides the text of an earlier one.
     */
    static String dialogText(int id) {
        return text(ShadowDialog.getLatestDialog().findViewById(id));
    }

    /** Opens the photo check screen with the extras a search row puts (here an absconder row). */
    void openCheck() {
        // SearchTest's absconder row hands over name 15; here that code gives the absconders_check
        // title, with id and number 502.
        Intent i = new Intent(app, Mcr_check_Activity.class).putExtra("type", "Camera").putExtra("name", "15")
                .putExtra("number", "502").putExtra("id", "502");
        check = Robolectric.buildActivity(Mcr_check_Activity.class, i).setup().get();
    }

    /** Opens the report screen with the intent Mcr_check_Activity builds, for one full-size photo written as the camera does. */
    void openReport(String name, String id, String number) throws Exception {
        // A 640 by 480 image: the Gujarati test expects the uploaded copy to be 640 / 8 = 80
        // pixels wide.
        File photo = new File(Environment.getExternalStorageDirectory(), "photo.jpg");
        try (OutputStream os = new FileOutputStream(photo)) {
            Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, os);
        }
        // img_list ends with the "AddImage" entry for the add tile, so it holds one entry more
        // than there are photos; caption_list has one empty caption for the one photo.
        Intent i = new Intent(app, Location_Activity_report.class)
                .putStringArrayListExtra("img_list", new ArrayList<>(Arrays.asList(photo.getPath(), "AddImage")))
                .putStringArrayListExtra("caption_list", new ArrayList<>(Arrays.asList("")))
                .putExtra("name", name).putExtra("number", number).putExtra("id", id);
        report = Robolectric.buildActivity(Location_Activity_report.class, i).setup().get();
    }

    /** The network provider's cached fix. */
    void lastKnown(double lat, double lng) {
        // Set before opening the report screen or tapping its location icon, so the address lookup
        // can start from this cached fix without any simulateLocation.
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
    }

    void submit(String address, String remark) {
        ((EditText) report.findViewById(R.id.edit_location)).setText(address);
        ((EditText) report.findViewById(R.id.edit_remark)).setText(remark);
        // textView7 is the submit control; the wait ends when the progress dialog dialog1 closes,
        // after the server has answered.
        report.findViewById(R.id.textView7).performClick();
        Idle.until("the server answers", () -> !report.dialog1.isShowing());
    }

    /** The stored check whose Remark is the given one, or null. */
    static JSONObject stored(String remark) throws Exception {
        // Scans every stored check and returns the first whose Remark matches; null is what
        // serverRefusalShowsItsMessage expects for a refused check.
        JSONArray all = new JSONObject(TestServer.get("/report/checks")).getJSONArray("content");
        for (int i = 0; i < all.length(); i++)
            if (remark.equals(all.getJSONObject(i).optString("Remark"))) return all.getJSONObject(i);
        return null;
    }

    static String fields(JSONObject c, String... keys) {
        StringBuilder b = new StringBuilder();
        // optString gives "" for a missing or empty key, so that slot stays blank between
        // separators: the arms test's empty Comment appears as "||".
        for (String k : keys) b.append(b.length() == 0 ? "" : "|").append(c.optString(k));
        return b.toString();
    }

    @Test
    public void armsRecordCheckIsStoredOnTheServer() throws Exception {
        // the row tap: Home, crime report, arms licence search, Sayajigunj, "Harish", the row
        Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.img_crime_repo).performClick();
        home.findViewById(R.id.img_arms_check).performClick();
        // The search screen is built from the very intent that Home started, so it gets the arms
        // category extras.
        Activity page = Robolectric.buildActivity(Sub_Page_Activity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        Spinner st = page.findViewById(R.id.spinner_police_station);
        Idle.until("stations load", () -> st.getAdapter() != null);
        // Position 1 is Sayajigunj, as SearchTest's open() asserts; 0 is the placeholder.
        st.setSelection(1);
        ((EditText) page.findViewById(R.id.edit_name)).setText("Harish");
        RecyclerView rows = page.findViewById(R.id.recycle_mcr);
        page.findViewById(R.id.img_search).performClick();
        Idle.until("rows", () -> rows.getChildCount() == 1);
        rows.getChildAt(0).performClick();
        check = Robolectric.buildActivity(Mcr_check_Activity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        assertEquals("Arms Check", text(check, R.id.txt_main_title));

        camera(Activity.RESULT_OK);
        assertEquals("1/4", text(check, R.id.txt_imagecount));
        // Width 64 proves the preview shows the bitmap camera() wrote.
        assertEquals(64, ((BitmapDrawable) ((ImageView) check.findViewById(R.id.imageView2)).getDrawable()).getBitmap().getWidth());
        check.findViewById(R.id.btn_continue).performClick();
        Intent next = opened(check, "report screen opened");
        report = Robolectric.buildActivity(Location_Activity_report.class, next).setup().get();
        // The arms row carries PV-3001 as its number, and the hint asks for the Parvana number
        // only in this category.
        assertEquals("PV-3001", text(report, R.id.edit_mcr_number));
        assertEquals("Enter Parvana  no", ((TextInputLayout) report.findViewById(R.id.txt_input)).getHint().toString());

        // the network fix and its address
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(22.3119);
        fix.setLongitude(73.1723);
        shadowOf(report.service).simulateLocation(fix);
        // The wait ends when the lookup for this fix has filled the location field with SBI.
        Idle.until("address filled", () -> text(report, R.id.edit_location).equals(SBI));

        String remark = "Checked at home " + System.nanoTime();
        ((EditText) report.findViewById(R.id.edit_mobile_no)).setText("9876500009");
        ((EditText) report.findViewById(R.id.edit_vehical_no)).setText("GJ06AB1234");
        submit(SBI, remark);
        assertEquals("Data Inserted Successfully", dialogText(android.R.id.message));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent main = opened(report, "home opened");
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(report.isFinishing());
        // Opens the Home intent that was handed over, to show it starts without error.
        Robolectric.buildActivity(MainActivity.class, main).setup();

        JSONObject c = stored(remark);
        assertNotNull("check stored", c);
        // Expected: UserId 1001 from setUp, PostTypeId 3 and MCRID 301 from the row, the fix's
        // coordinates, an empty Comment, IsPermenant false and ImageCount 1 for the one photo.
        assertEquals("1001|3|301|PV-3001|" + SBI + "|22.3119|73.1723||9876500009|GJ06AB1234|false|1",
                fields(c, "UserId", "PostTypeId", "MCRID", "McrCheckNumber", "Address", "Latitude", "Longitude", "Comment",
                        "ContactNo", "VehicleNo", "IsPermenant", "ImageCount"));
    }

    @Test
    public void uncreatablePicturesFolderStillTakesThePhoto() throws Exception {
        // a dangling link where the app's folder would go, so mkdirs fails as it does without legacy storage
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // A dangling symbolic link named .Temp makes mkdirs fail for that folder; the photo must
        // still be counted and its bitmap set.
        Files.createSymbolicLink(new File(pictures, ".Temp").toPath(), Paths.get("nowhere"));
        openCheck();
        camera(Activity.RESULT_OK);
        assertEquals("1/4", text(check, R.id.txt_imagecount));
        assertNotNull(check.bitmap);
    }

    @Test
    public void withoutPhotoContinueAsksForOne() throws Exception {
        openCheck();
        assertEquals(app.getString(R.string.absconders_check), text(check, R.id.txt_main_title));
        // The capture started on open is cancelled, leaving no photo.
        camera(Activity.RESULT_CANCELED);
        check.findViewById(R.id.btn_continue).performClick();
        assertEquals("Please add at list one image", ShadowToast.getTextOfLatestToast());
        // Continue without a photo restarts the capture and starts nothing else; the second read
        // proves no report screen was opened.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(check).getNextStartedActivity().getAction());
        assertNull(shadowOf(check).getNextStartedActivity());
    }

    @Test
    public void deleteRemovesPhotoAndFileAndGridHoldsFour() throws Exception {
        openCheck();
        camera(Activity.RESULT_OK);
        addAndReopen();
        // array_image_path holds the file path of each photo taken, in grid order.
        File photo = new File(check.array_image_path.get(0));
        assertTrue(photo.exists());
        grid().getChildAt(0).findViewById(R.id.img_delete).performClick();
        assertFalse(photo.exists());
        // Only the add tile is left after the delete.
        assertEquals(1, grid().getAdapter().getCount());
        assertEquals("0/4", text(check, R.id.txt_imagecount));

        // Three more rounds plus the final capture below bring the grid to four photos.
        for (int n = 1; n <= 3; n++) {
            camera(Activity.RESULT_OK);
            addAndReopen();
        }
        camera(Activity.RESULT_OK);
        assertEquals("4/4", text(check, R.id.txt_imagecount));
        tapAdd();
        assertEquals("You can add maximum 4 image", ShadowToast.getTextOfLatestToast());
        // At the limit the add tile shows a toast and starts no capture.
        assertNull(shadowOf(check).getNextStartedActivityForResult());
        check.findViewById(R.id.btn_continue).performClick();
        // The minus one drops the "AddImage" entry at the end of img_list.
        assertEquals(4, opened(check, "report screen opened").getStringArrayListExtra("img_list").size() - 1);
    }

    @Test
    public void emptyAddressIsRefusedAndATypedOneIsSentWithoutFix() throws Exception {
        // Category 2 is history sheeter, so the Parvana field stays hidden.
        openReport("2", "201", "201");
        assertEquals(View.GONE, report.findViewById(R.id.txt_input).getVisibility());
        report.findViewById(R.id.textView7).performClick();
        assertEquals("Please Enter Address", ShadowToast.getTextOfLatestToast());
        String remark = "Typed " + System.nanoTime();
        // No fix has arrived, so the typed address is sent with coordinates 0.0, 0.0.
        submit("Near Fatehgunj circle, Vadodara", remark);
        assertEquals("Data Inserted Successfully", dialogText(android.R.id.message));
        assertEquals("2|201|201|Near Fatehgunj circle, Vadodara|0.0|0.0|1",
                fields(stored(remark), "PostTypeId", "MCRID", "McrCheckNumber", "Address", "Latitude", "Longitude", "ImageCount"));
    }

    @Test
    public void gujaratiTextArrivesIntactAndPhotosAreSentScaledDown() throws Exception {
        openReport("2", "202", "202");
        String remark = "ઘરે મળ્યો " + System.nanoTime();
        submit("અલકાપુરી, વડોદરા", remark);
        JSONObject c = stored(remark);
        assertNotNull("check stored with its remark", c);
        assertEquals("અલકાપુરી, વડોદરા", c.getString("Address"));
        // The server names the uploaded file in Image1, and it is fetched back from /images/ to
        // measure it.
        byte[] jpeg = new URL(TestServer.BASE + "/images/" + c.getString("Image1")).openStream().readAllBytes();
        // 640 / 8 = 80, the width of the uploaded copy of openReport's 640-pixel photo.
        assertEquals(640 / 8, BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length).getWidth());
    }

    @Test
    public void serverRefusalShowsItsMessage() throws Exception {
        openReport("3", "399", "PV-3999");
        String remark = "Unknown " + System.nanoTime();
        submit("Alkapuri, Vadodara", remark);
        // The server knows no MCRID 399; its refusal text is shown in the txt_no_data dialog, and
        // nothing is stored.
        assertEquals("No record found for MCRID 399", dialogText(R.id.txt_no_data));
        assertNull(stored(remark));
    }

    @Test
    public void noFixWithinTwentySecondsShowsLocationNotFound() throws Exception {
        openReport("1", "101", "MCR-101");
        assertTrue(report.dialog1.isShowing());
        // the timer's one-second ticks, without waiting for the wall clock
        for (int tick = 0; tick < 20 && report.dialog1.isShowing(); tick++) report.myTimerTask.run();
        assertFalse(report.dialog1.isShowing());
        assertEquals("Location not found !", dialogText(androidx.appcompat.R.id.alertTitle));
    }

    @Test
    public void locationIconAfterACachedFixLooksUpAgain() throws Exception {
        // A cached fix lets the screen fill the address on open without any simulateLocation.
        lastKnown(22.3119, 73.1723);
        openReport("1", "101", "MCR-101");
        Idle.until("address filled", () -> text(report, R.id.edit_location).equals(SBI));
        // A second cached fix, then the icon: the field must change to the new place's address and
        // the progress dialog must be closed.
        lastKnown(22.3001, 73.2089);
        report.findViewById(R.id.img_location).performClick();
        Idle.until("new address filled", () -> text(report, R.id.edit_location).startsWith("Bank of Baroda, Mandvi Road"));
        assertFalse(report.dialog1.isShowing());
    }
}
