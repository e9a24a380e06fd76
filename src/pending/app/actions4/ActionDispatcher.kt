/*
 * Runs one of many small tasks on a single target object, picked by an integer code that is fixed
 * at construction. invoke returns one of three things: an object that a factory code builds, a
 * Boolean from checkCondition for codes 2 and 7, or Unit after runAction for codes that only have
 * side effects. Each helper switches on kind again and casts target, so a target of the wrong type
 * fails with ClassCastException. The largest path is decodeImage. It reads bounds and EXIF
 * orientation from peeked copies of one buffered stream, chooses the bitmap config, sample size
 * and density scale, and decodes once. It then redraws the bitmap through a matrix when the image
 * is flipped or rotated.
 */
package app.actions4

import advocacy.ShareState
import android.database.sqlite.SQLiteOpenHelper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.view.inputmethod.BaseInputConnection
import androidx.lifecycle.j1_2
import androidx.lifecycle.k_2
import androidx.lifecycle.o0_2
import androidx.lifecycle.z1_2
import app.activitybase.NonNativeAppsFragment
import bridges.SuspendingFactory
import buffering.Buffers
import channels.ChannelMapping
import app.session.ConsumerAdapter
import com.quaranix.messenger.android.feature.advocacy.ShareToExternalNetworkViewModel
import com.quaranix.messenger.android.feature.apps.NonNativeAppsViewModel
import com.quaranix.messenger.android.feature.bookmark.SavedBookMarkAdapter
import com.quaranix.messenger.android.feature.bookmark.SavedBookmarkActivity
import com.quaranix.messenger.android.feature.channel.ChannelViewModel
import com.quaranix.messenger.android.feature.channel.details.ChannelMembersAdapter
import com.quaranix.messenger.android.feature.channel.details.group.ChannelGroupDetailsActivity
import com.quaranix.messenger.android.feature.channel.details.single.ChannelSingleDetailsActivity
import com.quaranix.messenger.android.feature.communities.CommunitiesListActivity
import com.quaranix.messenger.android.feature.contactdetails.report.ReportUserActivity
import com.quaranix.messenger.android.feature.contactdetails.report.ReportUserViewModel
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.messenger.android.feature.home.channellist.ChannelListViewModel
import com.quaranix.messenger.android.feature.home.notifications.NotificationsViewModel
import com.quaranix.messenger.android.io.model.receive.AppResponse
import common.Dimens
import common.Status
import communities.CommunitiesAdapter
import communities.SenderProfileSheet
import datastore.LocalFileStore
import decoding.DecodeResult
import decoding.ExceptionCatchingSource
import decoding.ExifData
import decoding.ExifMimeTypes
import decoding.ExifMode
import decoding.ExifStream
import decoding.Paints
import decoding.ResourceMetadata
import decoding.StreamDecodeTask
import decorations.SpacingDecoration
import dimensions.Dimensions
import exif.ExifReader
import executors.TaskExecutors
import flowables.PeekingFlowable
import flowables.TimedFlowable
import flowables.WrappedFlowable
import functions.NoOps
import imageloading.ImageRequestRunner
import java.io.File
import java.util.Objects
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import livedata.LiveDataBridge
import lookup.CachedEntry
import mapping.MessageMapper
import navigation.GraphInflater
import navigation.NavigationHost
import pagingui.PagingEvents
import popup.PopupHostView
import requests.ImageMemoryCache
import schedulers.DefaultSchedulers
import scopes.ViewModelScopes
import shared.Dependency
import sizing.ScaleMode
import sizing.TargetSize
import snackbar.SnackbarFactoryImpl
import sql.RawQuery
import sqlite.DatabaseOpenHelper
import sqlite.OpenHelperConfig
import starter.ActivityLauncher
import storage.EntryStore
import support.DispatchingSourceFactory
import support.InsertEvent
import support.LoadGate
import support.LoadKind
import support.MappingFunction
import support.PageConfigBuilder
import support.PagedListLiveData
import support.PagingPresenter
import support.PagingTracker
import support.SharedRef
import support.SourceFactory
import support.TrackerCallback
import viewinterop.HostedViewHolder

/**
 * One callable that runs one of several actions on [target]; [kind] selects the action.
 */
class ActionDispatcher(@JvmField val target: Any?, @JvmField val kind: Int) : () -> Any? {

  /**
   * Handles the codes that return Unit from invoke, together with any code invoke does not list.
   * Codes that match no case here reach the final else branch, which casts target to
   * NotificationsViewModel. For example, code 29 would stamp lastSeenAt.
   */
  fun runAction() {
    when (kind) {
      1 -> {
        val holder = target as HostedViewHolder
        // Reads are observed only while the holder is active, so an inactive holder schedules no
        // update.
        if (holder.isActive) {
          val update = holder.update
          holder.snapshotObserver.observeReads(holder, holder.onUpdateCommitted, update)
        }
      }

      4 -> (target as k_2).m = null

      8 -> {
        // The callback is registered before invalidate() is called, so the invalidation that
        // follows reaches it.
        val tracker = target as PagingTracker
        tracker.invalidations.register(TrackerCallback(tracker, 1))
        tracker.invalidations.invalidate()
      }

      9 -> (target as PagedListLiveData).reload(true)

      11 -> (target as PagingEvents).refreshRequests.tryEmit(Unit)

      17 -> (target as ShareToExternalNetworkViewModel).screenState.setValue(ShareState.IDLE)

      18 -> {
        val fragment = target as NonNativeAppsFragment
        val viewModel: NonNativeAppsViewModel = fragment.viewModel
        val response: AppResponse? = viewModel.selectedApp
        // With no selected app, nothing is launched.
        if (response != null) {
          ActivityLauncher.start(fragment.T0(), fragment.appIntents().intentFor(response))
        }
      }

      25 -> (target as ReportUserActivity).onBackPressed()

      26 -> {
        val model = target as ReportUserViewModel
        // The status becomes IN_PROGRESS before the coroutine starts, so the UI state shows
        // progress before submitReport runs.
        model.uiState.update { state -> state.copy(status = Status.IN_PROGRESS) }
        ViewModelScopes.of(model).launch { model.submitReport() }
      }

      27 -> {
        val activity = target as HomeActivity
        // The stored snackbar state is reset first, then any snackbar still showing is dismissed.
        // If current is null, the second step does nothing.
        activity.homeViewModel().snackbarState.reset()
        (activity.snackBarFactory as SnackbarFactoryImpl).current?.dismiss(3)
      }

      else -> (target as NotificationsViewModel).notificationsRepository.lastSeenAt = System.currentTimeMillis()
    }
  }

  /**
   * Serves codes 2 and 7 only; every code other than 2 is treated as a LoadGate check.
   */
  fun checkCondition(): Boolean {
    return when (kind) {
      2 -> {
        val popup = target as PopupHostView
        // True only when both the parent coordinates and the content size are known; either one
        // being null gives false.
        PopupHostView.parentCoordinatesOf(popup) != null && popup.popupContentSize != null
      }

      else -> (target as LoadGate).isOpen()
    }
  }

  /**
   * The type of the return value depends on kind: a built object, a Boolean, a String or Unit.
   * Callers must know which code they created in order to cast the result.
   */
  override fun invoke(): Any? {
    return when (kind) {
      0 -> BaseInputConnection((target as InputConnectionOwner).view, false)

      1, 4, 8, 9, 11, 17, 18, 25, 26, 27 -> {
        runAction()
        Unit
      }

      2, 7 -> checkCondition()

      3 -> {
        // The file's absolute path is claimed in a process-wide set under a shared lock, so two
        // stores on the same file fail fast. check throws IllegalStateException if the path is
        // already there, and the path is added only when that check passes.
        val file = (target as LocalFileStore).produceFile()
        val absolutePath = file.absolutePath
        synchronized(LocalFileStore.activeFilesLock) {
          val activeFiles = LocalFileStore.activeFiles
          check(!activeFiles.contains(absolutePath)) {
            "There are multiple DataStores active for the same file: $file. You " +
              "should either maintain your DataStore as a singleton or confirm that " +
              "there is no two DataStore's active on the same file (by confirming " +
              "that the scope is cancelled)."
          }
          activeFiles.add(absolutePath)
        }
        file
      }

      5 -> j1_2.e(target as z1_2)

      6 -> {
        target as NavigationHost
        GraphInflater()
      }

      10 -> {
        // Only the first queued event is examined. An empty queue gives null, and so does any
        // event that is not a REFRESH insert.
        val event = (target as PagingPresenter).differ.store.queue.snapshot().firstOrNull()
        if (event is InsertEvent && event.loadKind == LoadKind.REFRESH) event else null
      }

      12 -> {
        val entry = target as CachedEntry
        val key = entry.key()
        (entry.store as EntryStore).load(key)
      }

      13 -> {
        val config = target as OpenHelperConfig
        // A name is placed in noBackupFilesDir only when it is non-null and the flag is set; in
        // every other case the name is passed through unchanged.
        val helper: SQLiteOpenHelper = if (config.name != null && config.useNoBackupDirectory) {
          val file = File(config.context.noBackupFilesDir, config.name)
          DatabaseOpenHelper(
            config.context,
            file.absolutePath,
            SharedRef(null, 5),
            config.callback,
            config.allowDataLossOnRecovery,
          )
        } else {
          DatabaseOpenHelper(
            config.context,
            config.name,
            SharedRef(null, 5),
            config.callback,
            config.allowDataLossOnRecovery,
          )
        }
        // The write-ahead logging setting is applied after construction, the same way on both
        // branches.
        helper.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled)
        helper
      }

      14 -> (target as ImageRequestRunner).memoryCacheLazy.value as ImageMemoryCache

      15 -> decodeImage(target as StreamDecodeTask)

      16 -> target as Dependency

      19 -> {
        val activity = target as SavedBookmarkActivity
        val factory = activity.bookMarkAdapterFactory
        // Items are spaced 4 dp apart. The activity is passed in several constructor positions, so
        // it has to satisfy each of those parameter types.
        val decoration = SpacingDecoration(Dimens.dp(4), 0, true)
        val graph = factory.component.appGraph
        SavedBookMarkAdapter(
          graph.messageStoreProvider.get(),
          graph.userStoreProvider.get(),
          graph.imageLoaderProvider.get(),
          graph.preferencesProvider.get(),
          graph.imageLoaderProvider.get(),
          graph.contactsProvider.get(),
          activity,
          activity,
          activity,
          activity,
          activity,
          decoration,
          activity,
        )
      }

      20, 28 -> createLiveData()

      21, 22 -> createMembersAdapter()

      23 -> CommunitiesAdapter(target as CommunitiesListActivity)

      // The result falls back to an empty string when Y is null or has no "senderId" entry, so
      // this code never returns null.
      24 -> (target as SenderProfileSheet).Y?.getString("senderId") ?: ""

      else -> {
        runAction()
        Unit
      }
    }
  }

  /**
   * Decodes in three passes over one buffered source. First it reads the bounds, then the EXIF
   * data through a peeked copy, and only then does the real decode consume the source.
   */
  private fun decodeImage(task: StreamDecodeTask): DecodeResult {
    val options = BitmapFactory.Options()
    val catchingSource = ExceptionCatchingSource(task.source.source())
    val bufferedSource = Buffers.buffer(catchingSource)

    // Read only the bounds and the MIME type first.
    options.inJustDecodeBounds = true
    // Reading through a peek source leaves the buffered bytes unconsumed, so the full decode later
    // starts again from the first byte.
    BitmapFactory.decodeStream(bufferedSource.peekSource().openInputStream(), null, options)
    // The bounds pass can end without a bitmap, so any exception the wrapper stored during that
    // read is rethrown here instead of being lost.
    catchingSource.exception?.let { throw it }
    options.inJustDecodeBounds = false
    val mimeType = options.outMimeType

    // EXIF orientation is read unless the mode or the MIME type rules it out.
    val exifData = if (
      task.exifMode == ExifMode.NONE ||
      (task.exifMode == ExifMode.SUPPORTED_TYPES && (mimeType == null || mimeType !in ExifMimeTypes.SUPPORTED))
    ) {
      ExifData.NONE
    } else {
      val exifReader = ExifReader(ExifStream(bufferedSource.peekSource().openInputStream()))
      val orientation = exifReader.getInt(1, "Orientation")
      // These values follow the standard EXIF orientation tags. Codes 2, 4, 5 and 7 add a
      // horizontal mirror to the rotation, so 7 becomes a flip plus 90 degrees, while 1 or a
      // missing tag gives 0 degrees with no flip.
      val isFlipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
      val degrees = when (exifReader.getInt(1, "Orientation")) {
        3, 4 -> 180
        5, 8 -> 270
        6, 7 -> 90
        else -> 0
      }
      ExifData(degrees, isFlipped)
    }
    // Any failure while reading EXIF from the peeked stream is rethrown before decoding continues.
    catchingSource.exception?.let { throw it }

    // Always decode immutable bitmaps for maximum efficiency.
    options.inMutable = false

    val decodeOptions = task.options
    decodeOptions.colorSpace?.let { options.inPreferredColorSpace = it }
    options.inPremultiplied = decodeOptions.premultiplied
    val rotation = exifData.rotationDegrees
    val isFlipped = exifData.isFlipped

    // If we're transforming, always use a software Bitmap.
    var config = decodeOptions.config
    // The transform step draws through a software Canvas. A HARDWARE bitmap cannot be drawn that
    // way, and a null config is replaced too, so a rotated image always decodes as ARGB_8888.
    if ((isFlipped || rotation > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
      config = Bitmap.Config.ARGB_8888
    }
    // RGB_565 is used only for JPEG, which has no alpha channel. For example, an allowed JPEG that
    // was forced to ARGB_8888 above ends up as RGB_565.
    if (decodeOptions.allowRgb565 && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
      config = Bitmap.Config.RGB_565
    }
    // A source that reports RGBA_F16 keeps that depth unless HARDWARE was requested; otherwise the
    // config chosen above is used.
    options.inPreferredConfig = if (options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
      Bitmap.Config.RGBA_F16
    } else {
      config
    }

    // Calculate the image's sample size.
    val metadata = task.source.metadata()
    val context = decodeOptions.context
    val size = decodeOptions.size
    // For a resource at original size, the platform's own density scaling maps the resource
    // density to the screen density, and no sampling is applied.
    if (metadata is ResourceMetadata && size == TargetSize.ORIGINAL) {
      // Use the resource density so the decode step scales the bitmap.
      options.inSampleSize = 1
      options.inScaled = true
      options.inDensity = metadata.density
      options.inTargetDensity = context.resources.displayMetrics.densityDpi
    } else if (options.outWidth > 0 && options.outHeight > 0) {
      // Calculate the image's dimensions after EXIF parsing.
      val srcWidth = if (rotation == 90 || rotation == 270) options.outHeight else options.outWidth
      val srcHeight = if (rotation == 90 || rotation == 270) options.outWidth else options.outHeight
      val scale = decodeOptions.scale
      val dstWidth = if (size == TargetSize.ORIGINAL) srcWidth else Dimensions.toPixels(size.width, scale)
      val dstHeight = if (size == TargetSize.ORIGINAL) srcHeight else Dimensions.toPixels(size.height, scale)
      // highestOneBit rounds each ratio down to a power of two. For a 4000x3000 source and a
      // 1000x1000 target, the ratios 4 and 3 become 4 and 2. FILL takes the smaller value, 2, and
      // FIT the larger, 4.
      val widthInSampleSize = Integer.highestOneBit(srcWidth / dstWidth)
      val heightInSampleSize = Integer.highestOneBit(srcHeight / dstHeight)
      val sampleSize = when (scale) {
        ScaleMode.FILL -> min(widthInSampleSize, heightInSampleSize)
        ScaleMode.FIT -> max(widthInSampleSize, heightInSampleSize)
      }
      // A source smaller than the target gives a ratio of 0 and highestOneBit(0) is 0, so the
      // floor of 1 keeps the sample size valid.
      options.inSampleSize = sampleSize.coerceAtLeast(1)

      // Calculate the image's density scale.
      val sample = options.inSampleSize.toDouble()
      // This step measures the scale still needed after sampling. In the FILL example, 4000/2 =
      // 2000 and 3000/2 = 1500, which gives factors of 0.5 and about 0.667. FILL keeps 0.667 so
      // the target is fully covered. In FIT, with sample 4, the factors are 1.0 and about 1.333,
      // so 1.0 is kept and no scaling follows.
      val scalingFactorWidth = dstWidth / (srcWidth / sample)
      val scalingFactorHeight = dstHeight / (srcHeight / sample)
      var densityScale = when (scale) {
        ScaleMode.FILL -> max(scalingFactorWidth, scalingFactorHeight)
        ScaleMode.FIT -> min(scalingFactorWidth, scalingFactorHeight)
      }
      if (decodeOptions.avoidUpscaling) {
        // With avoidUpscaling, a factor such as 1.333 is capped at 1.0, so the bitmap is only ever
        // shrunk.
        densityScale = densityScale.coerceAtMost(1.0)
      }
      options.inScaled = densityScale != 1.0
      if (options.inScaled) {
        if (densityScale > 1.0) {
          // The scale is expressed as the ratio inTargetDensity/inDensity, with Int.MAX_VALUE on
          // one side for the finest integer precision. A scale of 0.667 sets inDensity to
          // Int.MAX_VALUE and inTargetDensity to about two thirds of it.
          options.inDensity = (Int.MAX_VALUE / densityScale).roundToInt()
          options.inTargetDensity = Int.MAX_VALUE
        } else {
          options.inDensity = Int.MAX_VALUE
          options.inTargetDensity = (Int.MAX_VALUE * densityScale).roundToInt()
        }
      }
    } else {
      // When the bounds pass gave no positive size, no sampling or scaling is attempted.
      options.inSampleSize = 1
      options.inScaled = false
    }

    // Decode the bitmap.
    val decoded = bufferedSource.use { source ->
      BitmapFactory.decodeStream(source.openInputStream(), null, options)
    }
    // A failure during the full decode is rethrown before the null check, so a read error is
    // reported instead of the generic null-bitmap message.
    catchingSource.exception?.let { throw it }
    var outBitmap: Bitmap = checkNotNull(decoded) {
      "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not" +
        " decode the image data read from the input source (e.g. network, disk, or" +
        " memory) as it's not encoded as a valid image format."
    }
    // The bitmap is marked with the screen density so the drawable below does not scale it a
    // second time.
    outBitmap.density = context.resources.displayMetrics.densityDpi

    // Transform the bitmap if required.
    if (isFlipped || rotation > 0) {
      // The flip is applied before the rotation, both around the center. This matches the EXIF
      // codes, where 7 is read as a mirror followed by 90 degrees.
      val matrix = Matrix()
      val centerX = outBitmap.width / 2f
      val centerY = outBitmap.height / 2f

      // Scale the bitmap to be flipped.
      if (isFlipped) {
        matrix.postScale(-1f, 1f, centerX, centerY)
      }

      // Rotate the bitmap to match the EXIF data.
      if (rotation > 0) {
        matrix.postRotate(rotation.toFloat(), centerX, centerY)
      }

      // Translate the final bitmap to ensure it's in the top left.
      val bounds = RectF(0f, 0f, outBitmap.width.toFloat(), outBitmap.height.toFloat())
      // After rotation the bounds can leave the origin. A 400x300 bitmap turned 90 degrees about
      // (200,150) spans x 50 to 350 and y -50 to 350, so the translate by (-50, 50) brings it back
      // to 0 to 300 by 0 to 400.
      matrix.mapRect(bounds)
      if (bounds.left != 0f || bounds.top != 0f) {
        matrix.postTranslate(-bounds.left, -bounds.top)
      }

      // Create a new Bitmap with the new transformation matrix applied.
      val transformed = if (rotation == 90 || rotation == 270) {
        // The target bitmap swaps width and height for quarter turns, matching the bounds computed
        // above.
        Bitmap.createBitmap(outBitmap.height, outBitmap.width, outBitmap.config ?: Bitmap.Config.ARGB_8888)
      } else {
        Bitmap.createBitmap(outBitmap.width, outBitmap.height, outBitmap.config ?: Bitmap.Config.ARGB_8888)
      }
      Canvas(transformed).drawBitmap(outBitmap, matrix, Paints.DEFAULT)
      // The source bitmap is recycled only after it has been drawn into the new one, and from then
      // on outBitmap refers to the transformed copy.
      outBitmap.recycle()
      outBitmap = transformed
    }

    // Return the result.
    return DecodeResult(
      BitmapDrawable(context.resources, outBitmap),
      options.inSampleSize > 1 || options.inScaled,
    )
  }

  /**
   * Code 21 builds the adapter for a group channel; every other code reaching here (22 from
   * invoke) builds it for a single channel.
   */
  fun createMembersAdapter(): ChannelMembersAdapter {
    return when (kind) {
      21 -> {
        val activity = target as ChannelGroupDetailsActivity
        activity.channelMembersAdapterFactory.create(activity)
      }

      else -> {
        val activity = target as ChannelSingleDetailsActivity
        activity.channelMembersAdapterFactory.create(activity)
      }
    }
  }

  /**
   * Code 20 builds a paged message list for one channel. Every other code reaching here (28 from
   * invoke) turns the channel list stream into LiveData.
   */
  fun createLiveData(): o0_2 {
    return when (kind) {
      20 -> {
        val model = target as ChannelViewModel
        val messageDao = model.messageRepository.messageDao
        val channelId = model.channelId
        // The channel id is inlined as an SQL string literal, so its quotes are doubled.
        val sql = "SELECT message.id AS message_id, message.serverId AS message_serverId, message.channelId AS message_channelId, message.message AS message_message, message.notificationType AS message_notificationType, message.notificationArg1 AS message_notificationArg1, message.notificationArg2 AS message_notificationArg2, message.created AS message_created, message.contact AS message_contact, message.updatedId AS message_updatedId, message.syncingState AS message_syncingState, message.hasAttachments AS message_hasAttachments, message.deleted AS message_deleted,contact.id AS contact_id, contact.updatedId AS contact_updatedId, contact.firstName AS contact_firstName, contact.lastName AS contact_lastName, contact.displayName AS contact_displayName, contact.active AS contact_active, contact.follow AS contact_follow, contact.email AS contact_email, contact.status AS contact_status, contact.company AS contact_company, contact.jobTitle AS contact_jobTitle, contact.department AS contact_department, contact.mobile AS contact_mobile, contact.phone AS contact_phone, contact.location AS contact_location, contact.website AS contact_website, contact.languages AS contact_languages, contact.homeTown AS contact_homeTown, contact.skype AS contact_skype, contact.xing AS contact_xing, contact.linkedin AS contact_linkedin, contact.twitter AS contact_twitter, contact.facebook AS contact_facebook, contact.office AS contact_office, contact.education AS contact_education, contact.interests AS contact_interests, contact.projects AS contact_projects, contact.expertise AS contact_expertise, contact.about AS contact_about, contact.displayNameInitials AS contact_displayNameInitials, contact.color AS contact_color, contact.avatar AS contact_avatar, contact.birthday AS contact_birthday, contact.externalWorkspaceMember AS contact_externalWorkspaceMember, contact.slug AS contact_slug, contact.interactions AS contact_interactions, contact.customProperties AS contact_customProperties, contact.cover AS contact_cover, contact.room AS contact_room, contact.haiiloPronouns AS contact_haiiloPronouns, contact.hasMessagingPermission AS contact_hasMessagingPermission ,attachment.id AS attachment_id, attachment.serverId AS attachment_serverId, attachment.channelId AS attachment_channelId, attachment.name AS attachment_name, attachment.originalMimeType AS attachment_originalMimeType, attachment.contentType AS attachment_contentType, attachment.length AS attachment_length, attachment.created AS attachment_created, attachment.modified AS attachment_modified, attachment.downloadUrl AS attachment_downloadUrl, attachment.localUri AS attachment_localUri, attachment.fileId AS attachment_fileId, attachment.storage AS attachment_storage, attachment.storageAvailable AS attachment_storageAvailable, attachment.webViewLink AS attachment_webViewLink, attachment.width AS attachment_width, attachment.height AS attachment_height, attachment.displayName AS attachment_displayName, attachment.orientation AS attachment_orientation  FROM message LEFT JOIN contact ON message.contact = contact.id\nLEFT JOIN (\n  SELECT message_attachment.* FROM message_attachment\n  UNION ALL\n  SELECT message.id, NULL FROM message WHERE (message.message IS NOT NULL AND message.message != '')\n) extended_message_attachment ON (extended_message_attachment.messageId = message.id)\nLEFT JOIN attachment ON (attachment.id = extended_message_attachment.attachmentId)\nWHERE message.channelId = :channelId ORDER BY CASE WHEN message.serverId IS NULL THEN 0 ELSE 1 END, message.created DESC, attachment.created DESC "
          .replace(":channelId", "'" + channelId.replace("'", "''") + "'")
        // The CASE puts messages with a null serverId first, as 0 sorts before 1, then orders by
        // newest created time. For a channelId of ab'c, the WHERE clause reads channelId =
        // 'ab''c'.
        val query = RawQuery(sql)
        val messageSource = SourceFactory(messageDao, query, 7)
        val mapper = MessageMapper(model, 1)
        // Each raw row source is wrapped so every row passes through MessageMapper before it
        // reaches the paged list.
        val mappedSource = SourceFactory(0, messageSource, MappingFunction(0, mapper))
        val builder = PageConfigBuilder()
        builder.placeholdersEnabled = false
        // Loads start with 50 rows, fetch in pages of 50 and prefetch 25 rows ahead. The size cap
        // of 150 equals three such pages.
        builder.initialLoadSize = 50
        builder.setPageSize(50)
        builder.prefetchDistance = 25
        builder.maxSize = 150
        val config = builder.build()
        val scope = GlobalScope
        TaskExecutors.ioExecutor.asCoroutineDispatcher()
        val fetchDispatcher = model.fetchExecutor.asCoroutineDispatcher()
        // Pages are fetched on the model's fetch executor, while the resulting list is delivered
        // on the main executor's dispatcher.
        val sourceFactory = DispatchingSourceFactory(fetchDispatcher, SuspendingFactory(17, fetchDispatcher, mappedSource))
        val mainDispatcher = TaskExecutors.mainExecutor.asCoroutineDispatcher()
        PagedListLiveData(scope, config, null, sourceFactory, mainDispatcher, fetchDispatcher)
      }

      else -> {
        val model = target as ChannelListViewModel
        val repository = model.channelRepository
        val channels = repository.channelDao
          .observeChannels(repository.features().contains("USE_MESSAGING"))
          .batch(5)
        val unit = TimeUnit.MILLISECONDS
        val scheduler = DefaultSchedulers.computation
        // Objects.requireNonNull throws NullPointerException with the given message, so a missing
        // unit or scheduler fails here before the stream is assembled.
        Objects.requireNonNull(unit, "unit is null")
        Objects.requireNonNull(scheduler, "scheduler is null")
        val timed = TimedFlowable(channels, unit, scheduler)
        val wrapped = WrappedFlowable(timed)
        val consumer = ConsumerAdapter(26, ChannelMapping(model.channelMapper, 0))
        // Each emission is passed to ChannelMapping through the consumer adapter and then switched
        // to the model's main scheduler before it reaches LiveData.
        val observed = PeekingFlowable(wrapped, NoOps.action, consumer).observeOn(model.mainScheduler)
        LiveDataBridge.fromPublisher(observed)
      }
    }
  }
}
