/*
 * Drives the home screen: each menu button's intent, Play defaulting to level 1, the sound toggle
 * saved as "SOUNDSETTING", and Back opening ExitGame for a result. answerExit passes the dialog's
 * result code back to MainActivity by hand, because Robolectric does not deliver results between
 * activities by itself. The two back tests then check which dialog button closes the app.
 */
package com.dorraLin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.dorraLin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity startMain() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Clicks the view and idles so any posted work runs, then returns the intent that was started,
     * or null if there was none.
     */
    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void menuButtonsOpenTheirScreens() {
        MainActivity main = startMain();
        // Each call removes the intent it returns, so the three clicks check three separate
        // starts.
        assertEquals(GameActivity.class.getName(), click(main, R.id.main_play).getComponent().getClassName());
        assertEquals(LevelChooserActivity.class.getName(), click(main, R.id.main_choose_level).getComponent().getClassName());
        assertEquals(HighScoresActivity.class.getName(), click(main, R.id.main_high_score).getComponent().getClassName());
    }

    @Test
    public void playOpensTheFirstLevelWhenNoneIsStored() {
        // No LEVEL is stored, so the game screen opened from Play shows level 1.
        Intent play = click(startMain(), R.id.main_play);
        GameActivity game = Robolectric.buildActivity(GameActivity.class, play).setup().get();
        assertEquals(game.getString(R.string.nivel) + ": 1", ((TextView) game.findViewById(R.id.txtGameLevel)).getText().toString());
    }

    @Test
    public void soundToggleIsSavedAndShownOnNextStart() {
        MainActivity main = startMain();
        assertFalse(((ToggleButton) main.findViewById(R.id.btnSound)).isChecked());
        // The click checks the toggle and writes SOUNDSETTING true, which a newly built home
        // screen reads back as checked.
        click(main, R.id.btnSound);

        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("MemoryGame", Context.MODE_PRIVATE).getBoolean("SOUNDSETTING", false));
        assertTrue(((ToggleButton) startMain().findViewById(R.id.btnSound)).isChecked());
    }

    private MainActivity answerExit(int button) {
        MainActivity main = startMain();
        main.onBackPressed();
        // Back opens the dialog with startActivityForResult, so its intent sits in the for-result
        // queue rather than the plain one.
        Intent ask = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(ExitGame.class.getName(), ask.getComponent().getClassName());

        ExitGame exit = Robolectric.buildActivity(ExitGame.class, ask).setup().get();
        click(exit, button);
        assertTrue(exit.isFinishing());
        // This hands the result code set by the dialog to main's onActivityResult. Salir's result
        // makes main finish, while Continuar's result keeps it open.
        shadowOf(main).receiveResult(ask, shadowOf(exit).getResultCode(), null);
        return main;
    }

    @Test
    public void backThenExitClosesTheApp() {
        assertTrue(answerExit(R.id.btnSalirAplicacion).isFinishing());
    }

    @Test
    public void backThenContinueKeepsTheHomeScreen() {
        MainActivity main = answerExit(R.id.btnContinuar);
        assertFalse(main.isFinishing());
        assertTrue(main.findViewById(R.id.main_play).isShown());
    }
}
