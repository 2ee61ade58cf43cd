/*
 * Base class for table DAOs. It holds the database and table name, runs parametrised selects on
 * that table and turns each row into T through the subclass's mapCursor. findFirstByAttribute and
 * the companion queryByAttribute are equality lookups built on queryRows. deleteByAttribute
 * applies the same pattern to deletes.
 */
package app.database

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

abstract class SqlDao<T>(val database: SQLiteDatabase, val tableName: String) {
    /**
     * Loads every matching row and returns the first. No sort order is given, so when several rows
     * match, SQLite decides which one comes first.
     */
    fun findFirstByAttribute(attributeName: String, id: String): T? {
        val arrayList: ArrayList<T> = queryByAttribute(this, attributeName, id)
        return if (arrayList.isEmpty()) {
            null
        } else arrayList[0]
    }

    abstract fun mapCursor(cursor: Cursor?): T
    /**
     * attributeName is pasted into the SQL text and only the value is bound, so the name must be a
     * column name fixed in code.
     */
    fun deleteByAttribute(attributeName: String, attributeValue: String) {
        database.delete(tableName, "$attributeName = ?", arrayOf(attributeValue))
    }

    fun queryRows(
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?,
    ): ArrayList<T> {
        val query: Cursor =
            database.query(tableName, null, selection, selectionArgs, null, null, sortOrder)
        val entities: ArrayList<T> = ArrayList<T>()
        // A fresh cursor sits before the first row, so moveToNext visits each row exactly once.
        // mapCursor reads the current row.
        while (query.moveToNext()) {
            entities.add(mapCursor(query))
        }
        query.close()
        return entities
    }

    companion object {

        fun <T> queryByAttribute(
            sqlDao: SqlDao<T>,
            attributeName: String,
            attributeValue: String,
        ): ArrayList<T> {
            return sqlDao.queryRows("$attributeName = ?", arrayOf<String>(attributeValue), null)
        }
    }

}
