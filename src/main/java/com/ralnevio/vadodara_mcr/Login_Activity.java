/*
 * The click handler checks the number field and the network, builds a GetLoginDetails URL, and
 * runs LoginRequest. That task shows a progress dialog, queries the server through JSONUtility off
 * the main thread, then either opens the OTP screen or shows a message. The fields url, msg, flag
 * and dialog are shared between the click and the task's three steps. url must be set before
 * execute, while flag and msg carry the outcome from the worker thread to onPostExecute.
 */
package com.ralnevio.vadodara_mcr;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ralnevio.vadodara_mcr.CustomeView.General_Dialog;
import com.ralnevio.vadodara_mcr.CustomeView.Internet_Dialog;
import com.ralnevio.vadodara_mcr.helper.ApplicationPreferences;
import com.ralnevio.vadodara_mcr.helper.JSONUtility;

import org.json.JSONException;
import org.json.JSONObject;

import dmax.dialog.SpotsDialog;

/**
 * Checks the officer's mobile number with the records server, stores the officer's ids that the
 * searches and reports send, then opens the OTP screen.
 */
public class Login_Activity extends Base_Activity implements View.OnClickListener {
    private EditText edit_mobile_no;
    private TextView txt_login;
    AlertDialog dialog;
    String url, msg = "";
    /**
     * Set to 1 only after all five officer values have been stored; anything else means login
     * failed.
     */
    int flag = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity);
        edit_mobile_no = (EditText) findViewById(R.id.edit_mobile_no);
        txt_login = (TextView) findViewById(R.id.txt_login);
        txt_login.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Trimming means a field holding only spaces counts as empty.
        String mobile = edit_mobile_no.getText().toString().trim();
        if (mobile.isEmpty()) {
            edit_mobile_no.setError("Enter Mobile Number");
            edit_mobile_no.requestFocus();
        } else if (isNetworkAvailable()) {
            hideSoftKeyboard();
            // For the number 9876500001 this appends
            // "apiLogin/GetLoginDetails?MobileNo=9876500001" to the base_url_admin string.
            url = getString(R.string.base_url_admin) + "apiLogin/GetLoginDetails?MobileNo=" + mobile;
            new LoginRequest().execute();
        } else {
            Internet_Dialog.showDialog(this);
        }
    }

    private class LoginRequest extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            dialog = new SpotsDialog(Login_Activity.this, getString(R.string.plzwait));
            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... nothing) {
            // Reset on every run so the outcome of an earlier attempt cannot open the OTP screen
            // or reappear as its message.
            flag = 0;
            msg = "";
            JSONObject jsonObject = JSONUtility.requestWebService_json(url);
            if (jsonObject != null) {
                try {
                    // Headers is read before Success is checked, so a refusal such as "Mobile
                    // number is not registered" reaches the dialog.
                    msg = jsonObject.getString("Headers");
                    if (jsonObject.getString("Success").equalsIgnoreCase("true")) {
                        // Only the first officer in the content array is used.
                        JSONObject officer = jsonObject.getJSONArray("content").getJSONObject(0);
                        // A missing key throws JSONException, which leaves flag at 0 even though
                        // the keys before it are already stored.
                        for (String key : new String[]{"MobileNo", "EmployeeId", "RoleId", "ZoneId", "DivisionId"}) {
                            ApplicationPreferences.setValue(key, officer.getString(key), Login_Activity.this);
                        }
                        flag = 1;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void nothing) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // The dialog is dismissed first, so the progress view never stays over the OTP screen
            // or the error dialog.
            if (flag == 1) {
                startActivity(new Intent(getApplicationContext(), OTP_Verification_Activity.class));
                finish();
            } else {
                // msg stays empty when the request returned null or Headers was missing, and in
                // that case the generic retry text is shown.
                General_Dialog.showDialog(Login_Activity.this, msg.isEmpty() ? "Please try again" : msg);
            }
        }
    }
}
