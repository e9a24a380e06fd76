/*
 * Photo action that pairs an image file with a type string. Both are required, and equality and
 * hashing use both.
 */
package app.photo;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class ShareData extends PhotoAction {

  public final File image;

  public final String type;

  public ShareData(File image, String type) {
    Intrinsics.checkNotNullParameter(image, "image");
    Intrinsics.checkNotNullParameter(type, "type");
    this.image = image;
    this.type = type;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ShareData)) {
      return false;
    }
    ShareData shareData = (ShareData) other;
    if (!Intrinsics.areEqual(this.image, shareData.image)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.type, shareData.type)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // The formula is image.hashCode() * 31 + type.hashCode().
    return this.type.hashCode() + (this.image.hashCode() * 31);
  }

  @Override
  public final String toString() {
    return "Share(image=" + this.image + ", type=" + this.type + ")";
  }
}
