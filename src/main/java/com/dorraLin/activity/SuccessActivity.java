/*
 * Shows the level-complete screen. onCreate reads the moves and the level id from the launching
 * intent, records progress and any new best score in one preferences file, and asks for an
 * interstitial ad. Progress is stored under three kinds of keys: the highest unlocked level, a
 * per-level completed flag, and a JSON list of best moves per level. The three buttons open the
 * game or the level chooser and finish this screen, and the back key does nothing.
 */
package com.dorraLin.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.admob.AdmobUtils;
import com.base.BaseActivity;
import com.base.utils.MyLog;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.gms.ads.AdListener;
import com.dorraLin.AppConstants;
import com.dorraLin.R;
import com.dorraLin.data.ConfigData;
import com.dorraLin.data.HighScore;
import com.dorraLin.json.JsonProcessor;
import com.dorraLin.util.ApparenceUI;
import com.telecoming.programmatic.common.ProgrammaticHelper;

import java.io.IOException;
import java.util.ArrayList;

public class SuccessActivity extends BaseActivity implements AppConstants {

    public static final String MAX_LEVEL = "MAX_LEVEL";
    private static final String TAG = SuccessActivity.class.getSimpleName();
    @BindView(R.id.btnContinuar)
    protected
    Button btnContinuar;
    @BindView(R.id.btnPlayAgain)
    protected
    Button btnPlayAgain;
    @BindView(R.id.btnChooseLevel)
    protected
    Button btnChooseLevel;
    @BindView(R.id.txtNivelCompletado)
    protected
    TextView txtNivelCompletado;
    @BindView(R.id.txtMensaje)
    protected
    TextView txtMensaje;
    @BindView(R.id.txtMovimientos)
    protected
    TextView txtMovimientos;
    SharedPreferences shared;
    /**
     * Read in onCreate from getExtras() with no null check, so the MOVES and ID extras must be
     * present.
     */
    int moves;
    ConfigData config;

    int idLevel;

    private void initApparence() {
        getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        txtNivelCompletado.setTypeface(ApparenceUI.getFontTypeBold(this));
        txtMensaje.setTypeface(ApparenceUI.getFontTypeBold(this));
        txtMovimientos.setTypeface(ApparenceUI.getFontTypeMedium(this));
    }

    /**
     * Left empty, so the back key does not close this screen; it is left only through onClick,
     * which calls finish.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_success);
        ButterKnife.bind(this);
        initApparence();

        showInterstitial();

        // The config must be loaded before checkHighScrore, which builds the default score list
        // from its levels.
        config = JsonProcessor.readConfig(this);
        shared = getSharedPreferences(
                PREFS_NAME, MODE_PRIVATE);
        moves = getIntent().getExtras().getInt("MOVES");
        MyLog.d("Movimientos: " + moves);
        idLevel = getIntent().getExtras().getInt("ID");
        saveMaxLevel();
        this.setStatus(idLevel);
        this.txtNivelCompletado.setText(getString(R.string.congratulations));
        // The high-score text is shown only when this run created or improved the stored best.
        if (checkHighScrore()) {
            showHighScore();
        }

    }

    /**
     * Returns true when this level's best moves were written. If nothing is stored yet, it builds
     * a list with every configured level at 0, gives this level the current moves, saves it and
     * returns true. Otherwise it replaces the entry when the stored value is 0 or larger than now.
     * For example, 12 stored and 9 now stores 9 and returns true; 7 stored keeps 7 and returns
     * false.
     */
    private boolean checkHighScrore() {
        boolean saved = false;
        ArrayList<HighScore> highScores = getHighScores();
        if (highScores == null) {
            highScores = generateHighScores();
            for (int i = 0; i < highScores.size(); i++) {
                if (highScores.get(i).getId() == idLevel) {
                    highScores.get(i).setMoves(moves);
                    break;
                }
            }
            saveHighScores(highScores);
            saved = true;
        } else {
            for (int i = 0; i < highScores.size(); i++) {
                if (highScores.get(i).getId() == idLevel &&
                        (highScores.get(i).getMoves() > moves || highScores.get(i).getMoves() == 0)) {
                    highScores.get(i).setMoves(moves);
                    saveHighScores(highScores);
                    saved = true;
                }
            }
        }

        return saved;
    }

    /**
     * Raises the stored highest level to idLevel + 1 only if that is larger (0 when absent), so
     * replaying never lowers it. Finishing level 3 with 2 stored writes 4; with 6 stored it keeps
     * 6.
     */
    private void saveMaxLevel() {
        int levelCompleted = idLevel + 1;
        SharedPreferences shared = getSharedPreferences(
                PREFS_NAME, MODE_PRIVATE);
        int maxLevel = shared.getInt(MAX_LEVEL, 0);
        SharedPreferences.Editor editor = shared.edit();
        if (maxLevel < levelCompleted) {
            editor.putInt(MAX_LEVEL, levelCompleted);
        }
        editor.apply();
    }

    /**
     * Continue saves idLevel + 1 as the level to play and opens the game while idLevel is below
     * the configured level count. With 20 levels, id 19 saves 20, while id 20 opens the chooser.
     * Play again leaves the saved level unchanged.
     */
    @OnClick({R.id.btnPlayAgain, R.id.btnChooseLevel, R.id.btnContinuar})
    public void onClick(View v) {
        Class activity;
        switch (v.getId()) {
            case R.id.btnContinuar:
                if (idLevel < config.getLevels().size()) {
                    int nextLevel = idLevel + 1;
                    SharedPreferences shared = SuccessActivity.this.getSharedPreferences(
                            PREFS_NAME, MODE_PRIVATE);
                    SharedPreferences.Editor editor = shared.edit();
                    editor.putInt(LEVEL, nextLevel);
                    editor.apply();
                    activity = GameActivity.class;
                } else {
                    activity = LevelChooserActivity.class;
                }
                break;
            case R.id.btnPlayAgain:
                activity = GameActivity.class;
                break;
            case R.id.btnChooseLevel:
                activity = LevelChooserActivity.class;
                break;
            default:
                activity = LevelChooserActivity.class;
                break;
        }
        Intent lv = new Intent(this.getContext(), activity);
        lv.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(lv);
        finish();

    }

    /**
     * Falls back to the AdMob interstitial in MainActivity's static field only when the
     * programmatic listener reports false, AdMob is enabled and that ad is loaded. On close, the
     * field is replaced by a newly set up ad for the next call.
     */
    protected void showInterstitial() {
        ProgrammaticHelper.setupProgrammaticInterstital(this, new ProgrammaticHelper.ProgrammaticListener() {
            @Override
            public void onResult(boolean result) {
                if (!result && AdmobUtils.isAdmobEnabled(SuccessActivity.this) &&
                        MainActivity.mInterstitialAd != null && MainActivity.mInterstitialAd.isLoaded()) {
                    MainActivity.mInterstitialAd.setAdListener(new AdListener() {

                        @Override
                        public void onAdClosed() {
                            MainActivity.mInterstitialAd = AdmobUtils.setupInterstitialAd(SuccessActivity.this);
                        }
                    });
                    MainActivity.mInterstitialAd.show();
                }
            }
        });
    }

    /**
     * The key is LEVEL joined with the level number, e.g. LEVEL + 5; any failure is only logged.
     */
    private void setStatus(int level) {
        try {
            SharedPreferences.Editor editor = shared.edit();
            editor.putBoolean(LEVEL + level, true);
            editor.apply();
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
        }
    }

    /**
     * Creates one entry per configured level, in config order, with 0 moves, which checkHighScrore
     * treats as no score yet.
     */
    private ArrayList<HighScore> generateHighScores() {
        ArrayList<HighScore> highScores = new ArrayList<>();
        for (int i = 0; i < config.getLevels().size(); i++) {
            HighScore highScore = new HighScore();
            highScore.setId(config.getLevels().get(i).getId());
            highScore.setMoves(0);
            highScores.add(highScore);
        }
        return highScores;
    }

    private SuccessActivity getContext() {
        return this;
    }

    /**
     * Returns null rather than an empty list when nothing is stored; checkHighScrore uses that
     * null to create the default list.
     */
    private ArrayList<HighScore> getHighScores() {
        String json = shared.getString(HIGHSCORES, "");
        ArrayList<HighScore> highscores = null;
        if (json.length() > 0) {
            highscores = JsonProcessor.readHighScores(json);
        }
        return highscores;
    }

    /**
     * If Jackson serialisation fails, only a debug log is written and the stored scores stay as
     * they were.
     */
    private void saveHighScores(ArrayList<HighScore> highScores) {
        String json = null;
        ObjectMapper objectMapper = new ObjectMapper();
        try {
            json = objectMapper.writeValueAsString(highScores);
        } catch (IOException ex) {
            Log.d(TAG, ex.getMessage());
        }
        if (json != null) {
            SharedPreferences.Editor editor = shared.edit();
            editor.putString(HIGHSCORES, json);
            editor.apply();
        }
    }

    private void showHighScore() {
        this.txtMovimientos.setText(getString(R.string.moves_hicore_level, moves));
        this.txtMensaje.setVisibility(View.VISIBLE);
        this.txtMovimientos.setVisibility(View.VISIBLE);
    }
}
