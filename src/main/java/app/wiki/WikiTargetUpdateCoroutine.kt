/*
 * Asks the wiki app repository to refresh the comment count for one target, identified by its
 * type, id and option text, from within a suspend call.
 */
package app.wiki

import com.quaranix.messenger.android.feature.apps.wikis.WikiArticleViewModel
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import kotlinx.coroutines.CoroutineScope

class WikiTargetUpdateCoroutine( val wikiArticleViewModel: WikiArticleViewModel, private val targetType: TargetTypeEnum,
                                 private val targetId:String, private val optionText:String){

    suspend operator fun invoke(scope: CoroutineScope){

        wikiArticleViewModel.wikiAppRepository.refreshCommentCount(targetType,targetId,optionText)
    }

}
