package app.image

import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** The colour of a colour resource in this context's theme. */
fun Context.color(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

/** A short vibration, as feedback for a rejected input (it lasts as long as the shake animation). */
@Suppress("DEPRECATION")
fun ContextWrapper.vibrate() {
    val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    if (Build.VERSION.SDK_INT >= 26) {
        vibrator.vibrate(VibrationEffect.createOneShot(180, VibrationEffect.DEFAULT_AMPLITUDE))
    } else {
        vibrator.vibrate(180)
    }
}
