/*
 * Four size levels, S through XL, which @Keep protects from shrinking.
 */
package com.quaranix.messenger.android.io.persistence.data

import androidx.annotation.Keep

@Keep
enum class HeadlineTextSize {
  S,
  M,
  L,
  XL
}
