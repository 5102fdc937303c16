/*
 * Checks that BodyFragment's form persists its entries under the MMKV key body:db and fills them
 * back in when the fragment opens again. open hosts a new fragment in a new activity each time,
 * and await polls the main looper until a condition holds, because both the save and the reload
 * finish after the click or the open returns.
 */
package com.mc.cpyr.amazing.module_body.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mmkv.MMKV;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.core.component.AppComponent;
import app.databinding.form.FormBaseBinding;
import app.files.filter.AppComponentHolder;
import cn.siandroidlu.gdctsoptic.yj.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BodyFragmentTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppComponentHolder.Companion.setBaseAppComponent(new AppComponent(app));
        MMKV.Companion.initialize(app);
        // Removes any saved form, so the first open starts empty.
        MMKV.defaultMMKV().encode("body:db", (String) null);
    }

    private static BodyFragment open() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BodyFragment fragment = new BodyFragment();
        // commitNow attaches the fragment synchronously, so getBinding can be used right after
        // open returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Gives up after 5 seconds without failing; the assertions that follow then report what is
        // missing.
        long deadline = System.currentTimeMillis() + 5_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            // Runs 20 ms of the looper and sleeps 20 ms so that work on other threads can post
            // back.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    @Test
    public void theBodyFormSavesAndShowsAgain() throws Exception {
        FormBaseBinding form = (FormBaseBinding) open().getBinding();
        form.genderGroup.check(R.id.is2);
        form.nameInput.setText("1990");
        form.phoneInput.setText("168");
        form.ageInput.setText("55");
        form.submitButton.performClick();
        // A stored value under body:db shows that the save has finished.
        await(() -> MMKV.defaultMMKV().decodeString("body:db", null) != null);

        FormBaseBinding again = (FormBaseBinding) open().getBinding();
        // The reloaded fields fill in after open returns, so the test waits for the age field
        // before comparing all four entries.
        await(() -> again.ageInput.getText().length() > 0);
        assertEquals(R.id.is2, again.genderGroup.getCheckedRadioButtonId());
        assertEquals("1990", again.nameInput.getText().toString());
        assertEquals("168", again.phoneInput.getText().toString());
        assertEquals("55", again.ageInput.getText().toString());
    }
}
