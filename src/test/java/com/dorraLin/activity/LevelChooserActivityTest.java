/*
 * Builds the level chooser with "MAX_LEVEL" and "LEVEL" set in preferences and reads each row of
 * its list. Levels below MAX_LEVEL show completed, MAX_LEVEL itself shows to do, and higher levels
 * show blocked. Tapping an open row stores its number as "LEVEL" and starts GameActivity. Tapping
 * a blocked row opens LevelBlockActivity and leaves LEVEL untouched.
 */
package com.dorraLin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dorraLin.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LevelChooserActivityTest {

    private SharedPreferences prefs;

    @Before
    public void setUp() {
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("MemoryGame", Context.MODE_PRIVATE);
    }

    private LevelChooserActivity startChooser() {
        LevelChooserActivity chooser = Robolectric.buildActivity(LevelChooserActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return chooser;
    }

    private static View row(LevelChooserActivity chooser, int position) {
        return ((RecyclerView) chooser.findViewById(R.id.viewChooseLevel)).getChildAt(position);
    }

    private static String state(LevelChooserActivity chooser, int position) {
        return ((TextView) row(chooser, position).findViewById(R.id.txtEstado)).getText().toString();
    }

    private static Intent tapRow(LevelChooserActivity chooser, int position) {
        row(chooser, position).performClick();
        // This returns the intent the click started, or null if the click started nothing.
        return shadowOf(chooser).getNextStartedActivity();
    }

    @Test
    public void rowsShowEachLevelAsCompletedToDoOrBlocked() {
        // MAX_LEVEL 3 means levels 1 and 2 are cleared and level 3 is the next one to play.
        prefs.edit().putInt("MAX_LEVEL", 3).commit();
        LevelChooserActivity chooser = startChooser();
        assertEquals(4, ((RecyclerView) chooser.findViewById(R.id.viewChooseLevel)).getChildCount());
        // A row label is the level string followed by the number counted from 1, so position 1
        // reads level 2.
        assertEquals(chooser.getString(R.string.level) + " 2", ((TextView) row(chooser, 1).findViewById(R.id.txtNivel)).getText().toString());
        assertEquals(chooser.getString(R.string.completed), state(chooser, 0));
        assertEquals(chooser.getString(R.string.completed), state(chooser, 1));
        assertEquals(chooser.getString(R.string.to_do), state(chooser, 2));
        assertEquals(chooser.getString(R.string.blocked), state(chooser, 3));
    }

    @Test
    public void withNothingClearedOnlyTheFirstLevelIsOpen() {
        // With no MAX_LEVEL stored, the chooser behaves as if it were 1.
        LevelChooserActivity chooser = startChooser();
        assertEquals(chooser.getString(R.string.to_do), state(chooser, 0));
        assertEquals(chooser.getString(R.string.blocked), state(chooser, 1));
    }

    @Test
    public void openRowStoresTheLevelAndPlaysIt() {
        prefs.edit().putInt("MAX_LEVEL", 3).commit();
        // Row 1 is level 2, which is completed and therefore playable, so tapping it stores LEVEL
        // 2.
        Intent play = tapRow(startChooser(), 1);
        assertEquals(GameActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(2, prefs.getInt("LEVEL", 0));
    }

    @Test
    public void blockedRowOpensTheNoticeWhoseButtonAndAreaCloseIt() {
        // LEVEL 1 is written first so the test can see that a blocked tap leaves it alone. With
        // MAX_LEVEL unset, row 2 (level 3) is blocked.
        prefs.edit().putInt("LEVEL", 1).commit();
        Intent notice = tapRow(startChooser(), 2);
        assertEquals(LevelBlockActivity.class.getName(), notice.getComponent().getClassName());
        assertEquals(1, prefs.getInt("LEVEL", 0));

        // Separate instances built from the same intent check the two ways to close the notice:
        // its back button and its surrounding area.
        LevelBlockActivity byButton = Robolectric.buildActivity(LevelBlockActivity.class, notice).setup().get();
        byButton.findViewById(R.id.btnVolverBloqueado).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(byButton.isFinishing());
        LevelBlockActivity byArea = Robolectric.buildActivity(LevelBlockActivity.class, notice).setup().get();
        byArea.findViewById(R.id.btnBloqueado).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(byArea.isFinishing());
    }
}
