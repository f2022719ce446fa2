/*
 * Builds a Game on the second level of the bundled config and plays it through checkPosition.
 * Pairs are found by image path, so the tests hold whatever order the board was dealt in. Each
 * test gets a fresh six-cell board from setUp.
 */
package com.dorraLin.data;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.dorraLin.json.JsonProcessor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    private Game game;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        game = new Game();
        // Index 1 selects the level whose board has six cells, as the first test asserts.
        game.setLevel(JsonProcessor.readConfig(context).getLevels().get(1));
        game.initialize(context, "256");
    }

    private int partnerOf(int position) {
        for (int i = 0; i < game.getCells().size(); i++) {
            // Each picture appears exactly twice, so the first other cell with the same image path
            // is the partner.
            if (i != position && game.getCells().get(i).getImagePath().equals(game.getCells().get(position).getImagePath())) {
                return i;
            }
        }
        throw new AssertionError("no partner for " + position);
    }

    private int check(int position) {
        return game.checkPosition(position).getStatus();
    }

    @Test
    public void boardHoldsEachPictureTwice() {
        assertEquals(6, game.getCells().size());
        Map<String, Integer> counts = new HashMap<>();
        for (Cell cell : game.getCells()) {
            counts.merge(cell.getImagePath(), 1, Integer::sum);
        }
        assertEquals(3, counts.size());
        for (int count : counts.values()) {
            assertEquals(2, count);
        }
    }

    @Test
    public void firstCardThenMissThenMatchesUntilTheLastPair() {
        // Picks cell 1 or 2, whichever is not cell 0's partner, so the second check always misses.
        int other = partnerOf(0) == 1 ? 2 : 1;
        assertEquals(Game.CheckResult.FIRST, check(0));
        assertEquals(Game.CheckResult.MISS, check(other));

        // After the miss no card is held, so each pair in the sweep starts with FIRST again.
        boolean[] done = new boolean[6];
        int pairsLeft = 3;
        for (int i = 0; i < 6; i++) {
            if (!done[i]) {
                int partner = partnerOf(i);
                done[i] = done[partner] = true;
                pairsLeft--;
                assertEquals(Game.CheckResult.FIRST, check(i));
                // pairsLeft counts down from 3 through 2 and 1 to 0, so the first two pairs report
                // MATCH and only the third, which completes the board, reports END.
                assertEquals(pairsLeft == 0 ? Game.CheckResult.END : Game.CheckResult.MATCH, check(partner));
            }
        }
    }
}
