package app.actions2

import androidx.lifecycle.ViewModel

/**
 * The fragment-scoped view model of ArticleFragmentBase; it holds no state of its own.
 */
class FragmentViewModel : ViewModel()
