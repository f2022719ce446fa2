/*
 * Home screen of the game: it offers play, level choice and high scores, keeps the sound on/off
 * setting, and asks for confirmation before leaving. onCreate binds the views, prepares an
 * interstitial ad when AdMob is enabled, styles the screen and restores the sound toggle from
 * shared preferences. Each button click maps to the activity to launch. Back opens ExitGame for a
 * result, and onActivityResult closes the screens only when that answer is RESULT_OK. onDestroy
 * detaches drawable callbacks and empties the view tree before asking for garbage collection.
 */
package com.dorraLin.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.admob.AdmobUtils;
import com.base.BaseActivity;
import com.google.android.gms.ads.InterstitialAd;
import com.dorraLin.AppConstants;
import com.dorraLin.R;
import com.dorraLin.util.ApparenceUI;
import com.telecoming.programmatic.common.ProgrammaticHelper;

public class MainActivity extends BaseActivity implements AppConstants {

    public static final int REQUEST_SALIR = 0;

    /**
     * Being static, the interstitial outlives this activity instance and is reachable from other
     * classes; it is only assigned here when AdMob is enabled.
     */
    public static InterstitialAd mInterstitialAd;
    @BindView(R.id.logo)
    protected ImageView logo;
    @BindView(R.id.rootView)
    protected LinearLayout rootView;
    @BindView(R.id.main_choose_level)
    protected Button main_choose_level;
    @BindView(R.id.main_play)
    protected ImageButton main_play;
    @BindView(R.id.main_high_score)
    protected Button main_high_score;
    @BindView(R.id.btnSound)
    protected ToggleButton btnSound;
    private SharedPreferences settings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        if (AdmobUtils.isAdmobEnabled(this)) {
            mInterstitialAd = AdmobUtils.setupInterstitialAd(this);
        }

        setApparence();

        init();
    }

    private void init() {
        settings = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Sound defaults to off when no setting has been saved.
        btnSound.setChecked(settings.getBoolean(SOUND_SETTING, false));
    }

    private void setApparence() {
        logo.setImageResource(R.drawable.logo2);
        main_choose_level.setTypeface(ApparenceUI.getFontTypeBold(this));
        main_high_score.setTypeface(ApparenceUI.getFontTypeBold(this));
        rootView.setBackground(ApparenceUI.setColorBackground(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        ProgrammaticHelper.setupProgrammaticAdView(
                this,
                findViewById(R.id.programmatic),
                new ProgrammaticHelper.ProgrammaticListener() {
                    @Override
                    public void onResult(boolean recuperadoResponse) {
                        if (!recuperadoResponse) {
                            AdmobUtils.setupAdview(MainActivity.this, findViewById(R.id.adView));
                        }
                    }
                });
    }

    private MainActivity getContext() {
        return this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears drawable callbacks and removes all children so the views and drawables no longer
        // keep references back to this activity.
        unbindDrawables(rootView);
        System.gc();
    }

    /**
     * Walks the tree depth first: each view's background loses its callback, and every child of a
     * ViewGroup is visited before that group's children are removed, so no child is skipped while
     * the list is emptied.
     */
    private void unbindDrawables(View view) {
        if (view.getBackground() != null) {
            view.getBackground().setCallback(null);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                unbindDrawables(((ViewGroup) view).getChildAt(i));
            }
            ((ViewGroup) view).removeAllViews();
        }
    }

    /**
     * Saves the toggle's new checked state right away; settings is assigned in init, so this
     * relies on onCreate having run.
     */
    public void onToggleClicked(View view) {
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(SOUND_SETTING,((ToggleButton) view).isChecked());
        editor.apply();
    }

    //region MainActivity
    @OnClick({R.id.main_play, R.id.main_choose_level, R.id.main_high_score})
    public void onClick(View v) {
        Class<?> class_activity;

        switch (v.getId()) {
            case R.id.main_play:
                class_activity = GameActivity.class;
                break;
            case R.id.main_choose_level:
                class_activity = LevelChooserActivity.class;
                break;
            // main_high_score, the third id listed in @OnClick, lands in this default branch.
            default:
                class_activity = HighScoresActivity.class;
                break;
        }
        startActivity(new Intent(getContext(), class_activity));
    }
    //endregion

    //region Metodos generales
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, ExitGame.class);
        intent.addCategory(Intent.CATEGORY_HOME);
        // REQUEST_SALIR lets onActivityResult pick out the answer from ExitGame.
        startActivityForResult(intent, REQUEST_SALIR);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_SALIR:
                switch (resultCode) {
                    case RESULT_OK:
                        finish();
                        // finishAffinity also finishes the activities below this one in the task
                        // that share its affinity.
                        finishAffinity();
                        break;
                    // On a cancel the home screen simply stays open.
                    case RESULT_CANCELED:
                        break;
                }
                break;
        }
    }
    //endregion
}
