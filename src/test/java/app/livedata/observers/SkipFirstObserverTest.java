/*
 * Checks that SkipFirstObserver drops the value the LiveData already holds when observed and
 * passes each later value to its callback, in order.
 */
package app.livedata.observers;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SkipFirstObserverTest {

    @Test
    public void dropsTheStickyFirstValueAndForwardsTheRest() {
        MutableLiveData<String> data = new MutableLiveData<>("old");
        List<String> seen = new ArrayList<>();
        // observeForever hands the current value, "old", to the new observer at once; that is the
        // call the observer must skip.
        data.observeForever(new SkipFirstObserver<String>(seen::add));

        data.setValue("a");
        data.setValue("b");

        assertEquals(List.of("a", "b"), seen);
    }
}
