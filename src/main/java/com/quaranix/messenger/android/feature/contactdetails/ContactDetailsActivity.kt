/*
 * Shows one contact's profile: a header with avatar, name and job title, an action button, and
 * contact fields that open the dialer, a maps app or a mail app when tapped. The activity binds
 * the view model to the layout, forwards taps to it, and refreshes the binding or the options menu
 * whenever its LiveData change. Edit mode is held in viewModel.isEditMode. While it is on, back
 * asks whether to discard, the edit/save item requests a save, and avatar or header images can be
 * picked and come back through onActivityResult. Whether the contact is the signed-in user is
 * decided by comparing its slug or id with the session's user id or stored slug.
 */
package com.quaranix.messenger.android.feature.contactdetails

import app.feed.AppKeyName as AppKey
import app.activitybase.InjectedActivityBase
import app.chat.ContactLabelTranslations
import contactdetails.StringConsumer
import contactdetails.toggleFollow
import app.livedata.doOnChange
import app.model.Contact
import app.news.Feed
import app.news.FeedsHost as Updatable
import app.sync2.ContactSyncCoordinator as ModelSyncer
import app.ui.ClickGuard
import app.image.dpToPx
import feature.image.ImageLoader
import app.intents.IntentHandler
import app.dispatch2.DispatchingObserver
import app.news.FeedsContainerFragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.activity.viewModels
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.quaranix.hhla.engage.android.R
import app.databinding.ActivityContactDetailsBinding
import com.quaranix.messenger.android.feature.contactdetails.report.ReportUserActivity
import com.hoc081098.viewbindingdelegate.viewBinding

import java.net.URI

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlin.reflect.KProperty

class ContactDetailsActivity : InjectedActivityBase(R.layout.activity_contact_details, 9), Updatable, StringConsumer {

    /**
     * Every character except digits and '+' is stripped before dialling, so "+49 (40) 123-45"
     * becomes "+494012345".
     */
    override fun accept(phone: String) {
        intentHandler.openDialer(phone.replace("[^0-9+]".toRegex(), ""),
                resources.getString(R.string.shared_choose_app))
    }

    /** Hands a phone number to the dialer apps (accept). */
    private val intentHandler by lazy { IntentHandler(this) }

    @Inject
    lateinit var dialogHelper: ContactLabelTranslations

    /**
     * Draws the contact's avatar or initials in the contact observer.
     */
    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var contactHelper: ModelSyncer

    /**
     * Created on first access and kept across configuration changes.
     */
    val viewModel: ContactDetailsViewModel by viewModels()

    /**
     * The screen's view model paired with the screen, made once on first use (ContactDetailsInitializer
     * kind 1 builds the same pair); ContactDetailsProvider hands it to the fragment.
     */
    val lazyPrimary: Lazy<contactdetails.ContactDetailsDependencies> = lazy { contactdetails.ContactDetailsDependencies(this, viewModel) }

    /** The contact's feeds (its timeline and info tabs), added by the contact observer (DispatchingObserver kind 12). */
    var feedsContainerFragment: FeedsContainerFragment? = null

    /**
     * Extra top padding in pixels, set to 24dp in onCreate, that is added below the status-bar
     * inset on the avatar header.
     */
    var insetPadding: Int = 0
    /**
     * Mirrors the latest value of viewModel.pendingResult.
     */
    private var hasPendingResult: Boolean = false
    private var pendingAction: Feed? = null
    /**
     * Both are null until the menu is first prepared, so calling updateEditMenu before then
     * changes nothing.
     */
    private var editSaveMenuItem: MenuItem? = null
    private var reportUserMenuItem: MenuItem? = null
    /**
     * Set by updateEditMenu; onPrepareOptionsMenu keeps the edit item hidden unless this is true.
     */
    private var isUserProfile = false

    private val extras by lazy { intent.extras }
    val binding: ActivityContactDetailsBinding
            by viewBinding(ActivityContactDetailsBinding::bind)
    /**
     * Read lazily from the "uri" intent extra; in onCreate a non-blank value opens the screen
     * straight into edit mode.
     */
    private val uri by lazy { intent.getSerializableExtra("uri") as URI }

    /**
     * Holds the last contact emitted, or EMPTY before the first emission and whenever null
     * arrives. Follow toggling, reporting and followButtonVisibility all read their ids from it.
     */
    private var defaultState: Contact = Contact.EMPTY
    private val clickGuard = ClickGuard(3)

    /**
     * For the edit/save or report item, this observes the matching title LiveData and sets the
     * title coloured over its whole length. A null item or any other id matches no branch.
     */
    private fun observeMenuItem(@ColorRes color: Int, menuItem: MenuItem?) {
        try {
            when (menuItem?.itemId) {
                R.id.menuContactEditSave -> {
                    viewModel.saveButtonTitle.observe(this) { title ->
                        menuItem?.title = SpannableString(title).apply {
                            setSpan(ForegroundColorSpan(ContextCompat.getColor(this@ContactDetailsActivity, color)),
                                    0, length, 0)
                        }
                    }
                }
                R.id.menuReportUser -> {
                    viewModel.reportButtonTitle.observe(this) { title ->
                        menuItem?.title = SpannableString(title).apply {
                            setSpan(ForegroundColorSpan(ContextCompat.getColor(this@ContactDetailsActivity, color)),
                                    0, length, 0)
                        }
                    }
                }
            }
        } catch (e: IndexOutOfBoundsException) {
            // ignored
        }
    }

    /**
     * The edit item is shown only for the "user_profile" key, and then only when the contact is
     * the signed-in user and viewModel.canEdit() is true.
     */
    fun updateEditMenu(appKeyName: AppKey) {
        if (appKeyName.key == "user_profile") {
            editSaveMenuItem?.isVisible = run {
                val contactId = viewModel.contactSlugOrId
                val profileSession = viewModel.session
                contactId != null && (contactId == profileSession.userId ||
                        contactId == profileSession.rxPreferences.getString("slug", "").get()) &&
                        viewModel.canEdit()
            }
            isUserProfile = true
        } else {
            isUserProfile = false
            editSaveMenuItem?.isVisible = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val contactId = viewModel.contactSlugOrId
        // A profile visit is recorded only when someone else's profile is viewed, and it runs on
        // the view model's io context.
        if (contactId != viewModel.session.userId &&
                contactId != viewModel.session.rxPreferences.getString("slug", "").get()) {
            viewModel.launch(viewModel.ioContext) { viewModel.recordProfileVisit() }
        }
        // Track the screen as the own profile or another user's profile
        val profileSession = viewModel.session
        // This check also requires a non-null id, so a null contact id is tracked as another
        // user's profile.
        val screenName = if (contactId != null && (contactId == profileSession.userId ||
                        contactId == profileSession.rxPreferences.getString("slug", "").get())) {
            "My Profile"
        } else {
            "User Profile"
        }
        mixpanelManager.trackStateChange(screenName)

        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        insetPadding = dpToPx(24)

        // The avatar header sits below the status bar plus insetPadding. Returning the insets
        // unchanged leaves them available to the other views.
        binding.viewAvatar.root.setOnApplyWindowInsetsListener { view, insets ->
            view.setPadding(view.paddingLeft, insets.systemWindowInsetTop + insetPadding,
                    view.paddingRight, view.paddingBottom)
            insets
        }
        // The app bar gets only the status-bar inset as top padding.
        binding.appBarLayout.setOnApplyWindowInsetsListener { view, windowInsets ->
            view.setPadding(view.paddingLeft, windowInsets.systemWindowInsetTop,
                    view.paddingRight, view.paddingBottom)
            windowInsets
        }
        binding.collapsingToolbar.setOnApplyWindowInsetsListener { _, windowInsets ->
            windowInsets
        }

        // The bottom padding equals the bottom system inset, which keeps the details clear of the
        // navigation bar.
        binding.detailsLayout.setOnApplyWindowInsetsListener { view, windowInsets ->
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight,
                    windowInsets.systemWindowInsetBottom)
            windowInsets
        }

        binding.actionLayout.actionIcon.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30f)
        binding.actionContainer.setOnClickListener {
            // The icon's tag holds a string resource id that chooses the action. Follow and
            // unfollow both toggle the follow state for the current contact, and any other tag
            // does nothing.
            when (binding.actionIcon.tag) {
                R.string.fa_icon_message -> viewModel.navigateToMessageSetup()
                R.string.fa_icon_follow -> viewModel.launch { viewModel.toggleFollow(defaultState.contactId) }
                R.string.fa_icon_unfollow -> viewModel.launch { viewModel.toggleFollow(defaultState.contactId) }
            }
        }

        binding.toolbarSubtitle.setOnClickListener {
            viewModel.followersFollowings.value = viewModel.contactSlugOrId
        }

        binding.departmentText.setOnClickListener {
            // Only a non-null department slug is pushed to departments.
            viewModel.department.value?.slug?.also(viewModel.departments::setValue)
        }

        binding.addressText.setOnClickListener {
            viewModel.addressData.value?.address?.also {
                // The geo URI asks a maps app to search the encoded address, so "Main St 1"
                // becomes "geo:0,0?q=Main%20St%201".
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(it))))
            }
        }

        binding.emailText.setOnClickListener {
            // A null or blank email is ignored; otherwise the user chooses a mail app for a mailto
            // URI.
            viewModel.getValidEmail()?.takeIf { it.isNotBlank() }?.also { email ->
                startActivity(Intent.createChooser(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email")),
                        resources.getString(R.string.shared_choose_app)))
            }
        }

        binding.phoneText.setOnClickListener {
            // The phone number goes through accept, so it is stripped the same way before
            // dialling.
            viewModel.phone.value?.also { accept(it) }
        }

        binding.nameText.setOnClickListener {
            // Tapping the name enters edit mode only when the view model allows editing.
            if (viewModel.canEdit()) {
                viewModel.isEditMode.postValue(true)
            }
        }

        binding.viewAvatar.avatarImage.setOnClickListener {
            // The picker opens only in edit mode; its result returns to onActivityResult under
            // REQUEST_PHOTO.
            if (viewModel.isEditMode.value == true) {
                startActivityForResult(Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_PHOTO)
            }
        }

        // Each contact change redraws the menu, which runs onPrepareOptionsMenu again.
        doOnChange(viewModel.contact) { invalidateOptionsMenu() }

        viewModel.navigation.observe(this) { intent ->
            intentNavigator.openChannel(intent, false)
        }

        viewModel.pendingResult.observe(this) {
            hasPendingResult = it
        }

        viewModel.contact.observe(this) { contact ->
            defaultState = contact ?: Contact.EMPTY
            // The header shows the contact's avatar, name and job title; the external label only for an external member.
            imageLoader.bindContact(defaultState, binding.viewAvatar.avatarImage, binding.viewAvatar.initialsText)
            binding.toolbarSubtitle.text = defaultState.displayName
            binding.actionText.text = defaultState.jobTitle
            // The external label is shown only when the contact is an external workspace member.
            binding.toolbarTitle.visibility = if (defaultState.externalWorkspaceMember) View.VISIBLE else View.GONE
            binding.invalidateAll()
        }
        viewModel.contact.observe(this, DispatchingObserver(this, 12))

        viewModel.following.observe(this) {
            binding.invalidateAll()
        }

        binding.headerImage.setOnClickListener {
            if (viewModel.isEditMode.value == true) {
                // Only in edit mode; the header image result returns under REQUEST_HEADER_PHOTO.
                startActivityForResult(Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_HEADER_PHOTO)
            }
        }

        viewModel.avatarPath.observe(this) {
            invalidateOptionsMenu()
        }

        viewModel.headerImagePath.observe(this) {
            binding.invalidateAll()
        }

        viewModel.profileUpdated.observe(this) {
            invalidateOptionsMenu()
        }

        // postValue delivers on the main thread later, so edit mode turns on after onCreate has
        // finished.
        if (uri.toString().isNotBlank()) {
            viewModel.contact.value
            viewModel.isEditMode.postValue(true)
        }

        // Each edit-mode change rebinds the layout and redraws the menu, so the edit/save item can
        // follow the mode.
        viewModel.isEditMode.observe(this) {
            binding.invalidateAll()
            invalidateOptionsMenu()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks, and results without an encoded path, change nothing. A successful pick
        // turns on edit mode and stores the path in the LiveData for avatar or header.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_PHOTO -> data?.data?.encodedPath?.also {
                    viewModel.isEditMode.postValue(true)
                    viewModel.avatarPath.postValue(it)
                }
                REQUEST_HEADER_PHOTO -> data?.data?.encodedPath?.also {
                    viewModel.isEditMode.postValue(true)
                    viewModel.headerImagePath.postValue(it)
                }
            }
        }
    }

    override fun onBackPressed() {
        // In edit mode, back shows the discard dialog instead of leaving the screen.
        if (viewModel.isEditMode.value == true) {
            viewModel.showDiscardDialog.postValue(true)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_contact_edit, menu)
        return true
    }

    /**
     * This runs again after every invalidateOptionsMenu. Each time it looks the items up anew,
     * attaches their title observers and recomputes visibility. The edit item needs isUserProfile,
     * the signed-in user's own profile and canEdit(); the report item depends only on the session
     * domain.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        editSaveMenuItem = menu?.findItem(R.id.menuContactEditSave)
        reportUserMenuItem = menu?.findItem(R.id.menuReportUser)
        observeMenuItem(R.color.white, editSaveMenuItem)
        observeMenuItem(R.color.white, reportUserMenuItem)
        editSaveMenuItem?.isVisible =
                if (isUserProfile) {
                    val contactId = viewModel.contactSlugOrId
                    val profileSession = viewModel.session
                    contactId != null && (contactId == profileSession.userId ||
                            contactId == profileSession.rxPreferences.getString("slug", "").get()) &&
                            viewModel.canEdit()
                } else { false }
        reportUserMenuItem?.isVisible =
                viewModel.session.domain == "mobilereview.staging.example"
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Outside edit mode this item enters edit mode; in edit mode it asks the view model to
            // save. Either way the event is consumed.
            R.id.menuContactEditSave -> {
                if (viewModel.isEditMode.value == true) {
                    viewModel.saveRequested.postValue(true)
                } else {
                    viewModel.contact.value
                    viewModel.isEditMode.postValue(true)
                }
                return true
            }
            R.id.menuReportUser -> {
                // The report screen receives the current contact's id; control then falls through
                // to the superclass.
                startActivity(Intent(this, ReportUserActivity::class.java).putExtra("reportUserOrPost", true)
                    .putExtra("userId", defaultState.id))
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /** The screen's delegated properties, read by its merged listeners. */
        @JvmField val bindingDelegates: Array<KProperty<*>> = arrayOf<KProperty<*>>(
            ContactDetailsActivity::viewModel, ContactDetailsActivity::extras,
            ContactDetailsActivity::binding, ContactDetailsActivity::uri
        )

        /**
         * These codes tell an avatar pick apart from a header pick in onActivityResult.
         */
        private const val REQUEST_PHOTO = 101
        private const val REQUEST_HEADER_PHOTO = 102

        @JvmStatic
        fun followButtonVisibility(activity: ContactDetailsActivity): Int {
            return when {
                activity.defaultState.id != activity.sharedPrefs.userId &&
                        activity.sharedPrefs.getGlobalPermissions().contains("FOLLOW_USER") -> View.VISIBLE
                else -> View.GONE
            }
        }
    }
}
