/*
 * Handles a click by choosing one behaviour from an integer action code, then casting the untyped
 * target and payload to the types that code expects. The codes cover submitting an onboarding
 * domain, switching the content language, starting an app reset confirmation, routing teaser,
 * button and image widget links, opening a media gallery, launching a video viewer and opening an
 * attachment image. Each branch reads its data when the click happens, not when the listener is
 * built. Codes with no branch do nothing.
 */
package app.onboard

import android.content.Intent
import android.net.Uri
import android.view.View
import app.attachments.ui.hideKeyboard
import app.databinding.OnboardingDomainInputFragmentBinding
import app.gallery.GalleryItemViewHolder
import app.image.JsonMapConverter
import app.media2.HashUtils
import app.news.DispatchLambda
import app.settings.LanguageViewHolder
import app.settings.updateUserLanguage
import app.widget.ButtonWidgetViewHolder
import app.widget.ImageWidgetViewHolder
import app.widget.MediaWidgetViewHolder
import app.widget.VideoWidgetViewHolder
import com.quaranix.messenger.android.feature.settings.LanguageActivity
import com.quaranix.messenger.android.feature.settings.password.PasswordFragment
import com.google.android.material.button.MaterialButton
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.io.model.receive.LanguagesResponse
import com.quaranix.messenger.android.io.model.receive.WidgetMediaFileResponse
import com.quaranix.messenger.android.io.persistence.data.Attachment
import com.quaranix.messenger.android.io.persistence.data.TeaserSlide
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings
import com.quaranix.messenger.android.views.AttachmentWithPreview
import timber.log.Timber
import kotlinx.coroutines.launch

/**
 * Target and payload must have the runtime types the chosen code expects, for example a
 * LanguageViewHolder and a LanguagesResponse for code 8; otherwise the casts throw
 * ClassCastException.
 */
class ClickActionListener(
    val actionType: Int,
    val target: Any,
    val payload: Any
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionType) {
            0 -> {
                val this2 = target as DomainInputFragment
                val binding = payload as OnboardingDomainInputFragmentBinding

                // The v!! assertion throws NullPointerException if onClick gets a null view.
                v!!.hideKeyboard()
                val viewModel = this2.viewModel

                val str = binding.domainField.text.toString()
                // The field text is read at click time, so whatever is typed now is submitted; the
                // callback passes the error flag and message resource to showDomainError with the
                // same binding.
                viewModel.submitDomain(str, this2.requireContext().cacheDir) { showError, messageRes ->
                    this2.showDomainError(binding, showError, messageRes)
                }
            }

            8 -> {
                val that = target as LanguageViewHolder
                val that2 = payload as LanguagesResponse

                // This branch works only when the holder's click listener is a LanguageActivity.
                val language = that.onClickListener as LanguageActivity

                // Clicking the language already stored does nothing: no server update, no list
                // refresh and no preference write.
                if (that2.language != language.sharedPrefsStorage.contentLanguage()) {
                    val viewModel = language.viewModel
                    val lang = that2.language
                    // The server update runs in a coroutine, while the list selection and the
                    // stored preference below change at once without waiting for it.
                    viewModel.launch {
                        viewModel.updateUserLanguage(lang)
                    }

                    val adapter = language.adapter
                    val lang2 = that2.language
                    // An entry is marked selected only if its language equals the clicked one, so
                    // choosing a new language also clears the old check.
                    for (languageresponse in adapter.languages) {
                        languageresponse.selected = languageresponse.language == lang2
                    }

                    // sets the current selection with green check
                    adapter.notifyDataSetChanged()

                    val sharedPrefsStorage = language.sharedPrefsStorage
                    // Stores the clicked language under "key_content_language"; the "" default
                    // only matters when reading.
                    sharedPrefsStorage.rxPreferences.getString("key_content_language", "").set(that2.language)
                }
            }

            9 -> {
                val that = target as PasswordFragment
                val that2 = payload as MaterialButton

                // The confirmation is built from title, subtitle, confirm and cancel string
                // resources, and its result is observed below.
                val confirmation = that.viewModel.buildPinSequence(
                    R.string.security_reset_app_confirmation_title,
                    R.string.security_reset_app_confirmation_subtitle,
                    R.string.shared_reset,
                    R.string.shared_cancel
                )

                // The reset runs through the confirmation dialog (DispatchLambda 11) once its texts
                // are loaded; the button is passed along with it.
                confirmation.observe(that.viewLifecycleOwner) { result ->
                    DispatchLambda(11, that2, that).invoke(result)
                }
            }

            11 -> {
                val that = target as TeaserSlide
                val that2 = payload as GalleryItemViewHolder

                // A slide without a url does nothing on click; otherwise the url is combined with
                // the domain from shared preferences by absoluteUrl before routing.
                val url: String? = that.url

                if (url != null) {
                    val that3 = that2.urlNavigator
                    that3.route(JsonMapConverter.absoluteUrl(url, that2.sharedPrefsStorage.domain()))
                }
            }

            12 -> {
                val that = target as WidgetSettings.ButtonWidgetSettings
                val that2 = payload as ButtonWidgetViewHolder

                // Same as code 11, except that the domain comes from the view holder rather than
                // from shared preferences.
                val url: String? = that.url

                if (url != null) {
                    val that3 = that2.urlNavigator
                    that3.route(JsonMapConverter.absoluteUrl(url, that2.domain))
                }
            }

            13 -> {
                val that = target as ImageWidgetViewHolder
                val that2 = payload as WidgetSettings.ImageWidgetSettings

                val that3 = that.urlNavigator
                // Unlike codes 11 and 12, the url is routed as given without a domain, and a null
                // url is skipped.
                that2.url?.let { that3.route(it) }
            }

            14 -> {
                val that = target as MediaWidgetViewHolder
                val that2 = payload as List<WidgetMediaFileResponse>

                val aVar = that.navigator
                // Every media file is converted in list order, and the viewer opens at index 0,
                // the first file.
                val arrayList = that2.map { MediaWidgetViewHolder.toImageSource(it) }
                aVar.openPhotoDetail(0, arrayList)
            }

            15 -> {
                val that = target as WidgetSettings.VideoWidgetSettings
                val that2 = payload as VideoWidgetViewHolder

                val url: String? = that.url

                if (url != null) {
                    val that3 = that2.navigator

                    // The url goes through videoUrl, then into an ACTION_VIEW intent, so any app
                    // that handles that URI can open it.
                    val parse = Uri.parse(JsonMapConverter.videoUrl(url))

                    val intent = Intent("android.intent.action.VIEW", parse)

                    // startActivity throws ActivityNotFoundException when no app handles the
                    // intent; the catch logs it, so the click does not crash.
                    try {
                        that3.startActivity(intent)
                    } catch (e: Exception) {
                        Timber.e("Could not be opened")
                    }
                }
            }

            18 -> {
                val that = target as Attachment
                val that2 = payload as AttachmentWithPreview

                // Attachments without a download url are ignored; the original MIME type is passed
                // along with the url.
                val downloadUrl = that.downloadUrl
                if (downloadUrl != null) {
                    that2.mOpenImageHandler.openImage(downloadUrl, that.originalMimeType)
                }
            }

        }
    }
}
