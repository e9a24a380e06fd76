package app.news

import android.view.View
import app.model.News

class BlogArticleClickListener(
    private val owner: BlogArticleDetailsFragment,
    private val kind: Int,
) : View.OnClickListener { override fun onClick(v: View) { when (kind) { 0 -> owner.onBackPressed()
        // Kind 1 redisplays the cached article state; nothing happens while it is null.
        1 ->  {owner.articleState?.run { owner.showArticle(this, false, null) }}
        // Kind 2 reloads only when an article value is present.
        2 ->  {(owner.getViewModel().articleLiveData.value?.value as News?)?.run { owner.getViewModel().blogArticleLoader( this) }}
        else -> owner.getViewModel().articleTranslator()
    }
    }}

// The click kinds read the fragment's view model by its JVM getter name.
internal fun BlogArticleDetailsFragment.getViewModel() = viewModel
