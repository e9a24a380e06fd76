/*
 * Lets the user name a new group made of the contacts held by CreateGroupChannelViewModel. The
 * selected contacts are listed through SelectedContactsAdapter, and the name field feeds its text
 * watcher and editor-action listener. Save asks the view model to create the channel, and uiState
 * and the paged contact list are then handled by GroupNameObserver. Back, from the system or the
 * toolbar, ends the screen with the typed name as its result.
 */
package com.quaranix.messenger.android.feature.createchannel.groupname

import app.image.ActiveChannel
import app.activitybase.InjectedActivityBase
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.channel2.GroupNameTextWatcher
import com.quaranix.hhla.engage.android.R
import app.databinding.GroupNameBinding as ActivityGroupNameBinding
import app.databinding.DetailScreenToolbarBinding as ViewDetailScreenToolbarBinding
import com.quaranix.messenger.android.feature.contactlist.group.SelectedContactsAdapter
import com.hoc081098.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import app.createchannel.groupname.GroupNameEditorActionListener
import app.createchannel.groupname.GroupNameObserver
import feature.image.ImageLoader
import app.attachments.ui.showKeyboard
import app.validation.GroupNameValidator
import javax.inject.Inject
import kotlin.reflect.KProperty

@AndroidEntryPoint
class GroupNameActivity : InjectedActivityBase(R.layout.activity_group_name, 10) {
    companion object {
        /** The screen's delegated properties, read by its merged listeners. */
        @JvmField val bindingDelegates: Array<KProperty<*>> = arrayOf<KProperty<*>>(GroupNameActivity::binding, GroupNameActivity::bindingToolbar)
    }

    @Inject
    lateinit var groupNameGroupNameValidator: GroupNameValidator
    @JvmField
    var imageLoader: ImageLoader? = null
    @JvmField
    var activeChannel: ActiveChannel? = null

    private val binding by viewBinding(ActivityGroupNameBinding::bind)
    private val bindingToolbar by viewBinding(ViewDetailScreenToolbarBinding::bind)
    @JvmField
    val selectedContactsAdapter = lazy { SelectedContactsAdapter(this, null, imageLoader!!) }
    private val layoutManager by lazy { LinearLayoutManager(this) }
    private val viewModel by viewModels<CreateGroupChannelViewModel>()

    /** The screen's navigator: BaseActivity's intentNavigator, under the name its handlers call. */
    val navigator get() = intentNavigator
    fun createGroup() {
        viewModel.createGroup(
            binding.groupNameInput.text.toString(),
            viewModel.members
        )
    }

    /**
     * Hands the current text back to the caller under "groupName" with RESULT_OK, even when the
     * field is empty.
     */
    fun finishWithGroupName() {
        val output = Intent()
        output.putExtra("groupName", binding.groupNameInput.text.toString())
        setResult(RESULT_OK, output)
        finish()
    }

    @SuppressLint("MissingSuperCall")
    @Deprecated("This method has been deprecated in favor of using the\n      {@link OnBackPressedDispatcher} via {@link #getOnBackPressedDispatcher()}.\n      The OnBackPressedDispatcher controls how back button events are dispatched\n      to one or more {@link OnBackPressedCallback} objects.")
    override fun onBackPressed() {
        finishWithGroupName()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(bindingToolbar.toolbar)
        supportActionBar?.setCustomView(null)

        bindingToolbar.titleText.text = getString(R.string.messaging_create_group_channel)

        binding.contentList.let {
            it.layoutManager = layoutManager
            it.adapter = selectedContactsAdapter.value
        }
        binding.saveButton.let {
            // Save starts disabled, and each click disables it again before creating, so a second
            // tap cannot start another request until the button is enabled once more.
            it.isEnabled = false
            it.setOnClickListener {
                binding.saveButton.isEnabled = false
                createGroup()
            }
        }
        bindingToolbar.backButton.setOnClickListener {
            finishWithGroupName()
        }
        binding.groupNameInput.let { editText ->
            editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(255))
            // Puts the caret after any text already in the field, e.g. a restored name of 5
            // characters gets selection 5.
            editText.setSelection(editText.text.toString().length)
            editText.setOnEditorActionListener(GroupNameEditorActionListener(this, binding))
            editText.addTextChangedListener(GroupNameTextWatcher(1, binding, this))
            editText.showKeyboard()
        }
        // Both LiveData feeds share one observer class, told apart by its second argument: 0 for
        // uiState, 1 for the contact list.
        viewModel.uiState.observe(this, GroupNameObserver(this, 0))
        viewModel.contactsPagedList.observe(this, GroupNameObserver(this, 1))
    }
}
