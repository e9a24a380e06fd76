package app.story.render

import com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryViewModel

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

import androidx.compose.runtime.MutableState as l1_2
import androidx.compose.runtime.State as o3_2

/**
 * The contact rows of the story target list's LazyColumn, sorted: the branch of the merged
 * app.story.render.StoryRenderLambda (kind 3) that AppUtils constructs, as a class of its own.
 */
class ContactListItems(
    @JvmField val callbackSource: Any?,
    @JvmField val stateSource: Any?,
    @JvmField val progressSource: Any?,
    @JvmField val storyModel: Any?,
    @JvmField val layoutState: Any?,
    @JvmField val owner: Any?
) : (Any?) -> Any? {

    constructor(
        items: SnapshotStateList<*>,
        modifier: Modifier,
        progressCallback: Function0<*>,
        model: CreateStoryViewModel,
        layoutStateHolder: l1_2<*>,
        ownerCallback: Function0<*>
    ) : this(modifier, items, progressCallback, model, layoutStateHolder, ownerCallback)

    override fun invoke(o: Any?): Any? {
                val listScope = o as LazyListScope
                val contacts = stateSource as List<*>
                // Contacts are sorted before sizing, keying and building item content so all three
                // see the same order.
                val sortedContacts = contacts.sortedWith(u1.t_2(12))
                val keyFactory = gd.c_2.L
                val modifier = callbackSource as Modifier
                val progressCallback = progressSource as Function0<*>
                val model = storyModel as CreateStoryViewModel
                val layoutStateHolder = layoutState as o3_2<*>
                val ownerCallback = owner as Function0<*>
                val size = sortedContacts.size
                // Without a key factory no keys are passed and items are keyed by position only.
                val keys = if (keyFactory != null) lc.o_2(keyFactory, sortedContacts) else null
                val contentTypes = e1.v_2(16, sortedContacts)
                val itemContent = composableLambdaInstance(
                    -1091073711,
                    true,
                    nb.k_2(sortedContacts, modifier, contacts, progressCallback, model, layoutStateHolder, ownerCallback)
                )
                listScope.items(size, keys, contentTypes, itemContent as @Composable LazyItemScope.(Int) -> Unit)
                return Unit
    }
}
