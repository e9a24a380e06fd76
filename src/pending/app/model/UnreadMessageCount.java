package app.model;

import app.media2.HashUtils;
import oq.Intrinsics;
import unnamed.BuilderHelper;

/**
 * Unread count for one channel and contact; EMPTY uses zero and empty ids as a shared placeholder.
 */
public final class UnreadMessageCount {
  public static final UnreadMessageCount EMPTY = new UnreadMessageCount(0L, "", "");
  public final String channelId;
  public final long count;
  public final String contactId;

  public UnreadMessageCount(long count, String channelId, String contactId) {
    Intrinsics.checkNotNullParameter(channelId, "channelId");
    Intrinsics.checkNotNullParameter(contactId, "contactId");
    this.channelId = channelId;
    this.contactId = contactId;
    this.count = count;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof UnreadMessageCount)) {
      return false;
    }
    UnreadMessageCount unreadMessageCount = (UnreadMessageCount) other;
    if (!Intrinsics.areEqual(this.channelId, unreadMessageCount.channelId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.contactId, unreadMessageCount.contactId)) {
      return false;
    }
    // The count takes part in equality, so the same channel and contact with different counts are
    // unequal.
    if (this.count != unreadMessageCount.count) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Hash is channelId, then contactId, mixed with 31, then the count's hash added last.
    return Long.hashCode(this.count) + HashUtils.mixString(this.contactId, this.channelId.hashCode() * 31, 31);
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("UnreadMessageCount(channelId=");
    sb.append(this.channelId);
    sb.append(", contactId=");
    sb.append(this.contactId);
    sb.append(", count=");
    return BuilderHelper.finishWithLong(sb, this.count, ")");
  }
}
