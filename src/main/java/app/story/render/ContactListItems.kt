/*
 * Adds the sorted contact rows to a LazyColumn's scope as a function object. It takes its inputs
 * as untyped fields and casts them back in invoke, so each field must hold the type invoke
 * expects. The list is sorted by recipient name on every call. The layout state supplies the label
 * of the button under the last row.
 */
package app.story.render

import com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryViewModel

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.ui.unit.dp
import app.contacts.selection.RecipientItem
import stories.creation.CreateStoryUiModel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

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
) : (LazyListScope) -> Unit {

    /**
     * Maps the typed arguments onto the primary's slots: modifier goes to callbackSource and items
     * to stateSource, which is where invoke casts them from, so swapping them would fail those
     * casts.
     */
    constructor(
        items: SnapshotStateList<*>,
        modifier: Modifier,
        progressCallback: Function0<*>,
        model: CreateStoryViewModel,
        layoutStateHolder: State<*>,
        ownerCallback: Function0<*>
    ) : this(modifier, items, progressCallback, model, layoutStateHolder, ownerCallback)

    override fun invoke(o: LazyListScope) {
                val listScope = o as LazyListScope
                val contacts = stateSource as List<*>
                // A null name sorts as an empty string, so it comes before "Anna". sortedBy is
                // stable, so equal names keep their list order, and any element that is not a
                // RecipientItem throws.
                val sortedContacts = contacts.sortedBy { (it as RecipientItem).recipient.recipientName.orEmpty() }
                val modifier = callbackSource as Modifier
                val progressCallback = progressSource as Function0<*>
                val layoutStateHolder = layoutState as State<*>
                // Each chosen recipient's name; after the last, the draft's "edit recipients" opens the selection.
                listScope.items(sortedContacts.size) { index ->
                    Text((sortedContacts[index] as RecipientItem).recipient.recipientName.orEmpty(), modifier.padding(horizontal = 24.dp, vertical = 8.dp))
                    // An empty list emits no items, so no button appears; with three contacts the
                    // button shows under index 2.
                    if (index == sortedContacts.size - 1) {
                        TextButton({ progressCallback() }, modifier.padding(start = 18.dp)) {
                            // The label is read from the State's value, so a new ui model value
                            // updates the button text.
                            Text((layoutStateHolder.value as CreateStoryUiModel).targetAudienceEditRecipients)
                        }
                    }
                }
                return Unit
    }
}
