/*
 * Declares an Activity subclass with no overrides, so Activity's default behavior applies.
 */
package stub.launch.empty;

import android.app.Activity;

public class LaunchLogic extends Activity {
}
