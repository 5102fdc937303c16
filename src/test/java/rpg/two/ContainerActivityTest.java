package rpg.two;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.Map;

import app.core.component.AppComponent;
import core.router.navigation.page.fragment.hub.NavigationHub;
import org.robolectric.android.controller.ActivityController;
import app.files.filter.AppComponentHolder;
import enc.kit.base.BaseContainerActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContainerActivityTest {

    private static final String PAGE_ROUTE = "/rpgtest/page";

    /** A page of the route table; the feature pages come with their own issues. */
    public static class PageFragment extends Fragment {
    }

    @SuppressWarnings("unchecked")
    private static void addRoute(String path, Class<?> destination) throws Exception {
        Field routes = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("routes");
        routes.setAccessible(true);
        ((Map<String, RouteMeta>) routes.get(null))
                .put(path, RouteMeta.build(RouteType.FRAGMENT, destination, path, "rpgtest", -1, Integer.MIN_VALUE));
    }

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppComponentHolder.Companion.setBaseAppComponent(new AppComponent(app));
        MMKV.Companion.initialize(app);
        ARouter.init(app);
        addRoute(PAGE_ROUTE, PageFragment.class);
    }

    /** The container puts the fragment of the route it is given into its page frame. */
    @Test
    public void showsTheFragmentOfItsRoute() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra(BaseContainerActivity.KEY_ROUTE, PAGE_ROUTE);
        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment page = activity.getSupportFragmentManager().findFragmentById(activity.getContainerId());
        assertEquals(PageFragment.class, page.getClass());
        assertFalse(activity.isFinishing());
    }

    /** The base container, rebuilt (as on rotation), keeps the one page it was handed. */
    @Test
    public void theBaseContainerKeepsOnePageWhenRebuilt() {
        NavigationHub.getInstance().put("Contain:Fragment", new PageFragment());
        ActivityController<app.container.ContainerActivity> controller =
                Robolectric.buildActivity(app.container.ContainerActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        NavigationHub.getInstance().put("Contain:Fragment", null);

        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().size());
    }

    /** Without a route there is nothing to host: the container closes. */
    @Test
    public void finishesWithoutARoute() {
        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class).setup().get();

        assertTrue(activity.isFinishing());
    }
}
