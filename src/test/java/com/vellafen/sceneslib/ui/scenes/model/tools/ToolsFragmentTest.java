/*
 * Checks that the flashlight tile in ToolsFragment's grid drives both the Flashlight singleton and
 * the camera torch, and that leaving the page turns the torch off. setUp installs an AppComponent
 * for the app and registers two cameras with Robolectric's shadow CameraManager under ids from
 * StringDecoder. The tests read the torch mode back from the shadow for those ids. Each test hosts
 * a new ToolsFragment in a FragmentActivity with commitNow, so its view exists before any assert.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import app.core.component.AppComponent;
import app.files.filter.AppComponentHolder;
import app.flashlight.Flashlight;
import app.scenes.module.databinding.FragmentToolsBinding;
import support.text.StringDecoder;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ToolsFragmentTest {

    private CameraManager cameraManager;
    /**
     * The first test checks the torch mode for onId after switching on and for offId after
     * switching off.
     */
    private String onId;
    private String offId;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // AppComponentHolder keeps this in its companion object, so each setUp replaces whatever
        // an earlier test left there.
        AppComponentHolder.Companion.setBaseAppComponent(new AppComponent(app));
        cameraManager = app.getSystemService(CameraManager.class);
        onId = StringDecoder.decode(new byte[0], 31);
        offId = StringDecoder.decode(new byte[0], 165);
        // Both ids get default characteristics, so the shadow has a torch state to record for
        // each, and both are read later.
        shadowOf(cameraManager).addCamera(onId, ShadowCameraCharacteristics.newCameraCharacteristics());
        shadowOf(cameraManager).addCamera(offId, ShadowCameraCharacteristics.newCameraCharacteristics());
    }

    @Test
    public void theFlashlightTileTogglesTheTorch() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ToolsFragment fragment = new ToolsFragment();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView grid = ((FragmentToolsBinding) fragment.mBinding).recyclerView;
        // RecyclerView binds view holders only during layout, so without an explicit measure and
        // layout at 1080x1920 findViewHolderForAdapterPosition would return null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        // There are eight tiles, and position 4 has to be among the laid-out holders for the click
        // below.
        assertEquals(8, grid.getAdapter().getItemCount());
        assertFalse(Flashlight.INSTANCE.isTorchOn());

        // the fifth tile (type 511) is the flashlight
        grid.findViewHolderForAdapterPosition(4).itemView.performClick();
        assertTrue(Flashlight.INSTANCE.isTorchOn());
        assertTrue(shadowOf(cameraManager).getTorchMode(onId));

        // One second of main-looper time passes before the second click, so work that the first
        // click posted with a delay has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        grid.findViewHolderForAdapterPosition(4).itemView.performClick();
        assertFalse(Flashlight.INSTANCE.isTorchOn());
        assertFalse(shadowOf(cameraManager).getTorchMode(offId));
    }

    @Test
    public void stoppingThePageTurnsTheTorchOff() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ToolsFragment fragment = new ToolsFragment();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        // The torch is switched on through the singleton rather than through the tile, so this
        // test needs no grid layout.
        Flashlight.INSTANCE.turnOn();
        assertTrue(Flashlight.INSTANCE.isTorchOn());

        // Removing the fragment runs it through stop and destroy, and the assert expects the torch
        // to be off once commitNow returns.
        activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        assertFalse(Flashlight.INSTANCE.isTorchOn());
    }
}
