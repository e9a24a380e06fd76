package app.home;

import app.model.News;

import kotlin.jvm.internal.Intrinsics;

/**
 * A model for displaying the content of an article in the dashboard UI.
 *
 * This class is intended for mapping news items to a visual representation. It includes
 * associated sender details.
 *
 * @property id ID of the article.
 * @property title Title of the article.
 * @property imageUrl URL of the main article image.
 * @property senderNameInitials Initials of the sender's name.
 * @property senderName Full name of the sender.
 * @property news The [News] object associated with the article content.
 * @property profileImageUrl Optional profile picture URL of the sender.
 */
public final class ArticleContentUiModel extends FeaturedContentUiModel {
    public final String id;
    public final String title;
    public final String imageUrl;
    public final String senderNameInitials;
    public final String senderName;
    public final News news;
    public final String profileImageUrl;

    public ArticleContentUiModel(String id, String title, String imageUrl, String senderNameInitials,
            String senderName, News news, String profileImageUrl) {
        // Only id and news are required; every other field may be null and is compared and hashed
        // null-safely.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(news, "news");
        this.id = id;
        this.title = title;
        this.imageUrl = imageUrl;
        this.senderNameInitials = senderNameInitials;
        this.senderName = senderName;
        this.news = news;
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
        // All seven fields take part, in the same order as hashCode, so equal models always hash
        // alike.
        if (this == o) {
            return true;
        }
        if (!(o instanceof ArticleContentUiModel)) {
            return false;
        }
        ArticleContentUiModel other = (ArticleContentUiModel) o;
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
        if (!Intrinsics.areEqual(news, other.news)) {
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
        // Standard 31-multiplier fold in field order; id and news are non-null, so they are hashed
        // directly without a null guard.
        int result = id.hashCode() * 31;
        result = (result + (title == null ? 0 : title.hashCode())) * 31;
        result = (result + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
        result = (result + (senderNameInitials == null ? 0 : senderNameInitials.hashCode())) * 31;
        result = (result + (senderName == null ? 0 : senderName.hashCode())) * 31;
        // The news hash is added like the others, so reordering these steps changes the result and
        // breaks equality with stored hashes.
        result = (news.hashCode() + result) * 31;
        return result + (profileImageUrl != null ? profileImageUrl.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Nullable fields print as "null" through StringBuilder.append rather than failing.
        return new StringBuilder("ArticleContentUiModel(id=").append(id).append(", title=").append(title)
                .append(", imageUrl=").append(imageUrl).append(", senderNameInitials=").append(senderNameInitials)
                .append(", senderName=").append(senderName).append(", news=").append(news)
                .append(", profileImageUrl=").append(profileImageUrl).append(")").toString();
    }
}
