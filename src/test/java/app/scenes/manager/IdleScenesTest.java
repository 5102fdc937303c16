/*
 * Checks which scenes the speed scene (27) offers as idle scenes: a registered OtherScene with id
 * 501 is offered until ScenesManager shows it, and again once its info's update time is moved back
 * six minutes, while scene 27 never lists itself.
 */
package app.scenes.manager;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.tencent.mmkv.MMKV;
import com.vellafen.sceneslib.entity.SceneCategory;
import com.vellafen.sceneslib.manager.scenes.ScenesManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.core.component.AppComponent;
import app.files.filter.AppComponentHolder;
import app.gallery.model.SceneItem;
import app.scenes.manager.landing.AbstractLanding;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IdleScenesTest {

    /**
     * A landing with nothing but its info: createInfo builds a SceneItem whose id and two texts
     * come from the id given, so 501 gives "k501" and "t501", with the other fields empty, null or
     * false.
     */
    static class OtherScene extends AbstractLanding {
        private final int id;

        OtherScene(int id) {
            this.id = id;
        }

        @Override
        public SceneItem createInfo() {
            return new SceneItem(id, "k" + id, "t" + id, "", "", "", "", "", "", null, 0L,
                    SceneCategory.ALL, null, false);
        }
    }

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppComponentHolder.Companion.setBaseAppComponent(new AppComponent(app));
        MMKV.Companion.initialize(app);
    }

    /** A scene run in the last five minutes is not offered again; a scene never offers itself. */
    @Test
    public void aSceneRunLatelyIsNotOfferedAgain() {
        ScenesManager manager = ScenesManager.getInstance();
        OtherScene other = new OtherScene(501);
        manager.register(other);
        AbstractLanding speed = manager.getScenes(27);

        assertTrue(speed.getIdleSceneIds().contains(501));
        assertFalse(speed.getIdleSceneIds().contains(27));

        // Once shown, 501 counts as run lately and leaves the list at once.
        assertTrue(manager.show(app, 501));
        assertFalse(speed.getIdleSceneIds().contains(501));

        // 6 × 60 × 1000 = 360000 ms ago is past the five-minute window of 300000 ms, so 501 is
        // offered again.
        other.getInfo().setUpdatedAt(System.currentTimeMillis() - 6 * 60 * 1000L);
        assertTrue(speed.getIdleSceneIds().contains(501));
    }
}
