/*
 * Runs the record search screen (Sub_Page_Activity) from each Home search tile against the server
 * that TestServer starts. open() goes from Home through the crime-report tile to a search tile,
 * builds the screen from the intent Home started, and checks the police station spinner. pick()
 * selects a spinner entry and lets the main looper run its listener. search() types, taps Search
 * and waits for a new adapter whose rows are all laid out, and row() flattens one row's visible
 * texts. category() combines these for the ten category tests and checks the extras a row tap
 * hands to Mcr_check_Activity; the remaining tests cover filters, empty and refused searches,
 * cancelling, offline dialogs, the map icon and Home's toggles.
 */
package com.ralnevio.vadodara_mcr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnevio.vadodara_mcr.helper.ApplicationPreferences;
import com.ralnevio.vadodara_mcr.helper.JSONUtility;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The ten record searches, each from its Home tile, against the records server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    /**
     * The package the map icon's intent targets; mapIconOpensMapsAppOrToast installs a package
     * under this name.
     */
    static final String MAPS = "com.google.android.apps.maps";
    Context app;
    Activity page;
    /**
     * Kept so leavingDuringSearchCancelsIt can drive the screen through pause, stop and destroy.
     */
    ActivityController<Sub_Page_Activity> pageController;

    @Before
    public void setUp() {
        TestServer.start();
        app = RuntimeEnvironment.getApplication();
        // the officer the login stores (seed 9876500001)
        ApplicationPreferences.setValue("RoleId", "2", app);
        ApplicationPreferences.setValue("ZoneId", "1", app);
        ApplicationPreferences.setValue("DivisionId", "1", app);
    }

    /** Home, crime-report tile, then the search tile; opens the screen the tile starts and waits for its stations. */
    void open(int tile, String title) {
        Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.img_crime_repo).performClick();
        home.findViewById(tile).performClick();
        // Home starts the search screen with the tile's category in its extras, so the screen is
        // built from that exact intent.
        Intent next = shadowOf(home).getNextStartedActivity();
        page = (pageController = Robolectric.buildActivity(Sub_Page_Activity.class, next)).setup().get();
        assertEquals(title, text(page.findViewById(R.id.txt_sub_main_title)));
        Spinner st = page.findViewById(R.id.spinner_police_station);
        // The adapter is set only when the station list has arrived; the list holds a placeholder
        // and four stations.
        Idle.until("stations load", () -> st.getAdapter() != null);
        assertEquals("-- Select Police Station --", st.getItemAtPosition(0));
        assertEquals("Sayajigunj", st.getItemAtPosition(1));
        assertEquals(5, st.getCount());
    }

    /** Picks a spinner entry as a person does; its listener runs on the next layout. */
    void pick(int spinner, int position) {
        ((Spinner) page.findViewById(spinner)).setSelection(position, false);
        // setSelection(position, false) only queues the listener; 200 ms of main looper time lets
        // it run, along with any request it starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** Types into the field, taps Search, waits for the new list; returns the count label. */
    String search(int field, String typed) {
        ((EditText) page.findViewById(field)).setText(typed);
        RecyclerView rv = list();
        // Every answered search sets a new adapter object, so an identity check tells that the
        // answer has arrived even when the row count stays the same.
        Object before = rv.getAdapter();
        page.findViewById(R.id.img_search).performClick();
        Idle.until("search answers", () -> rv.getAdapter() != before);
        // RecyclerView adds its child views in a later layout pass; with zero items the wait ends
        // at once.
        Idle.until("rows laid out", () -> rv.getChildCount() == rv.getAdapter().getItemCount());
        return text(page.findViewById(R.id.txt_row_count));
    }

    RecyclerView list() {
        return page.findViewById(R.id.recycle_mcr);
    }

    /** The shown texts of row i, joined by " | ". */
    String row(int i) {
        List<String> out = new ArrayList<>();
        texts(list().getChildAt(i), out);
        return String.join(" | ", out);
    }

    static void texts(View v, List<String> out) {
        // A view that is not visible is skipped with everything inside it, so row() holds only the
        // texts a user sees.
        if (v.getVisibility() != View.VISIBLE) return;
        // EditText and Button are TextViews too, so their texts are collected as well.
        if (v instanceof TextView) out.add(text(v));
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /** Station Sayajigunj, "Patel": two of its records, not its third nor Raopura's Patel. */
    void patel(int tile, String title, int field) {
        open(tile, title);
        pick(R.id.spinner_police_station, 1);
        // The station filter must leave out Raopura's matches for the same surname, and the search
        // must leave out a third Sayajigunj record that the typed text does not match.
        assertEquals("2 Record Found", search(field, "Patel"));
    }

    /** The rows' texts as each category's adapter fills them, and the extras a row tap hands to the check screen. */
    void category(int tile, String title, int field, String first, String second, String extras) {
        patel(tile, title, field);
        assertEquals(first, row(0));
        // Row 0 must match exactly, while row 1 need only contain the second name.
        assertTrue(row(1), row(1).contains(second));
        list().getChildAt(0).performClick();
        Intent check = shadowOf(page).getNextStartedActivity();
        assertEquals(Mcr_check_Activity.class.getName(), check.getComponent().getClassName());
        Bundle b = check.getExtras();
        // The extras are joined as "type name id number", e.g. "Camera 1 101 MCR-101" for an MCR
        // row.
        assertEquals(extras, b.getString("type") + " " + b.getString("name") + " " + b.getString("id") + " " + b.getString("number"));
    }

    /** The photo of row 0 opens the big-image dialog. */
    void bigImage() {
        list().getChildAt(0).findViewById(R.id.img_image).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertNotNull(d.findViewById(R.id.img_big_image));
    }

    @Test
    public void mcr() {
        // MCR searches by the name field; the other categories type into edit_vihical.
        category(R.id.img_mcr_check, "MCR Search", R.id.edit_name,
                "Criminal Name : Ramesh Patel | IPC Section : 457, 380 | Criminal No : CR-0101 | Local MOB No : LM-11 | Address : 12 Alkapuri Society, Vadodara | MO : Night house breaking",
                "Suresh Patel", "Camera 1 101 MCR-101");
    }

    @Test
    public void historySheeter() {
        category(R.id.img_histry_sheter, "History Sheeter Search", R.id.edit_vihical,
                "Police Station : Sayajigunj | Accused Name / Address : Bharat Patel, 4 Fatehgunj, Vadodara",
                "Dinesh Patel", "Camera 2 201 201");
    }

    @Test
    public void armsLicence() {
        category(R.id.img_arms_check, "Arms Licence Search", R.id.edit_name,
                "Police Station : Sayajigunj | Name : Harish Patel | Address : 22 Alkapuri, Vadodara | Arms Licence : 301 | Arms Detail : 12 bore DBBL gun | Arms Number : PV-3001",
                "Nitin Patel", "Camera 3 301 PV-3001");
        // the Parvana number narrows the same search
        assertEquals("1 Record Found", search(R.id.edit_vihical, "PV-3002"));
        assertTrue(row(0).contains("Nitin Patel"));
    }

    @Test
    public void tapori() {
        category(R.id.img_tapory_check, "Tapori Search", R.id.edit_vihical,
                "Police Station : Sayajigunj | Name : Kiran Patel | Address : 6 Sayajigunj, Vadodara",
                "Mukesh Patel", "Camera 4 401 401");
        bigImage();
    }

    @Test
    public void absconder() {
        // Name 15 is the absconder code that ReportTest's openCheck passes.
        category(R.id.img_absconders, "Absconder Search", R.id.edit_vihical,
                "Police Station : Sayajigunj | Name : Ashok Patel | Address : 10 Alkapuri, Vadodara | Police Station Case No : I-501/2018",
                "Pankaj Patel", "Camera 15 501 I-501/2018");
    }

    @Test
    public void jugari() {
        category(R.id.img_jugari, "Jugari Search", R.id.edit_vihical,
                "Police Station : Sayajigunj | Name : Hitesh Patel | Address : 16 Sayajigunj, Vadodara",
                "Jayesh Patel", "Camera 7 701 701");
    }

    @Test
    public void bootlegger() {
        category(R.id.img_bootlegar_check, "Bootlegger Search", R.id.edit_vihical,
                "Police Station : Sayajigunj | Name : Lalit Patel | Address : 2 Fatehgunj, Vadodara",
                "Vipul Patel", "Camera 8 801 801");
    }

    @Test
    public void notorious() {
        category(R.id.img_notorious_check, "Notorious Search", R.id.edit_vihical,
                "Police Station : Sayajigunj | Name : Chirag Patel, 13 Alkapuri, Vadodara | Crime Register No : G-1001/2019",
                "Tushar Patel", "Camera 17 1001 1001");
    }

    @Test
    public void tadipar() {
        category(R.id.img_tadipad_check, "Tadipar Search", R.id.edit_vihical,
                "Police Station : Sayajigunj | Name : Gaurav Patel | Address : 25 Fatehgunj, Vadodara | Section : GPA 56 | Tadipar End Date : 04-01-2025"
                        + " | Tadipar Order No / Date : T-11/2023, 02-01-2023 | Tadipar Start Date : 05-01-2023 | Remarks : Externed from Vadodara city",
                "Nilesh Patel", "Camera 18 1101 1101");
    }

    @Test
    public void ndps() {
        category(R.id.img_ndpc_check, "NDPS Search", R.id.edit_vihical,
                "Police Station : Sayajigunj | Name : Rohit Patel | Address : 15 Sayajigunj, Vadodara | Crime Register No : N-1201/2022",
                "Amit Patel", "Camera 21 1201 1201");
        bigImage();
    }

    /** MCR: MO list on open; the bit list of the picked station; bit, MO and MCR number narrow the search, each new search replacing the rows. */
    @Test
    public void mcrBitsFollowStationAndFilter() {
        open(R.id.img_mcr_check, "MCR Search");
        // The MO list loads with the screen; the bit list loads only once a station is picked.
        Spinner bit = page.findViewById(R.id.spinner_bit), mo = page.findViewById(R.id.spinner_mo);
        assertEquals("Burglary", mo.getItemAtPosition(1));
        assertEquals(View.GONE, page.findViewById(R.id.lin_spin_bit).getVisibility());
        // Position 2 is Raopura; its bits appear and the hidden bit row becomes visible.
        pick(R.id.spinner_police_station, 2);
        Idle.until("Raopura bits", () -> bit.getAdapter() != null && "Mandvi Bit".equals(bit.getItemAtPosition(1)));
        assertEquals(View.VISIBLE, page.findViewById(R.id.lin_spin_bit).getVisibility());
        pick(R.id.spinner_police_station, 1);
        Idle.until("Sayajigunj bits", () -> "Alkapuri Bit".equals(bit.getItemAtPosition(1)));
        assertEquals("-- Select Bit --", bit.getItemAtPosition(0));
        // Three entries: the placeholder and Sayajigunj's two bits.
        assertEquals(3, bit.getCount());
        pick(R.id.spinner_bit, 1);
        // An empty name with a bit picked lists all of that bit's records: two.
        assertEquals("2 Record Found", search(R.id.edit_name, ""));
        assertTrue(row(0).contains("Ramesh Patel") && row(1).contains("Kalpesh Shah"));
        // a full name, space and all, is sent whole and the bit still narrows it: Suresh Patel is of the other bit
        assertEquals("0 Record Found", search(R.id.edit_name, "Suresh Patel"));
        // The bit goes back to its placeholder so that only the MO filter narrows the next search.
        pick(R.id.spinner_bit, 0);
        pick(R.id.spinner_mo, 2);
        assertEquals("1 Record Found", search(R.id.edit_name, ""));
        assertTrue(row(0).contains("Suresh Patel"));
        pick(R.id.spinner_mo, 0);
        // The MCR number goes in the second field, with MO and bit both back at their
        // placeholders.
        assertEquals("1 Record Found", search(R.id.edit_vihical, "MCR-103"));
        assertTrue(row(0).contains("Kalpesh Shah"));
    }

    @Test
    public void noMatchShowsServerMessageAndClearsRows() {
        patel(R.id.img_jugari, "Jugari Search", R.id.edit_vihical);
        assertEquals("0 Record Found", search(R.id.edit_vihical, "Zzz"));
        // The earlier two rows must be gone, not just the count label changed.
        assertEquals(0, list().getChildCount());
        assertEquals("No Record Found", ShadowToast.getTextOfLatestToast());
    }

    /** Back twice while a search is answered (the progress, then the screen) cancels the search: nothing binds to the gone screen. */
    @Test
    public void leavingDuringSearchCancelsIt() {
        open(R.id.img_jugari, "Jugari Search");
        pick(R.id.spinner_police_station, 1);
        // AsyncTask background work now runs at once on the calling thread, so the answer is ready
        // while its delivery waits in the main looper's queue.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ((EditText) page.findViewById(R.id.edit_vihical)).setText("Patel");
        page.findViewById(R.id.img_search).performClick();
        TextView count = page.findViewById(R.id.txt_row_count);
        // The first back closes the progress dialog, then the screen is destroyed before the
        // queued result runs.
        ShadowDialog.getLatestDialog().onBackPressed();
        pageController.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // An empty label shows the result never reached the destroyed screen.
        assertEquals("", text(count));
    }

    /** A server answering with an empty body gives the promised null, as any failed answer does. */
    @Test
    public void emptyAnswerIsNoAnswer() throws Exception {
        // Port 0 lets the system pick a free port.
        HttpServer empty = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A length of -1 sends status 200 with no body at all.
        empty.createContext("/", x -> { x.sendResponseHeaders(200, -1); x.close(); });
        empty.start();
        try {
            String url = "http://127.0.0.1:" + empty.getAddress().getPort() + "/";
            assertNull(JSONUtility.requestWebService_json(url));
            assertNull(JSONUtility.requestWebService(url));
        } finally {
            empty.stop(0);
        }
    }

    @Test
    public void placeholderStationIsRefusedWithoutRequest() {
        open(R.id.img_tapory_check, "Tapori Search");
        ((EditText) page.findViewById(R.id.edit_vihical)).setText("Patel");
        page.findViewById(R.id.img_search).performClick();
        assertEquals("Please Select Police Station", ShadowToast.getTextOfLatestToast());
        // Leaves time for any request to start; the empty label and null adapter show none was
        // made.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("", text(page.findViewById(R.id.txt_row_count)));
        assertNull(list().getAdapter());
    }

    @Test
    public void offlineShowsNoInternetDialogs() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        open(R.id.img_jugari, "Jugari Search");
        pick(R.id.spinner_police_station, 1);
        // A null active network stands for no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        page.findViewById(R.id.img_search).performClick();
        Dialog alert = ShadowDialog.getLatestDialog();
        assertEquals("Please connect to working internet connection.", text(alert.findViewById(android.R.id.message)));
        // opening a search screen offline
        Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The crime section is not opened first; performClick still works on a view that is not
        // shown.
        home.findViewById(R.id.img_ndpc_check).performClick();
        Robolectric.buildActivity(Sub_Page_Activity.class, shadowOf(home).getNextStartedActivity()).setup();
        assertEquals("No Internet Connection ! Please connect to working internet connection.",
                text(ShadowDialog.getLatestDialog().findViewById(R.id.txt_no_data)));
    }

    @Test
    public void mapIconOpensMapsAppOrToast() {
        patel(R.id.img_bootlegar_check, "Bootlegger Search", R.id.edit_vihical);
        View map = list().getChildAt(0).findViewById(R.id.img_map);
        map.performClick();
        // With no maps package installed the tap only shows a toast.
        assertEquals("Google Maps is not installed", ShadowToast.getTextOfLatestToast());
        PackageInfo pi = new PackageInfo();
        pi.packageName = MAPS;
        shadowOf(app.getPackageManager()).installPackage(pi);
        ComponentName maps = new ComponentName(MAPS, MAPS + ".Maps");
        IntentFilter view = new IntentFilter(Intent.ACTION_VIEW);
        view.addCategory(Intent.CATEGORY_DEFAULT);
        view.addDataScheme("http");
        // The activity and its ACTION_VIEW http filter let the second tap resolve to the package.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(maps);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(maps, view);
        map.performClick();
        Intent shown = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, shown.getAction());
        assertEquals(MAPS, shown.getPackage());
        // The coordinates are those of the first bootlegger row.
        assertEquals("http://maps.google.com/maps?q=loc:22.3225,73.1875 ()", shown.getDataString());
    }

    @Test
    public void homeCrimeTileTogglesAndBackLeavesSubPage() {
        Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        View section = home.findViewById(R.id.lin_hide_crime);
        // The crime section starts hidden, and each tap on its tile flips it.
        assertEquals(View.GONE, section.getVisibility());
        home.findViewById(R.id.img_crime_repo).performClick();
        assertEquals(View.VISIBLE, section.getVisibility());
        home.findViewById(R.id.img_crime_repo).performClick();
        assertEquals(View.GONE, section.getVisibility());
        home.findViewById(R.id.img_mapping).performClick();
        assertEquals(MapsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        open(R.id.img_histry_sheter, "History Sheeter Search");
        // The screen's back icon must finish it.
        page.findViewById(R.id.img_sub_back).performClick();
        assertTrue(page.isFinishing());
    }
}
