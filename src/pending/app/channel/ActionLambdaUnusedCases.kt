// Cases of app.channel.ActionLambda that no project file constructs (flags 10 and 24, texts 4-6, 9, 11-14, 17, 25, 26 and the LinkFragment default, and kinds 7, 8, 15, 16, 18-22, 27, 28 and the contact-actions default), split from it; out of the build.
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
 * Pairs a receiver with a case number. invoke is the entry point, and it routes text cases to
 * applyText and flag cases to applyFlag. Every other case is handled inline. Any case number
 * invoke does not list falls to the contact-actions default, so the receiver must then be a
 * ContactDetailsFragment.
 */
class ActionLambdaUnusedCases(
    val receiver: Any,
    val caseId: Int
) {

    /**
     * Only case 10 uses the loading layout. Any other id is treated as a swipe list. A null flag
     * throws at the !! in either branch.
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
     * Ids without their own branch, 26 among them, are handled as a LinkFragment navigation. Cases
     * 4, 14, 17 and the default throw on null text. The remaining cases pass null straight to
     * setText or setTitle.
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
            12 -> (receiver as app.databinding.CommunityInfoBinding).headerText.setText(text)
            13 -> (receiver as DetailsBinding).nameText.setText(text)
            14 -> {
                val message = text!!
                val model = receiver as ReportUserViewModel
                // MutableStateFlow.update applies the copy atomically and reruns the lambda if the
                // state changed concurrently. The message goes in as the first positional argument
                // of the form's copy.
                model.state.update { it.copy(form = it.form.copy(message)) }
            }
            // The text is used as a contact id, and true is passed as openContact's second
            // argument.
            17 -> (receiver as ContactListFragment).viewModel.openContact(text!!, true)
            23 -> (receiver as SummaryBinding).titleLabel.setText(text)
            25 -> (receiver as AboutActivity).binding.toolbar.setTitle(text)
            else -> {
                // The text is handed to the fragment's navigator as the navigation target.
                val navigator = (receiver as LinkFragment).navigator
                navigator.navigate(text!!)
            }
        }
    }

    /**
     * Side-effect cases return Unit. Cases 8, 19, 20, 21 and 28 return a computed value (LiveData,
     * a list, a Boolean or a NotificationItem), so callers must not assume Unit.
     */
    fun invoke(p1: Any?): Any? = when (caseId) {
        4, 5, 6, 9, 11, 12, 13, 14, 17, 23, 25, 26 -> {
            applyText(p1 as String?)
            Unit
        }
        // Case 10 toggles visibility. Case 24 reaches applyFlag's swipe-refresh branch.
        10, 24 -> {
            applyFlag(p1 as Boolean?)
            Unit
        }
        7, 15 -> {
            // The cast is unchecked: the element type of the page is not verified here.
            val page = p1 as PagedList<Any>
            // Both paged-list cases share this dispatch
            when (caseId) {
                // Case 7 submits to the attachments adapter. Case 15, the only other id in this
                // branch, uses the files fragment's submitPage.
                7 -> (receiver as ChannelAttachmentsActivity).attachmentsAdapter.submitList(page)
                else -> (receiver as ChannelFilesFragment).pagedAdapter.submitPage(page)
            }
            Unit
        }
        8 -> {
            val channelId = p1 as String?
            val repository = (receiver as ChannelAttachmentsViewModel).repository
            // A null channel id throws. The factory plus the repository's shared page config
            // produce the LiveData of paged lists that this case returns.
            val dataSourceFactory = AttachmentSourceFactory(12, repository, channelId!!)
            LivePagedListBuilder(dataSourceFactory, ChannelRepository.PAGE_CONFIG).build()
        }
        16 -> {
            val event = p1 as ItemEvent
            // Adding and removing a contact both refresh just that contact in the adapter.
            // Clearing redraws the whole adapter with notifyDataSetChanged.
            when (event) {
                is ItemAdded -> SelectableContactsAdapter.refreshContact(
                    receiver as SelectableContactsAdapter,
                    event.item as Contact
                )
                is ItemRemoved -> SelectableContactsAdapter.refreshContact(
                    receiver as SelectableContactsAdapter,
                    event.item as Contact
                )
                ItemsCleared -> (receiver as SelectableContactsAdapter).notifyDataSetChanged()
            }
            exhaustive
            Unit
        }
        18 -> {
            val count = p1 as Int?
            val fragment = (receiver as FileDetailsActivity).supportFragmentManager
                .findFragmentById(R.id.fileDetailsCommentsFragment) as CommentsFragment
            // findFragmentById is cast without a null check, so the scroll throws if the comments
            // fragment is missing. The Int is used as the scroll target and must be non-null.
            fragment.scrollToComment(count!!)
            Unit
        }
        19 -> {
            // When the resource has no data, groups is null and the case returns an empty list.
            val groups = (p1 as Resource<*>).data as List<SearchResultGroup>?
            var result: ArrayList<Any?>? = null
            if (groups != null) {
                val items = ArrayList<Any?>()
                result = items
                // Groups are sorted by result type. Enum comparison uses declaration order, so
                // sections follow the enum's order, not the input order. For example, if input
                // [FILE, PAGE] has PAGE declared before FILE, PAGE's section is added first. Each
                // of the seven listed types maps to its own string resource. Any other type adds
                // nothing.
                for (group in groups.sortedWith(compareBy { it.globalSearchResultType })) {
                    val type = group.globalSearchResultType
                    var results = group.result as List<Any>?
                    val count = group.count
                    when (type) {
                        SearchType.PAGE -> {
                            // A null result list becomes empty, so the section is still built with
                            // the group's count.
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
            // Once groups is non-null, result is a list, possibly empty. The fallback only covers
            // null data.
            result ?: emptyList<Any?>()
        }
        20 -> {
            val uploads = p1 as ArrayList<FileUpload>?
            val repository = (receiver as UploadListViewModel).repository
            // A null upload list throws. Null ids inside the list are kept and bound as NULL
            // below.
            val ids = uploads!!.map { it.id }
            val uploadDao = repository.dao
            // Observe the uploads with the given ids
            val builder = StringBuilder()
            builder.append("SELECT * FROM file_upload WHERE id IN (")
            val size = ids.size
            // The bind loop below fills indexes 1 through size, so the query text and acquireQuery
            // both get the same count. With three ids, indexes 1, 2 and 3 are bound.
            appendPlaceholders(size, builder)
            val sql = builder.append(")").toString()
            PooledQuery.pool
            val query = acquireQuery(size, sql)
            // SQLite bind indexes start at 1, not 0.
            var index = 1
            for (id in ids) {
                // A NULL binding matches no row, because id IN (NULL) is never true in SQL.
                if (id == null) {
                    query.bindNull(index)
                } else {
                    query.bindString(index, id)
                }
                index++
            }
            // Room's invalidation tracker reruns the callable whenever the file_upload table
            // changes, and the result is returned as LiveData. The false argument means the query
            // is not run in a transaction.
            uploadDao.database.invalidationTracker.createLiveData(
                arrayOf("file_upload"),
                false,
                FileUploadsCallable(uploadDao, query, 1)
            )
        }
        21 -> {
            val upload = p1 as FileUpload
            // Two uploads count as equal here when their ids match. No other field is compared.
            upload.id == (receiver as FileUpload).id
        }
        22 -> {
            val response = p1 as SenderItemResponse
            val activity = receiver as HomepageActivity
            val actionBar = activity.supportActionBar
            // With no action bar the title step is skipped, but the fragment is still set up.
            if (actionBar != null) {
                actionBar.title = response.displayName
            }
            val fragment = HomepageContentFragment()
            var bundle: Bundle? = null
            val extras = activity.intent.extras
            // Without intent extras the fragment gets null arguments, so no homepageId reaches it.
            if (extras != null) {
                extras.putString("homepageId", response.id)
                bundle = extras
            }
            fragment.arguments = bundle
            activity.homepageFragment = fragment
            // The fragment was created just above, so isAdded is false and the add always runs.
            if (!fragment.isAdded) {
                val fragmentManager = activity.supportFragmentManager
                val transaction = fragmentManager.beginTransaction()
                val containerId = activity.binding.container.id
                // The fragment is added to the binding's container under a fixed tag, which lets
                // later lookups by tag find it.
                transaction.add(
                    containerId,
                    activity.homepageFragment as BaseFragment,
                    "tag_home_page_container_fragment"
                )
                // commit schedules the transaction rather than running it immediately.
                transaction.commit()
            }
            Unit
        }
        27 -> {
            val style = p1 as SpanStyle
            // The color is resolved from the context of the holder's root view.
            val context = (receiver as ActionTextViewHolder).binding.root.context
            val color = ContextCompat.getColor(context, R.color.action_color)
            val span = ForegroundColorSpan(color)
            // The style passed in is changed in place and nothing new is returned, so the caller
            // must read span and flags back from it.
            style.what = span
            style.flags = 33
            Unit
        }
        28 -> {
            val notification = p1 as NotificationEntity
            val rawIds = notification.senderIds
            // Missing sender ids give an empty list, so the resolver is still called and the item
            // still gets built.
            val ids = if (rawIds != null) parseIdList(rawIds) else emptyList()
            val senders = (receiver as NotificationsViewModel).senderResolver.resolve(ids)
            // Each notification entity is wrapped with its resolved senders into a new
            // NotificationItem, and that item is the return value.
            NotificationItem(notification, senders)
        }
        else -> {
            val contact = p1 as Contact?
            val fragment = receiver as ContactDetailsFragment
            val actionHandler = fragment.actionHandler
            // A null contact throws here, before the fragment's binding is touched.
            contact!!
            val actions = fragment.binding.actions
            // The handler receives the contact plus the primary and secondary action views from
            // the fragment's binding.
            actionHandler.handle(contact, actions.primaryView, actions.secondaryView)
            Unit
        }
    }
}
