package app.channel

import android.content.Context
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.quaranix.hhla.engage.android.R
import androidx.fragment.app.Fragment as BaseFragment
import com.quaranix.messenger.android.feature.channel.media.ChannelAttachmentsActivity
import com.quaranix.messenger.android.feature.channel.media.ChannelAttachmentsViewModel
import com.quaranix.messenger.android.feature.comments.SubCommentActivity
import com.quaranix.messenger.android.feature.communities.CommunitiesListActivity
import com.quaranix.messenger.android.feature.contactdetails.report.ReportUserViewModel
import com.quaranix.messenger.android.feature.contactlist.group.SelectableContactsAdapter
import com.quaranix.messenger.android.feature.fileDetails.FileDetailsActivity
import com.quaranix.messenger.android.feature.globalsearch.GlobalSearchViewModel
import com.quaranix.messenger.android.feature.home.HomepageActivity
import com.quaranix.messenger.android.feature.home.menunavigations.about.AboutActivity
import com.quaranix.messenger.android.feature.home.news.CommentsFragment
import com.quaranix.messenger.android.feature.home.notifications.NotificationsViewModel
import com.quaranix.messenger.android.io.model.receive.SenderItemResponse
import app.error.FunctionAdapter
import app.contacts.ContactAddedState as ItemAdded
import app.contacts.ContactSelectionEvent as ItemEvent
import app.contacts.ContactRemovedState as ItemRemoved
import app.contacts.ContactsClearedState as ItemsCleared
import contactdetails.ContactDetailsFragment
import contacts.ContactListFragment
import dao.FileUploadsCallable
import databinding.DetailsBinding
import databinding.HeaderBinding
import databinding.LoadingLayoutBinding
import app.databinding.FragmentHomeChannelsBinding as SummaryBinding
import databinding.SwipeListBinding
import databinding.TitleBarBinding
import databinding.ToolbarScreenBinding
import app.model.Contact
import app.model.FileUpload
import entities.NotificationEntity
import app.model.SendChannelRead
import extensions.SpanStyle
import extensions.exhaustive
import app.actions2.IntentNavigator.Companion.openUrl
import extensions.setVisible
import files.ChannelFilesFragment
import app.home2.HomepageFragment as HomepageContentFragment
import kotlinx.coroutines.flow.update
import links.LinkHolder
import app.messages.showMessage
import retrofit2.Response as ApiResponse
import notifications.NotificationItem
import paging.AttachmentSourceFactory
import parsing.parseIdList
import queryfactory.acquireQuery
import querypool.PooledQuery
import querytext.appendPlaceholders
import io.reactivex.Single
import repositories.ChannelRepository
import com.quaranix.messenger.android.repository.Resource
import android.app.Activity as BaseScreen
import search2.GlobalSearchGroupedUiModel as SearchResultGroup
import search2.GlobalSearchItemType as SearchType
import kotlin.comparisons.compareBy
import timeline.ActionTextViewHolder
import timeline.LinkFragment
import uploads.UploadListViewModel
import java.util.Arrays
import app.channel.PrefetchingSource as ChannelReadSender
import app.channel.AttachmentOptionsSheetFragment as ItemOptionsDialog

/**
 * One function object that multiplexes many callbacks: caseId picks the branch and fixes what type
 * receiver and the argument must have. A mismatched pair fails with ClassCastException at the
 * first cast.
 */
class ActionLambda(
    val receiver: Any,
    val caseId: Int
) : Function1<Any?, Any?> {

    /**
     * Boolean callbacks: case 10 toggles a loading layout's content, any other case drives a
     * swipe-refresh spinner. A null flag throws at the !! instead of being treated as false.
     */
    fun applyFlag(flag: Boolean?) {
        when (caseId) {
            10 -> {
                val root = (receiver as LoadingLayoutBinding).content.root
                setVisible(root, flag!!)
            }
            else -> {
                val swipeRefresh = (receiver as SwipeListBinding).swipeRefresh
                swipeRefresh.setRefreshing(flag!!)
            }
        }
    }

    /**
     * String callbacks. Title and label cases pass null straight to the view. Cases 4, 14, 17 and
     * the LinkFragment fallback use !!, so null text throws there.
     */
    fun applyText(text: String?) {
        when (caseId) {
            4 -> (receiver as BaseScreen).showMessage(text!!)
            5 -> (receiver as ToolbarScreenBinding).toolbar.setTitle(text)
            6 -> (receiver as TitleBarBinding).title.setText(text)
            9 -> {
                val activity = receiver as SubCommentActivity
                activity.binding.title.setText(text)
            }
            11 -> {
                val activity = receiver as CommunitiesListActivity
                activity.binding.titleText.setText(text)
            }
            12 -> (receiver as HeaderBinding).headerText.setText(text)
            13 -> (receiver as DetailsBinding).nameText.setText(text)
            14 -> {
                val message = text!!
                val model = receiver as ReportUserViewModel
                // Copies state atomically through update, so concurrent writers do not lose each
                // other's changes to the report form.
                model.state.update { it.copy(form = it.form.copy(message)) }
            }
            17 -> (receiver as ContactListFragment).viewModel.openContact(text!!, true)
            23 -> (receiver as SummaryBinding).titleLabel.setText(text)
            25 -> (receiver as AboutActivity).binding.toolbar.setTitle(text)
            else -> {
                val navigator = (receiver as LinkFragment).navigator
                navigator.navigate(text!!)
            }
        }
    }

    /**
     * Dispatches on caseId. The value returned is whatever the chosen callback produces, or Unit
     * for side-effect-only cases.
     */
    override fun invoke(p1: Any?): Any? = when (caseId) {
        0 -> {
            val response = p1 as ApiResponse<*>
            val result: Single<SendChannelRead>
            // A non-successful HTTP status becomes an error whose message is the error body text.
            // The !! throws if that body is null.
            if (response.isSuccessful) {
                result = Single.just(receiver as SendChannelRead)
            } else {
                val errorBody = response.errorBody()
                result = Single.error(RuntimeException(errorBody!!.string()))
            }
            // On failure continue with the empty marker
            val fallback = Single.just(SendChannelRead.EMPTY)
            // Mode 2 with a constant fallback swaps any error for SendChannelRead.EMPTY, so
            // subscribers see a value rather than a failure.
            result.onErrorResumeNext(fallback)
        }
        1 -> {
            val sendChannelRead = p1 as SendChannelRead
            val request = (receiver as ChannelReadSender).api
                .markChannelRead(sendChannelRead.channelId, sendChannelRead.contactId)
            // Wraps a new case-0 ActionLambda that captures this request, so a success maps back
            // to the same SendChannelRead.
            val mapper = FunctionAdapter(1, ActionLambda(sendChannelRead, 0))
            val mapped = request.flatMap(mapper as io.reactivex.functions.Function<Any, Single<SendChannelRead>>)
            val fallback = Single.just(SendChannelRead.EMPTY)
            // Errors raised before the mapping runs, such as network failures, also fall back to
            // EMPTY.
            mapped.onErrorResumeNext(fallback)
        }
        2 -> {
            val context = p1 as Context?
            val url = (receiver as LinkHolder).item.url
            // Opens nothing when either the link has no URL or no context was supplied.
            if (url != null && context != null) {
                openUrl(context, url)
            }
            Unit
        }
        3 -> {
            val itemOptions = p1 as List<ItemOption>
            // Builds an instance that is immediately discarded. Only the one created below is
            // shown.
            ItemOptionsDialog()
            val fragmentManager = receiver as FragmentManager
            var dialog: ItemOptionsDialog? = null
            // With an empty list no dialog is shown and null is returned.
            if (!itemOptions.isEmpty()) {
                val options = itemOptions.toTypedArray()
                val optionsCopy = Arrays.copyOf(options, options.size)
                val created = ItemOptionsDialog()
                dialog = created
                created.options = optionsCopy.toList()
                // The class simple name is used as the fragment tag, so instances of this dialog
                // share one tag.
                created.show(fragmentManager, ItemOptionsDialog::class.java.simpleName)
            }
            dialog
        }
        // Every case listed here must also be handled by applyText, or fall through to its
        // LinkFragment branch.
        4, 5, 6, 9, 11, 12, 13, 14, 17, 23, 25, 26 -> {
            applyText(p1 as String?)
            Unit
        }
        10, 24 -> {
            applyFlag(p1 as Boolean?)
            Unit
        }
        7, 15 -> {
            val page = p1 as PagedList<Any>
            // Both paged-list cases share this dispatch
            when (caseId) {
                7 -> (receiver as ChannelAttachmentsActivity).attachmentsAdapter.submitList(page)
                else -> (receiver as ChannelFilesFragment).pagedAdapter.submitPage(page)
            }
            Unit
        }
        8 -> {
            val channelId = p1 as String?
            val repository = (receiver as ChannelAttachmentsViewModel).repository
            // Each subscription to the returned LiveData pages attachments for this one channel. A
            // null id throws at the !!.
            val dataSourceFactory = AttachmentSourceFactory(12, repository, channelId!!)
            LivePagedListBuilder(dataSourceFactory, ChannelRepository.PAGE_CONFIG).build()
        }
        16 -> {
            val event = p1 as ItemEvent
            when (event) {
                is ItemAdded -> SelectableContactsAdapter.refreshContact(
                    receiver as SelectableContactsAdapter,
                    event.item as Contact
                )
                is ItemRemoved -> SelectableContactsAdapter.refreshContact(
                    receiver as SelectableContactsAdapter,
                    event.item as Contact
                )
                // A clear has no single item to refresh, so the whole list is rebound.
                ItemsCleared -> (receiver as SelectableContactsAdapter).notifyDataSetChanged()
            }
            exhaustive
            Unit
        }
        18 -> {
            val count = p1 as Int?
            val fragment = (receiver as FileDetailsActivity).supportFragmentManager
                .findFragmentById(R.id.fileDetailsCommentsFragment) as CommentsFragment
            // Requires the comments fragment to be present under that id; otherwise the cast
            // fails, and a null count throws.
            fragment.scrollToComment(count!!)
            Unit
        }
        19 -> {
            // A Resource without data yields an empty list, not null.
            val groups = (p1 as Resource<*>).data as List<SearchResultGroup>?
            var result: ArrayList<Any?>? = null
            if (groups != null) {
                val items = ArrayList<Any?>()
                result = items
                // Groups are ordered by the comparator first, so sections come out in that order
                // whatever order the server sent.
                for (group in groups.sortedWith(compareBy { it.globalSearchResultType })) {
                    val type = group.globalSearchResultType
                    var results = group.result as List<Any>?
                    val count = group.count
                    // Each known type becomes one section labelled by its chip string, and null
                    // results count as empty. Types without a branch are dropped.
                    when (type) {
                        SearchType.PAGE -> {
                            if (results == null) {
                                results = emptyList()
                            }
                            items.addAll(GlobalSearchViewModel.buildSection(R.string.global_search_chip_pages, count, results, type))
                        }
                        SearchType.CHANNEL -> {
                            if (results == null) {
                                results = emptyList()
                            }
                            items.addAll(GlobalSearchViewModel.buildSection(R.string.global_search_chip_communities, count, results, type))
                        }
                        SearchType.EVENT -> {
                            if (results == null) {
                                results = emptyList()
                            }
                            items.addAll(GlobalSearchViewModel.buildSection(R.string.event_label, count, results, type))
                        }
                        SearchType.TIMELINE_ITEM -> {
                            if (results == null) {
                                results = emptyList()
                            }
                            items.addAll(GlobalSearchViewModel.buildSection(R.string.global_search_chip_posts, count, results, type))
                        }
                        SearchType.BLOGARTICLE -> {
                            if (results == null) {
                                results = emptyList()
                            }
                            items.addAll(GlobalSearchViewModel.buildSection(R.string.global_search_chip_blogs, count, results, type))
                        }
                        SearchType.WIKIPAGE -> {
                            if (results == null) {
                                results = emptyList()
                            }
                            items.addAll(GlobalSearchViewModel.buildSection(R.string.global_search_chip_wikis, count, results, type))
                        }
                        SearchType.FILE -> {
                            if (results == null) {
                                results = emptyList()
                            }
                            items.addAll(GlobalSearchViewModel.buildSection(R.string.global_search_chip_files, count, results, type))
                        }
                        else -> {}
                    }
                }
            }
            result ?: emptyList<Any?>()
        }
        20 -> {
            val uploads = p1 as ArrayList<FileUpload>?
            val repository = (receiver as UploadListViewModel).repository
            val ids = uploads!!.map { it.id }
            val uploadDao = repository.dao
            // Observe the uploads with the given ids
            val builder = StringBuilder()
            builder.append("SELECT * FROM file_upload WHERE id IN (")
            val size = ids.size
            appendPlaceholders(size, builder)
            val sql = builder.append(")").toString()
            PooledQuery.pool
            val query = acquireQuery(size, sql)
            var index = 1
            for (id in ids) {
                // A null id is bound as SQL NULL; IN never matches NULL, so that slot selects
                // nothing.
                if (id == null) {
                    query.bindNull(index)
                } else {
                    query.bindString(index, id)
                }
                index++
            }
            // The LiveData re-runs the query whenever the file_upload table is invalidated, so
            // later edits to these rows are pushed to observers.
            uploadDao.database.invalidationTracker.createLiveData(
                arrayOf("file_upload"),
                false,
                FileUploadsCallable(uploadDao, query, 1)
            )
        }
        21 -> {
            val upload = p1 as FileUpload
            // Match is by id alone, not by object identity.
            upload.id == (receiver as FileUpload).id
        }
        22 -> {
            val response = p1 as SenderItemResponse
            val activity = receiver as HomepageActivity
            val actionBar = activity.supportActionBar
            if (actionBar != null) {
                actionBar.title = response.displayName
            }
            val fragment = HomepageContentFragment()
            // Without intent extras the fragment gets no arguments, so the homepageId is not
            // passed.
            var bundle: Bundle? = null
            val extras = activity.intent.extras
            if (extras != null) {
                extras.putString("homepageId", response.id)
                bundle = extras
            }
            fragment.arguments = bundle
            activity.homepageFragment = fragment
            // A fragment created just above is never added yet, so this add always runs here.
            if (!fragment.isAdded) {
                val fragmentManager = activity.supportFragmentManager
                val transaction = fragmentManager.beginTransaction()
                val containerId = activity.binding.container.id
                transaction.add(
                    containerId,
                    activity.homepageFragment as BaseFragment,
                    "tag_home_page_container_fragment"
                )
                transaction.commit()
            }
            Unit
        }
        27 -> {
            val style = p1 as SpanStyle
            val context = (receiver as ActionTextViewHolder).binding.root.context
            val color = ContextCompat.getColor(context, R.color.action_color)
            val span = ForegroundColorSpan(color)
            style.what = span
            // 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so the colour does not spread to text typed at
            // either edge of the span.
            style.flags = 33
            Unit
        }
        28 -> {
            val notification = p1 as NotificationEntity
            val rawIds = notification.senderIds
            // A notification without sender ids resolves against an empty list.
            val ids = if (rawIds != null) parseIdList(rawIds) else emptyList()
            val senders = (receiver as NotificationsViewModel).senderResolver.resolve(ids)
            NotificationItem(notification, senders)
        }
        else -> {
            val contact = p1 as Contact?
            val fragment = receiver as ContactDetailsFragment
            val actionHandler = fragment.actionHandler
            // Fails fast on a null contact before the action views are bound.
            contact!!
            val actions = fragment.binding.actions
            actionHandler.handle(contact, actions.primaryView, actions.secondaryView)
            Unit
        }
    }
}
