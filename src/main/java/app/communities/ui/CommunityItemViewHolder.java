/*
 * Binds one community row in a list: avatar or initials, name, member count, localized labels and
 * which action buttons show. The constructor asks the string resolver once for each fixed button
 * label as LiveData and keeps them, so every bind reuses the same LiveData. bind pushes the member
 * count, labels and privacy text into the data-binding object. It then sets button visibility from
 * the community's membership status and restricted flag. A recycled holder keeps the visibility of
 * any view that a bind does not set.
 */
package app.communities.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.quaranix.hhla.engage.android.R;
import app.databinding.CommunityItemBinding;
import app.databinding.ItemCommunityBinding;
import com.quaranix.messenger.android.io.model.receive.ImageUrls;
import com.quaranix.messenger.android.io.persistence.data.Community;
import com.quaranix.messenger.android.io.persistence.data.CommunityLocalType;
import com.quaranix.messenger.android.io.persistence.data.MembershipStatus;

import app.community.FeedDataSource;
import app.community.StringResolver;

import app.contacts.ListItem;
import app.contacts.PageViewHolder;

import feature.image.ImageLoader;
import app.image.JsonMapConverter;

import java.text.NumberFormat;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CommunityItemViewHolder extends PageViewHolder {
    public final ItemCommunityBinding binding;
    /**
     * The item from the last bind call; it is set even when that item is null.
     */
    public CommunityItem boundItem;
    public final ImageLoader imageLoader;
    public final LiveData joinLabel;
    public final NumberFormat numberFormat;
    public final LiveData requestLabel;
    public final LiveData rejectLabel;
    public final LiveData acceptLabel;
    public final LiveData memberLabel;
    public final LiveData cancelLabel;
    public final FeedDataSource translations;

    public CommunityItemViewHolder(ItemCommunityBinding binding, ImageLoader imageLoader, CommunityLocalType localType, FeedDataSource translationsRepository) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        Intrinsics.checkNotNullParameter(localType, "localType");
        Intrinsics.checkNotNullParameter(translationsRepository, "translationsRepository");
        View view = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        this.binding = binding;
        this.imageLoader = imageLoader;
        this.translations = translationsRepository;
        NumberFormat integerInstance = NumberFormat.getIntegerInstance();
        Intrinsics.checkNotNullExpressionValue(integerInstance, "getIntegerInstance(...)");
        this.numberFormat = integerInstance;
        view.getResources();
        // The repository is cast to StringResolver here and in bind, so the object passed must
        // implement it or construction throws ClassCastException.
        StringResolver stringResolver = (StringResolver) translationsRepository;
        // These label LiveData are created once per holder and shared by all later binds, since
        // the button texts do not depend on the community.
        this.joinLabel = stringResolver.observeFormatted(R.string.community_join_button);
        this.requestLabel = stringResolver.observeFormatted(R.string.community_request_to_join_button);
        this.rejectLabel = stringResolver.observeFormatted(R.string.shared_reject);
        this.acceptLabel = stringResolver.observeFormatted(R.string.shared_accept);
        this.memberLabel = stringResolver.observeFormatted(R.string.community_member_button);
        this.cancelLabel = stringResolver.observeFormatted(R.string.community_cancel_request_button);
    }

    @Override
    public void bind(ListItem listItem) {
        // Stored before the null checks, so a null item clears boundItem, and a null community
        // leaves the rest of the row as it was.
        this.boundItem = (CommunityItem) listItem;
        if (listItem == null) {
            return;
        }
        Community community = this.boundItem.community;
        if (community == null) {
            return;
        }
        ImageUrls imageUrls = community.imageUrls;
        String avatar = imageUrls != null ? imageUrls.getAvatar() : null;
        String communityCharacter = community.displayNameInitials;
        ImageView imageView = this.binding.avatar;
        Intrinsics.checkNotNullExpressionValue(imageView, "communityImageView");
        TextView initialView = this.binding.titleText;
        Intrinsics.checkNotNullExpressionValue(initialView, "communityImageReplacementInitial");
        // A null, empty or whitespace-only avatar URL shows the initials instead. INVISIBLE (4)
        // rather than GONE keeps the hidden view's space in the layout.
        if (avatar != null && !StringsKt.isBlank(avatar)) {
            initialView.setVisibility(4);
            // The image is center-cropped with corners rounded to 5 dp, showing the placeholder
            // drawable while loading and the error drawable if the load fails.
            imageView.setVisibility(0);
            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) this.imageLoader.loadPlaceholder(avatar).transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(JsonMapConverter.dpToPx(5)))).placeholder(R.drawable.ic_image_place_holder)).error(R.drawable.ic_error_outline)).into(imageView);
        } else {
            imageView.setVisibility(4);
            initialView.setVisibility(0);
            // Here titleText is the view that shows the initials when no avatar is loaded.
            initialView.setText(communityCharacter);
        }
        this.binding.countText.setText(community.name);

        ItemCommunityBinding itemCommunityBinding = this.binding;
        StringResolver stringResolver = (StringResolver) this.translations;
        int i = community.memberCount;
        NumberFormat numberFormat = this.numberFormat;
        // The count text uses the default locale's integer format, while the plural form is chosen
        // from the raw number. For example, 12345 gives "12,345" in a US locale, with the plural
        // form for 12345.
        Object format = numberFormat.format(Integer.valueOf(i));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        LiveData b = stringResolver.observePlural(R.plurals.community_members_count, i, format);
        CommunityItemBinding communityItemBinding = (CommunityItemBinding) itemCommunityBinding;
        // Each LiveData is wired the same way: register it under an observer slot, store it, set
        // that slot's dirty bit, notify the property id and request a rebind. Slot 5 pairs with
        // bit 1 << 5 = 32. Slot, bit and property id must stay matched to the binding class, or
        // the label will not refresh.
        communityItemBinding.updateLiveDataRegistration(5, b);
        communityItemBinding.membersCountLabel = b;
        synchronized (communityItemBinding) {
            communityItemBinding.mDirtyFlags |= 32;
        }
        communityItemBinding.notifyPropertyChanged(28);
        communityItemBinding.requestRebind();

        ItemCommunityBinding itemCommunityBinding2 = this.binding;
        LiveData requestLabel = this.requestLabel;
        CommunityItemBinding communityItemBinding2 = (CommunityItemBinding) itemCommunityBinding2;
        // Slot 3 pairs with bit 8, that is 1 << 3.
        communityItemBinding2.updateLiveDataRegistration(3, requestLabel);
        communityItemBinding2.requestLabel = requestLabel;
        synchronized (communityItemBinding2) {
            communityItemBinding2.mDirtyFlags |= 8;
        }
        communityItemBinding2.notifyPropertyChanged(31);
        communityItemBinding2.requestRebind();

        ItemCommunityBinding itemCommunityBinding3 = this.binding;
        LiveData rejectLabel = this.rejectLabel;
        CommunityItemBinding communityItemBinding3 = (CommunityItemBinding) itemCommunityBinding3;
        // Slot 6 pairs with bit 64, that is 1 << 6.
        communityItemBinding3.updateLiveDataRegistration(6, rejectLabel);
        communityItemBinding3.rejectLabel = rejectLabel;
        synchronized (communityItemBinding3) {
            communityItemBinding3.mDirtyFlags |= 64;
        }
        communityItemBinding3.notifyPropertyChanged(30);
        communityItemBinding3.requestRebind();

        ItemCommunityBinding itemCommunityBinding4 = this.binding;
        LiveData acceptLabel = this.acceptLabel;
        CommunityItemBinding communityItemBinding4 = (CommunityItemBinding) itemCommunityBinding4;
        // Slot 0 pairs with bit 1, that is 1 << 0.
        communityItemBinding4.updateLiveDataRegistration(0, acceptLabel);
        communityItemBinding4.acceptLabel = acceptLabel;
        synchronized (communityItemBinding4) {
            communityItemBinding4.mDirtyFlags |= 1;
        }
        communityItemBinding4.notifyPropertyChanged(21);
        communityItemBinding4.requestRebind();

        // The member, cancel-request and join labels go through the setters named for the mute,
        // leave and follow states, in that pairing.
        this.binding.setMuteState(this.memberLabel);
        this.binding.setLeaveState(this.cancelLabel);
        this.binding.setFollowState(this.joinLabel);
        int i2 = 0;
        // Restricted communities hide timeText and statusText with GONE (8), which removes their
        // space; all others show them with VISIBLE (0).
        if (community.restricted) {
            i2 = 8;
        }
        this.binding.timeText.setVisibility(i2);
        this.binding.statusText.setVisibility(i2);
        ItemCommunityBinding itemCommunityBinding5 = this.binding;
        // Only the exact string "PRIVATE" gets the private label; any other visibility, including
        // null, gets protected. Unlike the fixed labels, this LiveData is requested again on every
        // bind.
        LiveData privacyLabel = Intrinsics.areEqual(community.visibility, "PRIVATE") ? this.translations.observeFormatted(R.string.shared_private) : this.translations.observeFormatted(R.string.shared_protected);
        itemCommunityBinding5.setPrivacyState(privacyLabel);
        MembershipStatus membershipStatus = community.membershipStatus;
        // The cases are the enum's ordinals, so reordering the MembershipStatus constants changes
        // which buttons each status shows. A null status throws here.
        switch (membershipStatus.ordinal()) {
            case 0:
                // Ordinal 0 shows exactly one button: more for a restricted community, pin
                // otherwise.
                if (community.restricted) {
                    this.binding.leaveButton.setVisibility(8);
                    this.binding.muteButton.setVisibility(8);
                    this.binding.joinButton.setVisibility(8);
                    this.binding.moreButton.setVisibility(0);
                    this.binding.followButton.setVisibility(8);
                    this.binding.pinButton.setVisibility(8);
                    break;
                } else {
                    this.binding.leaveButton.setVisibility(8);
                    this.binding.muteButton.setVisibility(8);
                    this.binding.joinButton.setVisibility(8);
                    this.binding.moreButton.setVisibility(8);
                    this.binding.followButton.setVisibility(8);
                    this.binding.pinButton.setVisibility(0);
                    break;
                }
            case 1:
                this.binding.leaveButton.setVisibility(8);
                this.binding.muteButton.setVisibility(8);
                this.binding.joinButton.setVisibility(8);
                this.binding.moreButton.setVisibility(8);
                // Ordinal 1 ends with only the follow button visible.
                this.binding.followButton.setVisibility(0);
                this.binding.pinButton.setVisibility(0);
                this.binding.pinButton.setVisibility(8);
                break;
            case 2:
                this.binding.leaveButton.setVisibility(8);
                // Ordinal 2 shows mute and join together, while ordinals 3 and 4 show only leave.
                this.binding.muteButton.setVisibility(0);
                this.binding.joinButton.setVisibility(0);
                this.binding.moreButton.setVisibility(8);
                this.binding.followButton.setVisibility(8);
                this.binding.pinButton.setVisibility(8);
                break;
            case 3:
                this.binding.leaveButton.setVisibility(0);
                this.binding.muteButton.setVisibility(8);
                this.binding.joinButton.setVisibility(8);
                this.binding.moreButton.setVisibility(8);
                this.binding.followButton.setVisibility(8);
                this.binding.pinButton.setVisibility(8);
                break;
            case 4:
                this.binding.leaveButton.setVisibility(0);
                this.binding.muteButton.setVisibility(8);
                this.binding.joinButton.setVisibility(8);
                this.binding.moreButton.setVisibility(8);
                this.binding.followButton.setVisibility(8);
                this.binding.pinButton.setVisibility(8);
                break;
            // Any other ordinal sets no button, so a recycled row keeps the visibilities from its
            // previous bind.
            default:
                break;
        }
        // Applies the queued label changes now instead of on the next frame, so the row is
        // complete before it is measured and drawn.
        this.binding.executePendingBindings();
    }
}
