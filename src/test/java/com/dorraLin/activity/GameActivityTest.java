/*
 * Drives GameActivity through the level stored in preferences. startGame writes "LEVEL" and builds
 * the screen. The helpers find cards as grid children by position and tap them through
 * performItemClick. pairAndMiss picks positions from the shuffled board, so no test depends on the
 * shuffle order. The tests cover the face-down layout, pairs and misses, the delayed start of
 * SuccessActivity, sounds gated by "SOUNDSETTING", and the leave dialog.
 */
package com.dorraLin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.dorraLin.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

    private SharedPreferences prefs;

    @Before
    public void setUp() {
        // This is the "MemoryGame" preferences file in which the screens look up LEVEL and
        // SOUNDSETTING.
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("MemoryGame", Context.MODE_PRIVATE);
    }

    private GameActivity startGame(int level) {
        prefs.edit().putInt("LEVEL", level).commit();
        GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        // Idling the main looper lets the grid lay out its cards before a test reads or taps them.
        shadowOf(Looper.getMainLooper()).idle();
        return game;
    }

    private static ViewFlipper card(GameActivity game, int position) {
        // A card is the grid child at the same position: a ViewFlipper showing child 0 while face
        // down and child 1 while open.
        return (ViewFlipper) game.rl.getChildAt(position);
    }

    private static void tap(GameActivity game, int position) {
        // This runs the grid's item-click listener as a real tap would, passing the card view and
        // its position.
        game.rl.performItemClick(card(game, position), position, 0);
    }

    private static boolean open(GameActivity game, int position) {
        return card(game, position).getDisplayedChild() == 1;
    }

    private static String picture(GameActivity game, int position) {
        // The picture path comes from the game model, and it is equal for the two cards of a pair.
        return game.game.getCells().get(position).getImagePath();
    }

    /** Positions {a, b, c, d}: a and b show the same picture; c and d, neither of them a or b, two others. */
    private static int[] pairAndMiss(GameActivity game) {
        int n = game.game.getCells().size();
        // a is fixed at 0, and b scans forward to the other copy of card 0's picture. That copy
        // exists because Game.initialize adds each picture twice.
        int a = 0;
        int b = 1;
        while (!picture(game, a).equals(picture(game, b))) {
            b++;
        }
        int[] found = {a, b, -1, -1};
        // c takes the first index other than 0 and b. Each later index other than b whose picture
        // differs from c's overwrites d, so d ends as the last such index. For example, pictures
        // X,Y,Z,X,Y,Z give {0, 3, 1, 5}.
        for (int i = 1; i < n; i++) {
            if (i != b && found[2] < 0) {
                found[2] = i;
            } else if (i != b && !picture(game, i).equals(picture(game, found[2]))) {
                found[3] = i;
            }
        }
        return found;
    }

    private static String text(GameActivity game, int id) {
        return ((TextView) game.findViewById(id)).getText().toString();
    }

    @Test
    public void boardShowsTheStoredLevelFaceDown() {
        GameActivity game = startGame(3);
        GridView grid = game.findViewById(R.id.rl);
        assertEquals(game.getString(R.string.nivel) + ": 3", text(game, R.id.txtGameLevel));
        // Level 3 is a board of 12 cards laid out in 4 columns, and every card starts face down
        // with a real height.
        assertEquals(4, grid.getNumColumns());
        assertEquals(12, grid.getChildCount());
        for (int i = 0; i < 12; i++) {
            assertEquals(0, card(game, i).getDisplayedChild());
            assertTrue(card(game, i).getHeight() > 0);
        }
        // Each layout pass asks for the first cell again; the last cell keeps its place.
        grid.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        // getItem must hand back the view the grid already holds, so this assertion fails if a
        // relayout rebuilt card 11.
        assertSame(card(game, 11), grid.getAdapter().getItem(11));
        assertEquals(game.getString(R.string.movements, 0), text(game, R.id.txtGameMoves));
    }

    @Test
    public void pairStaysOpenMissTurnsBackAndOpenCardsIgnoreTaps() {
        GameActivity game = startGame(2);
        int[] p = pairAndMiss(game);

        tap(game, p[0]);
        // Tapping a card that is already open is ignored, and moves counts each card turned rather
        // than each pair, so a matched pair costs 2 moves.
        tap(game, p[0]);
        assertEquals(1, game.moves);
        tap(game, p[1]);
        assertTrue(open(game, p[0]) && open(game, p[1]));
        tap(game, p[1]);
        assertEquals(2, game.moves);

        tap(game, p[2]);
        tap(game, p[3]);
        assertTrue(open(game, p[2]) && open(game, p[3]));
        // p[0] is still open from its match, so this tap changes nothing and moves stays at 4.
        tap(game, p[0]);
        assertEquals(4, game.moves);
        // After a miss both cards stay face up until a delayed turn-back, and 1000 ms of simulated
        // time is enough to cover it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(!open(game, p[2]) && !open(game, p[3]));
        assertTrue(open(game, p[0]) && open(game, p[1]));
        assertEquals(game.getString(R.string.movements, 4), text(game, R.id.txtGameMoves));
    }

    @Test
    public void lastPairOpensSuccessWithLevelAndMoves() {
        GameActivity game = startGame(1);
        int[] p = pairAndMiss(game);
        tap(game, p[0]);
        tap(game, p[1]);
        // Level 1 has 4 cards. After the pair at 0 and p[1], this taps the two remaining indices
        // out of 1 to 3; with p[1] = 2 it taps 1 and 3. That closes the last pair at 4 moves.
        for (int i = 1; i < 4; i++) {
            if (i != p[1]) {
                tap(game, i);
            }
        }
        // SuccessActivity only starts after a delay, so nothing is recorded until the looper runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));

        Intent success = shadowOf(game).getNextStartedActivity();
        assertEquals(SuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals(1, success.getIntExtra("ID", 0));
        assertEquals(4, success.getIntExtra("MOVES", 0));
    }

    private static DataSource sound(int id) {
        // This builds the data source the shadow player records for a raw resource, so the test
        // can register it and compare against it after playback.
        return DataSource.toDataSource("android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/" + id);
    }

    @Test
    public void soundPlaysOnPairAndMissOnlyWhenOn() {
        // A MediaInfo of 100 ms duration and no preparation delay lets the shadow player accept
        // and start these resources.
        ShadowMediaPlayer.addMediaInfo(sound(R.raw.clik), new ShadowMediaPlayer.MediaInfo(100, 0));
        ShadowMediaPlayer.addMediaInfo(sound(R.raw.incorrecto), new ShadowMediaPlayer.MediaInfo(100, 0));
        GameActivity silent = startGame(2);
        int[] p = pairAndMiss(silent);
        tap(silent, p[0]);
        tap(silent, p[1]);
        // With the sound setting off no player is ever created, so mp stays null after a matched
        // pair.
        assertNull(silent.mp);

        prefs.edit().putBoolean("SOUNDSETTING", true).commit();
        GameActivity game = startGame(2);
        p = pairAndMiss(game);
        tap(game, p[0]);
        tap(game, p[1]);
        assertEquals(sound(R.raw.clik), shadowOf(game.mp).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(game.mp).getState());
        tap(game, p[2]);
        tap(game, p[3]);
        // After the miss, mp holds the miss sound instead of the match sound.
        assertEquals(sound(R.raw.incorrecto), shadowOf(game.mp).getDataSource());
    }

    @Test
    public void backAsksToLeaveAndContinueReturnsToTheGame() {
        GameActivity game = startGame(1);
        game.onBackPressed();
        Intent ask = shadowOf(game).getNextStartedActivity();
        assertEquals(ExitPartida.class.getName(), ask.getComponent().getClassName());

        // Both dialogs are built from the same intent, so each button is checked on its own
        // instance. Continuar closes only the dialog and leaves the game running, while Salir
        // closes it and starts MainActivity.
        ExitPartida stay = Robolectric.buildActivity(ExitPartida.class, ask).setup().get();
        stay.findViewById(R.id.btnContinuar).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(stay.isFinishing());
        assertNull(shadowOf(stay).getNextStartedActivity());
        assertTrue(!game.isFinishing());

        ExitPartida leave = Robolectric.buildActivity(ExitPartida.class, ask).setup().get();
        leave.findViewById(R.id.btnSalir).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(leave.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(leave).getNextStartedActivity().getComponent().getClassName());
    }
}
