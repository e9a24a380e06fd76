/*
 * Ties the activity_channel layout's views to typed fields, so callers can reach the chat screen's
 * parts without looking them up. These parts are the message lists, the toolbar texts, the chat
 * box, the typing and loading indicators, the unread-jump view and the upload strip. The static
 * inflate and bind methods hand the layout id to the data binding library, whose mapper picks the
 * concrete subclass and calls the constructor with the views it found. No observable fields are
 * watched, so nothing here reacts to data changes.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.views.ChatBoxView;
import com.quaranix.messenger.android.views.LoadingIndicator;
import com.quaranix.messenger.android.views.ScrollToUnreadMessageView;

public abstract class ActivityChannelBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final RecyclerView messageList;
    public final TextView channelName;
    public final TextView channelSubtitle;
    public final ChatBoxView chatBox;
    public final TextView typingIndicator;
    public final LoadingIndicator loadingIndicator;
    public final TextView emptyText;
    public final RecyclerView unreadMessages;
    public final ScrollToUnreadMessageView scrollToUnread;
    public final Toolbar toolbar;
    public final ConstraintLayout rootLayout;
    public final RecyclerView attachmentUploadsRecyclerView;
    public final TextView loadingView;
    public final TextView emptyView;
    public final View contentView;

    static {
        DEFAULT_VALUE = 0;
    }

    // The views come in the generated order, by their ids' names (ChannelChatBinding's slots): the upload strip
    // (attachmentUploadsRecyclerView) first, the toolbar's subtitle before its title, the message list (messageListView) eighth.
    public ActivityChannelBinding(Object _bindingComponent, View _root, RecyclerView attachmentUploadsRecyclerView, TextView channelSubtitle, TextView channelName, ChatBoxView chatBox, TextView typingIndicator, LoadingIndicator loadingIndicator, TextView emptyText, RecyclerView messageList, ScrollToUnreadMessageView scrollToUnread, Toolbar toolbar, ConstraintLayout rootLayout) {
        // The zero tells ViewDataBinding that this layout has no observable local fields, so no
        // field listeners are set up.
        super(_bindingComponent, _root, 0);
        this.messageList = messageList;
        this.channelName = channelName;
        this.channelSubtitle = channelSubtitle;
        this.chatBox = chatBox;
        this.typingIndicator = typingIndicator;
        this.loadingIndicator = loadingIndicator;
        this.emptyText = emptyText;
        this.unreadMessages = messageList;
        this.scrollToUnread = scrollToUnread;
        this.toolbar = toolbar;
        this.rootLayout = rootLayout;
        this.attachmentUploadsRecyclerView = attachmentUploadsRecyclerView;
        // The loading and empty state texts are not constructor parameters: they are looked up
        // under the root by id, so either one is null when the inflated tree holds no view with
        // that id.
        this.loadingView = _root.findViewById(R.id.loadingStateView);
        this.emptyView = _root.findViewById(R.id.emptyStateView);
        this.contentView = messageList;
    }

    public static ActivityChannelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Reading the shared mapper makes sure it is initialized before binding.
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Inflates with a null binding component rather than the one read above. The parent
        // supplies layout params and receives the view only when attachToRoot is true, and the
        // mapper's result is cast to this type.
        return (ActivityChannelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_channel, root, attachToRoot, null);
    }

    public static ActivityChannelBinding bind(View view) {
        // Reading the shared mapper makes sure it is initialized before binding.
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Wraps a view already inflated from activity_channel; the layout id selects the mapper
        // entry, and the result is cast to this type.
        return (ActivityChannelBinding) ViewDataBinding.bind(null, view, R.layout.activity_channel);
    }
}
