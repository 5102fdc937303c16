/*
 * Switches status bar icons between dark and light for an Activity using one of three strategies.
 * setStatusBarLightMode picks the strategy: on API 23 and above it uses the system visibility
 * flag, and below that it asks RomUtils which device family is present and uses one of two
 * reflection paths. setLightStatusBarByType dispatches on an integer type, and both reflection
 * paths catch any exception and return false.
 */
package app.util.system;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import support.text.StringDecoder;

/**
 * Util for making StatusBar icons dark, with support for older devices.
 */
public class StatusBarUtils {
    /**
     * 设置状态栏图标为深色
     *
     * @param dark 是否把状态栏文字及图标颜色设置为深色
     * @return boolean 成功执行返回true
     */
    public static boolean setDecorLightStatusBar(Activity activity, boolean dark) {
        if (Build.VERSION.SDK_INT < 23) {
            return false;
        }
        final View decorView = activity.getWindow().getDecorView();
        if (decorView != null) {
            // Works on the current bits so other visibility flags survive: vis 0 with dark becomes
            // 0x2000 (SYSTEM_UI_FLAG_LIGHT_STATUS_BAR), and 0x2000 without dark goes back to 0.
            int vis = decorView.getSystemUiVisibility();
            if (dark) {
                vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            // The setter is skipped when the flag already matches, so repeated calls with the same
            // value leave the view untouched.
            if (decorView.getSystemUiVisibility() != vis) {
                decorView.setSystemUiVisibility(vis);
            }
            return true;
        }
        return false;
    }

    /**
     * 设置状态栏字体图标为暗色
     * 此方法用于设置状态字体和图标的颜色
     * 有两种颜色可以设置（亮色和暗色）
     *
     * @param type 0 通过反射调用窗口方法，1 修改 WindowManager.LayoutParams 的标志位，其他值使用 setDecorLightStatusBar
     * @param dark 是否把状态栏字体及图标颜色设置为深色
     * @return boolean 成功执行返回true
     */
    public static boolean setLightStatusBarByType(Activity activity, int type, boolean dark) {
        switch (type) {
            case 1:
                try {
                    Window window = activity.getWindow();
                    WindowManager.LayoutParams lp = window.getAttributes();
                    Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField(StringDecoder.decode(new byte[]{}, 247));
                    Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField(StringDecoder.decode(new byte[]{}, 141));
                    darkFlag.setAccessible(true);
                    meizuFlags.setAccessible(true);
                    // getInt(null) reads the first field as a static value, while the second is
                    // read from this window's own LayoutParams instance.
                    int bit = darkFlag.getInt(null);
                    int value = meizuFlags.getInt(lp);
                    // Sets or clears only that bit: with value 0x10 and bit 0x200, dark gives
                    // 0x210, and clearing 0x210 gives 0x10 again.
                    if (dark) {
                        value |= bit;
                    } else {
                        value &= ~bit;
                    }
                    meizuFlags.setInt(lp, value);
                    window.setAttributes(lp);
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            case 0:
                try {
                    Window window = activity.getWindow();
                    Class clazz = activity.getWindow().getClass();
                    Class layoutParams = Class.forName(StringDecoder.decode(new byte[]{107, 5, 97, 19, 124, 21, 113, 95, 41, 64, 37, 82, 124, 49, 88, 45, 68, 19, 122, 20, 112, 31, 104, 37, 68, 42, 75, 44, 73, 59, 31, 83, 50, 75, 36, 81, 37, 117, 20, 102, 7, 106, 25}, 10));
                    // getInt is given the Class object itself, which works only for a static
                    // field; otherwise the exception is caught and false is returned.
                    int tranceFlag = layoutParams.getField(StringDecoder.decode(new byte[]{}, 3)).getInt(layoutParams);
                    // getDeclaredMethod searches only the window's runtime class, not its
                    // superclasses, for a method taking two ints.
                    Method extraFlagField = clazz.getDeclaredMethod(StringDecoder.decode(new byte[]{}, 36), new Class[]{int.class, int.class});
                    extraFlagField.setAccessible(true);
                    // The flag is always the second argument; the first is the flag to turn it on,
                    // or 0 to turn it off.
                    if (dark) {
                        extraFlagField.invoke(window, tranceFlag, tranceFlag);
                    } else {
                        extraFlagField.invoke(window, 0, tranceFlag);
                    }
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            default:
                return setDecorLightStatusBar(activity, dark);
        }
    }

    /*
     * 根据系统版本和厂商设置状态栏图标颜色
     * 白底黑字或者黑底白字
     * */
    public static boolean setStatusBarLightMode(Activity activity, boolean dark) {
        if (Build.VERSION.SDK_INT < 23) { // 6.0以下
            String manufacturer = RomUtils.manufacturerCache;
            // The first isManufacturer call runs the RomUtils probes; a match on the first name
            // selects type 0, a match on the second selects type 1, and otherwise nothing is
            // changed.
            if (RomUtils.isManufacturer(StringDecoder.decode(new byte[]{}, 98))) {
                setLightStatusBarByType(activity, 0, dark);
            } else if (RomUtils.isManufacturer(StringDecoder.decode(new byte[]{}, 237))) {
                setLightStatusBarByType(activity, 1, dark);
            } else {
                return false;
            }
        } else {
            // 6.0及以上使用 setDecorLightStatusBar
            setLightStatusBarByType(activity, 3, dark);
        }
        // The results of setLightStatusBarByType are ignored, so true only means a strategy was
        // chosen; type 3 on API 23+ has no case of its own and falls to setDecorLightStatusBar.
        return true;
    }
}
