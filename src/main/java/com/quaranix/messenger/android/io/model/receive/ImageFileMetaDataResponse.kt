/*
 * Carries optional image metadata (orientation, width, height and description), each defaulting to
 * null, and can be serialized with java.io.Serializable. Its equals, hashCode and toString cover
 * all four fields.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
public class ImageFileMetaDataResponse(
        @JvmField public val orientation: String? = null,
        @JvmField public val width: Float? = null,
        @JvmField public val height: Float? = null,
        @JvmField public val description: String? = null
) : Serializable {


  /**
   * Two instances are equal only when all four fields match; two null fields count as equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    if (other !is ImageFileMetaDataResponse) {
      return false
    }

    if (orientation != other.orientation) {
      return false
    }
    // Compared as objects, not by IEEE float rules.
    if ((width as Any?) != (other.width as Any?)) {
      return false
    }
    if ((height as Any?) != (other.height as Any?)) {
      return false
    }
    if (description != other.description) {
      return false
    }
    return true
  }

  /**
   * Builds the hash with the usual multiply-by-31 pattern in field order, with 0 for a null field.
   * Boxed Float hashCode agrees with the boxed equality used in equals.
   */
  public override fun hashCode(): Int {
    var result = orientation?.hashCode() ?: 0
    result = 31 * result + (width?.hashCode() ?: 0)
    result = 31 * result + (height?.hashCode() ?: 0)
    result = 31 * result + (description?.hashCode() ?: 0)
    return result
  }

  /**
   * Lists every field by name; a null field prints as null.
   */
  public override fun toString(): String = "ImageFileMetaDataResponse(" +
      "orientation=$orientation, " +
      "width=$width, " +
      "height=$height, " +
      "description=$description" +
      ")"

}
