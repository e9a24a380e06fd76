/*
 * Runs the screen for composing a timeline post: it gathers text and attachments, shows attachment
 * and link-preview lists, and hands the post to the view model. onCreate registers the multi-photo
 * picker first. It may then open an image or file picker at once, depending on the intent's
 * initial action. After that it wires the listeners and LiveData observers onto the bound views.
 * Picked media arrives either through the registered picker callback or through onActivityResult,
 * which turns each request code into one or more addAttachmentFromAndroidUri calls. The post menu
 * item reads the text and user id and launches PostTimelineItemTask once the upload status is
 * marked IN_PROGRESS.
 */
package com.quaranix.messenger.android.feature.home.timeline.createitem

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.channel.AttachmentPreviewAdapter
import app.channel.UploadDismissListener
import app.activitybase.InjectedActivityBase
import app.stories.ui.ScrollToLastChild
import app.ui.clicklisteners.ActionClickListener
import com.quaranix.hhla.engage.android.R
import app.databinding.ActivityCreateTimelineItemBinding
import com.quaranix.messenger.android.io.model.LinkPreviewResponse
import com.hoc081098.viewbindingdelegate.viewBinding
import app.listing.GridSpacingItemDecoration
import app.media.ShareMediaHelpers
import com.github.dhaval2404.imagepicker.ImagePicker
import feature.image.ImageLoader
import java.io.File
import javax.inject.Inject
import kotlin.reflect.KProperty
import kotlinx.coroutines.launch
import app.timeline.details.LinkPreviewsAdapter
import app.channel.details.TextCallback
import app.logging.Logger as Logging
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.Companion.isPhotoPickerAvailable
import app.contacts.mention.ContactMentionPresenter
import app.database.converter.SessionPreferences
import timeline2.OnClickTimelineItemListener
import app.di.SearchControllerFactory
import app.di.ViewModelProviderFactory
import app.timeline.create.ActivityEventHandler
import app.timeline.create.ActivityUiUpdater
import app.timeline.create.AttachmentOptionsListener
import app.timeline.create.MediaInputCallback
import app.timeline.create.LinkPreviewListener as OnClickTimelineItemAuthorListener
import timelinepost.PostTimelineItemTask
import app.timeline.create.UploadStatus as SubmitTimelineItemCoroutine
import app.timeline.create.TimelineTextWatcher
import app.timeline.create.TouchDispatchListener
import ui.ShareHintUpdater
import app.model.FileUpload
import app.image.debounce
import app.image.JsonMapConverter.dpToPx
import app.attachments.ui.setupMentionAutocomplete as attachMentions
import app.attachments.ui.hideKeyboard as clear

class CreateTimelineItemActivity :
    InjectedActivityBase(R.layout.activity_create_timeline_item, 21),
    UploadDismissListener,
    TextCallback,
    OnClickTimelineItemAuthorListener {

    private val binding by viewBinding(ActivityCreateTimelineItemBinding::bind)
    val viewModel by viewModels<CreateTimelineItemViewModel>()

    @Inject lateinit var imageLoader: ImageLoader

    @Inject lateinit var onClickTimelineItemListener: OnClickTimelineItemListener
    @Inject lateinit var sharedPreferences: SessionPreferences
    @Inject lateinit var searchControllerFactory: SearchControllerFactory
    @Inject lateinit var attachmentUploadsAdapterFactory: ViewModelProviderFactory

    var isPostEnabled = false

    /**
     * Lazy so the lateinit factory is read only on first access in onCreate. At construction time
     * it is still unset.
     */
    @JvmField internal val attachmentAdapter = lazy { attachmentUploadsAdapterFactory.createViewModelProvider(this, this) }
    private val linearLayoutManager by lazy { LinearLayoutManager(this, RecyclerView.HORIZONTAL, false) }

    /**
     * Assigned in onCreate because result launchers must be registered before the activity reaches
     * STARTED. Calling launch before that assignment would throw.
     */
    private lateinit var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>

    /**
     * Set in onPrepareOptionsMenu. It stays null until the menu is prepared, and also when the
     * menu lacks the post item.
     */
    @JvmField var postMenuItem: MenuItem? = null

    /**
     * Whether an attachment is still uploading; posting waits until every upload is done (set from
     * the attachment list, read with the message text).
     */
    @JvmField var hasPendingUpload = false

    private val permissionHelper by lazy { StoragePermissionHelper(this) }
    private val postTextDecorator by lazy { searchControllerFactory.createSearchController(this, this) }
    @JvmField val linkPreviewAdapter = lazy { LinkPreviewsAdapter(imageLoader, this, this, true) }
    private val linkPreviewLayoutManager by lazy { LinearLayoutManager(this, RecyclerView.VERTICAL, true) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must come before the initial-action block, since openImagePicker(4) may launch
        // pickMedia straight away.
        pickMedia = registerForActivityResult(
            ActivityResultContracts.PickMultipleVisualMedia(),
            MediaInputCallback(this) as androidx.activity.result.ActivityResultCallback<List<Uri>>
        )

        // The image picker opens with request code 4 and the file picker with 5. A cancel on
        // either of those closes the screen in onActivityResult. A missing or unknown action opens
        // nothing.
        val initialAction = intent?.extras?.getString("key_initial_action")
        when (initialAction) {
            "key_open_image_picker" -> openImagePicker(4)
            "key_open_file_picker" -> openFilePicker(5)
        }

        with(binding) {
            // A "personal" timeline shows a fixed title string. Any other type shows senderName,
            // which is an empty string when the saved state had no sender name.
            val title: LiveData<String> = if (viewModel.timelineType == "personal") {
                viewModel.stringLiveData(R.string.timeline_new_post)
            } else {
                MutableLiveData(viewModel.senderName)
            }
            title.observe(this@CreateTimelineItemActivity, ActivityUiUpdater(this, this@CreateTimelineItemActivity))
            viewModel.shareSomethingMessage.observe(this@CreateTimelineItemActivity, ShareHintUpdater(this, 1))

            setSupportActionBar(toolbar)

            scrollView.setOnTouchListener(TouchDispatchListener(this, 0))
            postText.addTextChangedListener(TimelineTextWatcher(this@CreateTimelineItemActivity, 1))
            postText.commitContentListener = MediaInputCallback(this@CreateTimelineItemActivity)

            attachmentsRecyclerView.layoutManager = linearLayoutManager
            attachmentsRecyclerView.adapter = attachmentAdapter.value
            // Four dp converted to pixels, used as the gap between horizontal attachment items.
            val spacing = dpToPx(4)
            attachmentsRecyclerView.addItemDecoration(GridSpacingItemDecoration(0, spacing, true))
            viewModel.attachments.debounce(150L).observe(
                this@CreateTimelineItemActivity,
                ActivityUiUpdater(this@CreateTimelineItemActivity, this)
            )

            cameraButton.setOnClickListener(AttachmentOptionsListener(this@CreateTimelineItemActivity, 0))
            sendButton.setOnClickListener(AttachmentOptionsListener(this@CreateTimelineItemActivity, 1))
            closeButton.setOnClickListener(AttachmentOptionsListener(this@CreateTimelineItemActivity, 2))

            postText.addTextChangedListener(TimelineTextWatcher(this@CreateTimelineItemActivity, 0))
            mentionsRecyclerView.layoutManager = linkPreviewLayoutManager
            mentionsRecyclerView.adapter = linkPreviewAdapter.value

            // Mention autocomplete is attached only when storage permission is already held at
            // creation. Granting it later does not attach it in this instance.
            if (permissionHelper.hasStoragePermission()) {
                postText.attachMentions(postTextDecorator, ScrollToLastChild(this))
            }

            divider.setOnClickListener(ActionClickListener(this, 24))
        }

        // Sent on every onCreate, so a recreated activity, for example after rotation, tracks the
        // event again.
        viewModel.mixpanelManager.track("Timeline post creation")

        viewModel.sizeError.observe(this, ActivityEventHandler(this, 1))
        viewModel.uploadStatus.observe(this, ActivityEventHandler(this, 3))
        viewModel.linkPreviewsLiveData.observe(this, ActivityEventHandler(this, 4))
    }

    override fun onResult(url: String) {
    }

    /**
     * The requestCode matters only on the fallback path. With the system photo picker, results go
     * to the MediaInputCallback registered for pickMedia, not to onActivityResult.
     */
    fun openImagePicker(requestCode: Int) {
        if (isPhotoPickerAvailable(this)) {
            pickMedia.launch(PickVisualMediaRequest())
        } else {
            // Fallback when the system photo picker is unavailable: a gallery-only pick with
            // cropping. Its result returns to onActivityResult under requestCode, so 4 lands in
            // the 1, 4 branch.
            val imagePicker = ImagePicker.with(this)
            imagePicker.galleryOnly()
            imagePicker.crop()
            imagePicker.start(requestCode)
        }
    }

    /**
     * Opens a content chooser for any MIME type with multiple selection allowed. The result is
     * handled by the 3, 5 branch of onActivityResult.
     */
    fun openFilePicker(requestCode: Int) {
        val navigator = intentNavigator
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        // Keeps only bit 1 of the existing flags and sets bit 2. For a fresh intent with flags 0
        // the result is 2.
        intent.flags = (intent.flags and 1) or 2
        intent.type = "*/*"
        navigator.activity.startActivityForResult(intent, requestCode)
    }

    /**
     * Moves a preview from the shown list into pendingLinkPreviews. Locking on the linkPreviews
     * object serialises concurrent callbacks, so two read-copy-write passes cannot lose an update.
     * Example: shown [A, B], callback with A gives pending {A} and shown [B]. A preview that is
     * not in the list leaves it unchanged but republishes it. A null value is treated as an empty
     * list.
     */
    override fun onLinkPreview(linkPreview: LinkPreviewResponse) {
        val model = viewModel
        synchronized(model.linkPreviews) {
            model.pendingLinkPreviews.add(linkPreview)
            // Works on a copy, so the list already held by the LiveData and its observers is never
            // mutated in place.
            val previews = model.linkPreviews.value?.toMutableList() ?: ArrayList()
            previews.remove(linkPreview)
            // setValue on the main thread, so the next callback reads this list; postValue when
            // called off the main thread.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                model.linkPreviews.value = previews
            } else {
                model.linkPreviews.postValue(previews)
            }
        }
    }

    override fun onDismiss(upload: FileUpload) {
        viewModel.uploadAttachment(upload)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Dismissed before any branching, so the dialog closes on success, on cancel and on
        // unhandled codes alike.
        loadingDialog.dismiss()

        if (resultCode == Activity.RESULT_OK) {

            when (requestCode) {
                // Code 2 treats the returned URI's path as a local file path. It wraps that path
                // as a file URI and applies fixImageOrientation before adding it. Any exception is
                // logged together with its message, and nothing is added.
                2 -> {
                    if (data != null) {
                        val intentUri = data.data?.path
                        if (intentUri != null) {
                            try {
                                val newUri = Uri.fromFile(File(intentUri))
                                viewModel.addAttachmentFromAndroidUri(true, ShareMediaHelpers.fixImageOrientation(this@CreateTimelineItemActivity, newUri))
                            } catch (e: Exception) {
                                val logger = Logging.logger
                                logger.log("Uri could not be parsed")
                                logger.log(e)
                            }
                        }
                    }
                }
                // Codes 1 and 4 copy the content URI into a cache file and add the parsed path of
                // that copy. A null copy path or a failed parse adds nothing. A parse failure logs
                // only the message, not the exception.
                1, 4 -> {
                    if (data != null) {
                        val uri = data.data
                        if (uri != null) {
                            val intentUri = ShareMediaHelpers.copyUriToCacheFile(this, uri).path
                            if (intentUri != null) {
                                try {
                                    val newUri = Uri.parse(intentUri)
                                    viewModel.addAttachmentFromAndroidUri(true, newUri)
                                } catch (e: Exception) {
                                    Logging.logger.log("Uri could not be parsed")
                                }
                            }
                        }
                    }
                }
                // Code 3 or 5 may return several items in clipData. For example, three picked
                // files give itemCount 3 and three add calls. A single pick usually has no
                // clipData, so itemCount falls to 0 and data.data is added instead.
                3, 5 -> {
                    if (data != null) {
                        val itemCount = data.clipData?.itemCount ?: 0
                        if (itemCount > 0) {
                            val files: ClipData? = data.clipData
                            if (files != null) {
                                for (i in 0..<itemCount) {
                                    viewModel.addAttachmentFromAndroidUri(true, files.getItemAt(i).uri)
                                }
                            }
                        } else {
                            val files = data.data
                            if (files != null) {
                                viewModel.addAttachmentFromAndroidUri(true, files)
                            }
                        }
                    }
                }
                else ->
                    super.onActivityResult(requestCode, resultCode, data)

            }

        } else {
            // 4 and 5 are the pickers opened on start, so cancelling them leaves the screen
            if (requestCode == 4 || requestCode == 5) {
                onBackPressed()
            } else
                super.onActivityResult(requestCode, resultCode, data)
        }

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_create_timeline_item_activity, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Reads the text at tap time. IN_PROGRESS is set through postValue, so observers see it
        // asynchronously, before or around the task's start.
        if (item.itemId == R.id.menuPostTimelineItem) {
            val model = viewModel
            val postText = binding.postText.text.toString()
            val authorId = sharedPreferences.getUserId()
            model.uploadStatus.postValue(SubmitTimelineItemCoroutine.IN_PROGRESS)
            model.launch(block = PostTimelineItemTask(model, authorId, postText, null))
        }

        // Returns the superclass result even for the post item, so the selection is not marked as
        // consumed here.
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()

        // Runs only when the activity is finishing, not on ordinary pauses such as moving to the
        // background.
        if (isFinishing) binding.root.clear()
    }

    companion object {
        @JvmField val bindingProperties: Array<KProperty<*>> = arrayOf(CreateTimelineItemActivity::binding)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // Re-read on every menu preparation, so the cached item follows the current menu instance.
        postMenuItem = menu?.findItem(R.id.menuPostTimelineItem)

        return super.onPrepareOptionsMenu(menu)
    }
}
