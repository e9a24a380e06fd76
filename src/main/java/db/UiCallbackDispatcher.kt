/*
 * Routes a single callback value to one of several UI update routines, choosing the routine from
 * the integer tag fixed at construction. The object also serves as a one-argument function: invoke
 * casts its input to the type the tag expects, and target and argument are cast to the views,
 * bindings, fragments or helpers that branch works on. Some tags hand off to onList, onEvent,
 * onText or onUiModel, while others do their work inline, and every branch returns Unit. Pairing a
 * tag with target or argument objects of other types fails at a cast.
 */
package db

import android.view.View
import androidx.compose.runtime.MutableState
import app.actions.ModalBottomSheetFunctions
import app.actions.sheetExpandCoroutine
import app.model.Event
import kotlinx.coroutines.launch
import app.activitybase.DispatchingClickListener as LambdaClickListener
import app.attachments.ui.setVisibleOrInvisible as setVisible
import app.channel.ActionLambda
import app.communities.ui.CommunityInfoFragment
import app.databinding.CommunityInfoBinding
import app.databinding.CommunityInfoBinding2 as CommunityInfoBindingImpl
import app.databinding.ItemCategoryBinding as ItemCategoryChipBinding
import app.ui.clicklisteners.ActionClickListener as SettingsClickListener
import com.quaranix.messenger.android.io.persistence.data.MembershipStatus
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import app.communities.ui.CommunityDetailsClickListener
import com.quaranix.messenger.android.feature.communities.CommunityDetailsActivity
import com.quaranix.messenger.android.io.persistence.data.Community
import app.stories.ui2.showSnackbar
import app.dispatch3.SyncMarkerSaveAction as TranslationsUpdateCallback
import app.databinding.ContentAppFragmentBinding
import app.databinding.HomepageFragmentBinding as ComposeContainerBinding
import app.home2.HomepageFragment as ComposeListHost
import app.home2.HomepageContentComposable as ItemListContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.databinding.GlobalSearchBinding
import app.actions2.ContentAppUIModel as UiModel
import app.content.ui.ContentAppFragment
import app.globalsearch.GlobalSearchFragment
import app.globalsearch.GlobalSearchTranslationsUiModel as GlobalSearchTranslationsUIModel
import app.activitybase.ObserverFunctionWrapper as SearchObserver
import app.channel.details.DownloadStatus
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.webkit.ValueCallback
import androidx.navigation.NavHostController
import com.quaranix.messenger.android.feature.advocacy.ShareToExternalNetworkViewModel
import com.quaranix.messenger.android.io.model.ShareStatus
import com.quaranix.hhla.engage.android.R
import db.PhotoChooserClient as FileChooserHelper
import java.io.File
import java.io.IOException
import kotlin.jvm.internal.Lambda
import timber.log.Timber
import contactdetails.ContactDetailsFragment
import contactdetails.ContactField
import app.model.Contact

/**
 * Extends Lambda with arity 1 and also implements (Any?) -> Any?, so an instance can be passed
 * wherever a one-argument function is expected. Tag, target and argument are only read, never
 * changed.
 */
@Suppress("UNCHECKED_CAST")
class UiCallbackDispatcher(val tag: Int, val target: Any?, val argument: Any?) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Reached from tags 5 and 28. Tag 5 refreshes a view-based list, and any other tag renders the
     * list in a Compose view.
     */
    fun onList(list: List<*>) {
        when (tag) {
            5 -> {
                // An empty list shows the empty-state text, and a non-empty one hides it with GONE
                // so it takes no space. The adapter receives the list in both cases.
                if (list.isEmpty()) {
                    (target as ContentAppFragmentBinding).emptyStateText.visibility = View.VISIBLE
                } else {
                    (target as ContentAppFragmentBinding).emptyStateText.visibility = View.GONE
                }
                val fragment = argument as ContentAppFragment
                fragment.contentAdapter.replaceWidgets(list)
            }

            else -> {
                val composeView = (target as ComposeContainerBinding).composeView
                val host = argument as ComposeListHost
                // The composition strategy is set before setContent, so the composition is
                // disposed when the view tree's lifecycle is destroyed rather than when the view
                // is detached.
                composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                // Each call replaces the previous content with a composition over the new list.
                composeView.setContent { ItemListContent(list, host, 1).invoke(currentComposer, 0) }
            }
        }
    }

    /**
     * Reached only from tag 27. Its when has just an else branch, so every tag takes the same
     * path, and the model must be the global-search translations type.
     */
    fun onUiModel(model: UiModel?) {
        when (tag) {
            else -> {
                val binding = target as GlobalSearchBinding
                val translations = model as GlobalSearchTranslationsUIModel
                binding.searchInput.hint = translations.searchHint
                val fragment = argument as GlobalSearchFragment
                val searchState = fragment.viewModel.queryLiveData
                val lifecycleOwner = fragment.viewLifecycleOwner
                // The callback keeps the binding, fragment and model, so later query changes are
                // handled with these translations. The observer is registered against the
                // fragment's view lifecycle owner, not the fragment itself.
                val callback = TranslationsUpdateCallback(20, binding, fragment, model)
                searchState.observe(lifecycleOwner, SearchObserver(0, callback))
            }
        }
    }

    /**
     * Reached from tag 23. The display name is written to the shared state and the event is stored
     * on the sheet before the expand coroutine starts, so that coroutine sees the new event.
     */
    fun onEvent(event: Event) {
        when (tag) {
            else -> {
                (argument as MutableState<Any?>).value = event.displayName
                val sheet = target as ModalBottomSheetFunctions
                sheet.event = event
                sheet.coroutine.launch { sheetExpandCoroutine(sheet) }
            }
        }
    }

    /**
     * Reached from tag 18. The email value is looked up on the contact held by the fragment's view
     * model, using the key of the ContactField passed as argument.
     */
    fun onText(text: String) {
        when (tag) {
            18 -> {
                val fragment = target as ContactDetailsFragment
                // Nothing happens while the view model holds no contact, or when that contact has
                // no value for the field's key.
                val contact = fragment.viewModel.contact.value as Contact?
                if (contact != null) {
                    val value = contact.getField((argument as ContactField).key)
                    if (value != null) {
                        val shareLauncher = fragment.intentHandler
                        val chooserTitle = fragment.resources.getString(R.string.shared_choose_app)
                        shareLauncher.openEmail(value, chooserTitle)
                    }
                }
            }
        }
    }

    /**
     * Entry point for callers. It casts the incoming value to the type the tag needs and returns
     * Unit for every tag; unknown tags are ignored.
     */
    override fun invoke(p0: Any?): Any? = when (tag) {
        18 -> {
            onText(p0 as String)
            Unit
        }
        23 -> {
            onEvent(p0 as Event)
            Unit
        }

        5 -> {
            onList(p0 as List<*>)
            Unit
        }

        // Tag 28 shares onList with tag 5, and the tag then selects the Compose path there.
        28 -> {
            onList(p0 as List<*>)
            Unit
        }

        // Tag 16 takes a String label plus the Community held in argument. The label gets the
        // text, a fixed color resource and a click listener bound to this activity and community,
        // and that listener replaces any earlier one.
        16 -> {
            val activity = target as CommunityDetailsActivity
            // The action button's label (CommunityDetailsObserver mode 0 writes it too).
            val view = activity.binding.titleText
            val community = argument as Community
            view.text = p0 as String
            val context = view.context
            view.setTextColor(ContextCompat.getColor(context, R.color.n600))
            view.setOnClickListener(CommunityDetailsClickListener(activity, community))
            Unit
        }

        // Tag 17 rebuilds the community info screen from a Community that may be null. Each step
        // also runs for null, so values left from an earlier community are cleared.
        17 -> {
            val community = p0 as Community?
            (target as CommunityInfoBinding).communityName.text = community?.name
            (target as CommunityInfoBinding).communityDescription.text = community?.description
            val infoView = (target as CommunityInfoBinding).communityInfo
            val fragment = argument as CommunityInfoFragment
            // The info line joins three strings with single spaces: the visibility label, the dot
            // separator and the pluralized member count. For example, a public community with 1200
            // members yields the public label, the dot, then the plural form chosen for 1200 with
            // the count formatted by the fragment's numberFormat. A null community gives an empty
            // string.
            val info: String = if (community == null) {
                ""
            } else {
                val numberFormat = fragment.numberFormat
                val memberCount = community.memberCount
                if (community.isPublic) {
                    String.format(
                        "%s %s %s",
                        fragment.resources.getString(R.string.shared_public),
                        fragment.getString(R.string.dot),
                        fragment.resources.getQuantityString(
                            R.plurals.community_members_count,
                            memberCount,
                            numberFormat.format(memberCount),
                        ),
                    )
                } else {
                    // A non-public community shows the private label only when visibility equals
                    // exactly PRIVATE. Any other value shows the protected label.
                    String.format(
                        "%s %s %s",
                        fragment.resources.getString(
                            if (community.visibility == "PRIVATE") R.string.shared_private else R.string.shared_protected,
                        ),
                        fragment.getString(R.string.dot),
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
            // The container was emptied just above before new chips are added, so repeated calls
            // do not stack duplicate chips.
            if (community != null) {
                val categories = community.categories
                if (categories != null) {
                    val binding = target as CommunityInfoBinding
                    val host = argument as CommunityInfoFragment
                    for (category in categories) {
                        val container = binding.categoriesContainer
                        val name = category.name
                        // Each chip is inflated without a parent and not attached, then added to
                        // the container explicitly. There is one chip per category, in list order.
                        val chip = ItemCategoryChipBinding.inflate(host.layoutInflater, null, false)
                        chip.categoryName.text = name
                        container.addView(chip.root)
                    }
                }
            }
            val infoFragment = argument as CommunityInfoFragment
            val settingsBackground = infoFragment.binding.settingsContainerBackground
            // True only when permissions is present and manage is true. A null community or null
            // permissions passes false to setVisible.
            val canManage = community?.permissions?.manage == true
            settingsBackground.setVisible(canManage)
            val infoBinding = (argument as CommunityInfoFragment).binding
            val settingsTitle = (argument as CommunityInfoFragment).viewModel.liveString(R.string.settings_title)
            // the generated setter of the settings title binding variable
            val bindingImpl = infoBinding as CommunityInfoBindingImpl
            bindingImpl.setSettingsTitle(settingsTitle)
            val settingsView = (argument as CommunityInfoFragment).binding.settingsContainer
            val settingsFragment = argument as CommunityInfoFragment
            settingsView.setOnClickListener(SettingsClickListener(settingsFragment, 13))
            val headerState = (argument as CommunityInfoFragment).viewModel.leaveButtonLabel
            val lifecycleOwner = (argument as CommunityInfoFragment).viewLifecycleOwner
            // The leave button label is observed through an ActionLambda on this binding, wrapped
            // as observer tag 23 and bound to the view lifecycle owner.
            val headerObserver = ActionLambda(target as CommunityInfoBinding, 12)
            headerState.observe(lifecycleOwner, SearchObserver(23, headerObserver))
            // The categories section is GONE when the community or its category list is null or
            // empty.
            val categoriesWrapper = (target as CommunityInfoBinding).categoriesWrapper
            categoriesWrapper.visibility =
                if (community?.categories.isNullOrEmpty()) View.GONE else View.VISIBLE
            // The leave button shows only for APPROVED or ADMIN members. Any other status, or a
            // null community, hides it and sets no listener.
            if (community?.membershipStatus != MembershipStatus.APPROVED &&
                community?.membershipStatus != MembershipStatus.ADMIN
            ) {
                (target as CommunityInfoBinding).leaveButton.visibility = View.GONE
            } else {
                val leaveButton = (target as CommunityInfoBinding).leaveButton
                val leaveFragment = argument as CommunityInfoFragment
                leaveButton.visibility = View.VISIBLE
                // The listener carries the fragment and this community, so the leave action
                // applies to the community shown here.
                leaveButton.setOnClickListener(LambdaClickListener(8, leaveFragment, community))
            }
            Unit
        }

        27 -> {
            onUiModel(p0 as UiModel?)
            Unit
        }

        // Tag 0 handles a permission result for a file chooser. The target is the chooser helper,
        // and the argument is the WebView file-path callback waiting for the user's choice.
        0 -> {
            val granted = p0 as Boolean
            val helper = target as FileChooserHelper
            if (granted) {
                // Any callback still pending from an earlier request is answered with null before
                // it is replaced, which closes that request out as cancelled.
                helper.filePathCallback?.onReceiveValue(null)
                helper.filePathCallback = argument as ValueCallback<Array<Uri>>?
                val fragmentRef = helper.fragment
                // The fragment is held weakly. If it is gone, or has no context, nothing is
                // launched.
                val fragment = fragmentRef.get()
                if (fragment != null) {
                    val context = fragment.context
                    if (context != null) {
                        val captureIntent = Intent("android.media.action.IMAGE_CAPTURE")
                        var cameraIntent: Intent? = captureIntent
                        // The camera intent gets a photo file only when some activity resolves the
                        // capture intent.
                        if (captureIntent.resolveActivity(context.packageManager) != null) {
                            var photoFile: File? = null
                            try {
                                // A failed file creation is logged and leaves photoFile null,
                                // which drops the camera option from the chooser.
                                photoFile = FileChooserHelper.createImageFile()
                                captureIntent.putExtra("PhotoPath", helper.cameraPhotoPath)
                            } catch (e: IOException) {
                                Timber.e(e, "Unable to create Image File")
                            }
                            if (photoFile != null) {
                                // The stored path is the absolute path with a file: prefix. The
                                // camera app instead receives a FileProvider content URI whose
                                // authority is the package name plus .fileprovider, and that
                                // authority must match a provider declared for this app.
                                helper.cameraPhotoPath = "file:" + photoFile.absolutePath
                                captureIntent.putExtra(
                                    "output",
                                    FileProvider.getUriForFile(context, context.packageName + ".fileprovider", photoFile)
                                )
                            } else {
                                cameraIntent = null
                            }
                        }
                        // The picker accepts any MIME type and only openable items, and it allows
                        // multiple selection.
                        val contentIntent = Intent("android.intent.action.GET_CONTENT")
                        contentIntent.addCategory("android.intent.category.OPENABLE")
                        contentIntent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true)
                        contentIntent.flags = contentIntent.flags and 1 or 2
                        contentIntent.type = "*/*"
                        // The camera intent, when present, is offered as an extra initial choice
                        // next to the apps that handle the content intent.
                        val initialIntents: Array<Parcelable> =
                            if (cameraIntent != null) arrayOf(cameraIntent) else arrayOf()
                        val chooserIntent = Intent("android.intent.action.CHOOSER")
                        chooserIntent.putExtra("android.intent.extra.INTENT", contentIntent)
                        chooserIntent.putExtra("android.intent.extra.TITLE", "Image Chooser")
                        chooserIntent.putExtra("android.intent.extra.INITIAL_INTENTS", initialIntents)
                        // The weak reference is read again here. If the fragment has been
                        // collected in the meantime, no chooser starts.
                        fragmentRef.get()?.startActivityForResult(chooserIntent, 1)
                    }
                }
            } else {
                // Permission denied: the new callback is answered with null, the user is told
                // through a snackbar, and filePathCallback is left as it was.
                (argument as ValueCallback<Array<Uri>>?)?.onReceiveValue(null)
                // No snackbar is shown once the fragment is gone, and requireView throws if the
                // fragment has no view.
                val fragment = helper.fragment.get()
                if (fragment != null) {
                    fragment.requireView().showSnackbar(R.string.camera_photos_permission_denied)
                }
            }
            Unit
        }
        // Tag 4 handles a share result. Every status pops the back stack down to the
        // select_network destination and keeps that destination, since inclusive is false. Only
        // SUCCESS then notifies the view model, after the pop.
        4 -> {
            val status = p0 as ShareStatus
            if (status == ShareStatus.SUCCESS) {
                (target as NavHostController).popBackStack("select_network", false)
                (argument as ShareToExternalNetworkViewModel).onShareSuccess()
            } else {
                (target as NavHostController).popBackStack("select_network", false)
            }
            Unit
        }
        else -> Unit
    }
}
