/*
 * Drives SuccessActivity through Robolectric with a level id and a move count as extras. It then
 * checks what the activity writes to the "MemoryGame" preferences: the max level, a per-level
 * flag, the JSON high-score list and the current level. It also checks which best-score views are
 * shown and which activity each button starts. All helpers share one prefs handle, so several
 * clears in one test build on the same stored data.
 */
package com.dorraLin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dorraLin.R;
import com.dorraLin.data.HighScore;
import com.dorraLin.json.JsonProcessor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


@RunWith(RobolectricTestRunner.class)
public class SuccessActivityTest {

    private SharedPreferences prefs;

    @Before
    public void setUp() {
        // This is the same preferences file the activity writes, so reading it after setup() shows
        // what the activity stored while starting.
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("MemoryGame", Context.MODE_PRIVATE);
    }

    private SuccessActivity clear(int id, int moves) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SuccessActivity.class)
                .putExtra("ID", id).putExtra("MOVES", moves);
        // setup() runs the activity through create, start and resume, so the results the tests
        // check are already stored when this returns.
        return Robolectric.buildActivity(SuccessActivity.class, intent).setup().get();
    }

    private int storedBest(int id) {
        // Parses the stored JSON on each call, so it reflects the latest clear. A level with no
        // entry fails the test instead of yielding a default.
        for (HighScore score : JsonProcessor.readHighScores(prefs.getString("HIGHSCORES", ""))) {
            if (score.getId() == id) {
                return score.getMoves();
            }
        }
        throw new AssertionError("no score for level " + id);
    }

    /**
     * A new best counts as shown only when both the message and the move count are visible.
     */
    private static boolean bestShown(SuccessActivity success) {
        return success.findViewById(R.id.txtMensaje).getVisibility() == View.VISIBLE
                && success.findViewById(R.id.txtMovimientos).getVisibility() == View.VISIBLE;
    }

    private static String clickTarget(SuccessActivity success, int button) {
        success.findViewById(button).performClick();
        // Idles the main looper so that work posted by the click runs before the started activity
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(success.isFinishing());
        // getNextStartedActivity consumes the recorded intent, so each call reports the launch
        // caused by this click.
        return shadowOf(success).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void clearingStoresProgressAndShowsANewBest() {
        SuccessActivity success = clear(2, 10);
        // Clearing level 2 unlocks level 3. The list holds an entry for each of the four levels,
        // not only the one played.
        assertEquals(3, prefs.getInt(SuccessActivity.MAX_LEVEL, 0));
        assertTrue(prefs.getBoolean("LEVEL2", false));
        assertEquals(10, storedBest(2));
        assertEquals(4, JsonProcessor.readHighScores(prefs.getString("HIGHSCORES", "")).size());
        assertTrue(bestShown(success));
        assertEquals(success.getString(R.string.moves_hicore_level, 10), ((TextView) success.findViewById(R.id.txtMovimientos)).getText().toString());
    }

    @Test
    public void onlyABetterRunReplacesTheBest() {
        clear(2, 10);
        // A run of 12 moves is worse than the stored 10 and leaves it alone. A run of 8 is better,
        // replaces it and shows the best again.
        assertFalse(bestShown(clear(2, 12)));
        assertEquals(10, storedBest(2));
        assertTrue(bestShown(clear(2, 8)));
        assertEquals(8, storedBest(2));
    }

    @Test
    public void maxLevelOnlyGrows() {
        // Clearing level 3 sets the max to 4. The later level-1 clear would give 2, but it does
        // not lower the max.
        clear(3, 20);
        clear(1, 4);
        assertEquals(4, prefs.getInt(SuccessActivity.MAX_LEVEL, 0));
    }

    @Test
    public void unreadableStoredListIsMadeAnew() {
        prefs.edit().putString("HIGHSCORES", "not json").commit();
        assertTrue(bestShown(clear(1, 6)));
        assertEquals(6, storedBest(1));
        // A list that fails to parse is rebuilt, with levels not yet played stored at 0 moves.
        assertEquals(0, storedBest(2));
    }

    @Test
    public void continuePlaysTheNextLevelOrOpensTheChooserAfterTheLast() {
        assertEquals(GameActivity.class.getName(), clickTarget(clear(2, 10), R.id.btnContinuar));
        assertEquals(3, prefs.getInt("LEVEL", 0));
        // Level 4 is the last level, so continue opens the chooser, and LEVEL keeps the 3 written
        // by the first click.
        assertEquals(LevelChooserActivity.class.getName(), clickTarget(clear(4, 30), R.id.btnContinuar));
        assertEquals(3, prefs.getInt("LEVEL", 0));
    }

    @Test
    public void playAgainKeepsTheLevelAndChooseLevelOpensTheChooser() {
        // Play again replays the level stored under LEVEL and leaves it at 2.
        prefs.edit().putInt("LEVEL", 2).commit();
        assertEquals(GameActivity.class.getName(), clickTarget(clear(2, 10), R.id.btnPlayAgain));
        assertEquals(2, prefs.getInt("LEVEL", 0));
        assertEquals(LevelChooserActivity.class.getName(), clickTarget(clear(2, 10), R.id.btnChooseLevel));
    }

    @Test
    public void backDoesNothing() {
        SuccessActivity success = clear(1, 4);
        // Back is swallowed, so the activity keeps running.
        success.onBackPressed();
        assertFalse(success.isFinishing());
    }
}
