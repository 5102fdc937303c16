/*
 * Attaches PhraseFragment to a bare FragmentActivity under Robolectric and drains the main looper
 * so the view setup runs. It then checks the binding's toolbar and recycler. The toolbar must
 * already carry a listener, and a click on its first child must finish the host activity.
 */
package com.mc.cpyr.module_phrase.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.mc.cpyr.running.common.widgets.CommonToolbar;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhraseFragmentTest {

    /** The phrase tab's page shows its toolbar, whose back button closes the page's activity. */
    @Test
    public void pageShowsItsToolbar() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PhraseFragment fragment = new PhraseFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        CommonToolbar toolbar = fragment.requireBinding().getToolbar();
        assertNotNull(toolbar.getToolbarListener());
        assertNotNull(fragment.requireBinding().getPhraseRecycler());
        ((ViewGroup) toolbar).getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
    }
}
