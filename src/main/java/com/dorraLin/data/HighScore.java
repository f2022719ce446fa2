package com.dorraLin.data;

/**
 * Best move count of one level; 0 while the level has no score.
 */
public class HighScore {

    private int id;
    private int moves;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMoves() {
        return moves;
    }

    public void setMoves(int moves) {
        this.moves = moves;
    }
}
