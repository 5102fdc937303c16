/*
 * Checks, under Robolectric with a plain Application, that the phrase database from
 * PhraseDatabase's lazy companion opens readable and holds its rows. setUp puts an AppComponent
 * for the application into AppComponentHolder before the test reaches the database.
 */
package com.mc.cpyr.module_phrase.db;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.core.component.AppComponent;
import app.files.filter.AppComponentHolder;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhraseDatabaseTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppComponentHolder.Companion.setBaseAppComponent(new AppComponent(app));
    }

    /** The idiom dictionary opens from its asset through the generated PhraseDatabase_Impl and holds idioms. */
    @Test
    public void opensFromTheAssetWithItsIdioms() {
        SupportSQLiteDatabase db = PhraseDatabase.Companion.getLazyDatabase().getValue().getOpenHelper().getReadableDatabase();
        // One aggregate query returns a single row. Column 0 is the row count, and columns 1 and 2
        // are the shortest and longest word lengths. When both lengths are 4, every word has
        // exactly four characters.
        try (Cursor c = db.query("SELECT COUNT(*), MIN(LENGTH(`word`)), MAX(LENGTH(`word`)) FROM `Phrase`")) {
            assertTrue(c.moveToFirst());
            assertTrue("idioms in the asset", c.getInt(0) >= 100);
            assertTrue("four characters each", c.getInt(1) == 4 && c.getInt(2) == 4);
        }
    }
}
