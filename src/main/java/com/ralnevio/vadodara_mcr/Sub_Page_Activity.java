package com.ralnevio.vadodara_mcr;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ralnevio.vadodara_mcr.Fragment.Mcr_Search;
import com.ralnevio.vadodara_mcr.Fragment.Webview_Fragment;

public class Sub_Page_Activity extends Base_Activity {
    FrameLayout frm_sub_frag;
    ImageView img_sub_back;
    public TextView txt_sub_main_title;
    public static String cat_name_pass;
    public  static CheckBox checkbox_sele;
    public static String back="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_page);

        bindid();
    }

    private void bindid() {
        frm_sub_frag=(FrameLayout) findViewById(R.id.frm_sub_frag);
        img_sub_back=(ImageView) findViewById(R.id.img_sub_back);
        txt_sub_main_title=(TextView) findViewById(R.id.txt_sub_main_title);

        img_sub_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        Bundle extows_data=getIntent().getExtras();
        if(extows_data!=null){
            if(extows_data.getString("id_selection").equalsIgnoreCase("101")){
                txt_sub_main_title.setText(extows_data.getString("title"));
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.frm_sub_frag,new Webview_Fragment());
                transaction.commit();

            }else if(extows_data.getString("id_selection").equalsIgnoreCase("203")){
                txt_sub_main_title.setText(extows_data.getString("title"));
                Bundle bundle=new Bundle();
                bundle.putInt("catt",1);
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                Mcr_Search mcr_search=new Mcr_Search();
                mcr_search.setArguments(bundle);
                transaction.replace(R.id.frm_sub_frag,mcr_search);
                transaction.commit();

            }  else if(extows_data.getString("id_selection").equalsIgnoreCase("204")){
                txt_sub_main_title.setText(extows_data.getString("title"));
                Bundle bundle=new Bundle();
                bundle.putInt("catt",2);
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                Mcr_Search mcr_search=new Mcr_Search();
                mcr_search.setArguments(bundle);
                transaction.replace(R.id.frm_sub_frag,mcr_search);
                transaction.commit();

            }else if(extows_data.getString("id_selection").equalsIgnoreCase("205")){
                txt_sub_main_title.setText(extows_data.getString("title"));
                Bundle bundle=new Bundle();
                bundle.putInt("catt",3);
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                Mcr_Search mcr_search=new Mcr_Search();
                mcr_search.setArguments(bundle);
                transaction.replace(R.id.frm_sub_frag,mcr_search);
                transaction.commit();

            }else if(extows_data.getString("id_selection").equalsIgnoreCase("206")){
                txt_sub_main_title.setText(extows_data.getString("title"));
                Bundle bundle=new Bundle();
                bundle.putInt("catt",4);
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                Mcr_Search mcr_search=new Mcr_Search();
                mcr_search.setArguments(bundle);
                transaction.replace(R.id.frm_sub_frag,mcr_search);
                transaction.commit();

            }else if(extows_data.getString("id_selection").equalsIgnoreCase("207")){
                txt_sub_main_title.setText(extows_data.getString("title"));
                Bundle bundle=new Bundle();
                bundle.putInt("catt",7);
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                Mcr_Search mcr_search=new Mcr_Search();
                mcr_search.setArguments(bundle);
                transaction.replace(R.id.frm_sub_frag,mcr_search);
                transaction.commit();

            }else if(extows_data.getString("id_selection").equalsIgnoreCase("208")){
                txt_sub_main_title.setText(extows_data.getString("title"));
                Bundle bundle=new Bundle();
                bundle.putInt("catt",8);
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                Mcr_Search mcr_search=new Mcr_Search();
                mcr_search.setArguments(bundle);
                transaction.replace(R.id.frm_sub_frag,mcr_search);
                transaction.commit();

            }else if(extows_data.getString("id_selection").equalsIgnoreCase("209")){
                txt_sub_main_title.setText(extows_data.getString("title"));
                Bundle bundle=new Bundle();
                bundle.putInt("catt",5);
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                Mcr_Search mcr_search=new Mcr_Search();
                mcr_search.setArguments(bundle);
                transaction.replace(R.id.frm_sub_frag,mcr_search);
                transaction.commit();

            }
            else if(extows_data.getString("id_selection").equalsIgnoreCase("210")){
                txt_sub_main_title.setText(extows_data.getString("title"));
                Bundle bundle=new Bundle();
                bundle.putInt("catt",10);
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                Mcr_Search mcr_search=new Mcr_Search();
                mcr_search.setArguments(bundle);
                transaction.replace(R.id.frm_sub_frag,mcr_search);
                transaction.commit();

            }else if(extows_data.getString("id_selection").equalsIgnoreCase("211")){
                txt_sub_main_title.setText(extows_data.getString("title"));
                Bundle bundle=new Bundle();
                bundle.putInt("catt",11);
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                Mcr_Search mcr_search=new Mcr_Search();
                mcr_search.setArguments(bundle);
                transaction.replace(R.id.frm_sub_frag,mcr_search);
                transaction.commit();

            }else if(extows_data.getString("id_selection").equalsIgnoreCase("213")){
                txt_sub_main_title.setText(extows_data.getString("title"));
                Bundle bundle=new Bundle();
                bundle.putInt("catt",12);
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                Mcr_Search mcr_search=new Mcr_Search();
                mcr_search.setArguments(bundle);
                transaction.replace(R.id.frm_sub_frag,mcr_search);
                transaction.commit();

            }
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        FragmentManager fm =getSupportFragmentManager();
        if(back.equalsIgnoreCase("home")){
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            finish();
        }else {
            fm.popBackStack();
        }

    }


}
