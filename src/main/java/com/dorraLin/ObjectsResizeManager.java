/*
 * Computes pixel sizes for a board of square boxes from the screen size, screen density and a
 * level's row and column counts. Construct it with the screen size and dpi, call setLevel and
 * calculateAditionalLayoutsHeight, and then call calculateBoardDimensions; the getters then return
 * the results.
 */
package com.dorraLin;

import android.util.DisplayMetrics;
import android.util.Log;

import com.dorraLin.data.LevelData;

public class ObjectsResizeManager {

	private static String TAG = ObjectsResizeManager.class.getSimpleName();

	private int screenWidthPx;
	private int screenHeightPx;
	private int dpi;
	private int actionbarSize;
	private LevelData level;

	private int boardWidth;
	private int boardHeight;
	private int bannerSize;
	private int boxSize;

	public ObjectsResizeManager(int screenWidth, int screenHeight, int dpi) {
		super();
		this.screenWidthPx = screenWidth;
		this.screenHeightPx = screenHeight;
		this.dpi = dpi;
	}

	@Override
	public String toString() {
		return "ObjectResizerManager : screenWidth:"+screenWidthPx+" screenHeight:"+screenHeightPx+" dpi:"+dpi+" actionBarSize:"+actionbarSize;
	}

	public int getBoxSize() {
		return boxSize;
	}

	public void setBoxSize(int boxSize) {
		this.boxSize = boxSize;
	}


	public int getBannerSize() {
		return bannerSize;
	}

	public void setBannerSize(int bannerSize) {
		this.bannerSize = bannerSize;
	}

	public void setLevel(LevelData levelData) {
		this.level=levelData;

	}

	public int getBoardHeight() {
		return boardHeight;
	}

	public void setBoardHeight(int boardHeight) {
		this.boardHeight = boardHeight;
	}

	public int getBoardWidth() {
		return boardWidth;
	}

	public void setBoardWidth(int boardWidth) {
		this.boardWidth = boardWidth;
	}

	public int getActionbarSize() {
		return actionbarSize;
	}

	public void setActionbarSize(int actionbarSize) {
		this.actionbarSize = actionbarSize;
	}

	public int getScreenWidthPx() {
		return screenWidthPx;
	}

	public int getScreenHeightPx() {
		return screenHeightPx;
	}

	public void calculateAditionalLayoutsHeight(){
		// Converts 50 density-independent units to pixels, with the multiply done before the
		// divide so precision is kept; at dpi 320 both bars come out as 50*320/160 = 100 px.
		setActionbarSize(50*dpi/DisplayMetrics.DENSITY_DEFAULT);
		setBannerSize(50*dpi/DisplayMetrics.DENSITY_DEFAULT);
	}

	/**
	 * Needs setLevel first, or level is null and this throws NullPointerException; it returns 0
	 * every time, so read the results through the getters.
	 */
	public int calculateBoardDimensions() {
		// Integer division truncates. Zero columns or rows throws ArithmeticException.
		int boxSizeW = getScreenWidthPx() / level.getColumns();
		int boxSizeH = (getScreenHeightPx() - getActionbarSize() - getBannerSize())/ level.getRows();

		// The box takes the smaller fit and is capped at 256 px: at 1080x1920 with 100 px bars, 4
		// columns and 5 rows, width gives 270 and height gives 1720/5 = 344, so the box is 256 and
		// the board is 1024x1280.
		int boxSize = min(256, min(boxSizeH, boxSizeW));

		setBoxSize(boxSize);

		setBoardHeight(getBoxSize() * level.getRows());
		setBoardWidth(getBoxSize() * level.getColumns());

		Log.d(TAG, "calculating dimensions : boxSizeW="+boxSizeW+" boxSizeH="+boxSizeH+" box size="+getBoxSize());
		return 0;
	}

	/**
	 * On a tie it returns b, which equals a, so the result is the same either way.
	 */
	private int min(int a, int b){
		return (a >= b) ? b : a;
	}
}
