package com.quaranix.messenger.android.io.adapter

import androidx.annotation.Keep
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Reads and writes an ArrayList of strings as a JSON array, which Moshi does not do for ArrayList
 * by itself.
 */
@Keep
class StringArrayListAdapter {

    @FromJson
    fun fromJson(list: List<String>): ArrayList<String> = ArrayList(list)

    @ToJson
    fun toJson(list: ArrayList<String>): List<String> = list
}
