/*
 * Shows a contact's fields grouped into sections and switches them between read and edit mode.
 * onViewCreated builds one vertical layout per section from the view model and keeps each field's
 * binding under its key in fieldBindings. It then attaches observers to the view model's LiveData.
 * bindField, setFieldClickAction and collectValues all work on those bindings, so they only make
 * sense after onViewCreated has filled the map. Dependencies are looked up lazily from the host
 * activity, which must be a ContactDetailsActivity.
 */
package contactdetails

import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.view.isVisible
import app.activitybase.SwitchedHiltFragment
import app.activitybase.ObserverFunctionWrapper
import app.attachments.ui.formatDateString
import app.attachments.ui.isoDateFormatter
import app.attachments.ui.localCompactDateFormatter
import app.attachments.ui.localDateFormatter
import app.attachments.ui.monthDayFormatter
import app.attachments.ui.setAsSelectableReadOnly
import app.chat.ContactLabelTranslations
import app.databinding.ContactDetailsBinding as FragmentContactDetailsBinding
import app.databinding.ViewContactDetailsFieldBinding
import app.model.Contact
import app.intents.IntentHandler
import contactdetails.FieldType as ContactFieldType
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.contactdetails.ContactDetailsViewModel
import com.quaranix.messenger.android.feature.contactdetails.ContactDetailsActivity
import com.hoc081098.viewbindingdelegate.viewBinding
import java.util.Locale
import kotlin.reflect.KProperty

internal class ContactDetailsFragment : SwitchedHiltFragment(R.layout.fragment_contact_details, 7) {
    companion object {
        /** The screen's delegated properties, read by its merged listeners. */
        @JvmField val delegatedProperties: Array<KProperty<*>> = arrayOf<KProperty<*>>(ContactDetailsFragment::binding, ContactDetailsFragment::viewModel, ContactDetailsFragment::translationProvider, ContactDetailsFragment::watcherFactory)
    }


    /**
     * The binding is tied to the fragment's view, so it is usable only while that view exists.
     */
    val binding by viewBinding(FragmentContactDetailsBinding::bind)
    val viewModel by dependencies<ContactDetailsViewModel>()
    private val translationProvider by dependencies<ContactLabelTranslations>()
    private val watcherFactory by dependencies<ContactDetailsDependencies>()

    /**
     * Section layouts are keyed by section key and field bindings by field key. Both maps are
     * cleared and refilled in onViewCreated, so a recreated view never keeps the old bindings. A
     * duplicate key replaces the earlier entry and leaves its view shown but unreachable.
     */
    val sectionLayouts = mutableMapOf<String, LinearLayout>()
    val fieldBindings = mutableMapOf<String, ViewContactDetailsFieldBinding>()

    var state: Contact = Contact.EMPTY

    val translations get() = translationProvider

    /** Opens a field's link, dials its phone number (ContactDetailsCallback2 kinds 0 and 1) and mails its address (UiCallbackDispatcher tag 18). */
    val intentHandler by lazy { IntentHandler(requireActivity()) }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val container = binding.contentContainer
        sectionLayouts.clear()
        fieldBindings.clear()

        // Sections get a top margin until the first field has been added, a divider after that
        var noFieldAddedYet = true
        // When buildSections returns null, no sections are built but every observer is still
        // registered.
        viewModel.buildSections()?.forEach { section ->
            val sectionLayout = LinearLayout(requireContext()).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            }

            // The flag only flips once a field is added. So if the first section has no fields,
            // the second section also gets the margin instead of a divider.
            if (noFieldAddedYet) {
                sectionLayout.addView(layoutInflater.inflate(R.layout.view_margin_16, container, false))
            } else {
                sectionLayout.addView(layoutInflater.inflate(R.layout.view_divider, container, false))
            }

            sectionLayout.addView(layoutInflater.inflate(R.layout.view_contact_details_section_header, container, false))


            section.details.forEach {
                // The container is passed only for layout params; the view is added to the section
                // layout.
                val binding = ViewContactDetailsFieldBinding.inflate(layoutInflater, container, false)
                fieldBindings[it.key] = binding

                // The id comes from the key's hash, so it stays the same when the view is rebuilt
                // and Android can restore the input's saved state.
                binding.input.id = it.key.hashCode() or 0x1b40000

                // Returning false leaves touches unconsumed, so they still reach the field's child
                // views.
                binding.root.setOnTouchListener { _, _ -> false }
                sectionLayout.addView(binding.root)
                noFieldAddedYet = false
            }
            container.addView(sectionLayout)
            sectionLayouts[section.key] = sectionLayout
        }

        // Every change of editable enables or disables all inputs together.
        viewModel.editable.observe(viewLifecycleOwner) { editable ->
            fieldBindings.values.forEach {
                it.inputLayout.editText?.isEnabled = editable
            }
        }

        viewModel.contact.observe(viewLifecycleOwner, ObserverFunctionWrapper(13, ContactDetailsCallback2(this, 3)))
        // Read and edit mode: ContactDetailsCallback2 kind 2 shows the fields for the mode and, in read mode, gives links,
        // e-mails and phone numbers their actions.
        viewModel.editable.observe(viewLifecycleOwner, ObserverFunctionWrapper(13, ContactDetailsCallback2(this, 2)))
        // Back in edit mode (ContactDetailsActivity sets showDiscardDialog): kind 4 leaves edit mode, or asks first when
        // there are unsaved changes.
        viewModel.showDiscardDialog.observe(viewLifecycleOwner, ObserverFunctionWrapper(13, ContactDetailsCallback2(this, 4)))
        // The Save (ContactDetailsActivity sets saveRequested): kind 5 checks the fields and sends the changes.
        viewModel.saveRequested.observe(viewLifecycleOwner, ObserverFunctionWrapper(13, ContactDetailsCallback2(this, 5)))

        // The saving flag drives only the progress view.
        viewModel.saving.observe(viewLifecycleOwner) { saving ->
            binding.saveLoading.isVisible = saving
        }

        // Save results show a short toast, and any other event is ignored.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is ShowSaveError -> Toast.makeText(requireContext(), "Save error", Toast.LENGTH_SHORT).show()
                is ShowSaveSuccess -> Toast.makeText(requireContext(), "Saved", Toast.LENGTH_SHORT).show()
                else -> {}
            }
        }
    }

    /**
     * Shows the field's action button and passes this field to onAction when it is clicked.
     */
    fun showFieldAction(binding: ViewContactDetailsFieldBinding, field: ContactField, onAction: (ContactField) -> Unit) {
        binding.actionButton.isVisible = true
        binding.actionButton.setOnClickListener { onAction(field) }
    }

    /** In read mode a tap on the field's overlay hands the value shown to [action] (open, mail or dial it). */
    fun setFieldClickAction(binding: ViewContactDetailsFieldBinding, field: ContactField, action: (String) -> Any?) {
        // The current text of the input is preferred, and field.value is used only when the layout
        // has no edit text. The divider view is the tap target.
        binding.divider.setOnClickListener { action(binding.inputLayout.editText?.text?.toString() ?: field.value) }
    }

    fun bindField(field: ContactField, binding: ViewContactDetailsFieldBinding, inputType: Int) {
        binding.inputLayout.isVisible = true

        // The hint is the translation stored under USER.<KEY>; for example, the key email looks up
        // USER.EMAIL. Without translations or that entry, the raw key is shown. Locale.US keeps
        // the uppercasing independent of the device language.
        binding.inputLayout.hint = (translations.translations.value as Map<*, *>?)?.get("USER.${field.key.uppercase(Locale.US)}") as String? ?: field.key

        when (field.type) {
            ContactFieldType.BOOLEAN -> {
                // toBoolean is true only for "true" (ignoring case), so any other value starts
                // unchecked. The edit text then shows the toggle's on or off label.
                binding.toggle.isChecked = field.value.toBoolean()
                binding.inputLayout.editText?.setText(if (binding.toggle.isChecked) binding.toggle.textOn else binding.toggle.textOff)

                binding.toggle.setOnCheckedChangeListener(
                    SwitchTextListener(
                        binding.inputLayout,
                        binding.toggle
                    )
                )
            }

            ContactFieldType.DATE -> {
                binding.inputLayout.editText?.apply {
                    setAsSelectableReadOnly(true)
                    setText(field.value.formatDateString())
                }
            }

            ContactFieldType.TOGGLE -> {
                binding.inputLayout.editText?.apply {
                    setAsSelectableReadOnly(false)
                    setText(field.value.formatDateString())
                }

            }

            else -> {
                binding.inputLayout.editText?.setText(field.value)
                // Other types keep free text: the watcher is picked by field type, and the input
                // type comes from the caller.
                val textWatcher = watcherFactory.getTextWatcher(field.type, binding.inputLayout)
                binding.inputLayout.editText?.addTextChangedListener(textWatcher)
                binding.inputLayout.editText?.inputType = inputType
            }
        }
    }

    /**
     * Builds the values to save, one entry per key in fieldBindings. A visible toggle gives "true"
     * or "false". An edit text with a tag gives that tag's string instead of its text. Any other
     * input gives its trimmed text, and date inputs are converted back.
     */
    fun collectValues(): Map<String, String> {
        return fieldBindings.map { (key, binding) ->
            val value = if (binding.toggle.isVisible) {
                binding.toggle.isChecked.toString()
            } else if (binding.inputLayout.editText?.tag != null) {
                binding.inputLayout.editText?.tag.toString()
            } else {
                binding.inputLayout.editText?.let { editText ->
                    val isDate = (editText.inputType == InputType.TYPE_CLASS_DATETIME)
                    when {
                        isDate -> {
                            // An empty date stays an empty string instead of failing to parse.
                            if (editText.text.isNullOrEmpty()) {
                                ""
                            } else {
                                // A full local date is stored in ISO form. If it does not parse,
                                // it is read as the compact local form and stored as month and day
                                // only. A failure of that second parse is not caught.
                                try {
                                    val date = localDateFormatter.parseDateTime(editText.text.toString()).toDate().time
                                    isoDateFormatter.print(date)
                                } catch (e: Exception) {
                                    val date = localCompactDateFormatter.parseDateTime(editText.text.toString()).toDate().time
                                    monthDayFormatter.print(date)
                                }
                            }
                        }
                        else -> editText.text.toString()
                    }.trim()
                } ?: ""
            }
            key to value
        }.toMap()
    }

}

/**
 * The screen's dependencies come from its host, ContactDetailsActivity: its view model, its label
 * translations, or the two paired as ContactDetailsDependencies (as ContactDetailsInitializer pairs them).
 */
private inline fun <reified T> ContactDetailsFragment.dependencies(): Lazy<T> = lazy {
    // Throws ClassCastException if the host is not a ContactDetailsActivity. The lazy block runs
    // on first access, so it needs the fragment to be attached.
    val host = requireActivity() as ContactDetailsActivity
    // The lookup is by runtime type, and the first candidate of type T wins, so list order decides
    // when several match. first throws NoSuchElementException when none does. A new
    // ContactDetailsDependencies is built on every lookup, even when another type is asked for.
    listOf(host.viewModel, host.dialogHelper, ContactDetailsDependencies(host, host.viewModel)).filterIsInstance<T>().first()
}
