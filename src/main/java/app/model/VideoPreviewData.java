/*
 * Video preview: a required video id and an optional thumbnail URL, with value equality on both.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import app.text.StringBuilderUtils;

public final class VideoPreviewData {
  /**
   * Shared instance with an empty id and an empty thumbnail URL. Because it is non-null, it equals
   * any other preview built from two empty strings.
   */
  public static final VideoPreviewData EMPTY = new VideoPreviewData("", "");
  public final String thumbnailUrl;
  public final String videoId;

  public VideoPreviewData(String id, String thumbnailUrl) {
    Intrinsics.checkNotNullParameter(id, "id");
    this.videoId = id;
    this.thumbnailUrl = thumbnailUrl;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof VideoPreviewData)) {
      return false;
    }
    VideoPreviewData videoPreviewData = (VideoPreviewData) other;
    if (!Intrinsics.areEqual(this.videoId, videoPreviewData.videoId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.thumbnailUrl, videoPreviewData.thumbnailUrl)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // The formula is videoId.hashCode() * 31 plus the thumbnail hash, where a null thumbnail adds
    // 0.
    int hashCode = this.videoId.hashCode() * 31;
    String str = this.thumbnailUrl;
    return hashCode + (str == null ? 0 : str.hashCode());
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("VideoPreviewData(id=");
    sb.append(this.videoId);
    sb.append(", thumbnailUrl=");
    return StringBuilderUtils.finishWithString(sb, this.thumbnailUrl, ")");
  }
}
