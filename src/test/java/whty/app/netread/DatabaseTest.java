/*
 * Checks under Robolectric how EyuApplication.initDB picks a per-person database from the saved
 * preferences, and how getDaoMaster and getDaoSession cache databases and switch between them.
 * Preferences are written with commit, so initDB sees them at once. The single test runs its steps
 * in order, and each step relies on the state the previous ones left.
 */
package whty.app.netread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import whty.app.netread.db.greendao.DaoMaster;
import whty.app.netread.db.greendao.DaoSession;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    /**
     * Unwraps the greenDAO database to the Android SQLiteDatabase to read the path of the file the
     * session is open on.
     */
    private static String pathOf(DaoSession session) {
        return ((SQLiteDatabase) session.getDatabase().getRawDatabase()).getPath();
    }

    @Test
    public void initDbOpensTheLoggedInPersonsDatabase() {
        EyuApplication app = EyuApplication.I;
        SharedPreferences prefs = app.getSharedPreferences("eyu_preference", Context.MODE_PRIVATE);
        File dir = app.getDatabasePath("person-a").getParentFile();

        prefs.edit().putString("personId", "person-a").commit();
        app.initDB();
        // A person id alone creates no file: initDB also needs the ifhaslogin flag.
        assertFalse(app.getDatabasePath("person-a").exists());

        prefs.edit().putBoolean("ifhaslogin", true).putString("personId", "").commit();
        app.initDB();
        // With the flag set but an empty person id, no database file appears in the databases
        // directory.
        assertTrue(!dir.exists() || dir.list().length == 0);

        prefs.edit().putString("personId", "person-a").commit();
        app.initDB();
        File fileA = app.getDatabasePath("person-a");
        assertTrue(fileA.exists());
        DaoSession sessionA = app.getDaoSession();
        assertEquals(fileA.getPath(), pathOf(sessionA));
        DaoMaster masterA = app.getDaoMaster("person-a");
        // The same person's master is cached and returned again, and so is the session.
        assertSame(masterA, app.getDaoMaster("person-a"));
        assertSame(sessionA, app.getDaoSession());

        // opening another person's database drops the session; the next one is built lazily
        prefs.edit().putString("personId", "person-b").commit();
        app.getDaoMaster("person-b");
        DaoSession sessionB = app.getDaoSession();
        assertNotSame(sessionA, sessionB);
        assertEquals(app.getDatabasePath("person-b").getPath(), pathOf(sessionB));

        app.initDB();
        assertTrue(app.getDatabasePath("person-b").exists());
        assertEquals(app.getDatabasePath("person-b").getPath(), pathOf(app.getDaoSession()));
    }
}
