/*
 * Builds image requests on a shared Glide request manager for avatars, contact covers, thumbnails,
 * GIFs and attachments. It also caches, fetches and shares image files. Remote URLs go through the
 * base URL resolver, and sized images get an imageSize query parameter from appendImageSize, which
 * never replaces a size already on the URI. The avatar and image binders show either a loaded
 * picture or a colour-filled fallback with text. Several methods only return a request builder for
 * the caller to finish with into, while fetchBitmap and createShareIntent block.
 */
package feature.image

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.FileProvider
import app.cache.CacheImageTask
import app.glide.GlideCircleTransform
import app.image.BaseUrlResolver
import app.image.ColorParser
import app.image.JsonMapConverter
import app.image.PreviewUrlBuilder
import app.model.Contact
import app.sync2.PreviewStatusRepository
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.ImageLoaderViewModel
import com.quaranix.messenger.android.io.persistence.data.ImageSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.io.File
import java.util.Locale
import kotlin.concurrent.thread
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import timber.log.Timber

class ImageLoader(
    val application: Context,
    val glide: RequestManager,
    val viewmodel: ImageLoaderViewModel,
    val previewManager: PreviewStatusRepository,
    val attachmentsImageUrlFormatter: PreviewUrlBuilder,
    val contactUtils: ColorParser,
    val imageUrlFormatter: BaseUrlResolver
) {

    /**
     * Null or blank URLs are skipped, and the type folder is created under the cache directory if
     * needed. If a file already exists for the same name and modified value, the image counts as
     * cached and no download starts.
     */
    fun cacheImage(url: String?, name: String, type: String) {
        if (url.isNullOrBlank()) return
        val folder = File(ContextWrapper(application).cacheDir, type)
        if (!folder.exists()) {
            folder.mkdirs()
        }
        val file = buildCacheFile(url, name, type)
        if (file.exists()) return
        if (file.path.contains(name) && file.path.contains(type)) {
            file.delete()
        }
        // Each call that reaches this point starts its own new thread and hands CacheImageTask
        // this loader, the URL, the name and the type.
        thread(block = CacheImageTask(this, url, name, type, 4))
    }

    /**
     * The name includes the URL's modified query value, so a changed image gets a new file. Type
     * avatar, id 42 and a URL ending in ?modified=17 give avatar/42-17.jpg in the cache directory.
     * Without that parameter, the name ends in -null.jpg.
     */
    fun buildCacheFile(url: String?, contactId: String, type: String): File {
        val modifiedParam = Uri.parse(url ?: "").getQueryParameter("modified")
        val fileName = "$type${File.separator}$contactId-$modifiedParam.jpg"
        return File(ContextWrapper(application).cacheDir, fileName)
    }

    fun formatImageUrl(url: String, imageSize: String): Uri {
        // An empty size returns the resolved URL as it is. Otherwise the given size is added, then
        // L, which appendImageSize skips because a size is already set, so size M yields
        // imageSize=M.
        if (imageSize.isEmpty()) return Uri.parse(imageUrlFormatter.resolveUrl(url))
        return appendImageSize(appendImageSize(Uri.parse(imageUrlFormatter.resolveUrl(url)), imageSize), "L")
    }

    /**
     * The file scheme is prefixed here, so callers pass a plain absolute path.
     */
    fun loadLocalFile(path: String) = glide.load("file://$path")

    /** Stops the load into [target] and frees what it holds (a recycled chat preview row). */
    fun clearTarget(target: com.bumptech.glide.request.target.Target<*>) = glide.clear(target)

    /** A GIF from [url] (resolved and sized as [formatImageUrl] does), for the photo viewer. */
    fun loadGif(url: String, imageSize: String) = glide.asGif().load(formatImageUrl(url, imageSize))

    /**
     * With a null image view nothing happens at all, including no change to the text view.
     */
    fun bindAvatar(avatarUrl: String?, colorCode: String?, displayNameInitials: String, imageView: ImageView?, textView: TextView?) {
        if (imageView == null) return
        // DST keeps the loaded image free of any tint
        imageView.imageTintMode = PorterDuff.Mode.DST

        // With no URL, the initials are upper-cased in the default locale and shown over a circle
        // filled with the colour parsed from colorCode.
        if (avatarUrl.isNullOrBlank()) {
            textView?.apply {
                text = displayNameInitials.uppercase(Locale.getDefault())
                visibility = View.VISIBLE
            }
            glide.load(ColorDrawable(contactUtils.parseColor(colorCode)))
                .apply(RequestOptions().centerCrop().circleCrop())
                .into(imageView)
            return
        }

        // Hiding the initials and clearing the old bitmap stop a recycled view from showing the
        // previous avatar while the new one loads.
        textView?.visibility = View.GONE
        imageView.setImageBitmap(null)

        // Paths inside the app's own storage are loaded as local files
        val builder = if (avatarUrl.contains("com.example.app.android")) {
            loadLocalFile(avatarUrl)
        } else {
            // Remote avatars ask for size M, and the L added after it is skipped, unless the URL
            // already names a size. loadPersonImage then resolves the result against the base URL.
            val imageSizeUrl = appendImageSize(appendImageSize(Uri.parse(avatarUrl), "M"), "L")
            loadPersonImage(imageSizeUrl.toString())
        }

        builder.apply(RequestOptions().centerCrop().circleCrop()).transition(GenericTransitionOptions.with(GlideCircleTransform())).into(imageView)
    }

    /** [bindAvatar] in the argument order its blog and wiki callers use: initials before colour. */
    fun loadAvatar(avatarUrl: String?, displayNameInitials: String?, colorCode: String?, imageView: ImageView?, textView: TextView?) =
        bindAvatar(avatarUrl, colorCode, displayNameInitials.orEmpty(), imageView, textView)

    fun bindContact(contact: Contact, avatar: ImageView?, avatarText: TextView?) {
        bindAvatar(
            avatarUrl = contact.avatar,
            colorCode = contact.color,
            displayNameInitials = contact.displayNameInitials,
            imageView = avatar,
            textView = avatarText
        )
    }

    /**
     * This uses Glide.with on the application context instead of the injected request manager, so
     * the request follows the application's lifecycle.
     */
    fun loadImage(url: String) = Glide.with(application)
        .load(url)
        .transition(GenericTransitionOptions.with(GlideCircleTransform()))
        .apply(RequestOptions()
            .placeholder(R.drawable.ic_image_place_holder))

    /**
     * DiskCacheStrategy.ALL keeps both the downloaded data and the transformed result on disk, and
     * the caller supplies the target.
     */
    fun loadThumbnail(url: String, imageSize: String) = glide.asDrawable().diskCacheStrategy(DiskCacheStrategy.ALL)
        .load(formatImageUrl(url, imageSize))

    fun loadPlaceholder(url: String) = glide.load(imageUrlFormatter.resolveUrl(url))
        .transition(GenericTransitionOptions.with(GlideCircleTransform()))
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .apply(RequestOptions()
            .placeholder(R.drawable.ic_image_place_holder)
            .error(R.drawable.ic_image_place_holder))

    /**
     * A fitCenter bitmap request whose load events go to ImageRequestListener.
     */
    fun loadWithListener(url: String, imageSize: String) = glide.asBitmap().fitCenter()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .load(formatImageUrl(url, imageSize))
        .addListener(ImageRequestListener())

    /**
     * On failure ImageLoadListener takes over and reports the failure as handled, so the error
     * placeholder set here is not applied.
     */
    fun loadWithSenderListener(url: String, senderId: String, fileId: String?, lifecycleOwner: LifecycleOwner, glideRequestBuilder: RequestBuilder<Drawable>?) =
        glide.load(imageUrlFormatter.resolveUrl(url))
        .transition(GenericTransitionOptions.with(GlideCircleTransform()))
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .apply(RequestOptions()
            .placeholder(R.drawable.ic_image_place_holder)
            .error(R.drawable.ic_image_place_holder))
        .listener(ImageLoadListener(lifecycleOwner, glideRequestBuilder, viewmodel, fileId, senderId))

    /**
     * Unlike bindAvatar, the branch is chosen by an empty check rather than a blank one, and
     * corners are rounded by 4 dp instead of cropped to a circle.
     */
    fun bindImage(imageUrl: String?, name: String?, colorCode: String?, imageView: ImageView?, textView: TextView?) {
        if (imageView == null) return
        imageView.imageTintMode = PorterDuff.Mode.DST

        if (!imageUrl.isNullOrEmpty()) {
            val transforms = arrayOf(CenterCrop(), RoundedCorners(JsonMapConverter.dpToPx(imageView.context, 4)))
            loadPersonImage(imageUrl)
                .transform(*transforms)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .addListener(ImageTargetListener(imageView, textView, name))
                .into(imageView)
        } else {
            val requestBuilder = glide.load(ColorDrawable(contactUtils.parseColor(colorCode)))
            val transforms = arrayOf(CenterCrop(), RoundedCorners(JsonMapConverter.dpToPx(imageView.context, 4)))
            requestBuilder.transform(*transforms).into(imageView)
            // The fallback shows the name passed in as it is, without building initials.
            textView?.apply {
                visibility = View.VISIBLE
                text = name
            }
        }
    }

    /**
     * Shared by the avatar and image binders, with the person placeholder used both while loading
     * and on error.
     */
    fun loadPersonImage(url: String) = glide.load(imageUrlFormatter.resolveUrl(url))
        .transition(GenericTransitionOptions.with(GlideCircleTransform()))
        .dontAnimate()
        .apply(RequestOptions()
            .placeholder(R.drawable.ic_person_placeholder)
            .error(R.drawable.ic_person_placeholder))

    /**
     * Returns null for an empty URL or any exception, which is logged. submit().get() waits for
     * the load, so this must not be called on the main thread.
     */
    fun fetchBitmap(url: String): Bitmap? {
        if (url.isEmpty()) return null
        com.bumptech.glide.util.Preconditions.checkNotNull(application)
        return try {
            val requestBuilder = glide.asBitmap().load(url)
            val target = requestBuilder.submit()
            target.get()
        } catch (exception: Exception) {
            Timber.e(exception)
            null
        }
    }

    /**
     * A local file is shared as it is; otherwise the download URL is fetched, blocking, so this must
     * not run on the main thread. The copy goes to the folder that the file provider shares.
     */
    fun createShareIntent(image: ImageSource): Intent {
        // A local URI is used first. Otherwise asFile returns Glide's cached file for the
        // download, which is then copied so the provider can serve it.
        val source = image.localUri?.let { File(it) }
            ?: glide.asFile().load(imageUrlFormatter.resolveUrl(image.downloadUrl ?: "")).submit().get()
        // The copy keeps the source file's name and overwrites an earlier copy with the same name.
        val file = File(File(ContextWrapper(application).cacheDir, "attachments"), source.name)
        source.copyTo(file, overwrite = true)
        // The authority is the package name plus .fileprovider, which must match the provider
        // declared for the app. The read permission flag lets the receiving app open the URI.
        val uri = FileProvider.getUriForFile(application, application.packageName + ".fileprovider", file)
        // If there is no original MIME type, the generic binary type is used.
        val intent = Intent(Intent.ACTION_SEND).setType(image.originalMimeType ?: "application/octet-stream")
            .putExtra(Intent.EXTRA_STREAM, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        return Intent.createChooser(intent, application.getString(R.string.shared_share_with))
    }

    /**
     * With no cover, the image view is hidden but keeps its layout space and the text view is
     * shown. A null image view does nothing.
     */
    fun bindContactImage(contact: Contact, imageView: AppCompatImageView?, textView: View?) {
        if (imageView == null) return

        val coverUrl = contact.cover
        if (coverUrl.isNullOrBlank()) {
            imageView.visibility = View.INVISIBLE
            textView?.visibility = View.VISIBLE
            return
        }

        imageView.visibility = View.VISIBLE
        textView?.visibility = View.INVISIBLE

        // Glide keeps one request per view, so the into call at the end of this method replaces
        // this request with the one built below.
        loadWithListener(coverUrl, "XL").into(imageView)

        val builder = if (coverUrl.contains("com.example.app.android")) {
            loadLocalFile(coverUrl)
        } else {
            // Covers ask for size XL, and the L that follows is skipped once XL has been added.
            val url = appendImageSize(appendImageSize(Uri.parse(coverUrl), "XL"), "L")
            val resolvedUrl = imageUrlFormatter.resolveUrl(url.toString())
            glide.load(resolvedUrl).transition(GenericTransitionOptions.with(GlideCircleTransform())).dontAnimate()
                .apply(RequestOptions().error(R.drawable.page_cover_gradient_background))
        }
        imageView.setImageBitmap(null)
        builder.apply(RequestOptions().centerCrop()).transition(GenericTransitionOptions.with(GlideCircleTransform())).into(imageView)
    }

    companion object {
        // Adds the imageSize query parameter unless the URI already carries one
        @JvmStatic
        fun appendImageSize(uri: Uri, imageSize: String): Uri {
            val currentImageSize = uri.getQueryParameter("imageSize")
            if (currentImageSize.isNullOrBlank()) {
                return uri.buildUpon()
                    .appendQueryParameter("imageSize", imageSize)
                    .build()
            }

            // Because an existing size is returned untouched, chained calls keep the first size:
            // adding M and then L to a bare URI gives imageSize=M.
            return uri
        }

        @JvmStatic
        fun ImageLoader.appendLargeImageSize(uri: Uri): Uri {
            return appendImageSize(uri, "L")
        }
    }
}
