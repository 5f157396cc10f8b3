/*
 * A home screen fragment that inflates a grid of tiles and routes each tap through a single
 * onClick switch. Most tiles open Sub_Page_Activity with two extras, a localized title and an
 * id_selection code string, so that activity decides what to show from those values. The mapping
 * tile opens MapsActivity with no extras. The crime report tile only toggles the visibility of
 * lin_hide_crime, which starts hidden, and hide_crime tracks that toggle. View references are
 * found once in bindid after inflation, and onClick relies on them having been bound.
 */
package com.ralnevio.vadodara_mcr.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.ralnevio.vadodara_mcr.MapsActivity;
import com.ralnevio.vadodara_mcr.R;
import com.ralnevio.vadodara_mcr.Sub_Page_Activity;

public class Home_Fragment extends Fragment_Base_Fragment implements View.OnClickListener {


    /**
     * Each tile is a LinearLayout found by id in home_fragment. If an id is missing there, the
     * field stays null and bindid throws when it registers the listener.
     */
    LinearLayout img_mcr_check;
    LinearLayout img_crime_repo;
    LinearLayout img_mapping;
    LinearLayout img_arms_check;
    LinearLayout img_tapory_check;
    LinearLayout img_jugari;
    LinearLayout img_bootlegar_check;
    LinearLayout img_notorious_check;
    LinearLayout img_tadipad_check;
    LinearLayout img_ndpc_check;
    LinearLayout img_histry_sheter;
    /**
     * The panel that the crime report tile shows and hides.
     */
    LinearLayout lin_hide_crime;

    LinearLayout img_absconders;


    View view;
    /**
     * True while lin_hide_crime is hidden. It matches the GONE set in bindid, so the first crime
     * report tap shows the panel.
     */
    boolean hide_crime = true;
    boolean ec_report = true;
    boolean attendance = true;

    int currentPage = 0;
    int NUM_PAGES = 0;
    ViewPager mPager;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.home_fragment, null);
        // Binding must happen before the view is returned, because taps can only reach onClick
        // after bindid has registered the listeners.
        bindid(view);
        return view;
    }


    /**
     * Finds every tile, points all their clicks at this fragment's onClick, and hides the crime
     * panel so its starting state matches hide_crime = true.
     */
    private void bindid(View view) {


        img_mcr_check = (LinearLayout) view.findViewById(R.id.img_mcr_check);
        img_crime_repo = (LinearLayout) view.findViewById(R.id.img_crime_repo);
        img_mapping = (LinearLayout) view.findViewById(R.id.img_mapping);
        img_histry_sheter = (LinearLayout) view.findViewById(R.id.img_histry_sheter);
        lin_hide_crime = (LinearLayout) view.findViewById(R.id.lin_hide_crime);
        img_absconders = (LinearLayout) view.findViewById(R.id.img_absconders);
        img_arms_check = (LinearLayout) view.findViewById(R.id.img_arms_check);
        img_tapory_check = (LinearLayout) view.findViewById(R.id.img_tapory_check);
        img_jugari = (LinearLayout) view.findViewById(R.id.img_jugari);
        img_bootlegar_check = (LinearLayout) view.findViewById(R.id.img_bootlegar_check);
        img_notorious_check = (LinearLayout) view.findViewById(R.id.img_notorious_check);
        img_tadipad_check = (LinearLayout) view.findViewById(R.id.img_tadipad_check);
        img_ndpc_check = (LinearLayout) view.findViewById(R.id.img_ndpc_check);


        img_mcr_check.setOnClickListener(this);
        img_crime_repo.setOnClickListener(this);
        img_mapping.setOnClickListener(this);
        img_histry_sheter.setOnClickListener(this);
        lin_hide_crime.setOnClickListener(this);
        img_arms_check.setOnClickListener(this);
        img_tapory_check.setOnClickListener(this);
        img_jugari.setOnClickListener(this);
        img_bootlegar_check.setOnClickListener(this);
        img_absconders.setOnClickListener(this);
        img_notorious_check.setOnClickListener(this);
        img_tadipad_check.setOnClickListener(this);
        img_ndpc_check.setOnClickListener(this);


        lin_hide_crime.setVisibility(View.GONE);


    }


    @Override
    public void onClick(View v) {
        // A switch on resource ids needs them to be compile-time constants, which holds for an app
        // module's R class but not when R fields are non-final.
        switch (v.getId()) {
            case R.id.img_mcr_check:

                // The application context only supplies the package for the explicit component.
                // The launch itself goes through the fragment's startActivity.
                Intent mcr_search = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                mcr_search.putExtra("title", getActivity().getResources().getString(R.string.mcr_search));
                // id_selection is sent as a string, one code per tile: 203, 204, 205, 206, 207,
                // 208, 209, 210, 211 and 213 across the ten Sub_Page_Activity launches below.
                mcr_search.putExtra("id_selection", "203");

                // setFlags replaces any flags already on the intent. Every Sub_Page_Activity
                // launch sets FLAG_ACTIVITY_RESET_TASK_IF_NEEDED this same way, but the
                // MapsActivity launch does not.
                mcr_search.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(mcr_search);
                break;

            case R.id.img_mapping:
                Intent intent=new Intent(getActivity().getApplicationContext(),MapsActivity.class);
                startActivity(intent);
                break;


            case R.id.img_crime_repo:
                // When hide_crime is true the panel is shown and the flag flips to false, and the
                // next tap reverses both. Visibility and flag must change together, or the two
                // drift apart and one tap does nothing visible.
                if (hide_crime) {
                    lin_hide_crime.setVisibility(View.VISIBLE);
                    hide_crime = false;

                } else {
                    lin_hide_crime.setVisibility(View.GONE);
                    hide_crime = true;
                }

                break;

            case R.id.img_histry_sheter:
                Intent histry_she_repo = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                histry_she_repo.putExtra("title", getActivity().getResources().getString(R.string.histry_she_repo));
                // The history-sheeter tile sends code 204, built the same way as the MCR tile
                // above.
                histry_she_repo.putExtra("id_selection", "204");
                histry_she_repo.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(histry_she_repo);

                break;

            case R.id.img_absconders:
                // The absconders tile sends code 209 with the absconders_check title.
                Intent absconder_Intent = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                absconder_Intent.putExtra("title", getActivity().getResources().getString(R.string.absconders_check));
                absconder_Intent.putExtra("id_selection", "209");
                absconder_Intent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(absconder_Intent);
                break;


            case R.id.img_arms_check:
                // The arms tile sends code 205.
                Intent aams = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                aams.putExtra("title", getActivity().getResources().getString(R.string.aams_search));
                aams.putExtra("id_selection", "205");
                aams.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(aams);
                break;

            case R.id.img_tapory_check:
                // The local Intent shadows the img_tapory_check field inside this case, so the
                // field itself is not touched here. The same pattern repeats in the cases below.
                Intent img_tapory_check = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                img_tapory_check.putExtra("title", getActivity().getResources().getString(R.string.tapory_search));
                img_tapory_check.putExtra("id_selection", "206");
                img_tapory_check.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(img_tapory_check);
                break;

            case R.id.img_jugari:
                // The tile sends code 207.
                Intent img_jugari = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                img_jugari.putExtra("title", getActivity().getResources().getString(R.string.jugari_search));
                img_jugari.putExtra("id_selection", "207");
                img_jugari.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(img_jugari);


                break;
            case R.id.img_bootlegar_check:
                // The tile sends code 208.
                Intent img_bootlegar_check = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                img_bootlegar_check.putExtra("title", getActivity().getResources().getString(R.string.butlager_search));
                img_bootlegar_check.putExtra("id_selection", "208");
                img_bootlegar_check.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(img_bootlegar_check);
                break;

            case R.id.img_notorious_check:
                // The tile sends code 210.
                Intent img_notorious_check = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                img_notorious_check.putExtra("title", getActivity().getResources().getString(R.string.absconders));
                img_notorious_check.putExtra("id_selection", "210");
                img_notorious_check.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(img_notorious_check);
                break;


            case R.id.img_tadipad_check:
                // The tile sends code 211.
                Intent img_tadipad_check = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                img_tadipad_check.putExtra("title", getActivity().getResources().getString(R.string.tadipad));
                img_tadipad_check.putExtra("id_selection", "211");
                img_tadipad_check.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(img_tadipad_check);
                break;

            // This is the last case. A tap on any id without a case, lin_hide_crime included,
            // falls through the switch with no action.
            case R.id.img_ndpc_check:
                // The tile sends code 213 with the ndps_search title.
                Intent img_ndps_search_check = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                img_ndps_search_check.putExtra("title", getActivity().getResources().getString(R.string.ndps_search));
                img_ndps_search_check.putExtra("id_selection", "213");
                img_ndps_search_check.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(img_ndps_search_check);
                break;

        }
    }


}
