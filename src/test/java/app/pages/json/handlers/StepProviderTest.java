package app.pages.json.handlers;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.hardware.Sensor;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import app.core.component.AppComponent;
import app.files.filter.AppComponentHolder;

/** The routed step provider (`/common/step/provider`) that counts the step sensor's steps. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StepProviderTest {

    /** The sensor's first reading of a fresh day is the base; the steps shown are those walked since. */
    @Test
    public void countsTheStepsWalkedSinceTheFirstReading() {
        StepProvider provider = routedProvider();
        Sensor counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);

        provider.onSensorChanged(SensorEventBuilder.newBuilder(counter, new float[] {1200f}).build());
        assertEquals(0, provider.getStepCount());
        provider.onSensorChanged(SensorEventBuilder.newBuilder(counter, new float[] {1250f}).build());
        assertEquals(50, provider.getStepCount());
    }

    /** The daily reset starts a new record; the day that ended keeps its steps in the day list. */
    @Test
    public void theDailyResetKeepsTheEndedDayInTheList() {
        StepProvider provider = routedProvider();
        provider.getStepRecord().setPageCount(500);
        provider.getRecordList().getPages().add(provider.getStepRecord());

        provider.run();
        assertEquals(500, provider.getRecordList().getPages().get(0).getPageCount());
        assertEquals(0, provider.getStepRecord().getPageCount());
    }

    private static StepProvider routedProvider() {
        Application app = RuntimeEnvironment.getApplication();
        AppComponentHolder.Companion.setBaseAppComponent(new AppComponent(app));
        MMKV.Companion.initialize(app);
        ARouter.init(app);
        return (StepProvider) ARouter.getInstance().build("/common/step/provider").navigation();
    }
}
