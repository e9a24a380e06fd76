/*
 * A click listener that reports the sender of a timeline item by converting the response with
 * toSender and passing it to a TimelineEventListener. All four clickType branches run the same
 * code, so the value does not change behavior. A null response makes the click do nothing.
 */
package app.attachments.ui;

import android.view.View;

import com.quaranix.messenger.android.io.model.receive.SenderItemResponse;
import com.quaranix.messenger.android.views.TimelineHeaderView;

import kotlin.jvm.internal.Intrinsics;
import timeline2.TimelineEventListener;

public final class SenderClickListener2 implements View.OnClickListener {
	public final int clickType;
	public final SenderItemResponse response;
	public final TimelineEventListener onClickSender;

	/**
	 * clickType is stored only for the switch in onClick.
	 */
	public SenderClickListener2(SenderItemResponse response, TimelineEventListener onClickSender, int clickType) {
		this.clickType = clickType;
		this.response = response;
		this.onClickSender = onClickSender;
	}

	@Override
	public final void onClick(View view) {
		switch (clickType) {
			case 0: {
				Intrinsics.checkNotNullParameter(onClickSender, "$onClickSender");
				// A null response is skipped rather than reported, so the listener is never called
				// without a sender.
				if (response != null) {
					onClickSender.onEventReceived(response.toSender());
				}
				return;
			}
			case 1: {
				Intrinsics.checkNotNullParameter(onClickSender, "$onClickSender");
				if (response != null) {
					onClickSender.onEventReceived(response.toSender());
				}
				return;
			}
			case 2: {
				Intrinsics.checkNotNullParameter(onClickSender, "$onClickSender");
				if (response != null) {
					onClickSender.onEventReceived(response.toSender());
				}
				return;
			}
			default: {
				Intrinsics.checkNotNullParameter(onClickSender, "$onClickSender");
				if (response != null) {
					onClickSender.onEventReceived(response.toSender());
				}
				return;
			}
		}
	}
}
