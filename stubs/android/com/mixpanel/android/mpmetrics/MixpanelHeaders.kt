// Stands in for the HTTP header setter that BaseActivity calls on Mixpanel (`b(name, value)`): no
// mixpanel-android release served here has one (5.9.1, the build's, and 7.3.1 set only the server URL).
// It keeps each instance's headers, so the code runs; 5.9.1's own requests don't send them.
package com.mixpanel.android.mpmetrics

import java.util.WeakHashMap

private val headers = WeakHashMap<MixpanelAPI, MutableMap<String, String?>>()

fun MixpanelAPI.b(name: String, value: String?) {
    synchronized(headers) { headers.getOrPut(this) { mutableMapOf() }[name] = value }
}
