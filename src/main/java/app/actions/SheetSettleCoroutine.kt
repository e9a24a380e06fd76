/*
 * Suspends while the host's sheet state hides the bottom sheet.
 */
package app.actions

import app.actions.ModalBottomSheetFunctions as SheetHost

internal suspend fun sheetSettleCoroutine(host: SheetHost) {
    host.sheetState.hide()
}
