/*
 * Value pair naming a liked item by id and type. Both parts are required, and equality and hashing
 * use both.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import app.text.StringBuilderUtils;

public final class LikeTarget {
  public final String targetId;
  public final String targetType;

  public LikeTarget(String targetId, String targetType) {
    // The null-check messages say "id" and "type", which differ from the field names.
    Intrinsics.checkNotNullParameter(targetId, "id");
    Intrinsics.checkNotNullParameter(targetType, "type");
    this.targetId = targetId;
    this.targetType = targetType;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof LikeTarget)) {
      return false;
    }
    LikeTarget likeTarget = (LikeTarget) other;
    if (!Intrinsics.areEqual(this.targetId, likeTarget.targetId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.targetType, likeTarget.targetType)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Hash equals targetId.hashCode() * 31 + targetType.hashCode(). For an empty id and type it is
    // 0 * 31 + 0 = 0.
    return this.targetType.hashCode() + (this.targetId.hashCode() * 31);
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("LikeTarget(id=");
    sb.append(this.targetId);
    sb.append(", type=");
    return StringBuilderUtils.finishWithString(sb, this.targetType, ")");
  }
}
