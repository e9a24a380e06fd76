/*
 * Builds the navigation action from the news list to the blog article details screen. The
 * companion factory wraps the six arguments in a private data class. Its actionId names the
 * navigation action, and its arguments getter packs the arguments into a Bundle.
 */
package app.news

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quaranix.hhla.engage.android.R

/** The navigation actions from the news list, in the form the safe-args plugin generates. */
public class NewsFragmentDirections private constructor() {
  private data class ActionNewsFragmentToBlogArticleDetailsFragment(
    public val blogId: String?,
    public val articleId: String,
    public val isBlog: Boolean,
    public val channelName: String?,
    public val articleTitle: String?,
    public val channelIcon: String?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_newsFragment_to_blogArticleDetailsFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments.
        val result = Bundle()
        // Each key must match the destination's argument name. Null strings are still stored under
        // their keys, so the Bundle always holds all six keys.
        result.putString("blogId", this.blogId)
        result.putString("articleId", this.articleId)
        result.putBoolean("isBlog", this.isBlog)
        result.putString("channelName", this.channelName)
        result.putString("articleTitle", this.articleTitle)
        result.putString("channelIcon", this.channelIcon)
        return result
      }
  }

  public companion object {
    public fun actionNewsFragmentToBlogArticleDetailsFragment(
      blogId: String?,
      articleId: String,
      isBlog: Boolean,
      channelName: String?,
      articleTitle: String?,
      channelIcon: String?,
    ): NavDirections = ActionNewsFragmentToBlogArticleDetailsFragment(blogId, articleId, isBlog,
        channelName, articleTitle, channelIcon)
  }
}
