/*
 * A Media3 player listener that sets a Compose boolean state to false when playback becomes ready
 * or ends.
 */
package app.attachments.ui;

public final class ValueResetListener implements androidx.media3.common.Player.Listener {

	public final androidx.compose.runtime.MutableState liveData;

	public ValueResetListener(androidx.compose.runtime.MutableState bool) {
		liveData = bool;
	}

	@Override
	public final void onPlaybackStateChanged(int newState) {
		// 3 is Player.STATE_READY and 4 is STATE_ENDED. Idle and buffering leave the state
		// unchanged.
		if (newState == 3 || newState == 4) {
			liveData.setValue(Boolean.FALSE);
		}
	}
}
