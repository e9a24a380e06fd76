/*
 * Holds the story creation form: the picked media (URI, MIME type, stored URL), title, text,
 * headline focus and audience choice with its tabs. The static copy helper lets Java callers build
 * a changed state.
 */
package stories.creation

data class CreateStoryState(
    @JvmField val mediaUri: String?,
    @JvmField val mediaMimeType: String?,
    @JvmField val mediaStorageUrl: String?,
    @JvmField val title: String?,
    @JvmField val content: String?,
    @JvmField val setHeadlineFocus: Boolean,
    @JvmField val targetAudienceOption: TargetAudienceOption,
    @JvmField val targetAudienceTabs: List<Any?>,
) {
    companion object {
        /**
         * Each set bit of i2 keeps the old field and a clear bit takes the argument. For example,
         * i2 = 254 replaces only mediaUri with str.
         */
        @JvmStatic
        fun `copy$default`(createStoryState: CreateStoryState, str: String?, str2: String?, str3: String?, str4: String?, str5: String?, z: Boolean, targetAudienceOption: TargetAudienceOption?, arrayList: ArrayList<Any?>?, i2: Int): CreateStoryState {
            // If bit 64 or 128 is clear while its argument is null, the !! throws
            // NullPointerException.
            return CreateStoryState(
                if ((i2 and 1) != 0) createStoryState.mediaUri else str,
                if ((i2 and 2) != 0) createStoryState.mediaMimeType else str2,
                if ((i2 and 4) != 0) createStoryState.mediaStorageUrl else str3,
                if ((i2 and 8) != 0) createStoryState.title else str4,
                if ((i2 and 16) != 0) createStoryState.content else str5,
                if ((i2 and 32) != 0) createStoryState.setHeadlineFocus else z,
                (if ((i2 and 64) != 0) createStoryState.targetAudienceOption else targetAudienceOption)!!,
                (if ((i2 and 128) != 0) createStoryState.targetAudienceTabs else arrayList)!!,
            )
        }
    }
}
