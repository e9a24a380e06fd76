package app.model;

import app.media2.HashUtils;
import com.quaranix.messenger.android.io.persistence.data.ArticleTarget;
import kotlin.jvm.internal.Intrinsics;
import app.text.StringBuilderUtils;

public final class LatestBlogArticle {
	public final String articleId;
	public final String widgetId;
	public final String title;
	public final String senderName;
	public final Long publishDate;
	public final Long published;
	public final Long created;
	public final Long modified;
	public final String teaserImageWideFileId;
	public final String teaserImageWideSenderId;
	public final String appDisplayName;
	public final ArticleTarget articleTarget;
	public final ArticleTarget appTarget;
	public final ArticleTarget senderTarget;
	public final String teaserText;

	/**
	 * Ids, title, sender name and the three targets are required; the dates, teaser image ids, app
	 * name and teaser text are optional.
	 */
	public LatestBlogArticle(String articleId, String widgetId, String title, String senderName, Long publishDate, Long published, Long created, Long modified, String teaserImageWideFileId, String teaserImageWideSenderId, String appDisplayName, ArticleTarget articleTarget, ArticleTarget appTarget, ArticleTarget senderTarget, String teaserText) {
		Intrinsics.checkNotNullParameter(articleId, "articleId");
		Intrinsics.checkNotNullParameter(widgetId, "widgetId");
		Intrinsics.checkNotNullParameter(title, "title");
		Intrinsics.checkNotNullParameter(senderName, "senderName");
		Intrinsics.checkNotNullParameter(articleTarget, "articleTarget");
		Intrinsics.checkNotNullParameter(appTarget, "appTarget");
		Intrinsics.checkNotNullParameter(senderTarget, "senderTarget");
		this.articleId = articleId;
		this.widgetId = widgetId;
		this.title = title;
		this.senderName = senderName;
		this.publishDate = publishDate;
		this.published = published;
		this.created = created;
		this.modified = modified;
		this.teaserImageWideFileId = teaserImageWideFileId;
		this.teaserImageWideSenderId = teaserImageWideSenderId;
		this.appDisplayName = appDisplayName;
		this.articleTarget = articleTarget;
		this.appTarget = appTarget;
		this.senderTarget = senderTarget;
		this.teaserText = teaserText;
	}

	/**
	 * Builds a relative path, e.g. sender "s1" and file "f9" give
	 * "/web/senders/s1/documents/f9?type=L". A null sender id is appended as the text "null", so
	 * callers should check the ids first.
	 */
	public final String getTeaserImageWideUrl() {
		StringBuilder sb = new StringBuilder("/web/senders/");
		sb.append(this.teaserImageWideSenderId);
		sb.append("/documents/");
		return StringBuilderUtils.tryAppendTail(sb, this.teaserImageWideFileId, "?type=L");
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof LatestBlogArticle)) {
			return false;
		}
		LatestBlogArticle latestBlogArticle = (LatestBlogArticle) obj;
		// All fifteen fields take part, including the optional ones, where two nulls count as
		// equal.
		return Intrinsics.areEqual(this.articleId, latestBlogArticle.articleId) && Intrinsics.areEqual(this.widgetId, latestBlogArticle.widgetId) && Intrinsics.areEqual(this.title, latestBlogArticle.title) && Intrinsics.areEqual(this.senderName, latestBlogArticle.senderName) && Intrinsics.areEqual(this.publishDate, latestBlogArticle.publishDate) && Intrinsics.areEqual(this.published, latestBlogArticle.published) && Intrinsics.areEqual(this.created, latestBlogArticle.created) && Intrinsics.areEqual(this.modified, latestBlogArticle.modified) && Intrinsics.areEqual(this.teaserImageWideFileId, latestBlogArticle.teaserImageWideFileId) && Intrinsics.areEqual(this.teaserImageWideSenderId, latestBlogArticle.teaserImageWideSenderId) && Intrinsics.areEqual(this.appDisplayName, latestBlogArticle.appDisplayName) && Intrinsics.areEqual(this.articleTarget, latestBlogArticle.articleTarget) && Intrinsics.areEqual(this.appTarget, latestBlogArticle.appTarget) && Intrinsics.areEqual(this.senderTarget, latestBlogArticle.senderTarget) && Intrinsics.areEqual(this.teaserText, latestBlogArticle.teaserText);
	}

	public int hashCode() {
		// The four required strings are chained first, in declaration order, before the optional
		// values.
		int iHashString = HashUtils.hashString(this.senderName, HashUtils.hashString(this.title, HashUtils.hashString(this.widgetId, this.articleId.hashCode() * 31, 31), 31), 31);
		Long l = this.publishDate;
		// Each optional Long or String adds 0 when null, keeping the hash consistent with equals
		// treating nulls as equal.
		int iHashCode = (iHashString + (l == null ? 0 : l.hashCode())) * 31;
		Long l2 = this.published;
		int iHashCode2 = (iHashCode + (l2 == null ? 0 : l2.hashCode())) * 31;
		Long l3 = this.created;
		int iHashCode3 = (iHashCode2 + (l3 == null ? 0 : l3.hashCode())) * 31;
		Long l4 = this.modified;
		int iHashCode4 = (iHashCode3 + (l4 == null ? 0 : l4.hashCode())) * 31;
		String str = this.teaserImageWideFileId;
		int iHashCode5 = (iHashCode4 + (str == null ? 0 : str.hashCode())) * 31;
		String str2 = this.teaserImageWideSenderId;
		int iHashCode6 = (iHashCode5 + (str2 == null ? 0 : str2.hashCode())) * 31;
		String str3 = this.appDisplayName;
		// The three targets are required and hashed without guards, between appDisplayName and
		// teaserText to keep declaration order.
		int iHashCode7 = (this.senderTarget.hashCode() + ((this.appTarget.hashCode() + ((this.articleTarget.hashCode() + ((iHashCode6 + (str3 == null ? 0 : str3.hashCode())) * 31)) * 31)) * 31)) * 31;
		String str4 = this.teaserText;
		// teaserText is last and is added without a further multiply by 31.
		return iHashCode7 + (str4 != null ? str4.hashCode() : 0);
	}

	public String toString() {
		StringBuilder sb = new StringBuilder("LatestBlogArticle(articleId=");
		sb.append(this.articleId);
		sb.append(", widgetId=");
		sb.append(this.widgetId);
		sb.append(", title=");
		sb.append(this.title);
		sb.append(", senderName=");
		sb.append(this.senderName);
		sb.append(", publishDate=");
		sb.append(this.publishDate);
		sb.append(", published=");
		sb.append(this.published);
		sb.append(", created=");
		sb.append(this.created);
		sb.append(", modified=");
		sb.append(this.modified);
		sb.append(", teaserImageWideFileId=");
		sb.append(this.teaserImageWideFileId);
		sb.append(", teaserImageWideSenderId=");
		sb.append(this.teaserImageWideSenderId);
		sb.append(", appDisplayName=");
		sb.append(this.appDisplayName);
		sb.append(", articleTarget=");
		sb.append(this.articleTarget);
		sb.append(", appTarget=");
		sb.append(this.appTarget);
		sb.append(", senderTarget=");
		sb.append(this.senderTarget);
		sb.append(", teaserText=");
		return StringBuilderUtils.tryAppendTail(sb, this.teaserText, ")");
	}
}
