/*
 * Stores a single AppConfig as a JSON row in a local SQLite table, and reads or deletes it again.
 * The nested helper creates the table on first open and drops and recreates it when the schema
 * version changes. The adapter opens the database once, in its constructor, and every method
 * reuses that handle. Every operation targets the fixed row id 0, so at most one configuration is
 * stored at a time.
 */
package com.obsalio;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

/**
 * Default {@link AppConfig} persistence implementation based on {@link SQLiteDatabase}.
 */
@Singleton
class SQLitePersistenceConfigAdapter implements PersistenceConfigAdapter {

    private static class SQLiteHelper extends SQLiteOpenHelper {

        private static final String DATABASE_NAME = "obsalio.cnfg.db";

        /**
         * Raising this number makes SQLiteOpenHelper call onUpgrade, which throws away the stored
         * config.
         */
        private static final int DATABASE_VERSION = 1;

        public static final String TABLE_CONFIGS = "configs";

        public static final String COLUMN_ID = "_id";

        public static final String COLUMN_DATA = "data";

        public static final String COLUMN_CLASS_NAME = "class_name";

        /**
         * The column order is _id, data, class_name, and fetchAppConfig reads the JSON by index 1,
         * so adding a column before data would make it read the wrong value.
         */
        private static final String DATABASE_CREATE = "create table " + TABLE_CONFIGS + " ("
                + COLUMN_ID + " integer primary key, "
                + COLUMN_DATA + " text not null, "
                + COLUMN_CLASS_NAME + " text not null);";

        public SQLiteHelper(final Context context) {

            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public SQLiteDatabase getWritableDatabase() {

            // Any failure to open for writing is logged and answered with getReadableDatabase, so
            // callers still get a handle, though it may not accept writes.
            try {

                return super.getWritableDatabase();

            } catch (final Exception e) {

                Obsalio.logger().d("Open database failed.");
                return super.getReadableDatabase();
            }
        }

        @Override
        public void onCreate(final SQLiteDatabase db) {

            db.execSQL(DATABASE_CREATE);
        }

        @Override
        public void onUpgrade(final SQLiteDatabase db,
                              final int oldVersion,
                              final int newVersion) {

            // Drops the stored data instead of migrating it, so after an upgrade fetchAppConfig
            // returns a default AppConfig until the next save.
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_CONFIGS);
            onCreate(db);
        }
    }

    /**
     * Matches the -1 that insertWithOnConflict returns when the insert fails.
     */
    private final long INVALID_ID = -1;

    private final Gson gson;
    private final SQLiteDatabase database;
    private final ExecutorService executorService;

    @Inject
    SQLitePersistenceConfigAdapter(final Context context,
                                   @Named("gson") final Gson gson) {

        // Opens the database on whichever thread performs the injection, and this one handle is
        // shared by all methods.
        this.database = new SQLiteHelper(context).getWritableDatabase();
        this.executorService = Executors.newSingleThreadExecutor();
        this.gson = gson;
    }

    @Override
    public boolean saveAppConfig(final AppConfig appConfig) {

        final ContentValues contentValues = new ContentValues(3);
        // The fixed id 0 together with CONFLICT_REPLACE means that saving twice leaves one row
        // holding the latest JSON, not two rows.
        contentValues.put(SQLiteHelper.COLUMN_ID, 0);
        contentValues.put(SQLiteHelper.COLUMN_DATA, gson.toJson(appConfig));
        // Records the runtime class name, but fetchAppConfig always parses as AppConfig.class and
        // never reads this column.
        contentValues.put(SQLiteHelper.COLUMN_CLASS_NAME, appConfig.getClass().getName());

        // insertWithOnConflict returns -1 on failure, so this returns true only when the insert
        // succeeded.
        return database.insertWithOnConflict(SQLiteHelper.TABLE_CONFIGS, null, contentValues,
                SQLiteDatabase.CONFLICT_REPLACE) != INVALID_ID;
    }

    @Override
    public AppConfig fetchAppConfig() {

        if (database == null)
            return null;
        // A null column list returns every column in table order, so getString(1) below reads the
        // data column.
        Cursor cursor = database.query(SQLiteHelper.TABLE_CONFIGS, null, " _id = ?",
                new String[]{String.valueOf(0)}, null, null, null);
        String jsonString = null;
        AppConfig appConfig;
        if (cursor != null && cursor.moveToFirst())
            jsonString = cursor.getString(1);
        if (cursor != null)
            cursor.close();
        // A missing row, null data or an empty string each yield a default AppConfig rather than
        // null; null comes back only when database is null.
        if (TextUtils.isEmpty(jsonString)) {
            appConfig = new AppConfig();
        } else {
            // Malformed JSON, which throws an Exception, and any Error thrown inside Gson both
            // fall back to a default AppConfig instead of propagating.
            try {
                appConfig = gson.fromJson(jsonString, AppConfig.class);
            } catch (Exception e) {
                appConfig = new AppConfig();
            } catch (Error e) {
                appConfig = new AppConfig();
                Obsalio.logger().d("GSON.fromJson() error occured!! Reason :: Android OS.");
            }
        }

        return appConfig;
    }

    @Override
    public boolean removeAppConfig() {
        boolean result = false;
        try {
            // Any exception is logged and turns into false, the same result as when no row with id
            // 0 exists.
            int deleteCount = database.delete(SQLiteHelper.TABLE_CONFIGS, "_id = ?",
                    new String[]{String.valueOf(0)});

            if (deleteCount > 0) {
                result = true;
            }
        } catch (Exception e) {
            Obsalio.logger().d("Delete AppConfig failed.");
        }

        return result;
    }
}
