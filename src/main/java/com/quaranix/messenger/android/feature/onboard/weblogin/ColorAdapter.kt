/*
 * Moshi adapter that converts @HexColor ints to and from colour strings.
 */
package com.quaranix.messenger.android.feature.onboard.weblogin

import android.graphics.Color
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class ColorAdapter {
    companion object {
        // Two-digit, zero-padded hex value of a colour component
        fun toHexPair(component: Int): String =
            "00${Integer.toHexString(component)}".substring("00${Integer.toHexString(component)}".length - 2)
    }

    @FromJson
    @HexColor
    fun fromJson(hexColor: String): Int {
        // Color.parseColor throws IllegalArgumentException on text it can't parse.
        return Color.parseColor(hexColor)
    }

    @ToJson
    fun toJson(@HexColor rgb: Int): String {
        val alpha = Color.alpha(rgb)
        val blue = Color.blue(rgb)
        val green = Color.green(rgb)
        val red = Color.red(rgb)

        // Alpha comes first, so opaque red 0xFFFF0000 becomes "#ffff0000".
        return "#${toHexPair(alpha)}${toHexPair(red)}${toHexPair(green)}${toHexPair(blue)}"
    }
}
