/*
 * A single click listener class handles two controls of the wiki detail screen, picking its
 * behaviour from the index fixed at construction and reading the fragment's current article and
 * state on each click.
 */
package app.wiki

import android.view.View
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import com.quaranix.messenger.android.views.SocialComponents2
import kotlinx.coroutines.launch

internal class LikeClickListener(private val components: SocialComponents2, private val fragment: WikiDetailFragment, private val caseIndex: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        // Index 0 toggles the like, and any other index opens the list of likers.
        when (caseIndex) {
            // The new state is the negation of likedBySender, so a missing likes value counts as
            // not liked and the first click sends true.
            0 -> fragment.wikiArticleViewModel.launch(
                block = WikiArticleSubscriptionUpdate(
                    !(fragment.wikiArticleViewModel.likesLiveData.value?.likedBySender ?: false),
                    fragment.wikiArticleViewModel,
                    fragment.article?.id ?: "",
                    TargetTypeEnum.WIKI_ARTICLE,
                    fragment.sharedPrefsStorage.currentSenderId()
                )
            )
            else -> app.actions2.IntentNavigator.showLikesFromFragment(fragment, TargetTypeEnum.WIKI_ARTICLE, fragment.article?.id ?: "")
        }
    }
}
