/*
 * Shows a bottom sheet of actions for one contact in a channel, reading the contact and channel
 * from the fragment arguments and comparing them with the current user's id. The promote, demote
 * and remove buttons are hidden by the viewer's admin status, the contact's admin status and the
 * channel type; when the viewer may not manage the contact, the sheet opens the contact's details
 * instead and dismisses itself. Each button click goes to a ManageContactsClickListener that gets
 * this sheet and a distinct code.
 */
package app.channel.details

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.wiki.HiltFragmentBase
import com.quaranix.messenger.android.feature.channel.details.ManageChannelContactsViewModel
import com.quaranix.messenger.android.io.persistence.data.ChannelType
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.databinding.BottomSheetChannelContactBinding
import errors.ModelErrorHandler
import javax.inject.Inject
import app.model.Channel2 as Channel
import app.model.Contact
import app.actions2.IntentNavigator
import app.activitybase.ObserverFunctionWrapper
import app.dispatch2.DispatchingObserver
import app.database.converter.SessionPreferences
import app.di.HomeNavigatorFactory
import app.ui.BaseActivity

class ManageChannelContactsSheet : HiltFragmentBase(1) {

    /**
     * Built lazily on first use, because requireActivity throws unless the fragment is attached.
     */
    private val presenter: IntentNavigator by lazy {
        homeNavigatorFactory.createHomeNavigator(requireActivity())
    }

    /**
     * Scoped to this fragment, so the data binding and the error and loading observers share one
     * instance.
     */
    val viewModel: ManageChannelContactsViewModel by viewModels()

    private lateinit var binding: BottomSheetChannelContactBinding

    private lateinit var promote: TextView
    private lateinit var demote: TextView
    private lateinit var remove: TextView


    @Inject
    lateinit var sharedPrefsStorage: SessionPreferences
    @Inject
    lateinit var homeNavigatorFactory: HomeNavigatorFactory
    lateinit var channel: Channel
    lateinit var contact: Contact

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        binding = BottomSheetChannelContactBinding.inflate(dialog.layoutInflater)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        promote = binding.bottomSheetChannelContactPromote
        demote = binding.bottomSheetChannelContactDemote
        remove = binding.bottomSheetChannelContactRemoveContact

        // Code 0 is used for the view-contact row, 1 to 3 for the buttons set below.
        binding.bottomSheetChannelContactViewContact.setOnClickListener(ManageContactsClickListener(this, 0))

        dialog.setContentView(binding.container)

        // Missing arguments fall back to an empty contact and a default channel, so the checks
        // below always have values to compare.
        contact = arguments?.getParcelable("contact") ?: Contact.EMPTY
        channel = arguments?.getParcelable("channel") ?: app.model.ChannelCreator.getDefaultChannel()
        // A null or blank id hides all buttons, as does a channel with no admin list or one that
        // lacks the viewer.
        val selfId = sharedPrefsStorage.getUserId()

            //Nobody can manage themselves, and only admins of the channel can manage others.
            if (selfId == contact!!.id || selfId.isNullOrBlank() || channel?.admins == null || channel?.admins?.contains(
                    selfId
                ) == false
            ) {
                // The viewer can't manage this contact, so the sheet hands off to the contact
                // details screen.
                promote.visibility = View.GONE
                demote.visibility = View.GONE
                remove.visibility = View.GONE
                hideAndDismiss()
            }
            else if (channel?.admins != null && channel?.admins?.contains(contact!!.id) == true && channel?.type == ChannelType.GROUP) {
                //An admin of the group can't be promoted again.

                promote.visibility = View.GONE
            }
            else if(channel?.type == ChannelType.SINGLE){
                    //If drawer is for single channel, don't show manage other contacts.
                    demote.visibility = View.GONE
                    // In a single channel there is no one else to manage, so the sheet also hands
                    // off to the contact details.
                    promote.visibility = View.GONE
                    remove.visibility = View.GONE
                    hideAndDismiss()

                }
                    else {

                        //A contact who isn't an admin can't be demoted.
                        demote.visibility = View.GONE

        }


        // Example: if admins holds the viewer's and the contact's ids in a GROUP, only promote is
        // hidden; if it holds only the viewer's, demote is hidden.
        promote.setOnClickListener(ManageContactsClickListener(this, 1))
        demote.setOnClickListener(ManageContactsClickListener(this, 2))
        remove.setOnClickListener(ManageContactsClickListener(this, 3))
        return dialog
    }

    fun hideAndDismiss(){
        try {
            presenter.openContactDetails(
                contact.id,
                arguments?.getBoolean("recreateHomeActivity") ?: true
            )
        } catch (e: Exception) {
            // Errors are observed only when opening the details fails, tied to this fragment's
            // lifecycle.
            viewModel.errorHandler.errors.observe(this, ObserverFunctionWrapper(12, ModelErrorHandler(this, 4)))
            viewModel.errorHandler.handle(e)
        } finally {
            // Runs whether or not navigation threw, so the sheet closes in both cases.
            dismiss()
        }
    }

    /**
     * The context must be a BaseActivity, or the cast throws. Activity events are observed for the
     * sheet's lifecycle.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as BaseActivity).let { activity ->
            viewModel.isLoading.observe(this,
                DispatchingObserver(
                    activity,
                    7
                )
            )
        }
    }
}
