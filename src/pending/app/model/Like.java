package app.model;

import com.quaranix.messenger.android.io.model.receive.ImageUrls;

import app.di.FormatUtils;
import app.media2.HashUtils;
import oq.Intrinsics;

/**
 * Value type for a like; equality compares all thirteen fields, including both timestamps, so the
 * same like with a newer modified time is not equal.
 */
public final class Like {
  public final long created;
  public final boolean externalWorkspaceMember;
  public final ImageUrls imageUrls;
  public final boolean isPublic;
  public final long modified;
  public final String senderColor;
  public final String senderDisplayName;
  public final String senderId;
  public final String senderInitials;
  public final String senderSlug;
  public final String senderType;
  public final String targetId;
  public final String targetType;

  public Like(String senderId, String senderSlug, String senderDisplayName, String senderType, ImageUrls imageUrls, String senderInitials, String senderColor, long created, long modified, String targetId, String targetType, boolean isPublic, boolean externalWorkspaceMember) {
    // senderType, senderInitials and senderColor may be null and are not checked here; equals and
    // hashCode treat null as a distinct value hashing to 0.
    Intrinsics.checkNotNullParameter(senderId, "senderId");
    Intrinsics.checkNotNullParameter(senderSlug, "senderSlug");
    Intrinsics.checkNotNullParameter(senderDisplayName, "senderDisplayName");
    Intrinsics.checkNotNullParameter(imageUrls, "imageUrls");
    Intrinsics.checkNotNullParameter(targetId, "targetId");
    Intrinsics.checkNotNullParameter(targetType, "targetType");
    this.senderId = senderId;
    this.senderSlug = senderSlug;
    this.senderDisplayName = senderDisplayName;
    this.senderType = senderType;
    this.imageUrls = imageUrls;
    this.senderInitials = senderInitials;
    this.senderColor = senderColor;
    this.created = created;
    this.modified = modified;
    this.targetId = targetId;
    this.targetType = targetType;
    this.isPublic = isPublic;
    this.externalWorkspaceMember = externalWorkspaceMember;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof Like)) {
      return false;
    }
    Like like = (Like) other;
    if (!Intrinsics.areEqual(this.senderId, like.senderId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.senderSlug, like.senderSlug)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.senderDisplayName, like.senderDisplayName)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.senderType, like.senderType)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.imageUrls, like.imageUrls)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.senderInitials, like.senderInitials)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.senderColor, like.senderColor)) {
      return false;
    }
    if (this.created != like.created) {
      return false;
    }
    if (this.modified != like.modified) {
      return false;
    }
    if (!Intrinsics.areEqual(this.targetId, like.targetId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.targetType, like.targetType)) {
      return false;
    }
    if (this.isPublic != like.isPublic) {
      return false;
    }
    if (this.externalWorkspaceMember != like.externalWorkspaceMember) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Hash folds fields in declaration order, multiplying by 31 at each step; reordering fields
    // changes every hash, so keep this order matched to equals.
    int prefixHash = HashUtils.mixString(this.senderDisplayName, HashUtils.mixString(this.senderSlug, this.senderId.hashCode() * 31, 31), 31);
    String str = this.senderType;
    int imageUrlsHash = (this.imageUrls.hashCode() + ((prefixHash + (str == null ? 0 : str.hashCode())) * 31)) * 31;
    String initials = this.senderInitials;
    int initialsHash = (imageUrlsHash + (initials == null ? 0 : initials.hashCode())) * 31;
    String color = this.senderColor;
    int colorHash = (initialsHash + (color == null ? 0 : color.hashCode())) * 31;
    // Continues the chain through created, modified, targetId, targetType and isPublic;
    // externalWorkspaceMember is added last without a further multiply.
    int publicHash = FormatUtils.mixBoolean(this.isPublic, HashUtils.mixString(this.targetType, HashUtils.mixString(this.targetId, FormatUtils.mixLong(this.modified, FormatUtils.mixLong(this.created, colorHash, 31), 31), 31), 31), 31);
    return Boolean.hashCode(this.externalWorkspaceMember) + publicHash;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("Like(senderId=");
    sb.append(this.senderId);
    sb.append(", senderSlug=");
    sb.append(this.senderSlug);
    sb.append(", senderDisplayName=");
    sb.append(this.senderDisplayName);
    sb.append(", senderType=");
    sb.append(this.senderType);
    sb.append(", imageUrls=");
    sb.append(this.imageUrls);
    sb.append(", senderInitials=");
    sb.append(this.senderInitials);
    sb.append(", senderColor=");
    sb.append(this.senderColor);
    sb.append(", created=");
    sb.append(this.created);
    sb.append(", modified=");
    sb.append(this.modified);
    sb.append(", targetId=");
    sb.append(this.targetId);
    sb.append(", targetType=");
    sb.append(this.targetType);
    sb.append(", isPublic=");
    sb.append(this.isPublic);
    sb.append(", externalWorkspaceMember=");
    return FormatUtils.finishWithBoolean(sb, this.externalWorkspaceMember, ")");
  }
}
