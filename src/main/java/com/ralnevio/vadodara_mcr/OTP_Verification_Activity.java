/*
 * Creates a random four-digit verification code, sends it by SMS through an HTTP service, and lets
 * the user type it in to continue. init and the resend tap each build a new code and request URL
 * in shared fields, then run send_otp, which calls the service on a background thread and reports
 * whether a response came back. The verify tap compares the trimmed input with the code held in
 * OTP. On a match it opens MainActivity, finishes this screen and stores "regi" as "y".
 */
package com.ralnevio.vadodara_mcr;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.tapadoo.alerter.Alerter;
import com.ralnevio.vadodara_mcr.CustomeView.Internet_Dialog;
import com.ralnevio.vadodara_mcr.helper.ApplicationPreferences;
import com.ralnevio.vadodara_mcr.helper.ServiceHandler;

import dmax.dialog.SpotsDialog;

import java.security.SecureRandom;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;

public class OTP_Verification_Activity extends Base_Activity implements View.OnClickListener {
    private EditText edit_otp;
    private TextView txt_verify, txt_resend;
    private Context mContext;
    private String TAG = "OTP varification";
    /**
     * Latest generated code. Each resend replaces it, so only the most recently sent code is
     * accepted.
     */
    private String OTP = "";
    String strOTP = "";
    private int LOCATION_PERMISSION_CODE = 42;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.otp_verification_activity);
        init();
    }


    private void init() {
        sh = new ServiceHandler();
        mContext = this;
        edit_otp = (EditText) findViewById(R.id.edit_otp);
        txt_verify = (TextView) findViewById(R.id.txt_verify);
        txt_resend = (TextView) findViewById(R.id.txt_resend);
        txt_verify.setOnClickListener(this);
        txt_resend.setOnClickListener(this);
        if (isNetworkAvailable()) {
            SecureRandom rand = new SecureRandom();
            // nextInt(10000) gives 0 to 9999, and "%04d" pads to four digits. For example, 42
            // becomes "0042".
            int code = rand.nextInt(10000);
            OTP = String.format("%04d", code);
            String message = "Dear Member, Verification Code for Vadodara MCR App is " + OTP;
            // Stored in the url field that send_otp reads. Spaces in the message are encoded
            // there, not here.
            url = getString(R.string.send_otp_api_url) + "UserName=YOUR_SMS_USERNAME&Password=YOUR_SMS_PASSWORD&SenderId=YOUR_SENDER_ID&MobileNo=" + ApplicationPreferences.getValue("MobileNo", OTP_Verification_Activity.this) + "&Message=" + message;
            task = new send_otp().execute();
        } else {
            // Without a network no code is generated and OTP stays "". Because validateOTP rejects
            // empty input, no entry can then match.
            Internet_Dialog.showDialog(mContext);
        }
    }

    /**
     * Validating form
     */
    public void attemptVerify() {
        if (!validateOTP()) {
            return;
        }
        call_otp_to_home();
    }

    private void call_otp_to_home() {
        // the code sent is kept on this screen only, never in the stored preferences
        strOTP = OTP;
        // The input is trimmed before comparison. Ignoring case makes no difference for a
        // digit-only code.
        if (strOTP.equalsIgnoreCase(edit_otp.getText().toString().trim())) {
            hideSoftKeyboard();
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            startActivity(intent);
            finish();
            // finish() does not end this method, so the flag is still written after the activity
            // is finishing.
            ApplicationPreferences.setValue("regi", "y", OTP_Verification_Activity.this);
        } else {
            toast("Invalid verification code.");
        }
    }

    private boolean validateOTP() {
        if (edit_otp.getText().toString().trim().isEmpty()) {
            edit_otp.setError("Enter OTP");
            requestFocus(edit_otp);
            return false;
        }
        return true;
    }

    private void requestFocus(View view) {
        if (view.requestFocus()) {
            // Makes the keyboard show when the field actually took focus.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // The clicked view is compared by identity with the two text views.
        if (v == txt_verify) {
            attemptVerify();
        } else if (v == txt_resend) {
            if (isNetworkAvailable()) {
                SecureRandom rand = new SecureRandom();
                int code = rand.nextInt(10000);
                OTP = String.format("%04d", code);
                String message = "Dear Member, Verification Code for Vadodara MCR App is " + OTP;
                url = getString(R.string.send_otp_api_url) + "UserName=YOUR_SMS_USERNAME&Password=YOUR_SMS_PASSWORD&SenderId=YOUR_SENDER_ID&MobileNo=" + ApplicationPreferences.getValue("MobileNo", OTP_Verification_Activity.this) + "&Message=" + message;
                task = new send_otp().execute();
            } else {
                Internet_Dialog.showDialog(mContext);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        //Checking the request code of our request
        if (requestCode == LOCATION_PERMISSION_CODE) {

            //If permission is granted there is nothing to do
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            } else {
                //Displaying a toast if permission is not granted
                Toast.makeText(this, "Oops you just denied the permission", Toast.LENGTH_LONG).show();
            }
        }
    }

    String jsonresponse;
    private HttpPost httppost;
    private HttpGet httpget;
    private DefaultHttpClient client;
    ServiceHandler sh;
    private StringEntity se;
    public String result;
    String url;
    private HttpResponse resp;
    AsyncTask<Void, Void, Void> task;
    AlertDialog dialog;

    private class send_otp extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            // Only spaces are encoded, for example "Dear Member," becomes "Dear%20Member,". Other
            // characters pass through unchanged.
            url = url.replaceAll(" ", "%20");

            // A null response is what onPostExecute treats as a failed send. The response body is
            // not inspected.
            jsonresponse = sh.makeServiceCall(url, ServiceHandler.POST);
            return null;
        }

        protected void onPreExecute() {
            super.onPreExecute();
            // Stored in the shared dialog field so that onPostExecute can dismiss it after the
            // call finishes.
            dialog = new SpotsDialog(OTP_Verification_Activity.this, getString(R.string.plzwait));
            dialog.show();
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (jsonresponse != null) {
                Alerter.create(OTP_Verification_Activity.this)
                        .setTitle("OTP Send Successfully")
                        .setDuration(3000)
                        .setBackgroundColor(R.color.colorPrimary)
                        .setIcon(R.drawable.smilin)
                        .show();
            } else {
                toast("OTP not sent. Please tap Resend.");
            }
            dialog.dismiss();
        }
    }
}
