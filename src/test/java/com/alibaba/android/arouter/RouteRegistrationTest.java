package com.alibaba.android.arouter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assume.assumeTrue;

import android.app.Application;

import com.alibaba.android.arouter.core.InterceptorServiceImpl;
import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

/** ARouter.init finds no dex files to scan on the JVM: the build registers the generated route classes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RouteRegistrationTest {
    /** What kapt writes for the app's @Route classes (AROUTER_MODULE_NAME in pom.xml). */
    private static final String APP_ROOT = "com.alibaba.android.arouter.routes.ARouter$$Root$$app";

    @Before
    public void init() {
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    /** arouter-api's own @Route class. */
    @Test
    public void libraryRouteResolvesToItsClass() {
        assertEquals(InterceptorServiceImpl.class, destination("/arouter/service/interceptor"));
    }

    /** Each @Route class of the app in the build, by its path. */
    @Test
    public void appRoutesResolveToTheirClasses() throws Exception {
        Class<?> root;
        try {
            root = Class.forName(APP_ROOT);
        } catch (ClassNotFoundException e) {
            root = null;
        }
        assumeTrue("no @Route class of the app is in the build yet", root != null);
        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        ((IRouteRoot) root.getConstructor().newInstance()).loadInto(groups);
        Map<String, RouteMeta> routes = new HashMap<>();
        for (Class<? extends IRouteGroup> group : groups.values()) {
            group.getConstructor().newInstance().loadInto(routes);
        }
        assertFalse(routes.isEmpty());
        // by the path as written in @Route: the compiler keeps a lower-case copy in the meta
        for (Map.Entry<String, RouteMeta> route : routes.entrySet()) {
            assertEquals(route.getKey(), route.getValue().getDestination(), destination(route.getKey()));
        }
    }

    private static Class<?> destination(String path) {
        Postcard postcard = ARouter.getInstance().build(path);
        LogisticsCenter.completion(postcard);
        return postcard.getDestination();
    }
}
