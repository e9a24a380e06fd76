// The save (the else kind) of the first commit's ContactDetailsCallback2; kinds 0-4 stand built in contactdetails.ContactDetailsCallback2 (src/main/java), their repeat here dropped. The save waits here: no file constructs it (ContactDetailsActivity's Save sets saveRequested, which nothing observes), and ModelCallback, ZipCombiner, the contactdetails ChannelQuery, ChannelUpdateAdapter and ChannelDeleteAdapter, the user API's updateUserByPut/updateUserByPost and UpdateUserInteractor.api stand in no file.
package contactdetails

import com.quaranix.messenger.android.io.model.receive.ContactResponse
import com.quaranix.messenger.android.io.model.send.UpdateUserRequest
import retrofit2.Response
import app.session.ConsumerAdapter
import task.ModelCallback
import task.ZipCombiner
import java.util.concurrent.TimeUnit

/**
 * Single callback type whose behaviour is chosen by kind: 0 opens a link, 1 dials a number, 2 and
 * 4 react to edit-mode changes, 3 binds a loaded contact, anything else saves.
 */
internal class ContactDetailsCallback2(
  val fragment: ContactDetailsFragment,
  val kind: Int,
) : Function1<Any?, Any> {

  /**
   * Always returns Unit; the cast on result depends on kind, so a mismatched payload throws
   * ClassCastException.
   */
  override fun invoke(result: Any?): Any {
    when (this.kind) {
      else -> {
        result as Boolean
        val fieldBindings = fragment.fieldBindings
        // The save is refused while any input layout reports the t0.q state; focus moves to the
        // first such field and nothing is sent.
        for (key in fieldBindings.keys) {
          val binding = fieldBindings[key] ?: continue
          val inputLayout = binding.inputLayout
          if (inputLayout != null && inputLayout.t0.q) {
            inputLayout.requestFocus()
            return Unit
          }
        }
        val model = fragment.viewModel
        val collectedValues = fragment.collectValues()
        val emailEnabled = model.emailEnabled
        // emailEnabled is set to true for the duration of the save and reset to false when there
        // is nothing to send.
        emailEnabled.l(true)
        val contactData = model.contact
        val avatar = contactData.d()?.avatar
        val newAvatarData = model.firstNameError
        // Avatar and cover are compared against the firstNameError and lastNameError holders to
        // detect image changes.
        val avatarChanged = avatar != newAvatarData.d()
        val cover = contactData.d()?.cover
        val newCoverData = model.lastNameError
        val coverChanged = cover != newCoverData.d()
        val newAvatar = newAvatarData.d()
        val newCover = newCoverData.d()
        val fieldValues = model.buildFieldValues(collectedValues)
        val filteredNames = model.filterAndFillNames(collectedValues)
        // With no field, name, avatar or cover change, edit mode simply closes without any
        // request.
        if (fieldValues.isEmpty() && filteredNames.isEmpty() && !avatarChanged && !coverChanged) {
          model.editable.i(false)
          emailEnabled.l(false)
        } else {
          val request = UpdateUserRequest(
            filteredNames["firstName"] as String?,
            filteredNames["lastName"] as String?,
            filteredNames["email"] as String?,
            fieldValues
          )
          // When only images changed, the text update is replaced by an already-completed Unit
          // source so the image steps can still chain after it.
          val update = if (filteredNames.isEmpty() && fieldValues.isEmpty()) {
            eo.p_2.c(Unit)
          } else {
            val userId = model.sharedPrefsStorage.currentUserId()
            val api = model.updateUserInteractor.api
            val firstName = request.firstName
            // A blank or missing first name skips the name PUT and substitutes an immediate
            // success, so the zip below still gets three results.
            val nameUpdate = if (firstName != null && !firstName.isBlank()) {
              api.updateUserByPut(
                userId,
                "name",
                mapOf("firstName" to request.firstName, "lastName" to request.lastName)
              )
            } else {
              eo.p_2.c(Response.success(ContactResponse()))
            }
            val email = request.email
            val emailUpdate = if (email != null && !email.isBlank()) {
              val emailRequest = api.updateUserByPost(userId, "email", mapOf("email" to request.email))
              val unit = TimeUnit.SECONDS
              val scheduler = op.e_2.b
              // These null checks guard the timeout arguments before the request is wrapped with a
              // timeout in seconds.
              if (unit == null) {
                throw NullPointerException("unit is null")
              }
              if (scheduler == null) {
                throw NullPointerException("scheduler is null")
              }
              to.d_2(emailRequest, unit, scheduler)
            } else {
              eo.p_2.c(Response.success<Void>(null))
            }
            val fieldsUpdate = if (request.properties.isEmpty()) {
              eo.p_2.c(Response.success<Void>(null))
            } else {
              val fieldsRequest = api.updateUserByPost(userId, "profile/fields", request.properties)
              val unit = TimeUnit.SECONDS
              val scheduler = op.e_2.b
              if (unit == null) {
                throw NullPointerException("unit is null")
              }
              if (scheduler == null) {
                throw NullPointerException("scheduler is null")
              }
              to.d_2(fieldsRequest, unit, scheduler)
            }
            // The three requests are zipped, so the chain continues only after fields, email and
            // name have all produced a result.
            eo.p_2.h(fieldsUpdate, emailUpdate, nameUpdate, ZipCombiner(11))
          }
          // Avatar upload runs after the text update and cover after the avatar, each step using
          // its changed flag.
          val avatarStep = to.j_2(update, ChannelQuery(model, avatarChanged, newAvatar, 0), 0)
          val coverStep = to.j_2(avatarStep, ChannelQuery(model, coverChanged, newCover, 1), 0)
          val finishing = so.e1_2(1, coverStep, ChannelUpdateAdapter(model, 0))
          val observer = no.g_2(
            ModelCallback(model, 0),
            ConsumerAdapter(3, ChannelDeleteAdapter(model, 4))
          )
          finishing.e(observer)
          // The observer is added to the model's disposables so it can be disposed together with
          // the view model.
          g7.k_2.F(model.disposables, observer)
        }
      }
    }
    return Unit
  }
}
