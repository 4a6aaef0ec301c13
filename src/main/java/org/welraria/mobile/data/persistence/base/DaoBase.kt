package org.welraria.mobile.data.persistence.base

import android.util.Log

/**
 * This is a base class to ensure all main CRUD operations are available for DAO objects.
 * Exceptions during upsert are logged and result in null.
 */
abstract class DaoBase<T> {
    abstract suspend fun insert(item: T): Long
    abstract suspend fun insert(items: List<T>)
    abstract suspend fun update(item: T): Int
    abstract suspend fun update(items: List<T>): Int
    abstract suspend fun delete(item: T): Int
    abstract suspend fun delete(items: List<T>): Int
    abstract suspend fun doesExist(item: T): Boolean

    /**
     * Each item is handled on its own, so one failure gives null at its position while the rest
     * still proceed.
     */
    open suspend fun upsert(items: List<@JvmSuppressWildcards T>): List<Long?> {
        return items.map { item ->
            upsert(item)
        }
    }

    /**
     * Returns the new row id on insert, and null both after an update and on any error, so callers
     * cannot tell those two apart.
     */
    open suspend fun upsert(item: T): Long? = try {
        if (doesExist(item)) {
            update(item)
            null
        } else {
            insert(item)
        }
    } catch (exception: Throwable) {
        Log.e("DaoBase.upsert(item: T)", "item:$item ${exception.localizedMessage}")
        null
    }
}
