package androidx.navigation.compose

import androidx.navigation.NavHostController

/**
 * The story creation's steps on its NavHost (the first commit's files name this merged navigation lambda
 * NavControllerAction, NavigationLambda and r_2; no file holds it), written from its callers by kind:
 * 3 the write step's next (the audience overview: ShareListContent), 4 the audience overview's back and 5 its next
 * (the review: CreateStoryNavContent kind 0), 6 the audience selection's back (CreateStoryNavContent kind 1),
 * 7 the review's back (CreateStoryScreenItems).
 */
class NavControllerAction(private val navController: NavHostController, private val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            3 -> navController.navigate("audience_overview")
            5 -> navController.navigate("review_story")
            else -> navController.popBackStack()
        }
    }
}
