package app.console.fragment.ui.prompt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.ab.match.AbConfig;
import app.base.kit.core.storage.kv.KeyValueStore;
import app.console.fragment.ui.ConsoleFragment;
import app.core.component.AppComponent;
import app.files.filter.AppComponentHolder;
import cn.siandroidlu.gdctsoptic.yj.R;
import support.text.StringDecoder;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PasswordPromptTaskTest {

    private AppCompatActivity activity;
    private PasswordPromptTask task;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppComponentHolder.Companion.setBaseAppComponent(new AppComponent(app));
        MMKV.Companion.initialize(app);
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        task = new PasswordPromptTask(activity);
        task.getMmkv().encode(task.getKey(), false);
    }

    private void runTimes(PasswordPromptTask t, int times) {
        for (int i = 0; i < times; i++) {
            t.run();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment console() {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ConsoleFragment) return f;
        }
        return null;
    }

    private void answer(String password) {
        AlertDialog dialog = task.getDialog();
        EditText edit = findEdit(dialog.getWindow().getDecorView());
        edit.setText(password);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static EditText findEdit(android.view.View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEdit(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean rowsShowValues(RecyclerView rows) {
        if (rows.getChildCount() != 3) return false;
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView text = rows.getChildAt(i).findViewById(R.id.console_item_text);
            TextView summary = rows.getChildAt(i).findViewById(R.id.console_item_summary);
            if (text.getText().length() == 0 || summary.getText().length() == 0) return false;
        }
        return true;
    }

    /** The prompt shows from the eighth run on; a wrong password opens nothing. */
    @Test
    public void wrongPasswordKeepsTheConsoleClosed() {
        runTimes(task, 7);
        assertNull(task.getDialog());

        runTimes(task, 1);
        assertTrue(task.getDialog().isShowing());

        answer("wrong");
        assertFalse(task.getMmkv().decodeBool(task.getKey()));
        assertNull(console());
    }

    /** The right password stores the flag and opens the console; later runs open it without asking. */
    @Test
    public void rightPasswordOpensTheConsoleAndIsRemembered() {
        runTimes(task, 8);
        answer(StringDecoder.decode(new byte[0], 1));

        assertTrue(task.getMmkv().decodeBool(task.getKey()));
        ConsoleFragment console = (ConsoleFragment) console();
        assertNotNull(console);
        // its rows: the privacy flag, the proxy URL and the online time; its switch is the A/B switch
        RecyclerView rows = console.getRecyclerView();
        assertEquals(3, rows.getAdapter().getItemCount());
        // each row shows its name and, once read, its value
        long deadline = System.currentTimeMillis() + 5_000;
        while (!rowsShowValues(rows) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(rowsShowValues(rows));
        console.binding.getCheckBox().setChecked(true);
        assertTrue(KeyValueStore.getBoolean(AbConfig.SWITCH_KEY, false));

        PasswordPromptTask next = new PasswordPromptTask(activity);
        runTimes(next, 8);
        assertNull(next.getDialog());
    }
}
