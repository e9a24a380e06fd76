/*
 * A two-argument callback that only checks its arguments and returns Unit. Index 0 expects an
 * Attachment and an AttachmentMessageView, index 1 a MessageContent and a Boolean, and any other
 * index a String and a Boolean.
 */
package app.attachments.ui;

import com.quaranix.messenger.android.io.persistence.data.Attachment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpCallback extends Lambda implements Function2 {

	public final int caseIndex;

	public static final NoOpCallback NO_OP_INSTANCE;

	public NoOpCallback(int command) {
		super(2);
		caseIndex = command;
	}

	static {
		new NoOpCallback(0);
		new NoOpCallback(1);
		// Only index 2 is kept in a field; the other two instances are discarded once built.
		NO_OP_INSTANCE = new NoOpCallback(2);
	}

	@Override
	public final Object invoke(Object first, Object second) {

		Unit unit = Unit.INSTANCE;
		switch (caseIndex) {
			case 0:
				Attachment attachment = (Attachment) first;
				AttachmentMessageView view = (AttachmentMessageView) second;
				Intrinsics.checkNotNullParameter(attachment, "<anonymous parameter 0>");
				Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
				break;

			default:
				// The Boolean is unboxed, which throws on null, but its value is not used.
				String text = (String) first;
				((Boolean) second).booleanValue();
				Intrinsics.checkNotNullParameter(text, "<anonymous parameter 0>");
				break;

			case 1:
				MessageContent content = (MessageContent) first;
				((Boolean) second).booleanValue();
				Intrinsics.checkNotNullParameter(content, "<anonymous parameter 0>");
				break;
		}
		return unit;
	}
}
