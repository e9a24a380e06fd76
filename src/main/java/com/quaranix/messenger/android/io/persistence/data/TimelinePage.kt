/*
 * Holds one page's identity, display text and optional target, image, subscription and author data
 * as Moshi reads it; isPublic and isActive fall back to false when the JSON omits them.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.quaranix.messenger.android.io.model.receive.ImageUrls
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class TimelinePage(
  public val id: String,
  public val slug: String,
  public val name: String,
  public val typeName: String,
  public val title: String,
  public val description: String?,
  public val displayNameInitials: String,
  public val target: ArticleTarget?,
  public val subscriptions: Int?,
  public val imageUrls: ImageUrls?,
  public val isPublic: Boolean = false,
  public val isActive: Boolean = false,
  public val authorId: String?,
  public val color: String?
)
