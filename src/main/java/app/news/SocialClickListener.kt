/*
 * Handles taps on a blog article's social bar: kind 0 sends a like action for the article, and any
 * other kind opens sharing for it.
 */
package app.news

import android.view.View
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import com.quaranix.messenger.android.views.SocialComponents2

class SocialClickListener(
    private val components: SocialComponents2,
    private val owner: BlogArticleDetailsFragment,
    private val kind: Int,
) : View.OnClickListener { override fun onClick(v: View) {
    when (kind) {
        0 -> {
            val likeButton = components.binding.dateText
            val likeCount = owner.getViewModel().commentsLiveData.value
            // The first argument is true when the comments value is null or not likedBySender, and
            // false when it is already liked. A missing article id is sent as an empty string.
            owner.getViewModel().likeAction(
                    likeCount == null || !likeCount.likedBySender,
                    TargetTypeEnum.BLOG_ARTICLE,
                    owner.articleState?.news?.id.orEmpty(),
                    owner.getSharedPrefsStorage().getUserId(),
                )
        }
        else -> {
            val shareButton = components.binding.mediaImage
            owner.intentNavigator.openShareItem(owner.articleState?.news?.id ,  TargetTypeEnum.BLOG_ARTICLE.value)
        }
    }
} }
