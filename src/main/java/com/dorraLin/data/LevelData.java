package com.dorraLin.data;

/**
 * One configured level: its id (numbered from 1) and its board of rows × columns cards.
 */
public class LevelData {

    private int id;
    private int rows;
    private int columns;

    public int getId() {
        return id;
    }

    public int getRows() {
        return rows;
    }

    public int getColumns() {
        return columns;
    }
}
