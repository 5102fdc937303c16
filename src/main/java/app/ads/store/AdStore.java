/*
 * Turns rows of a database cursor into CacheEntry objects and lazily creates one tracked database
 * wrapper for the store. The constructor records the context and table name, getDataStore uses
 * both to open an asset-backed helper and caches the wrapper, and parseCursor converts query
 * results by reading columns by name.
 */
package app.ads.store;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.database.tracking.TrackedDatabase;
import app.database.tracking.ListenerDefaults;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import support.text.StringDecoder;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.ads.model.CacheEntry;
import app.db.asset.AssetDatabaseHelper;
import support.text.StringDecoder;

public class AdStore {

    static {
        // 解码结果未使用
        StringDecoder.decode(new byte[]{}, 156);
    }

    public Context appContext;

    public TrackedDatabase dataStore;

    public String tableName;

    /**
     * tableName stays null when the argument is null or empty, and it is passed unchanged to
     * AssetDatabaseHelper in getDataStore.
     */
    public AdStore(Context context, String tableName) {
        appContext = context;
        if (!TextUtils.isEmpty(tableName))
            this.tableName = tableName;
    }


    /**
     * Advances the cursor from its current position to the end, adding one CacheEntry per row. The
     * cursor is neither rewound nor closed, so the caller keeps ownership, and an empty cursor
     * yields an empty list.
     */
    public final List<CacheEntry> parseCursor(Cursor cursor) {

        List<CacheEntry> resultList = new ArrayList<CacheEntry>(cursor.getCount());
        while (cursor.moveToNext()) {

            // Each column index is looked up by name again for every row, and a column name the
            // cursor lacks gives index -1.
            String key = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 104)));
            String type = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 34)));
            String name = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 126)));
            String title = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 217)));
            String url = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 202)));
            String extra = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 230)));
            String valid = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 18)));
            // 该列被读取但不使用
            cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 95)));
            CacheEntry entry = new CacheEntry();
            entry.key = key;
            entry.type = type;
            entry.name = name;
            entry.title = title;
            entry.url = url;
            entry.extra = extra;
            // valid is true only when the stored text exactly equals the fixed string, and a null
            // column value gives false because equals is called on the constant.
            entry.valid = StringDecoder.decode(new byte[]{}, 109).equals(valid);
            resultList.add(entry);
        }

        return resultList;
    }


    /**
     * The first call builds the wrapper and stores it in dataStore, and later calls return that
     * same instance.
     */
    public final TrackedDatabase getDataStore() {
        if (dataStore != null) {
            return dataStore;
        }
        ListenerDefaults.Tag logger = ListenerDefaults.EMPTY_TAG;

        ObservableTransformer<Object, Object> converter = ListenerDefaults.IDENTITY_MAPPER;
        // The helper is opened with version 2, and the wrapper gets the default tag, the identity
        // transformer and RxJava's shared I/O scheduler.
        SupportSQLiteOpenHelper helper = new AssetDatabaseHelper(appContext, tableName, 2).openHelper;
        Scheduler scheduler = Schedulers.io();
        this.dataStore = new TrackedDatabase(helper, logger, scheduler, converter);

        return dataStore;
    }


}
