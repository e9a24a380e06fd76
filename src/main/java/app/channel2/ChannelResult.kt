package app.channel2

/**
 * The state of a group members update on the manage contacts screen (the view model's loadState):
 * the update runs (Loading), is stored (Success) or failed (Error); null before any update. Its
 * readers: ManageGroupChannelContactsLambda sets it, DispatchingObserver (case 9) shows or hides the
 * loading dialog and closes the screen on Success.
 */
enum class ChannelResult {
    Loading,
    Success,
    Error
}
