package com.quaranix.messenger.android.io.adapter

import androidx.annotation.Keep
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * A target type is written as its value ("blog-article", "timeline-item"...), not as the constant
 * name; a value of no known type reads as null.
 */
@Keep
class TargetTypeEnumAdapter {

    @FromJson
    fun fromJson(value: String): TargetTypeEnum? = TargetTypeEnum.entries.firstOrNull { it.value == value }

    @ToJson
    fun toJson(type: TargetTypeEnum): String = type.value
}
