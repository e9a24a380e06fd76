/*
 * Turns each value emitted to a NotificationsFragment into an effect on that fragment, choosing
 * the effect from the integer type fixed at construction. The fragment registers one instance for
 * each stream it observes (types 3 to 7) and one in showError (type 8). Further instances are
 * built here as follow-up callbacks (types 0, 1, 2 and 9). Type 6 carries the routing: it reads a
 * notification's target name and params and opens a contact, workspace, event, blog, wiki, file or
 * timeline destination through the navigator, the deep-link router or the view model. The payload
 * p1 is untyped, so each branch casts it, and a payload of another type throws ClassCastException.
 */
package app.notifications

import android.content.Intent
import android.view.View
import android.widget.Toast
import app.attachments.ui.postAfterAnimation
import app.globalsearch.CallbackAdapter
import app.database.converter.NewsItem
import app.model.Notification2
import app.news.DispatchLambda
import androidx.paging.PagedList
import app.stories.ui2.showFragmentToast
import ui.toFillState
import ui.FillState as PageFillState
import app.views.canScrollVertically
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.communities.CommunitiesListActivity
import com.quaranix.messenger.android.io.network.exceptions.CantAccessCommunitiesException
import com.quaranix.messenger.android.io.network.exceptions.ModuleNotSupportedException
import kotlin.jvm.internal.Lambda

/**
 * A one-argument function whose behaviour depends only on the fragment and type it holds, so a
 * fresh instance is built for every registration or callback.
 */
class NotificationsCallback(
    val fragment: NotificationsFragment,
    val type: Int
) : Lambda<Unit>(1), (Any?) -> Unit {
    /**
     * The non-null assertion means a null value throws NullPointerException. It does not leave the
     * spinner unchanged.
     */
    fun onRefreshingChanged(refreshing: Boolean?) {
        fragment.binding.swipeRefreshLayout.isRefreshing = refreshing!!
    }

    /**
     * Shared by types 0, 2 and 8 and by every type without its own branch, including 9.
     */
    fun showMessage(message: String) {
        fragment.showFragmentToast(message)
    }

    /**
     * Any type not listed here, such as the 9 used for the error-message observer below, reaches
     * the else branch and must carry a String.
     */
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> showMessage(p1 as String)

            // Success callback of the blog-article openNewsUrl call below: the resolved item's
            // news is opened with false and null passed through.
            1 -> {
                val item = p1 as NewsItem
                fragment.navigator.openBlog(item.news, false, null)
            }

            // Failure callback of that same openNewsUrl call.
            2 -> showMessage(p1 as String)

            // Visibility is chosen from the view model's current pagedList, while the adapter
            // receives the emitted value p1. For example, EMPTY hides both views, LOADING shows
            // only linearLayout, and FILLED shows only the list.
            3 -> {
                val nodes = p1 as PagedList<app.contacts.ListItem>?
                when (fragment.viewModel.pagedList.toFillState()) {
                    PageFillState.EMPTY -> {
                        fragment.binding.linearLayout.visibility = View.GONE
                        fragment.binding.notificationsFragmentRecyclerView.visibility = View.GONE
                    }

                    PageFillState.LOADING -> {
                        fragment.binding.linearLayout.visibility = View.VISIBLE
                        fragment.binding.notificationsFragmentRecyclerView.visibility = View.GONE
                    }

                    PageFillState.FILLED -> {
                        fragment.binding.linearLayout.visibility = View.GONE
                        fragment.binding.notificationsFragmentRecyclerView.visibility = View.VISIBLE
                    }
                }
                fragment.adapter.submitList(nodes)
                // When the list reports it cannot scroll and the adapter holds at least one item,
                // a scroll to the top is queued through postAfterAnimation rather than run at
                // once.
                if (!fragment.binding.notificationsFragmentRecyclerView.canScrollVertically() &&
                    fragment.adapter.itemCount > 0
                ) {
                    val recyclerView = fragment.binding.notificationsFragmentRecyclerView
                    recyclerView.postAfterAnimation { ListAnimationCallbacks.scrollToTop.invoke(this) }
                }
            }

            // Types 4 and 5 both drive the same refresh spinner: one from the loading flag and one
            // from the events stream.
            4 -> onRefreshingChanged(p1 as Boolean?)

            5 -> onRefreshingChanged(p1 as Boolean?)

            // A null notification or one without a target ends the call with no effect. Target
            // names not matched below also do nothing.
            6 -> {
                val notification = p1 as Notification2? ?: return
                val target = notification.target ?: return

                // Exceptions thrown while routing and not caught by an inner handler reach the
                // outer catch at the end of this branch.
                try {
                    val params = target.params
                    when (target.name) {
                        "user" -> {
                            // Null params does nothing. Any exception from routing the contact
                            // link shows the permission subtitle instead of propagating.
                            if (params != null) {
                                try {
                                    fragment.deepLinkRouter.route(
                                        "contact://@" + params.id
                                    )
                                } catch (ignored: Exception) {
                                    fragment.showError()
                                }
                            }
                        }

                        "workspace" -> {
                            // Needs both params and an id. Only CantAccessCommunitiesException is
                            // turned into showError; other exceptions go to the outer catch.
                            if (params != null) {
                                try {
                                    params.id?.let { fragment.navigator.openCommunity(it) }
                                } catch (ignored: CantAccessCommunitiesException) {
                                    fragment.showError()
                                }
                            }
                        }

                        "workspace-list" -> {
                            // Params only gate this action and their content is not read. The list
                            // opens with the invite list requested.
                            if (params != null) {
                                val intent =
                                    Intent(
                                        fragment.navigator.activity,
                                        CommunitiesListActivity::class.java
                                    )
                                        .putExtra("showInviteList", true)
                                fragment.navigator.startActivity(intent)
                            }
                        }

                        "workspace-requested" -> {
                            // Params are not checked here. The browser address is built from the
                            // stored domain and the author's slug.
                            val navigator = fragment.navigator
                            // Nothing is opened without an author slug.
                            notification.author?.slug?.let { slug ->
                                navigator.openInBrowser(
                                    "https://${navigator.sharedPrefsStorage.domain}/workspaces/$slug/members/requested"
                                )
                            }
                        }

                        "blog-article" -> {
                            // Params are passed through even when null. The view model resolves
                            // the URL, then success goes to a type-1 callback and failure to a
                            // type-2 callback.
                            fragment.viewModel.openNewsUrl(
                                fragment.navigator.buildBlogUrl(params),
                                NotificationsCallback(fragment, 1),
                                NotificationsCallback(fragment, 2)
                            )
                        }

                        "event" -> {
                            // Opens event details only when params and their id are both present.
                            if (params != null) {
                                params.id?.let {
                                    fragment.navigator.openEventDetails(it)
                                }
                            }
                        }

                        "event_overview" -> fragment.navigator.openEventList()
                        "wiki-article" -> {
                            // Unlike the file and timeline cases, params are not checked for null
                            // before the URL is built and routed.
                            val url =
                                fragment.navigator.buildWikiUrl(params)
                            fragment.deepLinkRouter.route(url)
                        }

                        "file" -> {
                            if (params != null) {
                                val fileUrl =
                                    fragment.navigator.buildFileUrl(params)
                                fragment.deepLinkRouter.route(fileUrl)
                            }
                        }

                        "timeline_item" -> {
                            // This top-level name uses an underscore, while the comment parent
                            // type below uses a hyphen; each matches only its exact string.
                            if (params != null) {
                                val url =
                                    fragment.navigator.buildTimelineItemUrl(
                                        params
                                    )
                                fragment.deepLinkRouter.route(url)
                            }
                        }

                        "comment" -> {
                            // For comments, each branch builds the parent's URL by copying params
                            // with parentTargetId as id. The comment's own params.id goes to the
                            // router as a separate argument.
                            if (params != null) {
                                when (params.parentTargetType) {
                                    "blog-article" -> {
                                        val url =
                                            fragment.navigator.buildBlogUrl(
                                                params.parentTargetId?.let {
                                                    params.copy(
                                                        id = it,
                                                        parentTargetAppId = params.parentTargetAppId
                                                    )
                                                }
                                            )
                                        // Success goes to DispatchLambda with the target; failure
                                        // goes to a type-0 callback that shows the message.
                                        fragment.viewModel.openNewsUrl(
                                            url,
                                            DispatchLambda(1, target, fragment),
                                            NotificationsCallback(fragment, 0)
                                        )
                                    }

                                    "wiki-article" -> {
                                        // l is null when subCommentId is null, false when it is
                                        // empty and true otherwise. For example, "" gives false
                                        // and "42" gives true.
                                        val l = params.subCommentId?.isNotEmpty()
                                        val url =
                                            fragment.navigator.buildWikiUrl(
                                                params.parentTargetId?.let {
                                                    params.copy(
                                                        id = it,
                                                        parentTargetAppId = params.parentTargetAppId
                                                    )
                                                }
                                            )
                                        fragment.deepLinkRouter.route(
                                            url,
                                            null,
                                            null,
                                            l,
                                            params.id
                                        )
                                    }

                                    "file" -> {
                                        val l = params.subCommentId?.isNotEmpty()
                                        // Nothing is routed without a parentTargetId.
                                        params.parentTargetId?.let {
                                            fragment.deepLinkRouter.route(
                                                fragment.navigator.buildFileUrl(params.copy(id = it)),
                                                null,
                                                null,
                                                l,
                                                params.id
                                            )
                                        }
                                    }

                                    "timeline-item" -> {
                                        val l = params.subCommentId?.isNotEmpty()
                                        // Routing needs both a parentTargetId and a non-null URL
                                        // from buildTimelineItemUrl.
                                        params.parentTargetId?.let {
                                            val navigator =
                                                fragment.navigator
                                            val url =
                                                navigator.buildTimelineItemUrl(
                                                    params.copy(id = it)
                                                )
                                            url?.let {
                                                fragment.deepLinkRouter.route(
                                                    url,
                                                    null,
                                                    null,
                                                    l,
                                                    params.id
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // A ModuleNotSupportedException shows the permission subtitle. Any other
                    // exception adds an observer on errorMessage for the view lifecycle, whose
                    // type-9 callback shows the message through the else branch.
                    if (e is ModuleNotSupportedException) {
                        fragment.showError()
                    } else {
                        fragment.viewModel.errorMessage.observe(
                            fragment.viewLifecycleOwner,
                            CallbackAdapter(19, NotificationsCallback(fragment, 9))
                        )
                    }
                }

            }

            // The payload must be a Boolean or the cast throws, but its value is not used. Every
            // emission shows the same read-all toast.
            7 -> {
                p1 as Boolean
                Toast.makeText(
                    fragment.activity,
                    R.string.notifications_read_all_message,
                    Toast.LENGTH_SHORT
                ).show()
            }

            // Type 8 receives the permission subtitle that showError subscribes to.
            8 -> showMessage(p1 as String)
            else -> showMessage(p1 as String)
        }
    }
}
