/*
 * Keeps the channel screen's collaborators and its pending scroll choice, and moves the message
 * list. scrollTarget starts at SCROLL_TO_LAST_MESSAGE. setup stores the view model and switches
 * the target to the first unread message only when fromStart is true. ChatBoxCallback resets it to
 * the last message when text is sent. scrollTo is the one place here that moves the list, and
 * scrollToUnread turns an unread count into a position for it.
 */
package app.channel;

import androidx.recyclerview.widget.RecyclerView;

import app.contact.sync.MessageStore;
import app.database.converter.SessionPreferences;
import app.error.ErrorHandler;
import app.sync2.ContactSyncCoordinator;
import com.quaranix.messenger.android.feature.channel.ChannelViewModel;
import io.reactivex.Scheduler;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelPresenter {
    public final ChannelBaseActivity channelActivity;
    public final String channelId;
    public final Scheduler mainScheduler;
    public final MessageStore messageDaoWrapper;
    public final SessionPreferences sharedPrefsStorage;
    /**
     * Not final: setup and ChatBoxCallback overwrite it after construction.
     */
    public ScrollTarget scrollTarget;
    /**
     * Null until setup runs; setup rejects a null model.
     */
    public ChannelViewModel viewModel;
    public final ChatObserver updateListener;
    public final ErrorHandler errorHandler;
    public final ContactSyncCoordinator modelSyncer;

    public ChannelPresenter(String channelId, ChannelBaseActivity channelActivity, Scheduler mainScheduler, MessageStore messageDaoWrapper, SessionPreferences sharedPrefsStorage, ErrorHandler errorHandler, ContactSyncCoordinator modelSyncer) {
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        Intrinsics.checkNotNullParameter(channelActivity, "channelActivity");
        Intrinsics.checkNotNullParameter(mainScheduler, "mainScheduler");
        Intrinsics.checkNotNullParameter(messageDaoWrapper, "messageDaoWrapper");
        Intrinsics.checkNotNullParameter(sharedPrefsStorage, "sharedPrefsStorage");
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        Intrinsics.checkNotNullParameter(modelSyncer, "modelSyncer");
        this.channelId = channelId;
        this.channelActivity = channelActivity;
        this.mainScheduler = mainScheduler;
        this.messageDaoWrapper = messageDaoWrapper;
        this.sharedPrefsStorage = sharedPrefsStorage;
        this.errorHandler = errorHandler;
        this.modelSyncer = modelSyncer;
        this.scrollTarget = ScrollTarget.SCROLL_TO_LAST_MESSAGE;
        this.updateListener = new ChatObserver(this, 3);
    }

    /**
     * Does nothing while the list has no adapter or no items. A negative position is clamped to 0,
     * e.g. scrollToUnread(0) asks for -1 and lands on 0.
     */
    public final void scrollTo(int i) {
        ChannelBaseActivity channelBaseActivity = this.channelActivity;
        RecyclerView.Adapter listAdapter = channelBaseActivity.getBinding().messageList.getAdapter();
        if (listAdapter != null && listAdapter.getItemCount() > 0) {
            channelBaseActivity.getBinding().messageList.scrollToPosition(i < 0 ? 0 : i);
        }
    }

    /**
     * Takes the screen's view model; a fresh start (fromStart) first goes to the first unread
     * message, later pages to the last one.
     */
    public final void setup(ChannelViewModel viewModel, boolean fromStart) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
        if (fromStart) {
            // Without fromStart the current target is kept, not reset.
            this.scrollTarget = ScrollTarget.SCROLL_TO_FIRST_UNREAD_MESSAGE;
        }
    }

    /**
     * Scrolls to the first of count unread messages; the list holds the newest message at
     * position 0, so that one stands at count - 1.
     */
    public final void scrollToUnread(int count) {
        // A count of 3 gives position 2; a count of 0 gives -1, which scrollTo clamps to 0.
        scrollTo(count - 1);
    }
}
