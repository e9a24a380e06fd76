/*
 * Touch listener whose behaviour and target type are chosen by kind. Kind 0 shows the keyboard for
 * the binding's postText on release. Kind 1 turns gallery scrolling off while a finger is down.
 * Kind 2 routes touches to a TextView's movement method, and every other kind feeds taps to a
 * TapTracker. target is cast to the type each kind needs, so a mismatched pair throws
 * ClassCastException.
 */
package app.timeline.create

import android.text.Spannable
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import app.attachments.ui.showKeyboard
import app.databinding.ActivityCreateTimelineItemBinding
import app.gallery.GalleryItemViewHolder
import app.gestures.TapTracker

class TouchDispatchListener(private val target: Any, private val kind: Int) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean = when (kind) {
        0 -> {
            // Only ACTION_UP is consumed; every other action returns false.
            if (event.action == MotionEvent.ACTION_UP) { showKeyboard((target as ActivityCreateTimelineItemBinding).postText); true } else false
        }
        1 -> {
            val galleryItemViewHolder = target as GalleryItemViewHolder
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> {
                    // Returning false leaves the event to the view while scrolling stays off until
                    // a release or cancel.
                    galleryItemViewHolder.scrollingAllowedHandler.invoke(false)
                    false
                }
                MotionEvent.ACTION_POINTER_UP, MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    galleryItemViewHolder.scrollingAllowedHandler.invoke(true)
                    false
                }
                else -> false
            }
        }
        2 -> {
            val tv = target as TextView
            // The movement method gets the first chance, for example for clickable spans, and the
            // TextView's own handler runs only if it declines; the text must be a Spannable or the
            // cast throws.
            tv.movementMethod.onTouchEvent(tv, tv.text as Spannable, event) || tv.onTouchEvent(event)
        }
        else -> {
            val tapTracker = target as TapTracker
            if (event.action == MotionEvent.ACTION_UP) {
                // Taps further apart than 300 ms are not treated as a follow-up tap
                val tapSpeed = System.currentTimeMillis() - tapTracker.lastTapTime
                // For example, a 250 ms gap keeps tapRecorded, while a 450 ms gap or a negative
                // gap clears it before handleTap runs.
                if (tapSpeed !in 0..300) tapTracker.tapRecorded = false
                tapTracker.handleTap()
                // Set after handleTap so that the next tap within 300 ms sees this one as
                // recorded; the listener still returns false.
                tapTracker.tapRecorded = true
                tapTracker.lastTapTime = System.currentTimeMillis()
            }
            false
        }
    }
}
