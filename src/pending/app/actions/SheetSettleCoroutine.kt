package app.actions

internal suspend fun sheetSettleCoroutine(host: SheetHost) {
    // Only hides the sheet; the host's other state is left untouched.
    host.sheetState.hide()
}
