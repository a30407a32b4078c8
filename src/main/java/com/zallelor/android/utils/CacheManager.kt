/*
 * Keeps a process-wide key-to-value cache in an ArrayMap held by the companion object, so every
 * CacheManager shares one map, reached through instance() or init(). Values are wrapped in
 * CacheEntry objects. get returns the stored value, or logs a warning and returns null for a
 * missing key. Null keys throw on put and get but are treated as absent by containsKey and remove.
 * The accessors lock on the CacheManager object, which serialises them for callers that share the
 * singleton, while instance() and init() lock on the companion.
 */
package com.zallelor.android.utils

import android.util.Log
import androidx.collection.ArrayMap

class CacheManager : Cloneable {

    /**
     * Keeps the key beside the value, but only value is read back.
     */
    private class CacheEntry (var key: String, var value: Any?){
        constructor():
                this("", "")
    }

    companion object {

        private val TAG = String.format("%sCache", "ZallelorApp")
        /**
         * Only init() creates the map, also after instance() has run; before init(), put, get,
         * containsKey and remove throw NullPointerException.
         */
        private var mCache: ArrayMap<String, CacheEntry>? = null
        private var mInstance: CacheManager? = null

        /**
         * Creates only the singleton, not the map.
         */
        @Synchronized
        fun instance(): CacheManager {
            if (mInstance == null) {
                mInstance = CacheManager()
                return mInstance!!
            }
            return mInstance!!
        }

        @Synchronized
        fun init():CacheManager {
            if (mInstance == null) {
                mInstance = CacheManager()
            }
            if (mCache == null) {
                mCache = ArrayMap()
            }
            return mInstance!!
        }
    }

    @Synchronized
    @Deprecated("")
    fun put(key:String?, value:Any,unusedBooleanVar:Boolean) {

        if(key == null) throw NullPointerException("Cache keys can't be null.")

        val entry :CacheEntry = CacheEntry(key, value)
        mCache!!.put(key, entry)
    }

    @Synchronized
    fun put(key:String?, value:Any) {

        if(key == null) throw NullPointerException("Cache keys can't be null.")

        val entry = CacheEntry(key, value)
        mCache!!.put(key, entry)
    }

    @Synchronized
    operator fun get(key:String?):Any? {
        if(key == null) throw NullPointerException("Cache keys can't be null.")

        if(containsKey(key)) {
            val o = mCache!![key]
            // containsKey ran under the same lock just before, so the entry is present here.
            return o!!.value
        }
        else {
            Log.w(TAG, "No key:$key")
        }
        return null
    }

    @Synchronized
    fun containsKey(key:String?):Boolean {
        if(key != null) {
            if(mCache!!.containsKey(key)) return true
        }
        return false
    }

    @Synchronized
    fun remove(key:String?) {
        if(key != null) {
            if(mCache!!.containsKey(key)) mCache!!.remove(key)
        }
    }

    /**
     * Throwing here prevents copies of the singleton through Cloneable.
     */
    public override fun clone(): Any {
        throw CloneNotSupportedException()
    }

    /**
     * Unlike the other accessors, this is not synchronized, and the safe call makes it a no-op
     * before init().
     */
    fun clear(){
        mCache?.clear()
    }
}
