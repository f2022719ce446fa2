package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.internal.zzaj;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Random;
import java.util.function.Function;

/**
 * Each round rewrites the zzaj fields bit by bit: relations that the classes' comments state hold
 * after a round, and every bit of every field depends only on the same bit of the inputs.
 */
public class StateMixingTest {

    private static final Field[] FIELDS = zzaj.class.getFields();

    static {
        Arrays.sort(FIELDS, Comparator.comparing(Field::getName));
    }

    private static zzaj randomState(long seed) throws IllegalAccessException {
        Random random = new Random(seed);
        zzaj state = new zzaj();
        for (Field field : FIELDS) {
            field.setInt(state, random.nextInt());
        }
        return state;
    }

    /** Hash of every field, in name order: a known answer that changes with any step of a round. */
    private static int fingerprint(zzaj state) throws IllegalAccessException {
        int hash = 0;
        for (Field field : FIELDS) {
            hash = hash * 31 + field.getInt(state);
        }
        return hash;
    }

    /** Runs the round on each bit lane alone (every field all ones or all zeros) and compares. */
    private static void assertBitsAreIndependent(Function<zzaj, Transform> round) throws IllegalAccessException {
        zzaj whole = randomState(7);
        zzaj input = randomState(7);
        round.apply(whole).process(null, null);
        for (int bit = 0; bit < 32; bit++) {
            zzaj lane = new zzaj();
            for (Field field : FIELDS) {
                field.setInt(lane, ((field.getInt(input) >>> bit) & 1) == 0 ? 0 : -1);
            }
            round.apply(lane).process(null, null);
            for (Field field : FIELDS) {
                assertEquals(field.getName() + " bit " + bit, (field.getInt(whole) >>> bit) & 1, field.getInt(lane) & 1);
            }
        }
    }

    @Test
    public void bitsliceCipherRound() throws IllegalAccessException {
        zzaj state = randomState(1);
        new BitsliceCipher(state, new ConstructorTag()).process(new byte[0], new byte[0]);
        assertEquals(state.N & ~state.F, state.bt);
        assertEquals(state.N & ~state.F, state.bv);
        assertEquals(state.N & state.F, state.bo);
        assertEquals(state.N & state.F, state.W);
        assertEquals(state.F ^ state.N, state.aN);
        assertEquals(0xd22f2e9c, fingerprint(state));
        assertBitsAreIndependent(s -> new BitsliceCipher(s, null));
    }

    @Test
    public void blockCipherCoreRound() throws IllegalAccessException {
        zzaj state = randomState(2);
        new BlockCipherCore(state, new CipherParams()).process(new byte[0], new byte[0]);
        assertEquals(state.J ^ state.t, state.bd);
        assertEquals(state.J & ~state.t, state.bi);
        assertEquals(state.t & ~state.J, state.aT);
        assertEquals(0x05359cc3, fingerprint(state));
        assertBitsAreIndependent(s -> new BlockCipherCore(s, null));
    }

    @Test
    public void statePermutation2Round() throws IllegalAccessException {
        zzaj state = randomState(3);
        new StatePermutation2(state, new PermutationAccess()).process(new byte[0], new byte[0]);
        assertEquals(state.aL & ~state.bl, state.K);
        assertEquals(state.aL ^ state.bl, state.cc);
        assertEquals(state.bl | state.aL, state.bX);
        assertEquals(0x9c5eab0f, fingerprint(state));
        assertBitsAreIndependent(s -> new StatePermutation2(s, null));
    }
}
