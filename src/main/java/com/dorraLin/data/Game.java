package com.dorraLin.data;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * The board of one level and its rules: cards are turned two at a time, and a pair whose
 * pictures match stays open.
 */
public class Game {

    /**
     * Answer to one turned card.
     */
    public static class CheckResult {
        public static final int MISS = 0;
        public static final int MATCH = 1;
        public static final int FIRST = 2;
        public static final int END = 3;

        private final int status;

        CheckResult(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }
    }

    private LevelData level;
    private ArrayList<Cell> cells;
    private Cell firstCell;
    private int pairsFound;

    public LevelData getLevel() {
        return level;
    }

    public void setLevel(LevelData level) {
        this.level = level;
    }

    public ArrayList<Cell> getCells() {
        return cells;
    }

    /**
     * Lays out rows × columns cards: rows × columns / 2 pictures from the assets folder named by
     * size, in name order, each twice, shuffled.
     */
    public void initialize(Context context, String size) {
        String[] pictures;
        try {
            pictures = context.getAssets().list(size);
        } catch (IOException e) {
            throw new IllegalStateException("No card pictures in assets/" + size, e);
        }
        Arrays.sort(pictures);
        int pairs = level.getRows() * level.getColumns() / 2;
        cells = new ArrayList<>();
        for (int i = 0; i < pairs; i++) {
            cells.add(new Cell(size + "/" + pictures[i]));
            cells.add(new Cell(size + "/" + pictures[i]));
        }
        Collections.shuffle(cells);
        firstCell = null;
        pairsFound = 0;
    }

    /**
     * FIRST for the first card of a pair; for the second, MATCH when it shows the same picture,
     * END when that was the last pair, MISS otherwise.
     */
    public CheckResult checkPosition(int position) {
        Cell cell = cells.get(position);
        if (firstCell == null) {
            firstCell = cell;
            return new CheckResult(CheckResult.FIRST);
        }
        Cell first = firstCell;
        firstCell = null;
        if (!first.getImagePath().equals(cell.getImagePath())) {
            return new CheckResult(CheckResult.MISS);
        }
        pairsFound++;
        return new CheckResult(pairsFound == cells.size() / 2 ? CheckResult.END : CheckResult.MATCH);
    }
}
