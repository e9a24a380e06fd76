package app.gestures

/**
 * A view that tells a follow-up tap from a first one (TouchDispatchListener's last kind): the
 * listener clears [tapRecorded] when the taps are more than 300 ms apart, calls [handleTap], then
 * records the tap and its time.
 */
interface TapTracker {
    var lastTapTime: Long
    var tapRecorded: Boolean

    fun handleTap()
}
