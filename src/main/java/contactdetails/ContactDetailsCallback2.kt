/*
 * Routes the contact details screen's observed values into one callback that re-dispatches on its
 * kind: link and phone taps start external intents, edit-mode changes restyle each field binding,
 * a loaded contact fills the section and field views, and a save request builds and subscribes a
 * chained update. Each path reads and writes views through the fragment's sectionLayouts and
 * fieldBindings maps and works on the sections that viewModel.buildSections returns.
 */
package contactdetails

import android.content.Intent
import android.net.Uri
import android.widget.LinearLayout
import android.widget.TextView
import app.activitybase.DispatchingClickListener
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.channel.ClickListener
import db.UiCallbackDispatcher
import app.channel.details.DialogClickListener
import app.content.ui.DismissListener
import app.model.Contact
import app.attachments.ui.hideKeyboard
import app.image.dpToPx
import com.quaranix.hhla.engage.android.R
import java.util.Locale
import com.quaranix.messenger.android.io.model.receive.ContactResponse
import com.quaranix.messenger.android.io.model.send.UpdateUserRequest
import retrofit2.Response
import app.session.ConsumerAdapter
import task.ModelCallback
import task.ZipCombiner
import java.util.concurrent.TimeUnit
import io.reactivex.Single
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.schedulers.Schedulers

/**
 * Single callback type whose behaviour is chosen by kind: 0 opens a link, 1 dials a number, 2 and
 * 4 react to edit-mode changes, 3 binds a loaded contact, anything else saves.
 *
 * ContactDetailsFragment observes its contact with kind 3, editable with kind 2 (in read mode link and phone fields get
 * kinds 0 and 1 as their tap actions), showDiscardDialog with kind 4 and the Save's saveRequested with kind 5. The save
 * sends the changed names, e-mail and profile fields (the user API's PUT and POST), then the new avatar and cover
 * (ChannelQuery), and ModelCallback stores the contact the backend then holds.
 */
internal class ContactDetailsCallback2(
  val fragment: ContactDetailsFragment,
  val kind: Int,
) : Function1<Any?, Any> {

  /**
   * Returns Unit on every path; kinds 0 and 1 share one entry, and so do kinds 2 and 4, because
   * the private helpers branch on kind again.
   */
  override fun invoke(result: Any?): Any {
    when (this.kind) {
      0 -> {
        onValueClicked(result as String)
      }
      1 -> {
        onValueClicked(result as String)
      }
      2 -> {
        onEditModeChanged(result as Boolean)
      }
      3 -> {
        // A null contact is replaced by Contact.EMPTY, so later getField calls always have a state
        // to read.
        val contact = result as Contact?
        fragment.state = contact ?: Contact.EMPTY
        // With no sections nothing is bound, and the state set just above stays in place.
        val sections = fragment.viewModel.buildSections() ?: return Unit
        for (section in sections) {
          val sectionView = fragment.sectionLayouts[section.key]
          val fields = section.details
          if (sectionView != null) {
            val title = sectionView.findViewById<TextView>(R.id.contactDetailsSectionTitle)
            if (title != null) {
              val translations = fragment.translations
              // The section key is upper-cased into the title key, so a key "work" is looked up as
              // "MODULE.PROFILE.GROUP.WORK".
              title.text = translations.translate("MODULE.PROFILE.GROUP." + section.key.uppercase(Locale.US))
            }
            val editableNow = fragment.viewModel.editable.value
            // Outside edit mode a section is hidden (8) when every field value in it is null or
            // blank; in edit mode, or while editable is still null, it is shown (0).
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
              // The field type's ordinal picks the third argument for bindField; ordinals 1 and 2
              // share a value, and ordinal 5 is filled here instead of through bindField.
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
                    // Ordinal 5 shows a translated label for the stored value: key "size" with
                    // value "m" reads "USER.VALUES.SIZE.M", while the raw value is kept in the
                    // edit text's tag.
                    val inputLayout = binding.inputLayout
                    inputLayout.visibility = 0
                    val editText = inputLayout.editText
                    val sub = field.value
                    val key = field.key
                    if (editText != null) {
                      val translations4 = fragment.translations
                      val valueKey = "USER.VALUES.$key.$sub".uppercase(Locale.US)
                      val values = translations4.translations.value as Map<*, *>?
                      editText.setText(values?.get(valueKey) as String?)
                    }
                    val editText2 = inputLayout.editText
                    if (editText2 != null) {
                      editText2.tag = sub
                    }
                    val translations5 = fragment.translations
                    // The hint is the upper-cased field key under USER, so "size" becomes
                    // "USER.SIZE".
                    inputLayout.hint = translations5.translate("USER.$key".uppercase(Locale.US))
                  }
                } else {
                  fragment.bindField(field, binding, 131073)
                }
              } else {
                fragment.bindField(field, binding, 131073)
                // Only ordinal 1 gets a tap handler on its divider, dispatched with the field and
                // fragment.
                val dividerListener = DispatchingClickListener(10, field, fragment)
                binding.divider.setOnClickListener(dividerListener)
              }
            }
          }
        }
      }
      4 -> {
        onEditModeChanged(result as Boolean)
      }
      else -> {
        // The cast checks that the saveRequested value is a Boolean; its value is not used after
        // that.
        result as Boolean
        val fieldBindings = fragment.fieldBindings
        // The save is refused while any input layout shows an error; focus moves to the
        // first such field and nothing is sent.
        for (key in fieldBindings.keys) {
          val binding = fieldBindings[key] ?: continue
          val inputLayout = binding.inputLayout
          if (inputLayout != null && inputLayout.isErrorEnabled) {
            inputLayout.requestFocus()
            return Unit
          }
        }
        val model = fragment.viewModel
        val collectedValues = fragment.collectValues()
        val emailEnabled = model.emailEnabled
        // emailEnabled is set true before change detection and set back to false only on the
        // no-change path below.
        emailEnabled.postValue(true)
        val contactData = model.contact
        val avatar = contactData.value?.avatar
        val newAvatarData = model.firstNameError
        // The shown avatar is compared against the value held in firstNameError, and the cover
        // against lastNameError, to decide whether each must be uploaded.
        val avatarChanged = avatar != newAvatarData.value
        val cover = contactData.value?.cover
        val newCoverData = model.lastNameError
        val coverChanged = cover != newCoverData.value
        val newAvatar = newAvatarData.value
        val newCover = newCoverData.value
        val fieldValues = model.buildFieldValues(collectedValues)
        val filteredNames = model.filterAndFillNames(collectedValues)
        // With no name, field, avatar or cover change the screen simply leaves edit mode and no
        // request is sent.
        if (fieldValues.isEmpty() && filteredNames.isEmpty() && !avatarChanged && !coverChanged) {
          model.editable.postValue(false)
          emailEnabled.postValue(false)
        } else {
          val request = UpdateUserRequest(
            filteredNames["firstName"] as String?,
            filteredNames["lastName"] as String?,
            filteredNames["email"] as String?,
            fieldValues as Map<String, String?>
          )
          // When only the avatar or cover changed, the user API calls are skipped and the chain
          // starts from an already finished Single.
          val update = if (filteredNames.isEmpty() && fieldValues.isEmpty()) {
            Single.just(Unit)
          } else {
            val userId = model.sharedPrefsStorage.getUserId()
            val api = model.updateUserInteractor.api
            val firstName = request.firstName
            // The name PUT is sent only when the first name is non-blank, and it carries lastName
            // together with it, even when lastName is null.
            val nameUpdate = if (firstName != null && !firstName.isBlank()) {
              api.updateUserByPut(
                userId,
                "name",
                mapOf("firstName" to request.firstName, "lastName" to request.lastName)
              )
            } else {
              Single.just(Response.success(ContactResponse()))
            }
            val email = request.email
            val emailUpdate = if (email != null && !email.isBlank()) {
              val emailRequest = api.updateUserByPost(userId, "email", mapOf("email" to request.email))
              val unit = TimeUnit.SECONDS
              val scheduler = Schedulers.computation()
              if (unit == null) {
                throw NullPointerException("unit is null")
              }
              if (scheduler == null) {
                throw NullPointerException("scheduler is null")
              }
              // The e-mail POST fails if no response arrives within 30 seconds on the computation
              // scheduler; the name PUT gets no such timeout.
              emailRequest.timeout(30L, unit, scheduler)
            } else {
              Single.just(Response.success<Void>(null))
            }
            // An empty properties map skips the profile fields POST and stands in an already
            // successful response.
            val fieldsUpdate = if (request.properties.isEmpty()) {
              Single.just(Response.success<Void>(null))
            } else {
              val fieldsRequest = api.updateUserByPost(userId, "profile/fields", request.properties)
              val unit = TimeUnit.SECONDS
              val scheduler = Schedulers.computation()
              if (unit == null) {
                throw NullPointerException("unit is null")
              }
              if (scheduler == null) {
                throw NullPointerException("scheduler is null")
              }
              fieldsRequest.timeout(30L, unit, scheduler)
            }
            // The three requests run together and the zip succeeds only when all three succeed, so
            // a failing one fails the whole save before any image step.
            Single.zip(fieldsUpdate, emailUpdate, nameUpdate, ZipCombiner(11))
          }
          // The avatar step runs after the user update, and the cover step runs after the avatar
          // step, each receiving its changed flag and new value.
          val avatarStep = update.flatMap(ChannelQuery(model, avatarChanged, newAvatar, 0))
          val coverStep = avatarStep.flatMap(ChannelQuery(model, coverChanged, newCover, 1))
          val finishing = coverStep.doFinally(ChannelUpdateAdapter(model, 0))
          val observer = ConsumerSingleObserver(
            ModelCallback(model, 0),
            ConsumerAdapter(3, ChannelDeleteAdapter(model, 4))
          )
          // ModelCallback receives the success value and the adapted ChannelDeleteAdapter receives
          // any error.
          finishing.subscribe(observer)
          // The observer is kept in the model's disposables so the subscription can be disposed
          // together with the model.
          model.disposables.add(observer)
        }
      }
    }
    return Unit
  }

  private fun onEditModeChanged(editable: Boolean) {
    // Kind 2 restyles every field for the new edit mode; any other kind (4) treats the value as a
    // request to leave edit mode.
    if (this.kind == 2) {
      val sections = fragment.viewModel.buildSections() ?: return
      for (section in sections) {
        val sectionView = fragment.sectionLayouts[section.key]
        val fields = section.details
        if (sectionView != null) {
          val visibility: Int
          if (!editable) {
            val list = fields.map { fragment.state.getField(it.key) }
            val any = list.any { !it.isNullOrBlank() }
            // The same rule as when a contact loads: in read mode a section whose field values are
            // all blank is hidden.
            visibility = if (any) 0 else 8
          } else {
            visibility = 0
          }
          sectionView.visibility = visibility
        }

        for (field in fields) {
          val binding = fragment.fieldBindings[field.key]
          if (binding != null) {
            // A field shows regardless of content only in edit mode when it is unlocked; otherwise
            // it is hidden when its value is blank.
            binding.root.visibility = if (!editable || field.locked) {
              if (!fragment.state.getField(field.key).isNullOrBlank()) 0 else 8
            } else {
              0
            }
            val type = field.type
            val divider = binding.divider
            val textInput = binding.inputLayout
            when (type) {
              FieldType.OPTIONS -> {
                val context = fragment.context
                if (context != null) {
                  // Unlocked fields in edit mode get the n25 box color; locked fields and read
                  // mode get the white background.
                  val color = if (editable && !field.locked) R.color.n25 else R.color.background_white
                  textInput.setBoxBackgroundColor(ContextCompat.getColor(context, color))
                }

                val linearLayoutParams = textInput.layoutParams as LinearLayout.LayoutParams
                if (editable && !field.locked) {
                  linearLayoutParams.setMargins(linearLayoutParams.leftMargin, 0, linearLayoutParams.rightMargin, 0)
                } else {
                  // In read mode, or for locked fields, the box is moved down 1 dp with a -1 dp
                  // bottom margin; edit mode resets both to 0.
                  linearLayoutParams.setMargins(
                    linearLayoutParams.leftMargin,
                    dpToPx(1),
                    linearLayoutParams.rightMargin,
                    dpToPx(-1)
                  )
                }

                textInput.layoutParams = linearLayoutParams
                val editText = textInput.editText
                if (editText != null) {
                  // Options fields never accept typing; in edit mode a value is chosen through the
                  // divider's click listener instead.
                  editText.isEnabled = false
                }

                if (editable) {
                  divider.setOnClickListener(ClickListener(2, field, fragment, textInput))
                }
              }
              else -> {
                val context = textInput.context
                val color = if (editable && !field.locked) R.color.n25 else R.color.background_white
                textInput.setBoxBackgroundColor(ContextCompat.getColor(context, color))
                val linearLayoutParams = textInput.layoutParams as LinearLayout.LayoutParams
                if (editable && !field.locked) {
                  linearLayoutParams.setMargins(linearLayoutParams.leftMargin, 0, linearLayoutParams.rightMargin, 0)
                } else {
                  linearLayoutParams.setMargins(
                    linearLayoutParams.leftMargin,
                    dpToPx(1),
                    linearLayoutParams.rightMargin,
                    dpToPx(-1)
                  )
                }

                textInput.layoutParams = linearLayoutParams
                // Text input is only enabled in edit mode, for unlocked fields that are not checkboxes.
                val enabled = editable && !field.locked && type != FieldType.CHECKBOX
                val editText = textInput.editText
                if (editText != null) {
                  editText.isEnabled = enabled
                  val ordinal = type.ordinal
                  // Ordinals 3 and 4 keep their focusability unchanged, while every other
                  // non-options type follows the enabled flag.
                  if (ordinal != 3 && ordinal != 4) {
                    editText.isFocusable = enabled
                    editText.isFocusableInTouchMode = enabled
                  }
                }

                // The end icon mode and the close drawable are set together, so only enabled
                // fields in edit mode show the close icon.
                textInput.endIconMode = if (editable && enabled) 2 else 0
                textInput.endIconDrawable = if (editable && enabled) {
                  AppCompatResources.getDrawable(textInput.context, R.drawable.ic_close)
                } else {
                  null
                }
                // The toggle is shown only for an unlocked checkbox field in edit mode.
                binding.toggle.visibility = if (editable && !field.locked && type == FieldType.CHECKBOX) 0 else 8
              }
            }
            if (!editable) {
              // In read mode ordinals 6 and 8 open the value as a link or dial it through this
              // class with kinds 0 and 1, ordinal 7 uses a dispatcher, and every other type shows
              // its divider.
              when (type.ordinal) {
                6 -> fragment.setFieldClickAction(binding, field, ContactDetailsCallback2(fragment, 0))
                7 -> fragment.setFieldClickAction(binding, field, UiCallbackDispatcher(18, fragment, field))
                8 -> fragment.setFieldClickAction(binding, field, ContactDetailsCallback2(fragment, 1))
                else -> divider.visibility = if (editable) 8 else 0
              }
            } else if (type != FieldType.OPTIONS) {
              divider.visibility = if (editable) 8 else 0
            } else {
              // Options fields keep their divider visible in edit mode because it carries the
              // picker click listener.
              divider.visibility = 0
            }
          }
        }
      }
    } else {
      // Leaving edit mode with unsaved changes asks for confirmation; with no name, field,
      // avatar or cover change it exits directly, hiding the keyboard and clearing saving.
      if (fragment.viewModel.editable.value == true) {
        if (editable) {
          val model = fragment.viewModel
          val values = fragment.collectValues()
          // Changes are detected in the same way as on save: names, field values, then avatar and
          // cover against firstNameError and lastNameError.
          if (model.filterAndFillNames(values).isEmpty() && model.buildFieldValues(values).isEmpty()) {
            val contact = model.contact.value
            if (contact?.avatar == model.firstNameError.value && contact?.cover == model.lastNameError.value) {
              val view = fragment.view
              if (view != null) {
                view.hideKeyboard()
              }
              fragment.viewModel.editable.value = false
              fragment.viewModel.saving.value = false
              return
            }
          }

          // When something changed, Yes goes to DialogClickListener and cancel only dismisses, so
          // the fragment stays in edit mode until the dialog is confirmed.
          AlertDialog.Builder(fragment.requireContext())
            .setTitle(R.string.contact_discard_changes_confirmation_title)
            .setMessage(R.string.contact_discard_changes_confirmation_subtitle)
            .setPositiveButton(R.string.shared_yes, DialogClickListener(fragment, 1))
            .setNegativeButton(android.R.string.cancel, DismissListener(4))
            .show()
        }
      }
    }
  }

  /**
   * Kind 0 treats the value as a web address and any other kind treats it as a phone number.
   */
  private fun onValueClicked(value: String) = when (this.kind) {
    0 -> {
      val handler = fragment.intentHandler
      val uri = if (!value.startsWith("https://") && !value.startsWith("http://")) {
        Uri.parse("https://$value")
      } else {
        Uri.parse(value)
      }
      val intent = Intent("android.intent.action.VIEW", uri)
      // The VIEW intent is started through the handler's host for a result with request code 500.
      handler.host.startActivityForResult(intent, 500)
    }
    else -> {
      val handler = fragment.intentHandler
      // Every character except digits and '+' is removed before dialing, so "+12 (34) 5-6" becomes
      // "+123456".
      val number = Regex("[^0-9+]").replace(value, "")
      handler.openDialer(number, fragment.requireContext().getString(R.string.shared_choose_app))
    }
  }
}
