package app.actions

import androidx.compose.material.ModalBottomSheetValue as SheetPosition
import app.actions.ModalBottomSheetFunctions as SheetHost

internal suspend fun sheetExpandCoroutine(host: SheetHost) {
    val sheetState = host.sheetState
    // expand only halfway when the sheet offers a half-expanded anchor
    val halfExpanded = SheetPosition.HalfExpanded
    // Anchors are checked on every call, so the target follows the sheet's current anchor set.
    // The library's show() picks HalfExpanded when the sheet has that anchor, else Expanded.
    sheetState.show()
}
