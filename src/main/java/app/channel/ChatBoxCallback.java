/*
 * Function reference bound to a ChannelController that handles a chat-box message and a flag.
 * Every kind takes the same path. A text message is trimmed and, if it is non-blank or the flag is
 * true, the presenter's scroll target is set to the last message and the trimmed text is pushed to
 * the controller's relay. Any other content throws NoWhenBranchMatchedException.
 */
package app.channel;

import app.attachments.ui.MessageContent;
import app.attachments.ui.TextMessage;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ChatBoxCallback extends FunctionReferenceImpl implements Function2 {
    public final int kind;

    public ChatBoxCallback(Object obj, int i) {
        super(2, obj, ChannelController.class, "clicked", "clicked(Lcom/quaranix/messenger/android/views/ChatBoxView$Message;Z)V", 0);
        this.kind = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            default:
                MessageContent p03 = (MessageContent) p0;
                boolean p13 = (Boolean) p1;
                Intrinsics.checkNotNullParameter(p03, "p0");
                ChannelController channelController = (ChannelController) this.receiver;
                channelController.getClass();
                Intrinsics.checkNotNullParameter(p03, "message");
                if (p03 instanceof TextMessage) {
                    String string = StringsKt.trim(((TextMessage) p03).text).toString();
                    // Whitespace-only text with the flag false sends nothing; with the flag true
                    // an empty string is sent.
                    if (!StringsKt.isBlank(string) || p13) {
                        ScrollTarget message = ScrollTarget.SCROLL_TO_LAST_MESSAGE;
                        ChannelPresenter channelPresenter = channelController.scroller;
                        channelPresenter.getClass();
                        Intrinsics.checkNotNullParameter(message, "<set-?>");
                        // Set before onNext so any subscriber that runs synchronously on the relay
                        // already sees the new target.
                        channelPresenter.scrollTarget = message;
                        channelController.relay.onNext(string);
                    }
                    return unit;
                }
                throw new NoWhenBranchMatchedException();
        }
    }
}
