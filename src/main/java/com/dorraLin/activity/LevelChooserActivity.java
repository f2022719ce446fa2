/*
 * Shows the levels read from the configuration in a vertical RecyclerView so the player can pick
 * one. onCreate binds the views and styles the background and title. It then reads the level list
 * through JsonProcessor and the value stored under SuccessActivity.MAX_LEVEL from shared
 * preferences, and hands both to AdapterChooseLevel. onResume sets up an ad banner and falls back
 * to AdMob only when the programmatic request returns no result. setLevel and getLevel store and
 * read the chosen level in those same preferences, so they rely on onCreate having assigned
 * sharedPreferences.
 */
package com.dorraLin.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.admob.AdmobUtils;
import com.base.BaseActivity;
import com.dorraLin.AppConstants;
import com.dorraLin.R;
import com.dorraLin.adapter.AdapterChooseLevel;
import com.dorraLin.data.ConfigData;
import com.dorraLin.data.LevelData;
import com.dorraLin.json.JsonProcessor;
import com.dorraLin.util.ApparenceUI;
import com.telecoming.programmatic.common.ProgrammaticHelper;

import java.util.ArrayList;

/**
 * Clase que implementa eleccion de nivel
 */

public class LevelChooserActivity extends BaseActivity implements AppConstants {
    ConfigData config;
    @BindView(R.id.txtTitle)
    protected TextView txtTitle;
    @BindView(R.id.panel)
    protected LinearLayout panel;
    @BindView(R.id.viewChooseLevel)
    protected RecyclerView viewChooseLevel;
    protected SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_level_chooser);
        // ButterKnife.bind has to follow setContentView because it finds the bound views in the
        // layout just inflated, and the styling below needs those fields set.
        ButterKnife.bind(this);

        panel.setBackground(ApparenceUI.setColorBackground(this));
        txtTitle.setTextSize(25);
        txtTitle.setTypeface(ApparenceUI.getFontTypeBold(this));

        RecyclerView.LayoutManager linearLayoutManager;
        RecyclerView.Adapter adapter;

        config = JsonProcessor.readConfig(this);
        ArrayList<LevelData> levels = config.getLevels();

        sharedPreferences = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Gives 0 when no maximum has been saved yet, as on a first launch.
        int maxLevel = sharedPreferences.getInt(SuccessActivity.MAX_LEVEL, 0);

        adapter=new AdapterChooseLevel(this, levels,maxLevel);
        viewChooseLevel.setAdapter(adapter);

        linearLayoutManager=new LinearLayoutManager(this);
        viewChooseLevel.setLayoutManager(linearLayoutManager);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume rather than once in onCreate, so the ad is set up again each
        // time the screen returns to the front.
        ProgrammaticHelper.setupProgrammaticAdView(
                this,
                findViewById(R.id.programmatic),
                new ProgrammaticHelper.ProgrammaticListener() {
                    @Override
                    public void onResult(boolean recuperadoResponse) {
                        if (!recuperadoResponse) {
                            AdmobUtils.setupAdview(LevelChooserActivity.this, findViewById(R.id.adView));
                        }
                    }
                });
    }

    //region Metodos generales

    public void setLevel(int user_profile) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(LEVEL, user_profile);
        editor.apply();
    }

    /**
     * Falls back to 1 when no level has been stored.
     */
    public int getLevel() {
        return sharedPreferences.getInt(LEVEL, 1);
    }

    @Override
    public void onBackPressed() {
        // Only closes this screen, returning to whichever activity started it.
        finish();
    }

    //endregion

}
