/*
 * Runs PollingTask against a PopupSceneViewModel whose adContainer is an anonymous CleanupStep.
 * Its createScope gives a fixed Card, and its getHandler gives a Section listing two NamedActions
 * that record their names. The task is invoked as a suspend function inside runBlocking, with a
 * callback that collects the boolean results. The test checks call order, each action's counter,
 * the list state the view model publishes, one true result, and that the run took at least eight
 * seconds.
 */
package app.ad.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.card.data.store.Card;
import app.card.data.store.NamedAction;
import app.card.data.store.Section;
import app.fragment.cleanup.CleanupStep;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The popup scene's task run: every task of the scene's step runs in order, then the ad may show. */
@RunWith(RobolectricTestRunner.class)
public class PollingTaskTest {

    @Test
    public void tasksRunInOrderAndTheRunEndsAfterTheMinimumWait() throws Exception {
        List<String> ran = new ArrayList<>();
        // Each lambda appends its name. ran must end as exactly first then second, so each lambda
        // runs once even though each counter must reach 3.
        NamedAction first = new NamedAction("first", cont -> ran.add("first"));
        NamedAction second = new NamedAction("second", cont -> ran.add("second"));
        PopupSceneViewModel vm = new PopupSceneViewModel();
        vm.adContainer = new CleanupStep() {
            @Override
            public Card createScope() {
                // A fixed card with id 1 and a true flag; the assertions never read it back.
                return new Card(1, "k", "t", "", "", "", "", "", "", true);
            }

            @Override
            public Section getHandler() {
                return new Section("scene", "", Arrays.asList(first, second));
            }
        };
        List<Boolean> results = new ArrayList<>();
        long start = System.currentTimeMillis();

        // runBlocking holds the test thread until the suspend invoke returns, so the elapsed time
        // checked below covers the whole run, delays included.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> new PollingTask(vm, results::add).invoke(scope, cont));

        assertEquals(Arrays.asList("first", "second"), ran);
        assertEquals(3, first.getCounter());
        assertEquals(3, second.getCounter());
        assertEquals(Arrays.asList(first, second), vm.getListState().getValue());
        assertEquals(Arrays.asList(true), results);
        // Only a lower bound is checked, so a slower run still passes.
        assertTrue(System.currentTimeMillis() - start >= 8_000L);
    }
}
