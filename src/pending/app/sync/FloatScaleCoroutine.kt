/*
 * Hands the host's list state and the given scale to f.
 */
package app.sync

import scroll.ScrollHandle

internal suspend fun floatScaleCoroutine(host: ScrollHandle, scale: Float) {
    com.bumptech.glide.e_2.f(host.listState, scale)
}
