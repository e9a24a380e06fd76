// Branches no first-commit file constructs (tags 1-3, 6, 7, 10-13, 15, 19-26 and the default), and library internals, split from db.UiCallbackDispatcher. Tag 18 (a tapped e-mail field, built by ContactDetailsCallback2 kind 2) stands built since stop 37: its shareLauncher is the fragment's intentHandler, shareText its openEmail. Tags 16 (the community's action button label) and 17 (the community info screen), built again in UiCallbackDispatcher, were dropped from here at stop 37. Tag 0 (the file chooser permission result) went back: PhotoChooserClient builds it.
package db

import app.communities.ui.CommunitiesListFragment
import app.communities.ui.CommunitiesScrollAction
import app.communities.ui.CommunityDetailsClickListener
import app.communities.ui.CommunityInfoFragment
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.view.View
import android.webkit.ValueCallback
import androidx.lifecycle.LiveData as o0_2
import contactdetails.ContactDetailsFragment
import contactdetails.ContactField
import c.TranslationsUpdateCallback
import com.bumptech.glide.e_2
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.advocacy.ShareToExternalNetworkActivity
import com.quaranix.messenger.android.feature.advocacy.ShareToExternalNetworkViewModel
import com.quaranix.messenger.android.feature.channel.ChannelViewModel
import com.quaranix.messenger.android.feature.channel.VoiceMessageViewHolder
import com.quaranix.messenger.android.feature.channel.details.ChannelGroupDetailsViewModel
import com.quaranix.messenger.android.feature.communities.CommunityDetailsActivity
import com.quaranix.messenger.android.feature.contactdetails.ContactDetailsViewModel
import com.quaranix.messenger.android.feature.createchannel.single.CreateChannelContactsListViewModel
import com.quaranix.messenger.android.feature.fileDetails.FileDetailsActivity
import com.quaranix.messenger.android.feature.fileDetails.FileDetailsViewModel
import com.quaranix.messenger.android.feature.home.homepages.HomepageViewModel
import com.quaranix.messenger.android.feature.home.news.CommentsFragment
import com.quaranix.messenger.android.io.model.EventStatus
import com.quaranix.messenger.android.io.model.PostType
import com.quaranix.messenger.android.io.model.ShareStatus
import com.quaranix.messenger.android.io.model.SocialNetworkType
import com.quaranix.messenger.android.io.model.receive.AppResponse
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse
import com.quaranix.messenger.android.io.persistence.data.Attachment
import com.quaranix.messenger.android.io.persistence.data.Community
import com.quaranix.messenger.android.io.persistence.data.CommunityLocalType
import com.quaranix.messenger.android.io.persistence.data.MembershipStatus
import com.quaranix.messenger.android.io.persistence.data.WikiArticle
import com.quaranix.messenger.android.paging.UIPagedListState as ListState
import app.loading.LoadingResult
import app.community.Result
import app.community.SuccessResult
import g1.RevisionHistoryCallback
import app.stories.ui2.StoryUiKt
import app.databinding.CommunityInfoBinding
import app.databinding.CommunityInfoBindingImpl
import app.databinding.ContentAppFragmentBinding
import app.databinding.FileDetailsBinding
import app.databinding.FragmentCommunitiesListBinding
import app.databinding.GlobalSearchBinding
import app.databinding.ItemCategoryChipBinding
import app.databinding.WikiDetailsBinding
import java.io.File
import java.io.IOException
import app.events.EventInfoFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.actions.ExpandSheetBlock
import app.actions.ModalBottomSheetFunctions
import app.actions2.CommentNavigator
import app.actions2.ContentAppUIModel as UiModel
import mi.SearchTypeResolver
import advocacy.ui.InputLimits
import app.activitybase.DispatchingClickListener as LambdaClickListener
import app.activitybase.ObserverFunctionWrapper as LambdaObserver
import app.content.ui.ContentAppFragment
import app.globalsearch.GlobalSearchFragment
import app.globalsearch.GlobalSearchTranslationsUiModel as GlobalSearchTranslationsUIModel
import app.activitybase.ObserverFunctionWrapper as SearchObserver
import search2.GlobalSearchItemType
import app.di.FormatUtils
import app.wiki.ArticleFragment
import app.wiki.DelayedFragmentTask
import app.wiki.WikiArticleClickListener
import app.wiki.WikiContentRunnable
import app.wiki.WikiDetailFragment
import app.attachments.ui.ViewExtensions
import app.ui.clicklisteners.SettingsClickListener
import app.channel.ActionLambda
import app.channel.ChannelSyncCoroutine
import app.channel.ChannelPresenter as MessageListScroller
import app.channel.ScrollTarget as ScrollMode
import app.sync2.IdleState
import app.sync2.LoadingState
import app.sync2.UploadState2 as AttachmentState
import ti.ScrollUtils
import u1.l1_2
import u1.t_2
import app.channel.details.DownloadStatus
import app.actions3.ActionDispatcher
import androidx.paging.PagedList
import app.database.converter.MessageItem
import app.model.ChannelMemberItem
import app.model.Contact
import app.model.Event
import app.model.UnreadMessageCount

/**
 * tag picks the branch, and target and argument are cast in each branch to what that branch needs.
 * invoke is the entry point: it runs some tags inline and routes the rest to buildRequest,
 * onResult, onText, onEvent, onUiModel and onPagedList, which switch on tag again. Values that
 * don't match the tag's types throw ClassCastException. The suppression covers the unchecked
 * generic and function-type casts.
 */
@Suppress("UNCHECKED_CAST")
class UiCallbackDispatcherUnusedCases(val tag: Int, val target: Any?, val argument: Any?) {

    /**
     * invoke reaches this from tags 13 and 20. Tag 13 updates a group, and every other tag, 20
     * included, takes the else branch and creates a channel for the argument Contact. The Unit
     * trigger is not read.
     */
    fun buildRequest(trigger: Unit): eo.s_2 = when (tag) {
        13 -> {
            val model = target as ChannelGroupDetailsViewModel
            val repository = model.chatRepository
            val groupName = argument as String
            // With no member list the group is updated with an empty id list. Every item must be a
            // ChannelMemberItem, or the map throws.
            val members = model.members.d() as PagedList<*>?
            val memberIds = members?.map { (it as ChannelMemberItem).id } ?: emptyList()
            repository.updateGroup(model.channelId, memberIds, groupName)
        }

        else -> (target as CreateChannelContactsListViewModel).channelRepository.createChannel(argument as Contact)
    }

    /**
     * Reached from invoke tag 25 and from invoke's else branch. So every tag invoke does not list
     * ends in the homepage branch here.
     */
    fun onResult(result: Result?) {
        when (tag) {
            25 -> {
                val model = target as FileDetailsViewModel
                // The result is always handed to l first. n with the argument source follows for
                // every non-loading result, error and null included.
                model.fileDetails.l(result)
                if (result !is LoadingResult) {
                    model.fileDetails.n(argument as o0_2)
                }
            }

            else -> {
                // Three cases. A LoadingResult only sets isLoading to true. A SuccessResult calls
                // n with the argument, pushes its data only when that data is non-null, and clears
                // loading. Anything else, null included, calls n and clears loading without
                // touching homepages. For example, a success with null data ends with loading
                // false and the old list still in place.
                if (result is LoadingResult) {
                    (target as HomepageViewModel).isLoading.i(true)
                } else if (result is SuccessResult) {
                    val model = target as HomepageViewModel
                    model.homepages.n(argument as o0_2)
                    val list = result.data as List<*>?
                    if (list != null) {
                        model.homepages.i(list)
                    }
                    model.isLoading.i(false)
                } else {
                    val model = target as HomepageViewModel
                    model.homepages.n(argument as o0_2)
                    model.isLoading.i(false)
                }
            }
        }
    }

    fun onText(text: String) {
        when (tag) {
            1 -> {
                // Truncates to maxLength before the callback sees the text: with maxLength 5,
                // "abcdefgh" becomes "abcde". Shorter text passes unchanged, and a negative
                // maxLength makes take throw IllegalArgumentException.
                val limited = text.take((target as InputLimits).maxLength)
                (argument as (String) -> Any?).invoke(limited)
            }


            else -> (target as EventInfoFragment).viewModel.respondToEvent(text, (argument as Event).participationStatus)
        }
    }

    /**
     * Only tag 22 does anything here: it calls the target function with the argument status first
     * and the observed event second.
     */
    fun onEvent(event: Event) {
        when (tag) {
            22 -> (target as (EventStatus, Event) -> Any?).invoke(argument as EventStatus, event)

            // else (tag 23, an event card's reply: the event list's sheet) is built in db.UiCallbackDispatcher.
        }
    }

    /**
     * Only tag 26 does anything here. The container is cleared first, so each emission rebuilds
     * all category buttons rather than adding to them.
     */
    fun onUiModel(model: UiModel?) {
        when (tag) {
            26 -> {
                val fragment = target as GlobalSearchFragment
                fragment.binding.categoriesContainer.removeAllViews()
                // A null model throws here, as the cast is to a non-null type.
                val translations = model as GlobalSearchTranslationsUIModel
                val everythingIcon = GlobalSearchFragment.iconDrawable(fragment, null)
                // The EVERYTHING button always goes in first and is the only one added with true;
                // its label falls back to "".
                fragment.addCategoryButton(
                    everythingIcon,
                    translations.everythingLabel ?: "",
                    GlobalSearchItemType.EVERYTHING,
                    true,
                )
                val types = argument as List<GlobalSearchItemType>?
                if (types != null) {
                    // Types are ordered by the comparator t_2(10) before buttons are added. A null
                    // type list leaves only the EVERYTHING button.
                    for (type in types.sortedWith(t_2(10))) {
                        val icon = GlobalSearchFragment.iconDrawable(fragment, SearchTypeResolver.iconResFor(type.key))
                        // A type whose icon resolves to null gets no button at all.
                        if (icon != null) {
                            // the translation order follows the declaration order of the item types
                            val label = when (type.ordinal) {
                                // The label is picked by ordinal, not by key. An ordinal above 7
                                // throws NoWhenBranchMatchedException, and a null translation
                                // becomes "".
                                0 -> translations.everythingLabel
                                1 -> translations.colleaguesLabel
                                2 -> translations.pagesLabel
                                3 -> translations.workspacesLabel
                                4 -> translations.eventsLabel
                                5 -> translations.filesLabel
                                6 -> translations.blogArticlesLabel
                                7 -> translations.wikiArticlesLabel
                                else -> throw NoWhenBranchMatchedException()
                            } ?: ""
                            fragment.addCategoryButton(icon, label, type, false)
                        }
                    }
                }
            }

        }
    }

    /**
     * Reached from invoke tags 6 and 15. Tag 6 fills an article list, and every other tag fills
     * the communities list.
     */
    fun onPagedList(list: PagedList<*>?) {
        when (tag) {

            6 -> {
                // For tag 6 a null list throws here.
                if (!list!!.isEmpty()) {
                    val fragment = target as ArticleFragment
                    fragment.adapter.B(list)
                    val binding = fragment.binding
                    binding.contentList.visibility = View.VISIBLE
                    binding.emptyView.visibility = View.GONE
                } else {
                    // The loading view is hidden only on this empty path; the filled path leaves
                    // it as it was.
                    val fragment = target as ArticleFragment
                    val binding = fragment.binding
                    binding.contentList.visibility = View.GONE
                    binding.emptyView.visibility = View.VISIBLE
                    binding.loadingView.visibility = View.GONE
                }
                val swipeRefresh = (argument as WikiDetailsBinding).swipeRefresh
                // setRefreshing(false) is called only while M is set.
                if (swipeRefresh.M) {
                    swipeRefresh.setRefreshing(false)
                }
            }

            else -> {
                // A null list counts as EMPTY, just like an empty one.
                val state = if (list != null && !list.isEmpty()) ListState.FILLED else ListState.EMPTY
                // The branch follows the chosen state's ordinal: 0 only hides the empty state, 1
                // shows the empty state and 2 shows the filled list.
                when (state.ordinal) {
                    0 -> (argument as FragmentCommunitiesListBinding).emptyStateView.visibility = View.GONE

                    1 -> {
                        val fragment = target as CommunitiesListFragment
                        // Only an isFirstLoad value of exactly false shows a text, and then
                        // exactly one of the two: the invitations text for INVITATIONS and the
                        // communities text for any other type. True or null hides both.
                        if (fragment.viewModel.isFirstLoad.d() == false) {
                            val binding = argument as FragmentCommunitiesListBinding
                            val invitationsText = binding.emptyInvitationsText
                            val communityType = fragment.viewModel.communityType
                            val invitations = CommunityLocalType.INVITATIONS
                            invitationsText.visibility = if (communityType == invitations) View.VISIBLE else View.GONE
                            binding.emptyCommunitiesText.visibility =
                                if (fragment.viewModel.communityType != invitations) View.VISIBLE else View.GONE
                        } else {
                            val binding = argument as FragmentCommunitiesListBinding
                            binding.emptyInvitationsText.visibility = View.GONE
                            binding.emptyCommunitiesText.visibility = View.GONE
                        }
                        (argument as FragmentCommunitiesListBinding).emptyStateView.visibility = View.VISIBLE
                        // The adapter still receives the list, possibly null, while the empty
                        // state is shown.
                        fragment.adapter.B(list)
                    }

                    2 -> {
                        val binding = argument as FragmentCommunitiesListBinding
                        binding.emptyStateView.visibility = View.GONE
                        val recycler = binding.communitiesActivityRecycler
                        // keep the list at the top when it was not scrolled before the update
                        var scrollToTop = false
                        // Whether to scroll is decided before B(list). It scrolls only when the
                        // recycler was not scrolled and the adapter's e() was above zero before
                        // the new list arrived. The scroll runs after the update.
                        if (!ScrollUtils.isScrolled(recycler)) {
                            val fragment = target as CommunitiesListFragment
                            if (fragment.adapter.e() > 0) {
                                scrollToTop = true
                            }
                        }
                        val fragment = target as CommunitiesListFragment
                        fragment.adapter.B(list)
                        if (scrollToTop) {
                            ViewExtensions.runIn(recycler, CommunitiesScrollAction.INSTANCE)
                        }
                    }
                }
                (target as CommunitiesListFragment).viewModel.isFirstLoad.i(false)
            }
        }
    }

    /**
     * Every branch returns Unit except 11, which returns what its last call gives, 13 and 20,
     * which return the built request, and 19, which returns the copied contact.
     */
    fun invoke(p0: Any?): Any? = when (tag) {
        7 -> {
            // The pair's first item is read as the app response result and its second as the
            // article result; a non-Pair value throws.
            val pair = p0 as Pair<*, *>
            val first = pair.first as Result?
            val second = pair.second as Result?
            val fragment = target as WikiDetailFragment
            // A null second counts as a missing article. The error view then stays hidden, and the
            // content, divider and comments are hidden as well.
            val articleMissing = (second?.data as WikiArticle?) == null
            val hasAuthor = (second?.data as WikiArticle?)?.author != null
            val binding = fragment.binding
            val hasError = second?.error != null
            binding.errorView.visibility = if (hasError) View.VISIBLE else View.GONE
            binding.articleContent.visibility = if (articleMissing) View.GONE else View.VISIBLE
            // The author container needs both an article and its author.
            binding.authorContainer.visibility = if (!articleMissing && hasAuthor) View.VISIBLE else View.GONE
            binding.articleDivider.visibility = if (articleMissing) View.GONE else View.VISIBLE
            binding.commentsContainer.visibility = if (articleMissing) View.GONE else View.VISIBLE
            val response = first?.data as AppResponse?
            fragment.appResponse = response
            // The full setup runs once per fragment. isActionPerformed is set before the setup, so
            // later emissions only redo the visibility lines above and replace appResponse. It
            // also needs a non-null response, second result and article.
            if (!fragment.isActionPerformed && response != null && second != null) {
                val article = second.data as WikiArticle?
                if (article != null) {
                    val openComments = argument as Boolean?
                    fragment.isActionPerformed = true
                    fragment.wikiArticle1 = article
                    fragment.viewModel.appPermissions.e(
                        fragment.e0(),
                        LambdaObserver(6, DelayedFragmentTask(fragment, 7)),
                    )
                    val headerBinding = fragment.binding
                    val shownArticle = fragment.wikiArticle1
                    if (shownArticle != null) {
                        // With no modified value the date text becomes "".
                        val modifiedText = shownArticle.modified?.let { FormatUtils.formatDate(it, fragment.resources) }
                        headerBinding.modifiedDate.text = modifiedText ?: ""
                        headerBinding.articleTitle.text = shownArticle.title
                    }
                    if (fragment.wikiArticle1?.author == null) {
                        fragment.binding.authorContainer.visibility = View.GONE
                    } else {
                        // A "user" author takes its avatar and name from the author and hides the
                        // sender type icon. "page" and "workspace" take the avatar from
                        // wikiPageResponse and show the icon only when isOpenable is true. Any
                        // other type name loads no avatar but still gets the click listener below.
                        when (fragment.wikiArticle1?.author?.typeName) {
                            "user" -> {
                                val author = fragment.wikiArticle1?.author
                                if (author != null) {
                                    val authorBinding = fragment.binding
                                    val imageLoader = fragment.imageLoader
                                    val avatarBinding = authorBinding.authorAvatar
                                    imageLoader.loadAvatar(
                                        author.imageUrls.avatar,
                                        author.displayNameInitials,
                                        author.color,
                                        avatarBinding.avatarImage,
                                        avatarBinding.avatarInitials,
                                    )
                                    authorBinding.senderTypeIcon.visibility = View.GONE
                                    authorBinding.authorName.text = author.displayName
                                    fragment.viewModel.goToContactDetails.e(
                                        fragment.e0(),
                                        LambdaObserver(6, ActionDispatcher(authorBinding, 27)),
                                    )
                                }
                            }

                            "page", "workspace" -> {
                                val authorBinding = fragment.binding
                                val imageLoader = fragment.imageLoader
                                val avatar = fragment.wikiPageResponse?.imageUrls?.avatar
                                val sender = fragment.wikiPageResponse
                                val initials = sender?.displayNameInitials
                                val color = sender?.color
                                val avatarBinding = authorBinding.authorAvatar
                                imageLoader.loadAvatar(
                                    avatar,
                                    initials,
                                    color,
                                    avatarBinding.avatarImage,
                                    avatarBinding.avatarInitials,
                                )
                                val isOpenable = fragment.wikiPageResponse?.isOpenable == true
                                val senderTypeIcon = authorBinding.senderTypeIcon
                                senderTypeIcon.visibility = if (isOpenable) View.VISIBLE else View.GONE
                                fragment.viewModel.goToWikiPageDetail.e(
                                    fragment.e0(),
                                    LambdaObserver(6, ActionDispatcher(senderTypeIcon, 26)),
                                )
                            }
                        }
                        fragment.binding.authorContainer.setOnClickListener(WikiArticleClickListener(fragment, 3))
                    }
                    val canComment = article.permissions?.comment == true
                    val canLike = article.permissions?.like == true
                    // hideLoading is true only when the article allows neither comments nor likes
                    // and reactions are off.
                    val hideLoading = if (!canComment && !canLike) {
                        !fragment.featureManager.isReactionsEnabled()
                    } else {
                        false
                    }
                    val layoutBinding = fragment.binding
                    // Height -1 is LayoutParams.MATCH_PARENT. For example, comment false and like
                    // true give hideLoading false, a height of 58dp and 58dp of bottom padding;
                    // comment true gives MATCH_PARENT.
                    layoutBinding.commentsContainer.layoutParams.height = if (canComment) {
                        -1
                    } else if (hideLoading) {
                        0
                    } else {
                        FormatUtils.dpToPx(58)
                    }
                    val bottomPadding = if (hideLoading) 0 else FormatUtils.dpToPx(58)
                    layoutBinding.scrollContent.setPadding(0, 0, 0, bottomPadding)
                    // The fragment found for R.id.commentsFragment must be a CommentsFragment
                    // here, as this cast does not allow null.
                    val commentsFragment = fragment.X().B(R.id.commentsFragment) as CommentsFragment
                    commentsFragment.binding.socialComponents.binding.bottomBar.layoutParams.height =
                        FormatUtils.dpToPx(58)
                    val viewModel = fragment.viewModel
                    val senderId = article.senderId ?: ""
                    val appId = article.appId
                    val id = article.id
                    viewModel.socialRepository.loadLikeCommentCount(appId, senderId, id, true).e(
                        fragment.e0(),
                        LambdaObserver(6, DelayedFragmentTask(fragment, 8)),
                    )
                    val shownCommentsFragment = fragment.X().B(R.id.commentsFragment) as CommentsFragment?
                    if (shownCommentsFragment != null) {
                        shownCommentsFragment.setWikiArticle(article)
                        shownCommentsFragment.binding.socialComponents.binding.likeButton.visibility =
                            if (!shownCommentsFragment.featureManager.isReactionsEnabled()) View.GONE else View.VISIBLE
                    }
                    // Comments open only when the argument is exactly true and the article allows
                    // comments. mainCommentId is read with getString from fragment.Y.
                    if (openComments == true) {
                        if (article.permissions?.comment == true) {
                            val mainCommentId = fragment.Y?.getString("mainCommentId")
                            CommentNavigator.openComments(fragment.commentHost(), mainCommentId, false, true)
                        }
                    }
                    // The runnable runs 100 ms later, posted on articleBody.
                    fragment.binding.articleBody.postDelayed(WikiContentRunnable(fragment, 1), 100L)
                    val revisionNumber = article.revisionNumber
                    val revisionAppId = article.appId
                    // The revision observer is built with the revision number and app id of this
                    // article, so later revisions emissions are handled for those values.
                    fragment.viewModel.revisions.e(
                        fragment.e0(),
                        LambdaObserver(6, RevisionHistoryCallback(fragment, revisionNumber, revisionAppId, 5)),
                    )
                    fragment.viewModel.articleUpdates.e(
                        fragment.e0(),
                        LambdaObserver(6, DelayedFragmentTask(fragment, 9)),
                    )
                }
            }
            Unit
        }

        10 -> {
            val model = target as ChannelViewModel
            model.threadsUpdateRequired.i(false)
            // threadsUpdateRequired gets i(false) before the launch. ChannelSyncCoroutine gets the
            // argument string and is launched in the CoroutineScope that oq.p_2.H(model) returns.
            oq.p_2.H(model).launch(
                block = ChannelSyncCoroutine(model, argument as String, null) as suspend CoroutineScope.() -> Unit,
            )
            Unit
        }

        11 -> {
            val msgCount = p0 as Long
            val unread = target as UnreadMessageCount
            // A count of exactly zero takes this branch and loads nothing from the DAO.
            if (unread.unreadCount == 0L) {
                eo.h_2.i("")
            } else {
                val model = argument as ChannelViewModel
                val repository = model.messageRepository
                val channelId = model.channelId
                val contactId = model.session.currentContactId()
                // load from the older of the two positions, one before the first unread message
                val start = (if (unread.unreadCount > msgCount) msgCount else unread.unreadCount) - 1L
                repository.messageDao.loadMessagesFrom(start, channelId, contactId)
            }
        }

        12 -> {
            val state = p0 as AttachmentState
            // Both states are singletons compared by identity. The attachment is rebound only
            // while loading or idle, and every other upload state leaves the holder untouched.
            if (state == LoadingState.instance || state == IdleState.instance) {
                val holder = target as VoiceMessageViewHolder
                val attachment = (argument as MessageItem).attachment
                holder.bindAttachment(attachment)
            }
            Unit
        }

        // p0 must be Unit, or the cast throws; tag 20 below works the same way.
        13 -> buildRequest(p0 as Unit)

        15 -> {
            onPagedList(p0 as PagedList<*>?)
            Unit
        }

        19 -> {
            val contactFields = p0 as Map<*, *>
            // The copy takes the observed fields map as its tenth value, with every other optional
            // override null.
            val contact = Contact.copyWithDefaults(
                target as Contact,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                contactFields,
                null,
                -1,
                495,
            )
            (argument as ContactDetailsViewModel).editMode.d() == true
            contact
        }

        20 -> buildRequest(p0 as Unit)

        24 -> {
            val response = p0 as LikeCountResponse?
            if (response != null) {
                val activity = target as FileDetailsActivity
                val binding = argument as FileDetailsBinding?
                val commentsFragment = activity.B0.A().B(R.id.fileDetailsCommentsFragment) as CommentsFragment
                val count = response.count
                commentsFragment.binding.socialComponents.setLikeCount(count)
                binding?.socialComponents?.setLikeState(response.likedBySender)
            }
            Unit
        }

        25 -> {
            onResult(p0 as Result?)
            Unit
        }

        26 -> {
            onUiModel(p0 as UiModel?)
            Unit
        }

        1 -> {
            onText(p0 as String)
            Unit
        }

        2 -> {
            val scope = p0 as k1.x_2
            val list = target as List<*>
            // The item count passed is the target list's size, and the list goes with the argument
            // into the content built by e_2.m.
            k1.x_2.a(
                scope,
                list.size,
                e_2.m(androidx.navigation.compose.u_2(1, list, argument as g2.m_2), true, -1532982601),
            )
            Unit
        }

        3 -> {
            val activity = target as ShareToExternalNetworkActivity
            val uris = argument as List<Uri>
            val postType = activity.viewModel.uiState.value.postType
            // Only IMAGE posts trigger uiActions, always with the argument uris and INSTAGRAM.
            // Every other post type does nothing.
            when (postType) {
                PostType.IMAGE -> activity.viewModel.uiActions(uris, SocialNetworkType.INSTAGRAM)
                else -> Unit
            }
            Unit
        }


        6 -> {
            onPagedList(p0 as PagedList<*>?)
            Unit
        }

        21 -> {
            onText(p0 as String)
            Unit
        }

        22 -> {
            onEvent(p0 as Event)
            Unit
        }


        else -> {
            // Tags not listed above, 0 among them, land here and are treated as a homepage Result,
            // so p0 must be a Result or null.
            onResult(p0 as Result?)
            Unit
        }
    }
}
