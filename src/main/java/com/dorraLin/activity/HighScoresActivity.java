/*
 * Shows the best move count for each configured level in a vertical RecyclerView, and keeps the
 * stored list matched to the config. getHighScores reads a JSON string from preferences under
 * HIGHSCORES and parses it with JsonProcessor. An empty string or a failed parse produces a fresh
 * list with 0 moves per level. A list shorter than the level count is padded, and new or padded
 * lists are written back as JSON with Jackson's ObjectMapper.
 */
package com.dorraLin.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.admob.AdmobUtils;
import com.base.BaseActivity;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.dorraLin.AppConstants;
import com.dorraLin.R;
import com.dorraLin.adapter.AdapterHighScores;
import com.dorraLin.data.ConfigData;
import com.dorraLin.data.HighScore;
import com.dorraLin.json.JsonProcessor;
import com.dorraLin.util.ApparenceUI;
import com.telecoming.programmatic.common.ProgrammaticHelper;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Activity encargado de mostrar las puntuaciones generadas por el usuario
 * en cada nivel. También se encarga de almacenar las puntuaciones de cada
 * nivel.
 */
public class HighScoresActivity extends BaseActivity implements AppConstants {

    private static final String TAG = HighScoresActivity.class.getSimpleName();
    @BindView(R.id.viewHighScores)
    RecyclerView viewHighScores;
    @BindView(R.id.panelHiScores)
    LinearLayout panelHiScores;
    @BindView(R.id.title_highscores)
    TextView title_highscores;
    /**
     * Preferences holding the high scores as a JSON string.
     */
    private SharedPreferences shared;
    private ConfigData config;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_highscores);
        ButterKnife.bind(this);
        panelHiScores.setBackground(ApparenceUI.setColorBackground(this));
        title_highscores.setTypeface(ApparenceUI.getFontTypeBold(this));
        shared = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Must be loaded before getHighScores, which sizes the list from config.getLevels().
        config = JsonProcessor.readConfig(this);
    //donde se pinta la tabla con los niveles y los movimientos
        ArrayList<HighScore> highScores = getHighScores();
        AdapterHighScores adapter = new AdapterHighScores(this, highScores);
        viewHighScores.setAdapter(adapter);
        viewHighScores.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void onResume() {
        super.onResume();
        ProgrammaticHelper.setupProgrammaticAdView(this, findViewById(R.id.progarmmaticAdView), new ProgrammaticHelper.ProgrammaticListener() {
            @Override
            public void onResult(boolean awActive) {
                if (!awActive) {
                    AdmobUtils.setupAdview(HighScoresActivity.this, findViewById(R.id.adView));
                }
            }
        });

    }

    private ArrayList<HighScore> getHighScores() {
        ArrayList<HighScore> highScores;
        // An empty default marks "nothing stored yet" and leads to the else branch.
        String highScoresString = shared.getString(HIGHSCORES, "");
        Log.d(TAG, "HighScores " + highScoresString);
        if (highScoresString.length() > 0) {
            highScores = JsonProcessor.readHighScores(highScoresString);
            // A null parse result is replaced with one zero entry per configured level.
            if (highScores == null)  {
                highScores = generateHighScores();
            }
            // Example: 3 stored entries against 5 levels adds entries for list indexes 3 and 4,
            // then saves. A list that is as long as or longer than the level list is left
            // unchanged.
            if (highScores.size() < config.getLevels().size()) {
                conciliateHighScores(highScores);
                saveHighScores(highScores);
            }
        } else {
            highScores = generateHighScores();
            saveHighScores(highScores);

        }
        return highScores;
    }

    /**
     * On a write exception, jsonString stays null and the stored value is left untouched. apply
     * writes in the background.
     */
    private void saveHighScores(ArrayList<HighScore> highScores) {
        ObjectMapper mapper = new ObjectMapper();
        String jsonString = null;
        try {
            jsonString = mapper.writeValueAsString(highScores);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (jsonString != null) {
            SharedPreferences.Editor prefsEditor = shared.edit();
            prefsEditor.putString(HIGHSCORES, jsonString);
            prefsEditor.apply();
        }
    }

    /**
     * Pads by index: every level at or after the current list size gets a new entry with that
     * level's id and 0 moves. Existing entries are not checked against the level ids.
     */
    private void conciliateHighScores(ArrayList<HighScore> highScores) {
        int lastId = highScores.size();
        for (int i =0; i < config.getLevels().size(); i++) {
            if (lastId <= i) {
                HighScore highScore = new HighScore();
                highScore.setId(config.getLevels().get(i).getId());
                highScore.setMoves(0);
                highScores.add(highScore);
            }

        }

    }

    /**
     * Builds one entry per configured level in config order, each with 0 moves.
     */
    private ArrayList<HighScore> generateHighScores() {
        ArrayList<HighScore> highScores = new ArrayList<HighScore>();
        for (int i = 0; i < config.getLevels().size(); i++) {
            HighScore highScore = new HighScore();
            highScore.setId(config.getLevels().get(i).getId());
            highScore.setMoves(0);
            highScores.add(highScore);
        }
        return highScores;
    }

    @Override
    public void onBackPressed() {
        // Opens MainActivity and finishes this screen instead of going back through the stack.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
