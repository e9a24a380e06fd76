package image

import com.quaranix.messenger.android.io.persistence.data.TeaserImage

/** The address of a blog article's wide teaser image, as `LatestBlogArticle.teaserImageWideUrl` builds it. */
fun teaserImageUrl(image: TeaserImage): String = "/web/senders/${image.senderId}/documents/${image.fileId}?type=L"
