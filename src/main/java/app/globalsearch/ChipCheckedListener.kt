package app.globalsearch

import com.google.android.material.chip.ChipGroup
import search2.GlobalSearchItemType

/**
 * The filter chip row's listener: a chip's id is its search type's id, so the checked id selects
 * that type in the view model (no checked chip, -1, selects nothing).
 */
class ChipCheckedListener(
    private val fragment: GlobalSearchFragment,
    private val kind: Int
) : ChipGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: ChipGroup, checkedId: Int) {
        val type = GlobalSearchItemType.entries.firstOrNull { it.id == checkedId } ?: return
        fragment.viewModel.selectSearchType(type)
    }
}
