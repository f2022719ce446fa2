package com.dorraLin.data;

/**
 * One card of the board: the asset path of its picture, its position once it is turned, and the
 * card it was paired with.
 */
public class Cell {

    private final String imagePath;
    private int position;
    private Cell pair;

    public Cell(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getImagePath() {
        return imagePath;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPair(Cell pair) {
        this.pair = pair;
    }
}
