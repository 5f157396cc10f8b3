package com.ralnevio.vadodara_mcr;

import android.os.Bundle;

import com.ralnevio.vadodara_mcr.Fragment.Home_Fragment;

public class MainActivity extends Base_Activity {
    // html colours of the label and of the value in the result rows and info windows
    public static String main_color = "#0D47A1";
    public static String sub_color = "#212121";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getSupportFragmentManager().beginTransaction().replace(R.id.frm_main_frag, new Home_Fragment()).commit();
    }
}
