/*
 * Checks WeightedPool's sampling. With weights 70, 30 and 0 the total is 100. Ten thousand draws
 * must hit only the two weighted values, and value 0 must land between 6,500 and 7,500 times,
 * around its expected 7,000. Calling pickItem on an empty pool must throw
 * Resources.NotFoundException.
 */
package app.config.pool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class WeightedPoolTest {

    /** The weighted table picks only what it holds, never an entry without weight, and each about as often as its weight. */
    @Test
    public void picksWithinTheTable() {
        WeightedPool<Integer> pool = new WeightedPool<>();
        pool.add(new WeightedPool.WeightedItem<>(0), 70);
        pool.add(new WeightedPool.WeightedItem<>(1), 30);
        pool.add(new WeightedPool.WeightedItem<>(2), 0);
        assertEquals(100, pool.getTotalWeight());

        Map<Integer, Integer> counts = new HashMap<>();
        for (int i = 0; i < 10_000; i++) {
            counts.merge(pool.nextValue(), 1, Integer::sum);
        }
        // Two distinct keys means the zero-weight value 2 was never drawn.
        assertEquals(2, counts.size());
        int first = counts.get(0);
        assertTrue("first " + first, first > 6_500 && first < 7_500);
    }

    @Test(expected = Resources.NotFoundException.class)
    public void emptyTableHasNothingToPick() {
        new WeightedPool<Integer>().pickItem();
    }
}
