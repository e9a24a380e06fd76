/*
 * Renders one channel member row in a paged list. bind keeps the item, then fills the avatar block
 * from the member contact: a bold name line, a two-line subtitle whose visibility depends on
 * whether the job title is blank, a badge that follows externalWorkspaceMember, and the avatar
 * image or initials through ImageLoader. It then fills the role label from the UserRoleRenderer's
 * context and ColorParser. The label shows the "you" string for the current user, the admin string
 * for other admins of GROUP channels, and an empty string in every other case.
 */
package app.channel.details;

import android.content.Context;
import android.widget.TextView;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.io.model.UserRole;
import com.quaranix.messenger.android.io.persistence.data.ChannelType;

import app.databinding.ChannelMemberItemBinding;
import app.databinding.ContactItemBinding;
import app.databinding.ViewAvatarBinding;

import app.image.ColorParser;
import app.contacts.ListItem;
import app.contacts.PageViewHolder;
import app.model.ChannelMemberItem;
import app.model.Contact;
import app.render.UserRoleRenderer;

import feature.image.ImageLoader;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MemberViewHolder extends PageViewHolder {
    /**
     * Last item given to bind; null before the first bind or after binding null.
     */
    public ChannelMemberItem item;
    public final ChannelMemberItemBinding binding;
    public final ImageLoader imageLoader;
    public final UserRoleRenderer userRoleRenderer;

    public MemberViewHolder(ChannelMemberItemBinding binding, ImageLoader imageLoader, UserRoleRenderer userRoleRenderer) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        Intrinsics.checkNotNullParameter(userRoleRenderer, "userRoleRenderer");
        this.binding = binding;
        this.imageLoader = imageLoader;
        this.userRoleRenderer = userRoleRenderer;
    }

    @Override
    public final void bind(ListItem listItem) {
        ChannelMemberItem memberItem = (ChannelMemberItem) listItem;
        this.item = memberItem;
        // A null item leaves every view exactly as the previous bind left it.
        if (memberItem != null) {
            Contact member = memberItem.member;
            // Stays empty unless the member is the current user or an admin of a group channel.
            String roleText = "";
            ChannelMemberItemBinding binding = this.binding;
            if (member != null) {
                String firstName = member.firstName;
                String lastName;
                // First and last name make up the name line only when both are non-blank; otherwise the
                // trimmed display name is shown alone, or an empty string when it is null.
                if (firstName != null && !StringsKt.isBlank(firstName) && (lastName = member.lastName) != null && !StringsKt.isBlank(lastName)) {
                    binding.memberAvatar.nameView.setText(StringsKt.trim(firstName).toString());
                    binding.memberAvatar.nameView.append(" " + StringsKt.trim(lastName).toString());
                } else {
                    TextView nameView = binding.memberAvatar.nameView;
                    String displayName = member.displayName;
                    String name;
                    // The display name is trimmed; a null display name shows as an empty string.
                    if (displayName == null || (name = StringsKt.trim(displayName).toString()) == null) {
                        name = "";
                    }
                    nameView.setText(name);
                    // The detail line is cleared only in this display-name branch.
                    binding.memberAvatar.detailView.setText("");
                }
                TextView nameView = binding.memberAvatar.nameView;
                // Keeps the view's current typeface and changes only its style, after either name
                // branch has set the text.
                nameView.setTypeface(nameView.getTypeface(), 1);
                ContactItemBinding memberAvatar = binding.memberAvatar;
                TextView subtitleView = memberAvatar.subtitleView;
                // Two lines are reserved for the subtitle whatever the length of its text.
                subtitleView.setLines(2);
                String jobTitle = member.jobTitle;
                if (jobTitle != null && !StringsKt.isBlank(jobTitle)) {
                    subtitleView.setVisibility(0);
                    subtitleView.setText(jobTitle);
                } else {
                    subtitleView.setVisibility(8);
                }
                int badgeVisibility = member.externalWorkspaceMember ? 0 : 8;
                memberAvatar.imageView3.setVisibility(badgeVisibility);
                ViewAvatarBinding avatarView = memberAvatar.avatarView;
                // The loader gets both the image view and the initials view, so it can fill either
                // one for the contact.
                this.imageLoader.bindContact(member, avatarView.avatarImage, avatarView.initialsText);
            }
            TextView memberName = binding.memberName;
            UserRoleRenderer renderer = this.userRoleRenderer;
            renderer.getClass();
            Intrinsics.checkNotNullParameter(memberItem, "channelMemberItem");
            ColorParser colorParser = renderer.colorParser;
            colorParser.getClass();
            // bind needs a non-null member: a null member skips the name block above but makes
            // this check throw.
            Intrinsics.checkNotNullParameter(member, "contact");
            // The ColorParser decides from the contactId whether this row is the signed-in user.
            boolean isCurrentUser = colorParser.isCurrentUser(member.contactId);
            boolean isAdmin = memberItem.role == UserRole.ADMIN;
            boolean isGroup = memberItem.channel.type == ChannelType.GROUP;
            Context context = renderer.context;
            // The current user always gets the "you" string, even as a group admin, because the
            // first two branches choose the same string. The admin string appears only for other
            // users who are admins in GROUP channels; an admin in any other channel type gets an
            // empty label.
            if (isCurrentUser && isAdmin && isGroup) {
                roleText = context.getString(R.string.shared_you);
                Intrinsics.checkNotNull(roleText);
            } else if (isCurrentUser) {
                roleText = context.getString(R.string.shared_you);
                Intrinsics.checkNotNull(roleText);
            } else if (isAdmin && isGroup) {
                roleText = context.getString(R.string.messaging_admin);
                Intrinsics.checkNotNull(roleText);
            }
            memberName.setText(roleText);
        }
    }

}
