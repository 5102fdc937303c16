/*
 * Copies a prebuilt SQLite database from the app's assets into the app's database directory and
 * builds a SupportSQLiteOpenHelper over that same file name. The constructor first stores the
 * resolved path in the static databasePath field, then creates the helper with empty create and
 * upgrade callbacks, then runs the copy. The copy first probes for an existing database by opening
 * it read-only, and streams the asset over only when that open fails. Because databasePath is
 * static, every construction replaces it for all instances, and copyDatabaseFromAssets always
 * writes to the path of the most recently built helper.
 */
package app.db.asset;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class AssetDatabaseHelper {
    public Context context;
    public SupportSQLiteOpenHelper openHelper;
    public String assetName;
    public int version;
    public static String databasePath;

    public AssetDatabaseHelper(Context context, String assetName, int version) {
        this.context = context.getApplicationContext();
        this.assetName = assetName;
        this.version = version;
        // Shared by every instance, so building a second helper for another asset redirects later
        // copies of the first helper to the new path.
        databasePath = this.context.getDatabasePath(this.assetName).getAbsolutePath();
        // The callbacks do nothing, so the helper never creates tables or migrates, and the schema
        // comes only from the copied asset file.
        SupportSQLiteOpenHelper.Callback instance = new SupportSQLiteOpenHelper.Callback(version) {
            @Override
            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) { }

            @Override
            public void onCreate(SupportSQLiteDatabase db) { }
        };
        // noBackupDirectory(false) keeps the file in the ordinary databases directory that
        // getDatabasePath resolved above, so the helper and the copy use the same file.
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(context).name(this.assetName).callback(instance).noBackupDirectory(false).build();
        this.openHelper = new androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory().create(configuration);
        // The helper opens nothing until a database is requested from it, so copying here still
        // happens before the first open.
        try {
            copyDatabaseFromAssets();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //把assetName对应的数据库文件拷贝到应用的数据库目录
    public void copyDatabaseFromAssets() throws IOException {
        boolean isExist = false;
        SQLiteDatabase db = null;
        //检查当前应用有没有对应的数据库
        try {
            // The read-only open is used as an existence probe. It throws when the file is absent
            // or is not a readable database, leaving db null, and then the file is copied.
            db = SQLiteDatabase.openDatabase(databasePath, null, SQLiteDatabase.OPEN_READONLY);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (db != null) {
            db.close();
            isExist = true;
        }
        if (isExist) {
            return;//如果存在不拷贝
        }
        InputStream inputStream = context.getAssets().open(this.assetName);
        // On a fresh install the databases directory may not exist yet, and FileOutputStream would
        // fail without it.
        File file=new File(databasePath).getParentFile();
        if(!file.exists()){
            file.mkdirs();
        }
        // FileOutputStream truncates any existing file, so a file that failed the probe is fully
        // replaced.
        OutputStream fosTemp = new FileOutputStream(databasePath);
        byte buffer[] = new byte[4096];
        int count = 0;
        // read returns -1 at end of stream, which stops the loop. For example, a 10,000-byte asset
        // is written as 4096, 4096 and 1808 bytes.
        while ((count = inputStream.read(buffer)) > 0) {
            fosTemp.write(buffer, 0, count);
        }
        fosTemp.flush();
        fosTemp.close();
        inputStream.close();
    }
}
