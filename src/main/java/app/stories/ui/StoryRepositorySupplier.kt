package app.stories.ui

import app.content.FeaturedPostRepository

/**
 * Hands the story list its repository: the branch of the merged app.stories.ui.OwnerSupplier
 * (kind 0) that AbstractResultCallable constructs, as a class of its own.
 */
class StoryRepositorySupplier(val captured: Any) : () -> FeaturedPostRepository {
    override fun invoke(): FeaturedPostRepository = captured as FeaturedPostRepository
}
