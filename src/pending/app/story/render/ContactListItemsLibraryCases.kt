package app.story.render

/*
 * The lines of ContactListItems.invoke that were Compose's inlined LazyListScope.items(list) (the key and content
 * type lambdas under shrunk names) with the row lambda (nb.k_2) and comparator (u1.t_2 kind 12) that no file holds,
 * moved here line for line; ContactListItems now lists the rows through LazyListScope.items. Kept out of the build.
 */
class ContactListItemsLibraryCases {
    fun invoke(listScope: Any?, contacts: List<*>, modifier: Any?, progressCallback: Any?, model: Any?, layoutStateHolder: Any?, ownerCallback: Any?): Any? {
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
