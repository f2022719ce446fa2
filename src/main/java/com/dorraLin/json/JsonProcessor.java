package com.dorraLin.json;

import android.content.Context;
import android.util.Log;

import com.dorraLin.data.ConfigData;
import com.dorraLin.data.HighScore;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Reads the app's JSON: the shipped configuration and the stored high scores.
 */
public final class JsonProcessor {

    private static final String TAG = JsonProcessor.class.getSimpleName();
    private static final String CONFIG_FILE = "config.json";

    private JsonProcessor() {
    }

    /**
     * The configuration shipped in the assets. The app can't run without it, so a read failure
     * throws.
     */
    public static ConfigData readConfig(Context context) {
        try (InputStream in = context.getAssets().open(CONFIG_FILE)) {
            return new ObjectMapper().readValue(in, ConfigData.class);
        } catch (IOException e) {
            throw new IllegalStateException("Can't read " + CONFIG_FILE, e);
        }
    }

    /**
     * The stored list back, or null when json can't be read.
     */
    public static ArrayList<HighScore> readHighScores(String json) {
        try {
            return new ObjectMapper().readValue(json, new TypeReference<ArrayList<HighScore>>() { });
        } catch (IOException e) {
            Log.w(TAG, "Unreadable high scores: " + json, e);
            return null;
        }
    }
}
