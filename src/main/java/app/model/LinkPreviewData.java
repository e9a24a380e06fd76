/*
 * Holds the fields of a link preview: description, title, medium, image, site and HTML. Any of
 * them may be null. equals and hashCode treat null fields consistently, so two previews with the
 * same values, nulls included, compare equal.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import app.text.StringBuilderUtils;

public final class LinkPreviewData {
  public final String description;
  public final String html;
  public final String image;
  public final String medium;
  public final String site;
  public final String title;

  /**
   * Nothing is null-checked. The argument order is description, title, medium, image, site, html,
   * which differs from the order the fields are declared in.
   */
  public LinkPreviewData(String description, String title, String medium, String image, String site, String html) {
    this.description = description;
    this.title = title;
    this.medium = medium;
    this.image = image;
    this.site = site;
    this.html = html;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof LinkPreviewData)) {
      return false;
    }
    LinkPreviewData linkPreviewData = (LinkPreviewData) other;
    if (!Intrinsics.areEqual(this.description, linkPreviewData.description)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.title, linkPreviewData.title)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.medium, linkPreviewData.medium)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.image, linkPreviewData.image)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.site, linkPreviewData.site)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.html, linkPreviewData.html)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    String str = this.description;
    int htmlHash = 0;
    // Each null field adds 0 before the running total is multiplied by 31, in the order
    // description, title, medium, image, site, html. A preview with every field null hashes to 0.
    int hashCode = (str == null ? 0 : str.hashCode()) * 31;
    String str2 = this.title;
    int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
    String str3 = this.medium;
    int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
    String str4 = this.image;
    int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
    String str5 = this.site;
    int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
    String str6 = this.html;
    if (str6 != null) {
      htmlHash = str6.hashCode();
    }
    return hashCode5 + htmlHash;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("LinkPreviewData(description=");
    sb.append(this.description);
    sb.append(", title=");
    sb.append(this.title);
    sb.append(", medium=");
    sb.append(this.medium);
    sb.append(", image=");
    sb.append(this.image);
    sb.append(", site=");
    sb.append(this.site);
    sb.append(", html=");
    return StringBuilderUtils.finishWithString(sb, this.html, ")");
  }
}
