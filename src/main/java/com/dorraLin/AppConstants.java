/*
 * String constants shared by any class that implements or references this interface, used as fixed
 * names or keys.
 */
package com.dorraLin;

public interface AppConstants {

	public static final String PREFS_NAME = "MemoryGame";
	public static final String LEVEL = "LEVEL";
	public static final String NO_LEVELS = "NO_LEVELS";
	public static final String SOUND_SETTING = "SOUNDSETTING";
	public static final String HIGHSCORES = "HIGHSCORES";
}
