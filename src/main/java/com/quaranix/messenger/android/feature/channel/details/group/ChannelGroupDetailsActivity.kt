/*
 * Shows a group channel's details: a paged member list, an editable group name and a toolbar menu
 * that is visible only when the signed-in user's id is in the channel's admins list. The base
 * class drives the view model. This subclass supplies the adapter and the view model, keeps the
 * latest channel from channelPage for the menu check, and re-runs that check whenever
 * toolBarMenuResource emits. Name edits are mirrored into nameLabel as the user types. Done or
 * Enter validates the name, hands it to the group view model and closes the screen, while the
 * add-member item opens the contacts screen with the current members.
 */
package com.quaranix.messenger.android.feature.channel.details.group

import android.os.Bundle
import android.text.InputFilter
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.paging.PagedList
import app.di.ChannelMembersAdapterFactory
import com.hoc081098.viewbindingdelegate.viewBinding
import app.channel2.ChannelDetailsHiltActivity as ChannelDetailsBase
import app.model.Channel2 as ActiveChannel
import app.model.ChannelCreator
import com.quaranix.hhla.engage.android.R
import app.databinding.ChannelGroupDetailsBinding as ActivityChannelGroupDetailsBinding
import app.databinding.DetailScreenToolbarBinding as ViewDetailScreenToolbarBinding
import com.quaranix.messenger.android.feature.channel.details.ChannelDetailsViewModel
import com.quaranix.messenger.android.feature.channel.details.ChannelGroupDetailsViewModel
import com.quaranix.messenger.android.feature.channel.details.ChannelMembersAdapter
import app.attachments.ui.hideKeyboard
import javax.inject.Inject
import app.contacts.ChannelSnapshot
import com.quaranix.messenger.android.paging.UIPagedListState as PagedListState
import app.validation.GroupNameValidator

class ChannelGroupDetailsActivity : ChannelDetailsBase(R.layout.activity_channel_group_details, 0) {
    /**
     * Built on first use because viewModelFactory is a lateinit injected field, and reading it
     * before injection throws.
     */
    private val membersAdapterLazy: ChannelMembersAdapter by lazy { viewModelFactory.createChannelMembersAdapter(this) }
    override fun getMembersAdapter() = membersAdapterLazy

    private val detailsViewModel: ChannelDetailsViewModel by viewModels()
    override fun getViewModel() = detailsViewModel
    private val groupDetailsViewModel: ChannelGroupDetailsViewModel by viewModels()
    val binding: ActivityChannelGroupDetailsBinding by viewBinding(ActivityChannelGroupDetailsBinding::bind)
    private val toolbarBinding: ViewDetailScreenToolbarBinding by viewBinding(ViewDetailScreenToolbarBinding::bind)

    @Inject
    lateinit var viewModelFactory: ChannelMembersAdapterFactory

    @Inject
    lateinit var groupNameValidator: GroupNameValidator

    /**
     * Starts as the default channel so the menu check has a value before channelPage first emits;
     * after that it holds each emitted channel.
     */
    var channel: ActiveChannel = ChannelCreator.getDefaultChannel()

    override fun observeViewModel() {
        super.observeViewModel()

        // Leaving the channel ends this screen once the view model reports completion.
        viewModel.onLeaveComplete.observe(this, Observer {
            finish()
        })
        // The owner check of the menu reads the channel as the database holds it.
        viewModel.channelPage.observe(this, Observer { channel = it })
    }

    override fun setMembers(members: PagedList<*>?) {
        super.setMembers(members)
        // The count passed is the paged list's size, or 0 when members is null, so a list of 12
        // members passes 12.
        viewModel.getMemberCount(R.string.messaging_channel_members_count, members?.size ?: 0)
            .observe(this, Observer {
            })
    }

    override fun setHeader(pagdListState: PagedListState) {
        // no-op
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(binding) {
            viewModel = this@ChannelGroupDetailsActivity.viewModel
            lifecycleOwner = this@ChannelGroupDetailsActivity

            membersList.layoutManager = LinearLayoutManager(this@ChannelGroupDetailsActivity)
            membersList.adapter = membersAdapter
        }

        setSupportActionBar(toolbarBinding.toolbar)
        // Clearing the action bar title leaves the toolbar's own titleText as the only title
        // shown.
        supportActionBar?.title = null

        viewModel.toolBarMenuResource.observe(this, Observer {
            // Invalidating makes the system call onPrepareOptionsMenu again, so the admin check
            // re-runs against the current channel.
            invalidateOptionsMenu()
        })

        toolbarBinding.titleText.setOnClickListener {
            binding.nameInput.requestFocus()
        }
        binding.nameInput.apply {
            // Limits the typed name to at most 255 characters.
            filters = arrayOf(InputFilter.LengthFilter(255))
            setOnEditorActionListener { _, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE ||
                    (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)
                ) {
                    // A hardware Enter arrives as both a down and an up event, so only ACTION_DOWN
                    // submits; a null event comes from the IME Done action and submits directly.
                    if (event == null || event.action == KeyEvent.ACTION_DOWN) {
                        submitGroupName()
                    }
                    // Returning true for both events consumes the key, so Enter is handled here
                    // and not passed on to the field.
                    return@setOnEditorActionListener true
                }
                false
            }
            // Blank text, such as only spaces, shows the no-name placeholder in the hint colour;
            // any other text is copied as typed in the normal text colour.
            addTextChangedListener(afterTextChanged = {
                binding.nameLabel.text = it.toString()
                if (it.isNullOrBlank()) {
                    binding.nameLabel.text = binding.nameLabel.context.getString(R.string.messaging_channel_group_no_name)
                    binding.nameLabel.setTextColor(binding.nameLabel.context.getColor(R.color.coyoColorHintTextAndIcon))
                } else {
                    binding.nameLabel.setTextColor(binding.nameLabel.context.getColor(R.color.coyoColorText))
                }
            })
        }
        // The add button only drops focus and hides the keyboard; it does not submit the name.
        binding.addButton.setOnClickListener {
            binding.nameInput.clearFocus()
            binding.nameInput.hideKeyboard()
        }
        binding.nameLabel.setOnClickListener {
            binding.nameInput.requestFocus()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.group_details_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.groupDetailsMenuAddMember -> openContactsActivity()
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()
        // The keyboard is hidden only when the screen is closing, not when another screen merely
        // covers it.
        if (isFinishing) {
            binding.nameInput.hideKeyboard()
        }
    }

    // The menu is only shown to users listed as owners of the channel.
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val channel = channel

        val userId = sharedPrefs.getUserId()
        // A blank user id or a null admins list both count as not an owner, and returning false
        // keeps the menu hidden.
        val isUserOwner =
            if (userId.isBlank()) false
            else channel?.let { it.admins?.contains(userId) ?: false } ?: false

        return isUserOwner
    }

    fun submitGroupName() {
        // Returns without doing anything when the input layout has no edit text.
        val name = binding.nameInputLayout.editText?.text ?: return
        // A valid name is submitted and the screen closes. An invalid name only subscribes to
        // maxLengthError and the screen stays open.
        if (groupNameValidator.isValid(name)) {
            groupDetailsViewModel.submit(name.toString())
            finish()
        } else {
            viewModel.maxLengthError.observe(this, Observer {})
        }
    }

    private fun openContactsActivity(): Boolean {
        // Every current member except the signed-in user is handed over as a contact.
        intentNavigator.openManageGroupChannelContacts(
            channel,
            membersAdapter.currentList
                ?.filterNotNull()
                ?.filter { it.member.id != sharedPrefs.getUserId() }
                ?.map { it.member }
                ?: emptyList()
        )

        // Returning true reports the menu item as handled to onOptionsItemSelected.
        return true
    }

    companion object {
        /** The screen's delegated properties, read by its merged handlers (EditorActionListener). */
        @JvmField val delegateProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(ChannelGroupDetailsActivity::binding, ChannelGroupDetailsActivity::toolbarBinding)
    }
}
