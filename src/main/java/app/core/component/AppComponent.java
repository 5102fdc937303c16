/*
 * Wraps one Application and one Gson and hands them out through pairs and trios of alias getters
 * that return the same objects.
 */
package app.core.component;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;

/** The application-wide component: the Application and the shared Gson. */
public class AppComponent {

    private final Application application;
    /**
     * Created once with the component, so every getGson and gson call returns the same instance.
     */
    private final Gson gson = new Gson();

    public AppComponent(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }

    public Application application() {
        return application;
    }

    public Context getContext() {
        return application;
    }

    public Context context() {
        return application;
    }

    /**
     * Unlike getContext and context, these three call application.getApplicationContext() each
     * time rather than returning the stored field.
     */
    public Context appContext() {
        return application.getApplicationContext();
    }

    public Context getAppContext() {
        return application.getApplicationContext();
    }

    public Context applicationContext() {
        return application.getApplicationContext();
    }

    public Context baseContext() {
        return application.getBaseContext();
    }

    public Gson getGson() {
        return gson;
    }

    public Gson gson() {
        return gson;
    }
}
