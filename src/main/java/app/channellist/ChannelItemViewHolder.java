package app.channellist;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.quaranix.hhla.engage.android.R;

import app.attachments.ui.ViewExtensionsKt;
import app.contacts.ListItem;
import app.contacts.PageViewHolder;
import app.databinding.ItemChannelBinding;
import app.databinding.ViewAvatarBinding;
import app.date.DateTimeLabelRenderer;
import app.ui.ViewBindings;
import androidx.recyclerview.selection.SelectionTracker;
import org.joda.time.format.DateTimeFormatter;
import app.messaging.MessagePreviewFormatter;
import app.model.ChannelItem;
import app.model.Contact;
import app.model.Message;
import channel.ChannelListItemModel;
import channel.GroupChannelListItemModel;
import channel.SingleChannelListItemModel;
import feature.image.ImageLoader;
import io.noties.markwon.Markwon;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;

/**
 * Binds one channel row: avatar, name, pin and type icons, last-message preview with date and
 * unread count, and the selected state taken from the favorites set.
 */
public final class ChannelItemViewHolder extends PageViewHolder {

    public ChannelItem currentItem;

    public final ItemChannelBinding itemChannelBinding;

    public final ImageLoader imageLoader;

    public final DateTimeLabelRenderer dateDayRendererWithTime;

    public final MessagePreviewFormatter channelPreviewMessageRenderer;

    public final Markwon markwon;

    public final SelectionTracker<String> favoriteState;

    /**
     * favoriteState is the only argument not null-checked; bind treats a null value as "nothing
     * selected".
     */
    public ChannelItemViewHolder(ItemChannelBinding itemChannelBinding, ImageLoader imageLoader, DateTimeLabelRenderer dayRenderer, MessagePreviewFormatter messageRenderer, Markwon markwon, SelectionTracker<String> favoriteState) {
        super(itemChannelBinding.root);
        Intrinsics.checkNotNullParameter(itemChannelBinding, "itemChannelBinding");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        Intrinsics.checkNotNullParameter(dayRenderer, "dayRenderer");
        Intrinsics.checkNotNullParameter(messageRenderer, "messageRenderer");
        Intrinsics.checkNotNullParameter(markwon, "markwon");
        this.itemChannelBinding = itemChannelBinding;
        this.imageLoader = imageLoader;
        this.dateDayRendererWithTime = dayRenderer;
        this.channelPreviewMessageRenderer = messageRenderer;
        this.markwon = markwon;
        this.favoriteState = favoriteState;
    }

    @Override // app.contacts.PageViewHolder
    public final void bind(ListItem listItem) {
        // The cast fails for any ListItem that is not a ChannelItem; a null item is stored as
        // currentItem and leaves the row's views untouched.
        ChannelItem channelItem = (ChannelItem) listItem;
        this.currentItem = channelItem;
        if (channelItem != null) {
            ChannelListItemModel channelListItemModel = channelItem.channel;
            // Stays null for one-to-one channels, so their preview is built without a sender;
            // group channels pass the last message's contact.
            Contact contact = null;
            if (channelListItemModel instanceof SingleChannelListItemModel) {
                ViewAvatarBinding viewAvatarBinding = this.itemChannelBinding.avatar;
                SingleChannelListItemModel singleChannelListItemModel = (SingleChannelListItemModel) channelListItemModel;
                this.imageLoader.bindContact(singleChannelListItemModel.chatPartner, viewAvatarBinding.avatarImage, viewAvatarBinding.initialsText);
                this.itemChannelBinding.nameText.setText(singleChannelListItemModel.chatPartner.displayName);
            } else {
                // The model must be single or group; any other subtype throws instead of leaving
                // the row half bound.
                if (!(channelListItemModel instanceof GroupChannelListItemModel)) {
                    throw new NoWhenBranchMatchedException();
                }
                ViewAvatarBinding viewAvatarBinding2 = this.itemChannelBinding.avatar;
                ImageView avatarImage = viewAvatarBinding2.avatarImage;
                // Group channels show the static group avatar instead of initials
                if (avatarImage != null) {
                    // DST tint mode keeps the drawable's own pixels, so a tint left over from a
                    // recycled row does not recolour the group icon.
                    avatarImage.setImageTintMode(PorterDuff.Mode.DST);
                    // Clears the previous bitmap so a recycled row does not briefly show another
                    // contact's avatar while the drawable loads.
                    avatarImage.setImageBitmap(null);
                    Integer groupAvatar = R.drawable.ic_group_avatar;
                    RequestBuilder requestBuilder = this.imageLoader.getGlide().load(groupAvatar);
                    requestBuilder.apply(new RequestOptions().centerCrop().circleCrop()).into(avatarImage);
                    // Visibility values follow View constants: 0 is VISIBLE, 8 is GONE.
                    avatarImage.setVisibility(0);
                    View initialsText = viewAvatarBinding2.initialsText;
                    if (initialsText != null) {
                        initialsText.setVisibility(8);
                    }
                }
                this.itemChannelBinding.nameText.setText(channelListItemModel.getChannel().name);
                contact = ((GroupChannelListItemModel) channelListItemModel).lastMessageContact;
            }
            DateTimeFormatter dateFormatter = ViewExtensionsKt.monthDayFormatter;
            int i = 0;
            this.itemChannelBinding.pinnedIcon.setVisibility(Intrinsics.areEqual(channelListItemModel.getChannel().muted, Boolean.TRUE) ? 0 : 8);
            // The type icon is read from getChannelPinned(), not getChannel(); it shows only when
            // type equals 1.
            this.itemChannelBinding.typeIcon.setVisibility(channelListItemModel.getChannelPinned().pinned == 1 ? 0 : 8);
            Message lastMessage = channelListItemModel.getLastMessage();
            // The empty placeholder message leaves the preview blank
            if (!lastMessage.deleted && Intrinsics.areEqual(lastMessage, Message.EMPTY)) {
                this.itemChannelBinding.messageText.setText("");
                this.itemChannelBinding.dateText.setText("");
                this.itemChannelBinding.unreadCount.setText("");
                this.itemChannelBinding.unreadCount.setVisibility(8);
            } else {
                DateTime dateTime = new DateTime(lastMessage.created);
                DateTimeLabelRenderer dateTimeLabelRenderer = this.dateDayRendererWithTime;
                // Messages from today show only the time; anything else shows the date, judged
                // against the device's local start of day.
                DateTime startOfToday = new DateTime().withTimeAtStartOfDay();
                this.itemChannelBinding.dateText.setText(ViewBindings.isSameDay(startOfToday, dateTime) ? dateTimeLabelRenderer.timeRenderer.render(dateTime) : dateTimeLabelRenderer.dayRenderer.formatRelativeDate(dateTime));
                long count = channelListItemModel.getMeUnreadMessageCount().count;
                this.itemChannelBinding.unreadCount.setText(String.valueOf(count));
                TextView textView2 = this.itemChannelBinding.unreadCount;
                // Zero or negative counts hide the badge, though the text is still set.
                if (count <= 0) {
                    i = 8;
                }
                textView2.setVisibility(i);
                // Deleted messages have their preview run through Markwon as markdown; others are
                // shown as the formatter returns them.
                this.itemChannelBinding.messageText.setText(lastMessage.deleted ? this.markwon.toMarkdown(String.valueOf(this.channelPreviewMessageRenderer.buildPreview(lastMessage, contact))) : this.channelPreviewMessageRenderer.buildPreview(lastMessage, contact));
            }
            SelectionTracker<String> favoriteState = this.favoriteState;
            boolean selected = false;
            if (favoriteState != null) {
                // Set every bind so a recycled row never keeps a stale selected state.
                selected = favoriteState.isSelected(channelItem.getChannelId());
            }
            this.itemChannelBinding.root.setSelected(selected);
        }
    }
}
