package app.db.asset;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import oooO00O0.oOOOoO0o.oO0OOo0.oo00o00O;
import oooO00O0.oOOOoO0o.oO0OOo0.ooO0OO;

public class AssetDatabaseHelper {
    public Context context;
    public oo00o00O openHelper;
    public String assetName;
    public int version;
    public static String databasePath;

    public AssetDatabaseHelper(Context context, String assetName, int version) {
        this.context = context.getApplicationContext();
        this.assetName = assetName;
        this.version = version;
        databasePath = this.context.getDatabasePath(this.assetName).getAbsolutePath();
        oo00o00O.oO0OOo0 instance = new oo00o00O.oO0OOo0(version) {
            @Override
            public void o0oOO0Oo(ooO0OO db, int oldVersion, int newVersion) { }

            @Override
            public void oo00o00O(ooO0OO db) { }
        };
        oo00o00O.ooO0OO configuration = new oo00o00O.ooO0OO(context, this.assetName, instance,false);
        this.openHelper = new oooO00O0.oOOOoO0o.oO0OOo0.oooooOO.ooO0OO(configuration.oO0OOo0, configuration.ooO0OO, configuration.oo00o00O, configuration.oo0oo0oo);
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
        File file=new File(databasePath).getParentFile();
        if(!file.exists()){
            file.mkdirs();
        }
        OutputStream fosTemp = new FileOutputStream(databasePath);
        byte buffer[] = new byte[4096];
        int count = 0;
        while ((count = inputStream.read(buffer)) > 0) {
            fosTemp.write(buffer, 0, count);
        }
        fosTemp.flush();
        fosTemp.close();
        inputStream.close();
    }
}
