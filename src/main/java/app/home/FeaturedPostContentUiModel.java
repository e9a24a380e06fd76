/*
 * Immutable value holder for a featured post card on the dashboard, exposing its fields through
 * the getters of FeaturedContentUiModel. Only id is required to be non-null; every other field may
 * be null, and equals, hashCode and toString all handle that case. Two instances with equal fields
 * compare equal and hash alike, which lets list diffing and state comparison treat them as the
 * same item.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;

/**
 * A model for displaying the content of a featured post in the Dashboard UI.
 *
 * It includes associated sender details.
 *
 * @property id ID of the post.
 * @property title Title of the post.
 * @property imageUrl URL of the main post image.
 * @property senderNameInitials Initials of the post sender's name.
 * @property senderName Full name of the post sender.
 * @property profileImageUrl Optional profile picture URL of the sender.
 */
public final class FeaturedPostContentUiModel extends FeaturedContentUiModel {
    public final String id;
    public final String title;
    public final String imageUrl;
    public final String senderNameInitials;
    public final String senderName;
    public final String profileImageUrl;

    public FeaturedPostContentUiModel(String id, String title, String imageUrl, String senderNameInitials,
            String senderName, String profileImageUrl) {
        // Only id is null-checked; a null id throws here, and hashCode relies on this because it
        // calls id.hashCode() without a null test.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.title = title;
        this.imageUrl = imageUrl;
        this.senderNameInitials = senderNameInitials;
        this.senderName = senderName;
        this.profileImageUrl = profileImageUrl;
    }

    @Override
    public final String getId() {
        return id;
    }

    @Override
    public final String getImageUrl() {
        return imageUrl;
    }

    @Override
    public final String getProfileImageUrl() {
        return profileImageUrl;
    }

    @Override
    public final String getSenderName() {
        return senderName;
    }

    @Override
    public final String getSenderNameInitials() {
        return senderNameInitials;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The instanceof test also returns false for null and for other FeaturedContentUiModel
        // subclasses, even when their fields match.
        if (!(o instanceof FeaturedPostContentUiModel)) {
            return false;
        }
        FeaturedPostContentUiModel other = (FeaturedPostContentUiModel) o;
        // Intrinsics.areEqual is null-safe, so two null fields count as equal and a null never
        // throws.
        if (!Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(imageUrl, other.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(senderNameInitials, other.senderNameInitials)) {
            return false;
        }
        if (!Intrinsics.areEqual(senderName, other.senderName)) {
            return false;
        }
        if (!Intrinsics.areEqual(profileImageUrl, other.profileImageUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getTitle() {
        return title;
    }

    @Override
    public final int hashCode() {
        // A 31-based polynomial over the six fields in declaration order, with 0 for each null
        // field; for example, with only id set the result is id.hashCode() times 31 to the fifth
        // power. The int arithmetic wraps on overflow.
        int result = id.hashCode() * 31;
        result = (result + (title == null ? 0 : title.hashCode())) * 31;
        result = (result + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
        result = (result + (senderNameInitials == null ? 0 : senderNameInitials.hashCode())) * 31;
        result = (result + (senderName == null ? 0 : senderName.hashCode())) * 31;
        // profileImageUrl is added last without a further multiply, so it adds its hash as is.
        return result + (profileImageUrl != null ? profileImageUrl.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Every field is printed by name in declaration order, and a null field prints as null,
        // for example FeaturedPostContentUiModel(id=7, title=null, ...).
        return new StringBuilder("FeaturedPostContentUiModel(id=").append(id).append(", title=").append(title)
                .append(", imageUrl=").append(imageUrl).append(", senderNameInitials=").append(senderNameInitials)
                .append(", senderName=").append(senderName).append(", profileImageUrl=").append(profileImageUrl)
                .append(")").toString();
    }
}
