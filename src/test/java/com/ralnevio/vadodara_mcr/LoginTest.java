/*
 * Robolectric tests for sign-in and the web sub page against the HTTP server that
 * TestServer.start() runs before each test. Helpers build an activity, fill its field and click,
 * then Idle.until advances the paused main looper until the background HTTP results arrive. SMS
 * codes are read back from the server's inbox endpoint, and ApplicationPreferences shows what
 * sign-in stored.
 */
package com.ralnevio.vadodara_mcr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.ralnevio.vadodara_mcr.helper.ApplicationPreferences;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Sign-in (mobile number, then the SMS code) and the web page sub page, against the records server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * The server returns EmployeeId 1001, RoleId 2, ZoneId 1 and DivisionId 1 for this number,
     * which the first test checks.
     */
    static final String OFFICER = "9876500001";
    Context app;

    @Before
    public void setUp() {
        TestServer.start();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * setup() carries the activity through create, start and resume. The click runs onClick
     * immediately, and any request started is not awaited here.
     */
    private Login_Activity login(String mobile) {
        Login_Activity login = Robolectric.buildActivity(Login_Activity.class).setup().get();
        ((EditText) login.findViewById(R.id.edit_mobile_no)).setText(mobile);
        // Only starts the request; callers wait with Idle.until when a response matters.
        login.findViewById(R.id.txt_login).performClick();
        return login;
    }

    /**
     * Returns null while the latest dialog is absent or has no txt_no_data, such as the progress
     * dialog, so waits on it skip past the progress dialog.
     */
    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView text = dialog == null ? null : (TextView) dialog.findViewById(R.id.txt_no_data);
        return text == null ? null : text.getText().toString();
    }

    @Test
    public void knownNumberStoresTheOfficerAndOpensOtp() {
        Login_Activity login = login(OFFICER);
        // peekNextStartedActivity leaves the intent in place for the getNextStartedActivity call
        // that follows.
        Idle.until("OTP screen opened", () -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(OTP_Verification_Activity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        String[][] stored = {{"MobileNo", OFFICER}, {"EmployeeId", "1001"}, {"RoleId", "2"}, {"ZoneId", "1"}, {"DivisionId", "1"}};
        for (String[] kv : stored) assertEquals(kv[0], kv[1], ApplicationPreferences.getValue(kv[0], app));
    }

    @Test
    public void unknownEmptyAndOfflineNumbersStayOnLogin() {
        Login_Activity unknown = login("9000000000");
        Idle.until("server message shown", () -> dialogText() != null);
        assertEquals("Mobile number is not registered", dialogText());
        assertNull(shadowOf(unknown).getNextStartedActivity());
        // A refused number must leave no officer ids behind.
        assertNull(ApplicationPreferences.getValue("EmployeeId", app));

        Login_Activity empty = login("");
        // An empty field is rejected in onClick before any network check or request, so no wait is
        // needed.
        assertEquals("Enter Mobile Number", ((EditText) empty.findViewById(R.id.edit_mobile_no)).getError().toString());

        // With no active network, isNetworkAvailable returns false and the dialog appears
        // immediately.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        login(OFFICER);
        assertEquals("No Internet Connection ! Please connect to working internet connection.", dialogText());
    }

    /** Waits for the gateway to hold one more SMS for the officer and returns its 4-digit code. */
    private static String nextCode(int before) {
        // Waits for the inbox to grow beyond its earlier size, then reads the newest message.
        Idle.until("SMS delivered", () -> inbox().length() > before);
        String message = inbox().optJSONObject(inbox().length() - 1).optString("Message");
        // The code is the last four characters of the message; a message ending in "4821" yields
        // "4821".
        return message.substring(message.length() - 4);
    }

    private static JSONArray inbox() {
        try {
            return new JSONObject(TestServer.get("/sms/inbox?MobileNo=" + OFFICER)).getJSONArray("content");
        } catch (Exception e) {
            // Wrapped as an AssertionError so that lambdas passed to Idle.until can call inbox()
            // without declaring checked exceptions.
            throw new AssertionError(e);
        }
    }

    private OTP_Verification_Activity otpScreen() {
        ApplicationPreferences.setValue("MobileNo", OFFICER, app);
        // The inbox size is taken before the activity exists, so only an SMS sent after creation
        // counts.
        int before = inbox().length();
        OTP_Verification_Activity otp = Robolectric.buildActivity(OTP_Verification_Activity.class).setup().get();
        code = nextCode(before);
        // Codes are entered only after the progress dialog has closed.
        Idle.until("progress closed", () -> !otp.dialog.isShowing());
        return otp;
    }

    /**
     * The code read by the most recent otpScreen or nextCode call.
     */
    String code;

    private void enter(Activity otp, String typed) {
        ((EditText) otp.findViewById(R.id.edit_otp)).setText(typed);
        otp.findViewById(R.id.txt_verify).performClick();
    }

    @Test
    public void codeFromTheSmsSignsInAndOpensHome() {
        OTP_Verification_Activity otp = otpScreen();
        // The code sent must not be stored under the "otp" key.
        assertNull("the code sent is not stored on the device", ApplicationPreferences.getValue("otp", app));
        enter(otp, code);
        assertEquals("y", ApplicationPreferences.getValue("regi", app));
        Intent home = shadowOf(otp).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
    }

    @Test
    public void wrongAndEmptyCodesAreRefusedAndResendSendsANewCode() {
        OTP_Verification_Activity otp = otpScreen();
        String first = code;
        // Chooses a value certain to differ from the real code: "1111" when the code is "0000",
        // otherwise "0000".
        enter(otp, first.equals("0000") ? "1111" : "0000");
        assertEquals("Invalid verification code.", ShadowToast.getTextOfLatestToast());
        enter(otp, "");
        assertEquals("Enter OTP", ((EditText) otp.findViewById(R.id.edit_otp)).getError().toString());
        // Neither the wrong code nor the empty one may mark the officer as signed in.
        assertNull(ApplicationPreferences.getValue("regi", app));

        int before = inbox().length();
        otp.findViewById(R.id.txt_resend).performClick();
        String second = nextCode(before);
        Idle.until("progress closed", () -> !otp.dialog.isShowing());
        // Two codes can match by chance, so the old code is tried only when the second code
        // differs.
        if (!second.equals(first)) {
            enter(otp, first);
            assertNull("the old code no longer works", ApplicationPreferences.getValue("regi", app));
        }
        enter(otp, second);
        assertEquals("y", ApplicationPreferences.getValue("regi", app));
    }

    @Test
    public void webPageSubPageLoadsTheServersPage() {
        Intent intent = new Intent(app, Sub_Page_Activity.class).putExtra("id_selection", "101").putExtra("title", "About");
        Sub_Page_Activity page = Robolectric.buildActivity(Sub_Page_Activity.class, intent).setup().get();
        assertEquals("About", ((TextView) page.findViewById(R.id.txt_sub_main_title)).getText().toString());
        // The fragment's view is the WebView itself.
        WebView web = (WebView) page.getSupportFragmentManager().findFragmentById(R.id.frm_sub_frag).getView();
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals(app.getString(R.string.web_url), url);
        // Removing the BASE prefix leaves the path to fetch; the body must contain an <html tag.
        assertNotEquals(-1, TestServer.get(url.substring(TestServer.BASE.length())).indexOf("<html"));
    }
}
