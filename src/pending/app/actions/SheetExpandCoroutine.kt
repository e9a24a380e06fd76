package app.actions

import sheet.SheetPosition

internal suspend fun sheetExpandCoroutine(host: SheetHost) {
    val sheetState = host.sheetState
    // expand only halfway when the sheet offers a half-expanded anchor
    val halfExpanded = SheetPosition.HalfExpanded
    // Anchors are checked on every call, so the target follows the sheet's current anchor set.
    sheetState.animateTo(
        if (!sheetState.anchoredState.anchors.containsKey(halfExpanded)) SheetPosition.Expanded else halfExpanded
    )
}
