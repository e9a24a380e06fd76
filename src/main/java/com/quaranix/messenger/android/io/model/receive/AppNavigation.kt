package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

import java.io.Serializable

/**
 * Represents one app navigation entry
 *
 * @param name The name of the navigation
 * @param apps The apps assigned to the navigation
 */
@Keep
@JsonClass(generateAdapter = true)
data class AppNavigation(
    val name: String? = null,
    val apps: List<String> = emptyList()
) : Serializable
