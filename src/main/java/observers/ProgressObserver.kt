package observers

import app.globalsearch.GlobalSearchFragment

/**
 * The global search screen's progress observer: while the first load shows its loading state
 * (dummyListFirstLoading), the progress stays visible until a value arrives, then it is hidden.
 * kind is the case number the screen passes (only one case exists).
 */
class ProgressObserver(
    private val fragment: GlobalSearchFragment,
    private val dummyListFirstLoading: Boolean,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        fragment.setProgressVisible(dummyListFirstLoading && value == null)
    }
}
