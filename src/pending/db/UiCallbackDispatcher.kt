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
import androidx.compose.ui.platform.q1_2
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
import app.databinding.ComposeContainerBinding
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
import app.home2.ComposeListHost
import app.home2.ItemListContent
import app.model.ChannelMemberItem
import app.model.Contact
import app.model.Event
import app.model.UnreadMessageCount

/**
 * One callback object shared by many call sites; tag selects the behaviour, and target and
 * argument are cast to whatever that tag expects, so a tag paired with the wrong objects fails
 * with ClassCastException at call time rather than at construction.
 */
@Suppress("UNCHECKED_CAST")
class UiCallbackDispatcher(val tag: Int, val target: Any?, val argument: Any?) : (Any?) -> Any? {

    fun onResult(result: Result?) {
        when (tag) {
            else -> {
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
                // Cuts the input to maxLength characters before passing it on; text already within
                // the limit is forwarded unchanged.
                val limited = text.take((target as InputLimits).maxLength)
                (argument as (String) -> Any?).invoke(limited)
            }

            16 -> {
                val activity = target as CommunityDetailsActivity
                val view = activity.binding.linkLabel
                val community = argument as Community
                view.text = text
                val context = view.context
                view.setTextColor(i4.d_2.a(context, R.color.n600))
                view.setOnClickListener(CommunityDetailsClickListener(activity, community))
            }

            18 -> {
                val fragment = target as ContactDetailsFragment
                val contact = fragment.viewModel.contact.d() as Contact?
                if (contact != null) {
                    val value = contact.fieldValue((argument as ContactField).key)
                    if (value != null) {
                        val shareLauncher = fragment.shareLauncher()
                        val chooserTitle = fragment.resources.getString(R.string.shared_choose_app)
                        shareLauncher.shareText(value, chooserTitle)
                    }
                }
            }

            else -> (target as EventInfoFragment).viewModel.respondToEvent(text, (argument as Event).participationStatus)
        }
    }

    fun onList(list: List<*>) {
        when (tag) {
            5 -> {
                if (list.isEmpty()) {
                    (target as ContentAppFragmentBinding).emptyView.visibility = View.VISIBLE
                } else {
                    (target as ContentAppFragmentBinding).emptyView.visibility = View.GONE
                }
                val fragment = argument as ContentAppFragment
                fragment.adapter.x(list)
            }

            else -> {
                val composeView = (target as ComposeContainerBinding).composeView
                val host = argument as ComposeListHost
                composeView.setViewCompositionStrategy(q1_2.L)
                composeView.setContent(e_2.m(ItemListContent(list, host, 1), true, -323880824))
            }
        }
    }

    fun onUiModel(model: UiModel?) {
        when (tag) {
            else -> {
                val binding = target as GlobalSearchBinding
                val translations = model as GlobalSearchTranslationsUIModel
                binding.searchField.text = translations.searchTitle
                val fragment = argument as GlobalSearchFragment
                val searchState = fragment.viewModel.searchState
                val lifecycleOwner = fragment.e0()
                val callback = TranslationsUpdateCallback(20, binding, fragment, model)
                searchState.e(lifecycleOwner, SearchObserver(0, callback))
            }
        }
    }

    fun onPagedList(list: PagedList<*>?) {
        when (tag) {
            6 -> {
                // The list must not be null in this branch; a null value throws
                // NullPointerException at the !! operator.
                if (!list!!.isEmpty()) {
                    val fragment = target as ArticleFragment
                    fragment.adapter.B(list)
                    val binding = fragment.binding
                    binding.contentList.visibility = View.VISIBLE
                    binding.emptyView.visibility = View.GONE
                } else {
                    val fragment = target as ArticleFragment
                    val binding = fragment.binding
                    binding.contentList.visibility = View.GONE
                    binding.emptyView.visibility = View.VISIBLE
                    binding.loadingView.visibility = View.GONE
                }
                val swipeRefresh = (argument as WikiDetailsBinding).swipeRefresh
                // The refresh spinner is stopped only when it is running.
                if (swipeRefresh.M) {
                    swipeRefresh.setRefreshing(false)
                }
            }
        }
    }

    fun onEvent(event: Event) {
        when (tag) {
            22 -> (target as (EventStatus, Event) -> Any?).invoke(argument as EventStatus, event)

            else -> {
                (argument as l1_2).value = event.displayData
                val sheet = target as ModalBottomSheetFunctions
                sheet.event = event
                // Stores the selected event before expanding the sheet, so the expand block can
                // read it.
                sheet.coroutine.launch(block = ExpandSheetBlock(sheet, null) as suspend CoroutineScope.() -> Unit)
            }
        }
    }

    /**
     * Entry point for every tag. Most branches return Unit; tag 11 returns whatever
     * loadMessagesFrom or eo.h_2.i returns, 13 and 20 return the request from buildRequest, 14
     * returns a DownloadStatus and 19 returns the copied Contact.
     */
    override fun invoke(p0: Any?): Any? = when (tag) {
        0 -> {
            val granted = p0 as Boolean
            val helper = target as FileChooserHelper
            if (granted) {
                // Any pending callback is answered with null before it is replaced, so the earlier
                // chooser request is closed out before the new one takes its place.
                helper.filePathCallback?.onReceiveValue(null)
                helper.filePathCallback = argument as ValueCallback<Array<Uri>>?
                val fragmentRef = helper.fragmentRef
                val fragment = fragmentRef.get()
                if (fragment != null) {
                    val context = fragment.W()
                    if (context != null) {
                        val captureIntent = Intent("android.media.action.IMAGE_CAPTURE")
                        var cameraIntent: Intent? = captureIntent
                        // The camera option is offered only when some activity can handle image
                        // capture and the temp file was created; otherwise cameraIntent ends up
                        // null and the chooser lists content sources only.
                        if (captureIntent.resolveActivity(context.packageManager) != null) {
                            var photoFile: File? = null
                            try {
                                photoFile = FileChooserHelper.createImageFile()
                                // The extra receives the path stored from the previous capture,
                                // because cameraPhotoPath is only updated further down.
                                captureIntent.putExtra("PhotoPath", helper.cameraPhotoPath)
                            } catch (e: IOException) {
                                kw.c_2.a.e(e, "Unable to create Image File")
                            }
                            if (photoFile != null) {
                                // The "file:" prefix is stored with the path, so whatever reads
                                // cameraPhotoPath gets a file URI string rather than a bare path.
                                helper.cameraPhotoPath = "file:" + photoFile.absolutePath
                                captureIntent.putExtra("output", Uri.fromFile(photoFile))
                            } else {
                                cameraIntent = null
                            }
                        }
                        val contentIntent = Intent("android.intent.action.GET_CONTENT")
                        contentIntent.addCategory("android.intent.category.OPENABLE")
                        contentIntent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true)
                        // Keeps only bit 1 of the existing flags and then sets bit 2.
                        contentIntent.flags = contentIntent.flags and 1 or 2
                        contentIntent.type = "*/*"
                        val initialIntents: Array<Parcelable> =
                            if (cameraIntent != null) arrayOf(cameraIntent) else arrayOf()
                        val chooserIntent = Intent("android.intent.action.CHOOSER")
                        chooserIntent.putExtra("android.intent.extra.INTENT", contentIntent)
                        chooserIntent.putExtra("android.intent.extra.TITLE", "Image Chooser")
                        chooserIntent.putExtra("android.intent.extra.INITIAL_INTENTS", initialIntents)
                        // The reference is read again here, so if the fragment has been released
                        // since the check above, nothing is launched.
                        fragmentRef.get()?.startActivityForResult(chooserIntent, 1)
                    }
                }
            } else {
                // Permission denied: the fragment is only told through a snackbar, and
                // filePathCallback is left as it was.
                val fragment = helper.fragmentRef.get()
                if (fragment != null) {
                    StoryUiKt.showSnackbar(fragment.I0(), R.string.camera_photos_permission_denied)
                }
            }
            Unit
        }

        1 -> {
            onText(p0 as String)
            Unit
        }

        2 -> {
            val scope = p0 as k1.x_2
            val list = target as List<*>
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
            when (postType) {
                PostType.IMAGE -> activity.viewModel.uiActions(uris, SocialNetworkType.INSTAGRAM)
                else -> Unit
            }
            Unit
        }

        4 -> {
            val status = p0 as ShareStatus
            if (status == ShareStatus.SUCCESS) {
                u7.n_2.k(target as u7.a0_2, "select_network")
                (argument as ShareToExternalNetworkViewModel).onShareSuccess()
            } else {
                u7.n_2.k(target as u7.a0_2, "select_network")
            }
            Unit
        }

        5 -> {
            onList(p0 as List<*>)
            Unit
        }

        6 -> {
            onPagedList(p0 as PagedList<*>?)
            Unit
        }

        16 -> {
            onText(p0 as String)
            Unit
        }

        17 -> {
            val community = p0 as Community?
            (target as CommunityInfoBinding).communityName.text = community?.name
            (target as CommunityInfoBinding).communityDescription.text = community?.description
            val infoView = (target as CommunityInfoBinding).communityInfo
            val fragment = argument as CommunityInfoFragment
            val info: String = if (community == null) {
                ""
            } else {
                val numberFormat = fragment.numberFormat
                val memberCount = community.memberCount
                if (community.isPublic) {
                    // Builds "<visibility> <dot> <member count>", with a plural chosen by
                    // memberCount and formatted with the fragment's number format.
                    String.format(
                        "%s %s %s",
                        fragment.resources.getString(R.string.shared_public),
                        fragment.d0(R.string.dot),
                        fragment.resources.getQuantityString(
                            R.plurals.community_members_count,
                            memberCount,
                            numberFormat.format(memberCount),
                        ),
                    )
                } else {
                    String.format(
                        "%s %s %s",
                        fragment.resources.getString(
                            if (community.visibility == "PRIVATE") R.string.shared_private else R.string.shared_protected,
                        ),
                        fragment.d0(R.string.dot),
                        fragment.resources.getQuantityString(
                            R.plurals.community_members_count,
                            memberCount,
                            numberFormat.format(memberCount),
                        ),
                    )
                }
            }
            infoView.text = info
            (target as CommunityInfoBinding).categoriesContainer.removeAllViews()
            if (community != null) {
                val categories = community.categories
                if (categories != null) {
                    val binding = target as CommunityInfoBinding
                    val host = argument as CommunityInfoFragment
                    for (category in categories) {
                        val container = binding.categoriesContainer
                        val name = category.name
                        val chip = ItemCategoryChipBinding.inflate(host.Z(), null, false)
                        chip.categoryName.text = name
                        container.addView(chip.root)
                    }
                }
            }
            val infoFragment = argument as CommunityInfoFragment
            val settingsBackground = infoFragment.binding.settingsContainerBackground
            val canManage = community?.permissions?.manage == true
            ViewExtensions.setVisible(settingsBackground, canManage)
            val infoBinding = (argument as CommunityInfoFragment).binding
            val settingsTitle = (argument as CommunityInfoFragment).viewModel.getTranslation(R.string.settings_title)
            // same steps as the generated setter of the settings title binding variable
            val bindingImpl = infoBinding as CommunityInfoBindingImpl
            bindingImpl.c0(0, settingsTitle)
            bindingImpl.mSettingsTitle = settingsTitle
            synchronized(bindingImpl) {
                bindingImpl.mDirtyFlags = bindingImpl.mDirtyFlags or 1L
            }
            bindingImpl.D(32)
            bindingImpl.Z()
            val settingsView = (argument as CommunityInfoFragment).binding.settingsContainer
            val settingsFragment = argument as CommunityInfoFragment
            settingsView.setOnClickListener(SettingsClickListener(settingsFragment, 13))
            val headerState = (argument as CommunityInfoFragment).viewModel.headerState
            val lifecycleOwner = (argument as CommunityInfoFragment).e0()
            val headerObserver = ActionLambda(target as CommunityInfoBinding, 12)
            headerState.e(lifecycleOwner, LambdaObserver(23, headerObserver))
            val categoriesWrapper = (target as CommunityInfoBinding).categoriesWrapper
            categoriesWrapper.visibility =
                if (community?.categories.isNullOrEmpty()) View.GONE else View.VISIBLE
            // Only approved members and admins see the leave button; a null community hides it.
            if (community?.membershipStatus != MembershipStatus.APPROVED &&
                community?.membershipStatus != MembershipStatus.ADMIN
            ) {
                (target as CommunityInfoBinding).leaveButton.visibility = View.GONE
            } else {
                val leaveButton = (target as CommunityInfoBinding).leaveButton
                val leaveFragment = argument as CommunityInfoFragment
                leaveButton.visibility = View.VISIBLE
                leaveButton.setOnClickListener(LambdaClickListener(8, leaveFragment, community))
            }
            Unit
        }

        18 -> {
            onText(p0 as String)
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

        23 -> {
            onEvent(p0 as Event)
            Unit
        }

        27 -> {
            onUiModel(p0 as UiModel?)
            Unit
        }

        28 -> {
            onList(p0 as List<*>)
            Unit
        }

        else -> {
            onResult(p0 as Result?)
            Unit
        }
    }
}
