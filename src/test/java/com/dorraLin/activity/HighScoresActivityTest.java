/*
 * Checks how HighScoresActivity reconciles the "HIGHSCORES" JSON in preferences with the four
 * configured levels. A missing list is built and saved, a shorter one is shown and padded up to
 * four entries, and an unreadable one still shows every level as not played. stored() reads the
 * saved value back through JsonProcessor.
 */
package com.dorraLin.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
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

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HighScoresActivityTest {

    private SharedPreferences prefs;

    @Before
    public void setUp() {
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("MemoryGame", Context.MODE_PRIVATE);
    }

    private HighScoresActivity startScores() {
        HighScoresActivity scores = Robolectric.buildActivity(HighScoresActivity.class).setup().get();
        // Idling lets the RecyclerView bind its rows before the tests read them.
        shadowOf(Looper.getMainLooper()).idle();
        return scores;
    }

    private static String moves(HighScoresActivity scores, int position) {
        RecyclerView list = scores.findViewById(R.id.viewHighScores);
        // Each row's move text reads either the formatted move count or the blocked label, which
        // is shown for a level with no score.
        return ((TextView) list.getChildAt(position).findViewById(R.id.txtMovimientos)).getText().toString();
    }

    private List<HighScore> stored() {
        // readHighScores returns null for text it can't parse, so an empty default would yield
        // null here.
        return JsonProcessor.readHighScores(prefs.getString("HIGHSCORES", ""));
    }

    @Test
    public void withNoStoredListEveryLevelIsNotPlayedAndTheListIsSaved() {
        HighScoresActivity scores = startScores();
        assertEquals(4, ((RecyclerView) scores.findViewById(R.id.viewHighScores)).getChildCount());
        assertEquals(scores.getString(R.string.blocked), moves(scores, 0));
        // Four saved entries show that the screen writes back the list it built even when none was
        // stored.
        assertEquals(4, stored().size());
    }

    @Test
    public void shorterStoredListIsShownAndPaddedToTheConfiguredLevels() {
        // The stored list holds one entry, level 1 with 7 moves, and the other three levels are
        // missing.
        prefs.edit().putString("HIGHSCORES", "[{\"id\":1,\"moves\":7}]").commit();
        HighScoresActivity scores = startScores();
        assertEquals(scores.getString(R.string.moves_hicore_level, 7), moves(scores, 0));
        assertEquals(scores.getString(R.string.blocked), moves(scores, 3));
        List<HighScore> saved = stored();
        assertEquals(4, saved.size());
        assertEquals(7, saved.get(0).getMoves());
        // Padded entries carry the following ids, so the fourth saved entry belongs to level 4.
        assertEquals(4, saved.get(3).getId());
    }

    @Test
    public void unreadableStoredListShowsEveryLevelNotPlayed() {
        // readHighScores returns null for this value, and the screen then treats it like a missing
        // list.
        prefs.edit().putString("HIGHSCORES", "not json").commit();
        HighScoresActivity scores = startScores();
        assertEquals(4, ((RecyclerView) scores.findViewById(R.id.viewHighScores)).getChildCount());
        assertEquals(scores.getString(R.string.blocked), moves(scores, 2));
    }
}
