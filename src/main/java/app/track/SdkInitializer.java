/*
 * Abstract SDK setup hook taking the Application and returning a boolean.
 */
package app.track;

import android.app.Application;

public abstract class SdkInitializer {
    public abstract boolean init(Application application);
}
