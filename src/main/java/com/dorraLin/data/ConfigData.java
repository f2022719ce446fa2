package com.dorraLin.data;

import java.util.ArrayList;

/**
 * The game's configuration, read from the shipped config file: the levels, in order.
 */
public class ConfigData {

    private ArrayList<LevelData> levels;

    public ArrayList<LevelData> getLevels() {
        return levels;
    }
}
