/*
 * Stores StorageObject instances as JSON rows in one SQLite table, recording each object's
 * concrete class name so it can be rebuilt by reflection on load. The public fetchObjects,
 * saveObject and removeObject methods do no database work themselves. They queue a Runnable on one
 * single-thread executor, so reads and writes run one at a time, in submission order, off the
 * caller's thread. Saving writes the row id back onto the object as its storage id. A saved object
 * can also list contained ids whose rows are deleted in the same transaction.
 */
package com.obsalio;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Singleton
class SQLitePersistenceAdapter implements PersistenceAdapter {

    /**
     * Opens obsalio.db with one requests table: an autoincrement _id, the JSON text and the class
     * name, both not null.
     */
    private static class SQLiteHelper extends SQLiteOpenHelper {

        private static final int DATABASE_VERSION = 1;
        private static final String DATABASE_NAME = "obsalio.db";

        public static final String TABLE_REQUESTS = "requests";
        public static final String COLUMN_ID = "_id";
        public static final String COLUMN_DATA = "data";
        public static final String COLUMN_CLASS_NAME = "class_name";

        private static final String DATABASE_CREATE = "create table "
                + TABLE_REQUESTS + " (" + COLUMN_ID
                + " integer primary key autoincrement, " + COLUMN_DATA
                + " text not null, " + COLUMN_CLASS_NAME + " text not null);";

        public SQLiteHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        /**
         * If opening for writing throws, the failure is logged and a readable database is returned
         * instead; an exception there is not caught and reaches the caller.
         */
        @Override
        public SQLiteDatabase getWritableDatabase(){
            try {
                return super.getWritableDatabase();
            }catch (final Exception e){
                Obsalio.logger().d("Open database failed.");
            }
            return super.getReadableDatabase();
        }

        @Override
        public void onCreate(SQLiteDatabase database) {
            database.execSQL(DATABASE_CREATE);
        }


        @Override
        public void onUpgrade(SQLiteDatabase db, int arg1, int arg2) {
            // we have only one version now
        }

    }

    /**
     * Opened once in the constructor and then used from the executor thread for the adapter's
     * lifetime.
     */
    private final SQLiteDatabase database;
    private final Gson gson;
    private final ExecutorService executorService;


    @Inject
    SQLitePersistenceAdapter(Context context, @Named("gsonForStorage") Gson gson) {
        SQLiteHelper sqLiteHelper = new SQLiteHelper(context);
        this.database = sqLiteHelper.getWritableDatabase();
        // With one thread, queued saves, removals and fetches never overlap and run in the order
        // they were submitted.
        executorService = Executors.newSingleThreadExecutor();
        this.gson = gson;
    }


    /**
     * Reads every row, where column 0 is _id, 1 is the JSON data and 2 is the class name, matching
     * the create statement's order. A row whose class cannot be found or whose JSON throws an
     * Exception is skipped and left in the table; a row that throws an Error is deleted. Returns
     * null instead of a list if the query itself fails.
     */
    private List<StorageObject> fetchObjectsInDatabase(){
        try {
            List<StorageObject> list = new ArrayList<>();
            Cursor cursor = database.query(
                    SQLiteHelper.TABLE_REQUESTS, null, null,
                    null, null, null, null);
            // On an empty result moveToFirst leaves isAfterLast true, so the loop is skipped and
            // an empty list is returned.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {

                String clazzName = cursor.getString(2);

                try {
                    StorageObject object = (StorageObject) gson.fromJson(cursor.getString(1), Class.forName(clazzName));

                    // The row id becomes the object's storage id, which insertObjectToDatabase
                    // checks to refuse a second insert and the remove methods use to find the row.
                    object.setStorageId(cursor.getInt(0));

                    list.add(object);
                } catch (Exception e) {
                    e.printStackTrace();
                }catch (Error er){
                    removeObjectFromDatabase(cursor.getInt(0));
                    Obsalio.logger().d("Fetch \"" + cursor.getString(2) + "\" object failed with data \n" + cursor.getString(1));
                }

                cursor.moveToNext();
            }
            cursor.close();
            return list;
        }catch (final Exception e){
            Obsalio.logger().d("Fetch query failed.");
        }catch (final Error er){
            Obsalio.logger().d("GSON.fromJson() error occured!! Reason :: Android OS.");
        }
        return null;
    }

    /**
     * An object whose storage id is not -1 is treated as already stored and rejected. The insert
     * and the deletion of contained ids share one transaction. Example: containedIds [4, 7] with
     * only row 4 present deletes 1 row; 1 is not 2, so the new row is rolled back and the id is
     * reset to -1.
     */
    private boolean insertObjectToDatabase(StorageObject object) {

        if(object.getStorageId() != -1L){
            return false;
        }

        try {
            String jsonData = gson.toJson(object);

            // Starts an IMMEDIATE-mode transaction rather than an exclusive one.
            database.beginTransactionNonExclusive();
            ContentValues values = new ContentValues(2);
            values.put(SQLiteHelper.COLUMN_DATA, jsonData);
            values.put(SQLiteHelper.COLUMN_CLASS_NAME, object.getClass().getName());
            long id = database.insert(SQLiteHelper.TABLE_REQUESTS, null, values);
            // insert returns -1 on failure; ending the transaction without
            // setTransactionSuccessful rolls it back.
            if (id == -1) {
                database.endTransaction();
                return false;
            }
            // The id is set on the object before the commit and cleared again if the
            // transaction rolls back.
            object.setStorageId(id);

            List<Long> containedIds = object.getContainedIds();
            if (containedIds != null && containedIds.size() > 0) {
                if(removeObjectsFromDatabaseViaIdList(containedIds)){
                    database.setTransactionSuccessful();
                } else {
                    database.endTransaction();
                    object.setStorageId(-1L);
                    return false;
                }
            } else {
                database.setTransactionSuccessful();
            }
            database.endTransaction();

            return true;
        } catch (final Exception ex){
            Obsalio.logger().d("Insert object failed.");
        } catch (final Error err){
            Obsalio.logger().d("Insert object failed.");
        }
        return true;
    }

    /**
     * Deletes by raw row id and is used to purge rows that could not be decoded; it returns true
     * only if a row was actually removed.
     */
    private boolean removeObjectFromDatabase(Integer storageID) {
        try {
            String sql = SQLiteHelper.COLUMN_ID + "=" + storageID;
            int affectedRows = database.delete(SQLiteHelper.TABLE_REQUESTS, sql, null);
            if (affectedRows > 0) {
                return true;
            }
        } catch (final Exception ex){
            Obsalio.logger().d("Delete object failed.");
        }
        return false;

    }

    /**
     * Same delete, keyed on the object's storage id; an object that was never saved has id -1,
     * matches no row and gets false.
     */
    private boolean removeObjectFromDatabase(StorageObject storageObject) {

        try {
            String sql = SQLiteHelper.COLUMN_ID + "=" + storageObject.getStorageId();
            int affectedRows = database.delete(SQLiteHelper.TABLE_REQUESTS, sql, null);
            if (affectedRows > 0) {
                return true;
            }
        } catch (final Exception ex){
            Obsalio.logger().d("Delete object failed.");
        }
        return false;
    }

    /**
     * Succeeds only when the number of deleted rows equals the list size, so a missing id or a
     * duplicate gives false; for example, ids [3, 3] builds (3,3) and deletes 1 row, and 1 is not
     * 2.
     */
    private boolean removeObjectsFromDatabaseViaIdList(List<Long> ids) {

        try {
            String idSet = prepareIdSet(ids);
            String sql = SQLiteHelper.COLUMN_ID + " IN " + idSet;
            int affectedRows = database.delete(SQLiteHelper.TABLE_REQUESTS, sql, null);
            if (affectedRows == ids.size()) {
                return true;
            }
        } catch (final Exception ex){
            Obsalio.logger().d("Delete object list failed.");
        }
        return false;
    }

    /**
     * The listener runs on the executor thread, not the caller's, and receives null when the query
     * fails.
     */
    @Override
    public void fetchObjects(final OnFetchCompletedListener listener) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                listener.onFetchCompleted(fetchObjectsInDatabase());
            }
        };
        executorService.execute(runnable);
    }

    /**
     * Builds a SQL list literal: [1, 5, 9] gives (1,5,9). The trailing comma is dropped by
     * shortening the builder by one before the closing parenthesis. Null or empty input gives ().
     */
    String prepareIdSet(List<Long> ids) {
        if (ids == null || ids.size() == 0) {
            return "()";
        }

        StringBuilder builder = new StringBuilder();
        builder.append('(');
        for (Long id : ids) {
            builder.append(id);
            builder.append(',');
        }
        builder.setLength(builder.length() - 1);
        builder.append(')');

        return builder.toString();
    }

    /**
     * Queued, so it runs only after any save or fetch submitted earlier.
     */
    @Override
    public void removeObject(final StorageObject object) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                removeObjectFromDatabase(object);
            }
        };
        executorService.execute(runnable);
    }

    /**
     * Returns before the insert runs; the object's storage id changes later, on the executor
     * thread.
     */
    @Override
    public void saveObject(final StorageObject object) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                insertObjectToDatabase(object);
            }
        };
        executorService.execute(runnable);
    }
}
