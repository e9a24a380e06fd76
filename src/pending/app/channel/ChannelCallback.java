/*
 * Function1 bound to a ChannelPresenter. kind 0 takes a message id and asks the message store how
 * many messages in the presenter's channel are newer than it. It returns the plain value when the
 * store answers with a scalar and a WrappedSource otherwise. Any other kind takes an Integer and,
 * after a quarter of the list's item animation time, posts a MessageListScroll for it on the
 * message list.
 */
package app.channel;

import androidx.recyclerview.widget.RecyclerView;

import app.attachments.ui.ViewExtensionsKt;
import app.source.CountSource;
import app.source.scalar.CountSourceScalar;
import app.source.wrapped.WrappedSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChannelCallback extends Lambda implements Function1 {
    public final int kind;
    public final ChannelPresenter presenter;

    public ChannelCallback(ChannelPresenter channelPresenter, int i) {
        super(1);
        this.kind = i;
        this.presenter = channelPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        final ChannelPresenter channelPresenter = this.presenter;
        switch (this.kind) {
            case 0:
                String newestVisibleId = (String) obj;
                Intrinsics.checkNotNullParameter(newestVisibleId, "it");
                CountSource countSourceCountMessagesNewerThan = channelPresenter.messageDaoWrapper.countMessagesNewerThan(channelPresenter.channelId, newestVisibleId);
                // A scalar is unwrapped at once; other sources are wrapped with kind 5, so callers
                // get either the count or a source.
                return (Object) countSourceCountMessagesNewerThan instanceof CountSourceScalar ? ((CountSourceScalar) (Object) countSourceCountMessagesNewerThan).getValue() : new WrappedSource(countSourceCountMessagesNewerThan, 5);
            default:
                Integer num = (Integer) obj;
                RecyclerView messageListView = channelPresenter.channelActivity.getBinding().messageListView;
                Intrinsics.checkNotNullExpressionValue(messageListView, "messageListView");
                // Integer division: a 250 ms duration gives a 62 ms delay.
                long itemAnimationDuration = ViewExtensionsKt.getItemAnimationDuration(messageListView) / 4;
                RecyclerView messageListView2 = channelPresenter.channelActivity.getBinding().messageListView;
                Intrinsics.checkNotNullExpressionValue(messageListView2, "messageListView");
                ViewExtensionsKt.postDelayedAction(messageListView2, itemAnimationDuration, new MessageListScroll(8, channelPresenter, num));
                return Unit.INSTANCE;
        }
    }
}
