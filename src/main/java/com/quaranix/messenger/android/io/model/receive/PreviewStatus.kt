/*
 * Lists the preview states a response can report, each with its wire string.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep

@Keep
enum class PreviewStatus(val value: String) {
  CANNOT_PROCESS("CANNOT_PROCESS"),
  PROCESSING("PROCESSING"),
  SUCCESS("SUCCESS"),
  FAILED("FAILED")
}
