package contactdetails

import android.widget.TextView
import app.activitybase.DispatchingClickListener
import app.model.Contact
import com.quaranix.hhla.engage.android.R
import java.util.Locale

/**
 * Kind 3 of the first commit's ContactDetailsCallback2 (src/pending/contactdetails), the one a built file
 * constructs: ContactDetailsFragment binds the loaded contact with it, each profile section's title and each
 * field's label and value. Its other kinds (links, dialing, edit mode, save) wait in the pending file, which
 * no other file constructs. Names joined: editable's value, the field row's root as its container, the labels'
 * translations map, the field's value as the chosen option's key (subKey).
 */
internal class ContactDetailsCallback2(
  val fragment: ContactDetailsFragment,
  val kind: Int,
) : Function1<Any?, Any> {

  override fun invoke(result: Any?): Any {
    when (this.kind) {
      3 -> {
        val contact = result as Contact?
        fragment.state = contact ?: Contact.EMPTY
        // When no sections can be built nothing is bound and the callback ends early.
        val sections = fragment.viewModel.buildSections() ?: return Unit
        for (section in sections) {
          val sectionView = fragment.sectionLayouts[section.key]
          val fields = section.details
          if (sectionView != null) {
            val title = sectionView.findViewById<TextView>(R.id.contactDetailsSectionTitle)
            if (title != null) {
              val translations = fragment.translations
              title.text = translations.translate("MODULE.PROFILE.GROUP." + section.key.uppercase(Locale.US))
            }
            val editableNow = fragment.viewModel.editable.value
            // Outside edit mode a section is hidden (8 = GONE) when every one of its fields is
            // null or blank; in edit mode it is always shown (0 = VISIBLE).
            sectionView.visibility = if (editableNow != true) {
              val list = fields.map { fragment.state.getField(it.key) }
              val any = list.any { !it.isNullOrBlank() }
              if (!any) 8 else 0
            } else {
              0
            }
          }
          for (field in fields) {
            val binding = fragment.fieldBindings[field.key]
            if (binding != null) {
              binding.root.visibility = if (field.visible) 0 else 8
              // Field types are dispatched by ordinal; each branch passes a different input-type
              // value to bindField, and any unlisted ordinal gets 1.
              val ordinal = field.type.ordinal
              if (ordinal != 1) {
                if (ordinal != 2) {
                  if (ordinal != 5) {
                    if (ordinal != 6) {
                      if (ordinal != 7) {
                        if (ordinal != 8) {
                          fragment.bindField(field, binding, 1)
                        } else {
                          fragment.bindField(field, binding, 3)
                        }
                      } else {
                        fragment.bindField(field, binding, 32)
                      }
                    } else {
                      fragment.bindField(field, binding, 208)
                    }
                  } else {
                    // Ordinal 5 is not bound through bindField: its text comes from the
                    // translation map under "USER.VALUES.<key>.<subKey>", upper-cased with
                    // Locale.US.
                    val inputLayout = binding.inputLayout
                    inputLayout.visibility = 0
                    val editText = inputLayout.editText
                    val sub = field.value
                    val key = field.key
                    if (editText != null) {
                      val translations4 = fragment.translations
                      val valueKey = "USER.VALUES.$key.$sub".uppercase(Locale.US)
                      val values = translations4.translations.value as Map<*, *>?
                      // A missing translation map or key sets null text, which leaves the field
                      // empty.
                      editText.setText(values?.get(valueKey) as String?)
                    }
                    val editText2 = inputLayout.editText
                    if (editText2 != null) {
                      // The sub key is kept in the view tag so the chosen value can be read back
                      // later.
                      editText2.tag = sub
                    }
                    val translations5 = fragment.translations
                    inputLayout.hint = translations5.translate("USER.$key".uppercase(Locale.US))
                  }
                } else {
                  fragment.bindField(field, binding, 131073)
                }
              } else {
                // Ordinal 1 also gets a click listener on its divider in addition to the same
                // binding as ordinal 2.
                fragment.bindField(field, binding, 131073)
                val dividerListener = DispatchingClickListener(10, field, fragment)
                binding.divider.setOnClickListener(dividerListener)
              }
            }
          }
        }
      }
    }
    return Unit
  }
}
