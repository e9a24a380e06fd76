/*
 * Dispatches one click to the behaviour selected by actionType, casting the captured target and
 * payload to the types that kind expects. The kinds cover a login form submission, an auth
 * provider choice, search result and filter clicks, file and attachment opening, snackbar actions,
 * link preview clicks, and the more-options sheets of story and timeline headers. Each call reads
 * only the constructor values and the clicked view, so the object keeps no state of its own. A
 * wrong target or payload for a kind fails with ClassCastException. Any kind not listed forwards
 * the click to a wrapped listener.
 */
package app.onboard

import android.content.Context
import android.view.View
import app.attachments.ui.hideKeyboard
import app.content.FlatMapReference
import app.databinding.FragmentOnBoardingLoginBinding
import app.databinding.FragmentSearchBinding
import app.files.FileDetailsFragment
import app.linkpreview.LinkPreviewRemovedCallback
import app.messages.LinkMessageClickedHandler
import app.search.ui.CommunityItemHolder
import app.search.ui.PageItemHolder
import app.search.ui.SearchFilterAdapter
import app.search.ui.SearchFilterViewHolder
import app.search.ui.SearchFragment
import app.search.ui.SelectedFilterAdapter
import app.search.ui.SelectedFilterViewHolder
import app.timeline.TimelineItemRef
import timeline2.TimelineMoreOptionsSheet
import app.ui.compose.ViewAttachUtils
import app.util.ContextUtils
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.search.SearchAdapter
import com.quaranix.messenger.android.feature.settings.password.PasswordFragment
import com.quaranix.messenger.android.io.model.LinkPreviewResponse
import com.quaranix.messenger.android.io.model.receive.AuthProvider
import com.quaranix.messenger.android.io.model.receive.TimelineItemType
import com.quaranix.messenger.android.io.model.receive.VideoPreviewResponse
import com.quaranix.messenger.android.io.persistence.data.Attachment
import com.quaranix.messenger.android.io.persistence.data.Community
import com.quaranix.messenger.android.io.persistence.data.FileDetails
import com.quaranix.messenger.android.io.persistence.data.Page
import com.quaranix.messenger.android.views.AttachmentDocs
import com.quaranix.messenger.android.views.StoryHeaderView
import com.quaranix.messenger.android.views.TimelineHeaderView
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import java.util.UUID

/**
 * The branches of the merged ClickActionListener that no file constructs (kinds 1-7, 10, 16,
 * 17, 19-23 and the last one): their screens set these clicks with their own lambdas (the login
 * form through OnboardingViewModel.signIn, the search and language screens, the headers' more
 * options), so the listener keeps only the kinds its callers pass. Kept out of the build. Kind 9, the
 * unlock screen's reset, built again in the listener, was dropped from here at stop 37.
 */
class ClickActionListenerUnusedCases(
    val actionType: Int,
    val target: Any,
    val payload: Any
) {
    /**
     * Only kind 1 and the fallback branch use the view. Kind 1 requires it to be non-null.
     */
    fun onClick(v: View?) {
        when (actionType) {
            1 -> {
                val this2 = target as OnboardingLoginFragment
                val binding = payload as FragmentOnBoardingLoginBinding

                // v!! throws for a null view. Otherwise the keyboard is hidden before the fields
                // are read.
                v!!.hideKeyboard()

                val that = this2.viewModel
                val userName = binding.serverInput.text.toString()
                val password = binding.passwordInput.text.toString()
                // Wraps the fragment's showLoginError so the view model's error handling can
                // report back to this form.
                val errorCallback = { showError: Boolean, messageRes: Int ->
                    this2.showLoginError(binding, showError, messageRes)
                }

                val sharedPrefsStorage = that.sharedPrefs
                val rxPreferences = sharedPrefsStorage.rxPreferences

                // stores the "api_context" preference
                rxPreferences.getString("api_context", "").set("web")

                // Only the fixed demo user name switches the stored domain to the demo domain.
                // Every other name keeps the current domain.
                if (userName == "reviewer@demo.example") {
                    sharedPrefsStorage.setDomain("demo.example")
                }

                // Earlier errors are cleared and the error display is hidden before validation, so
                // a stale message does not remain.
                that.errorHandler.clear()
                errorCallback(false, 0)

                // Both fields must contain non-whitespace text. A blank field skips the network
                // chain and shows the invalid credentials error.
                if (userName.isNotBlank() && password.isNotBlank()) {
                    that.submitting.value = true
                    // Each submission stores a fresh random client_id before any request is built.
                    val uuid = UUID.randomUUID().toString()
                    rxPreferences.getString("client_id", "").set(uuid)

                    val interactor = that.interactor
                    val token = interactor.fetchCsrfToken()

                    val user = userName.toString()
                    val pass = password.toString()

                    // The login call is passed the shared flatMapFunction. The next step maps it
                    // through handleCSRFToken.
                    val login = to.j_2(interactor.onboardApi.webLogin(user, pass), FlatMapReference.flatMapFunction, 0)
                    val mappedSource = to.g_2(login, { interactor.handleCSRFToken(it) }, 1)

                    // Holds, in this order, the first token request, the mapped login, a second
                    // token request and a contact sync.
                    val sources = arrayOf<eo.s_2<*>>(
                        token,
                        mappedSource,
                        interactor.fetchCsrfToken(),
                        that.contactsInteractor.syncContacts()
                    )
                    val fromArray = po.u_2(sources, 1)
                    lo.f_2.c(2, "prefetch")
                    val concatenated = po.g_2(fromArray)
                    val combined = po.k1_2(concatenated)

                    // These lambdas ignore their input. They start the language fetch, then the
                    // prefetch (passed schedulerMainThread), and then saveTrackedData with the
                    // typed user name.
                    val languagesLoaded = to.j_2(combined, { _ -> that.fetchLanguagesFromBackend() }, 0)
                    val prefetched = to.j_2(languagesLoaded, { _ -> that.prefetch() }, 0).d(that.schedulerMainThread)
                    val tracked = to.g_2(prefetched, { that.saveTrackedData(userName) }, 1)

                    // Errors from the chain go to handleLoginError together with errorCallback, so
                    // failures surface on this form.
                    val observer = no.g_2(lo.f_2.d, { error -> that.handleLoginError(error, errorCallback) })
                    tracked.e(observer)
                    // The observer is handed to the view model's disposables.
                    that.disposables.a(observer)
                } else {
                    errorCallback(true, R.string.auth_login_invalid_credentials_error)
                }
            }

            2 -> {
                val holder = target as AuthProviderViewHolder
                val authProvider = payload as AuthProvider

                // The cast throws unless the holder's click handler is an OnboardingLoginFragment.
                val that = holder.onAuthProviderClick as OnboardingLoginFragment
                val viewModel = that.viewModel
                val sharedPrefsStorage = viewModel.sharedPrefs

                // For example, a stored key_sso_callback_supported of true gives "api". A false or
                // missing value gives "web". The result is then saved as api_context.
                val apiContext = if (sharedPrefsStorage.rxPreferences.getBoolean("key_sso_callback_supported", false).get()) {
                    "api"
                } else {
                    "web"
                }

                val rxPreferences = sharedPrefsStorage.rxPreferences
                rxPreferences.getString("api_context", "").set(apiContext)

                // postValue delivers the provider and the WEB_LOGIN screen state on the main
                // thread later, so this can run from any thread.
                viewModel.loadingState.postValue(authProvider)
                viewModel.screenState.postValue(OnboardingScreenState.WEB_LOGIN)
            }

            3 -> {
                val that = target as PageItemHolder
                val that2 = payload as SearchAdapter

                // A holder with no bound item, or one holding something other than a Page, makes
                // this cast throw.
                val page = that.item?.item as Page
                that2.pageItemClickedHandler.onPageAction(page)
            }

            4 -> {
                val that = target as CommunityItemHolder
                val that2 = payload as SearchAdapter

                val community = that.item?.item as Community
                that2.communityItemClickedHandler.onCommunityChosen(community)
            }

            5 -> {
                val that = target as SearchFilterAdapter
                val that2 = payload as SearchFilterViewHolder

                // Toggles the clicked filter. For example, with ALL selected and A unselected,
                // clicking A selects A, clears ALL and refreshes the whole list.
                val searchFilter = that.filters[that2.bindingAdapterPosition]
                searchFilter.selected = !searchFilter.selected

                // "ALL" was toggled, the adapter updates the other filters
                if (searchFilter.id == "ALL") {
                    that.deselectOthers(searchFilter.id)
                } else {
                    // another filter was toggled, so "ALL" gets deselected
                    that.notifyItemChanged(that2.bindingAdapterPosition)
                    // first throws NoSuchElementException if the adapter has no filter with id
                    // ALL.
                    that.filters.first { it.id == "ALL" }.selected = false
                    that.notifyDataSetChanged()
                }
            }

            6 -> {
                // clicking on cancel icon
                val this1 = target as FragmentSearchBinding
                val this2 = payload as SearchFragment

                // The input text and the view model's query are both reset, so the field and the
                // query agree.
                this1.searchInput.text?.clear()
                this2.viewModel.searchQuery.i("")
            }

            7 -> {
                val this3 = target as SelectedFilterAdapter
                val selecteditemViewHolder = payload as SelectedFilterViewHolder

                val listener = this3.listener
                // A holder that is no longer bound reports RecyclerView.NO_POSITION (-1), which is
                // outside the filters list.
                val searchFilter = this3.filters[selecteditemViewHolder.bindingAdapterPosition]
                listener.onFilterSelected(searchFilter)
            }

            10 -> {
                val that = target as FileDetailsFragment
                val that2 = payload as FileDetails

                // The URL is derived from the file details and opened through the fragment's
                // navigator.
                that.navigator.openFile(ViewAttachUtils.fileUrl(that2))
            }

            16 -> {
                val that = target as () -> Unit
                val that2 = payload as Snackbar

                // The action runs before the snackbar is dismissed.
                that.invoke()
                that2.dismiss()
            }

            17 -> {
                val that = target as AttachmentDocs
                val that2 = payload as Attachment

                AttachmentDocs.openAttachment(that, that2)
            }

            19 -> {
                val handler = target as LinkMessageClickedHandler
                val linkPreview = payload as LinkPreviewResponse

                // Link and video previews both open through onLinkClicked with their url. Removal
                // hands the whole preview to the callback instead.
                handler.onLinkClicked(linkPreview.url)
            }

            20 -> {
                val callback = target as LinkPreviewRemovedCallback
                val linkPreview = payload as LinkPreviewResponse

                callback.onLinkPreviewRemoved(linkPreview)
            }

            21 -> {
                val handler = target as LinkMessageClickedHandler
                val videoLinkPreview = payload as VideoPreviewResponse

                handler.onLinkClicked(videoLinkPreview.url)
            }

            22 -> {
                val context = target as Context
                val headerView = payload as StoryHeaderView

                val activity = ContextUtils.findFragmentActivity(context)
                // The sheet opens only when a FragmentActivity is found for the context and the
                // header already holds an item. Otherwise the click does nothing.
                if (activity != null && headerView.isItemInitialized) {
                    val sheet = TimelineMoreOptionsSheet()
                    val fragmentManager = activity.supportFragmentManager
                    val itemRef = TimelineItemRef(headerView.item.id)
                    // Reporting needs the CREATE_REPORTS permission, an item explicitly not owned
                    // (a null isOwnItem counts as not reportable) and a type other than
                    // STORY_POST.
                    val canReport = headerView.featureManager.sharedPrefs.permissions().contains("CREATE_REPORTS") &&
                        headerView.item.isOwnItem == false &&
                        headerView.item.type != TimelineItemType.STORY_POST
                    // Story headers always pass false for delete.
                    sheet.showOptions(fragmentManager, itemRef, false, canReport, callback = headerView.callback)
                }
            }

            23 -> {
                val context = target as Context
                val headerView = payload as TimelineHeaderView

                val activity = ContextUtils.findFragmentActivity(context)
                if (activity != null) {
                    if (headerView.isItemInitialized) {
                        val permissions = headerView.item.permissions
                        // Deleting needs non-null permissions with delete set to true, and
                        // excludes wiki, blog and story posts. For example, a blog item with
                        // delete true still gets no delete option.
                        val canDelete = permissions != null && permissions.delete == true &&
                            headerView.item.type != TimelineItemType.WIKI &&
                            headerView.item.type != TimelineItemType.BLOG &&
                            headerView.item.type != TimelineItemType.STORY_POST
                        val sheet = TimelineMoreOptionsSheet()
                        val fragmentManager = activity.supportFragmentManager
                        val itemRef = TimelineItemRef(headerView.item.id)
                        val canReport = headerView.featureManager.sharedPrefs.permissions().contains("CREATE_REPORTS") &&
                            headerView.item.isOwnItem == false &&
                            headerView.item.type != TimelineItemType.STORY_POST
                        // Compares the stored domain with the fixed demo domain and passes the
                        // result to the sheet.
                        val isReviewDomain = headerView.featureManager.sharedPrefs.domain() == "demo.example"
                        sheet.showOptions(fragmentManager, itemRef, canDelete, canReport, isReviewDomain, headerView.callback)
                    }
                }
            }

            else -> {
                val that = target as jk.n_2
                val that2 = payload as View.OnClickListener

                // The wrapped listener handles the click before a(1) is called on the target.
                that2.onClick(v)
                that.a(1)
            }
        }
    }
}
