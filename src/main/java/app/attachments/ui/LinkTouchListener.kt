/*
 * Passes each touch to the link movement method, applied to the text view's text, and hands it to
 * the optional fallback view only when the movement method does not consume it.
 */
package app.attachments.ui

import android.annotation.SuppressLint
import android.text.Spannable
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import me.saket.bettermovementmethod.BetterLinkMovementMethod

class LinkTouchListener(
    private val movementMethod: BetterLinkMovementMethod,
    private val textView: TextView,
    private val fallbackView: View?
) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(
        v: View,
        event: MotionEvent
    ): Boolean {
        // The text must be a Spannable or the cast throws; with a null fallback, an unhandled
        // touch returns false.
        return movementMethod.onTouchEvent(textView, textView.text as Spannable, event) || fallbackView?.onTouchEvent(event) == true
    }
}
