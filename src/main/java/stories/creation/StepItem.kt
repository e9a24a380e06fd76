package stories.creation

/**
 * One step of the story editor's step indicator (write, audience, review): its caption, whether
 * it is done and whether it is the current one. Written from AppUtils.CreateStoryContent, the
 * only caller, which builds the three steps.
 */
data class StepItem(
    @JvmField val caption: String,
    @JvmField val done: Boolean,
    @JvmField val current: Boolean,
)
