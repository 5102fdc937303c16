package cn.siandroidlu.gdctsoptic.yj;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * "Start the app" outside the test suite: mvn -q test-compile exec:exec@start
 * Creates the Application from the manifest, launches the launcher activity, runs the main looper,
 * answers as a first-time user and follows each page the app opens, prints the last one's view tree
 * and writes a PNG of the window (path: -Dstart.png, default target/screen.png).
 */
public class StartApp {
    public static void main(String[] args) throws Exception {
        // the start chain may not compile yet: say plainly which part is missing
        String manifest = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("src/main/AndroidManifest.xml")));
        java.util.regex.Matcher app = java.util.regex.Pattern.compile("<application[^>]*android:name=\"([^\"]+)\"").matcher(manifest);
        java.util.List<String> needed = new java.util.ArrayList<>();
        if (app.find()) needed.add(app.group(1));
        String wantedActivity = System.getProperty("start.activity", "");
        if (!wantedActivity.isEmpty()) needed.add(wantedActivity);
        java.util.regex.Matcher launcher = java.util.regex.Pattern.compile(
                "<activity[^>]*android:name=\"([^\"]+)\"[^>]*>\\s*<intent-filter>\\s*<action android:name=\"android.intent.action.MAIN\"").matcher(manifest);
        if (wantedActivity.isEmpty() && launcher.find()) needed.add(launcher.group(1));
        for (String name : needed) {
            try {
                Class.forName(name, false, StartApp.class.getClassLoader());
            } catch (ClassNotFoundException | LinkageError e) {
                System.out.println("Cannot start yet: " + name + " is not in the build (it, or a class it needs, "
                        + "does not compile yet; see build/excludes.txt and README.md).");
                System.exit(2);
            }
        }
        // Robolectric's native graphics library (nativeruntime-dist-compat 1.0.19) ships for Linux x86_64,
        // macOS and Windows only: on Linux Arm fall back to LEGACY graphics (view tree yes, pixels no).
        String arch = System.getProperty("os.arch", "");
        boolean nativeOk = !System.getProperty("os.name", "").toLowerCase().contains("linux")
                || arch.equals("amd64") || arch.equals("x86_64");
        String mode = System.getProperty("start.graphics", "auto");
        if (mode.isEmpty() || mode.equals("auto")) mode = nativeOk ? "native" : "legacy";
        System.out.println("Graphics mode: " + mode);
        // the app's own backend is out of reach: the local stand-in (stubs/backend) answers instead, unless
        // -Dapp.backend.url points the app elsewhere
        if (System.getProperty(backend.LocalBackend.URL_PROPERTY, "").isEmpty()) {
            System.out.println("Backend: " + backend.LocalBackend.start(0));
        }
        Result r = new JUnitCore().run(mode.equals("native") ? Launch.class : LaunchLegacy.class);
        for (Failure f : r.getFailures()) {
            System.err.println(f.getTrace());
        }
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public static class Launch {
        @Test
        public void launch() throws Exception {
            run();
        }

        static void run() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            System.out.println("Application: " + app.getClass().getName());
            // every phone has an Android id (Robolectric's host has none): a new one for each start
            android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID,
                    Long.toHexString(new java.util.Random().nextLong()));
            String wanted = System.getProperty("start.activity", "");
            Intent launch;
            if (wanted.isEmpty()) {
                launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
                if (launch == null) throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest");
            } else {
                launch = new Intent().setClassName(app, wanted);
            }
            String name = launch.getComponent().getClassName();
            System.out.println("Launcher activity: " + name);
            Class<? extends Activity> cls = Class.forName(name).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
            shadowOf(getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // run the main looper
            // the user of a first start: grants the permissions asked for, agrees to the consent dialog;
            // each page the app then opens is opened in turn (the backend answers in real time)
            for (int hop = 0; hop < 4; hop++) {
                answerAsUser(app, activity);
                Intent next = null;
                for (long end = System.currentTimeMillis() + 20_000; next == null && System.currentTimeMillis() < end; ) {
                    shadowOf(getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
                    Thread.sleep(10);
                    next = shadowOf(app).getNextStartedActivity();
                    if (next != null && next.getComponent() == null) next = null; // the system's permission page
                }
                if (next == null) break;
                System.out.println("Next page: " + next.getComponent().getClassName());
                activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class), next).setup().get();
                shadowOf(getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            }

            View root = activity.getWindow().getDecorView();
            System.out.println("View tree:");
            dump(root, 1);

            Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bmp));
            File out = new File(System.getProperty("start.png", "target/screen.png"));
            try (FileOutputStream os = new FileOutputStream(out)) {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
            System.out.println("Screenshot: " + out.getAbsolutePath() + " (" + bmp.getWidth() + "x" + bmp.getHeight() + ")");
        }

        static void answerAsUser(Application app, Activity activity) {
            org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
            if (asked != null) {
                shadowOf(app).grantPermissions(asked.requestedPermissions);
                int[] granted = new int[asked.requestedPermissions.length];
                activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
                shadowOf(getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            }
            if (activity instanceof androidx.fragment.app.FragmentActivity) {
                androidx.fragment.app.Fragment consent = ((androidx.fragment.app.FragmentActivity) activity)
                        .getSupportFragmentManager().findFragmentByTag("consent");
                int agree = app.getResources().getIdentifier("btn_confirm", "id", app.getPackageName());
                if (consent != null && consent.getView() != null && consent.getView().findViewById(agree) != null) {
                    System.out.println("Consent: agreed");
                    consent.getView().findViewById(agree).performClick();
                }
            }
        }

        static void dump(View v, int depth) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < depth; i++) sb.append("  ");
            sb.append(v.getClass().getName());
            if (v.getId() != View.NO_ID) {
                try {
                    sb.append(" id=").append(v.getResources().getResourceEntryName(v.getId()));
                } catch (Resources.NotFoundException e) {
                    sb.append(" id=0x").append(Integer.toHexString(v.getId()));
                }
            }
            sb.append(" [").append(v.getLeft()).append(',').append(v.getTop()).append(' ')
                    .append(v.getWidth()).append('x').append(v.getHeight()).append(']');
            if (v.getVisibility() != View.VISIBLE) sb.append(" hidden");
            if (v instanceof TextView) sb.append(" text=\"").append(((TextView) v).getText()).append('"');
            System.out.println(sb);
            if (v instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) v;
                for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1);
            }
        }
    }

    /** Same run with Robolectric's LEGACY graphics: the PNG is written but holds no drawn pixels. */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.LEGACY)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public static class LaunchLegacy {
        @Test
        public void launch() throws Exception {
            Launch.run();
        }
    }
}
