/*
 * Shows a swipeable full-screen gallery of the images passed in the launching intent, opening at
 * the requested position. The pager's page-selected callback keeps the toolbar title in the form
 * "current/total". The share menu item hands the current image to the view model. When the image
 * is not yet loaded, a still-loading toast is shown instead. Intents that the view model produces
 * arrive through its one-shot LiveData, and this activity starts them.
 */
package com.quaranix.messenger.android.feature.photo

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast

import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2

import com.quaranix.hhla.engage.android.R
import app.databinding.ActivityPhotoDetailBinding
import com.quaranix.messenger.android.io.persistence.data.ImageSource
import com.hoc081098.viewbindingdelegate.viewBinding

import app.channel.details.AttachmentOpener
import app.di.ModuleHolder
import app.photo.PhotoAdapter
import app.photo.ImageClickListener as PhotoDetailContract
import app.photo.PhotoDetailHandler
import app.image.PreviewUrlBuilder
import feature.image.ImageLoader
import pages.ui.ActivityInjectionBase

import javax.inject.Inject

class PhotoDetailActivity : ActivityInjectionBase(R.layout.activity_photo_detail, 2), PhotoDetailContract {

    @Inject
    lateinit var attachmentOpener: AttachmentOpener

    @Inject
    lateinit var moduleHolder: ModuleHolder

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var attachmentsImageUrlFormatter: PreviewUrlBuilder

    private val viewModel: PhotoDetailsViewModel by viewModels()
    val binding by viewBinding(ActivityPhotoDetailBinding::bind)
    private val adapter: PhotoAdapter by lazy {
        PhotoAdapter(
            imageLoader, attachmentsImageUrlFormatter,
            this,
        )
    }

    /**
     * A missing images extra gives an empty list rather than null, so later reads need no null
     * check.
     */
    private val images: ArrayList<ImageSource> by lazy {
        @Suppress("UNCHECKED_CAST") (intent.getSerializableExtra(PhotoDetailHandler.KEY_IMAGES) as ArrayList<ImageSource>?) ?: arrayListOf()
    }
    private val initialPosition: Int by lazy { intent.getIntExtra(PhotoDetailHandler.KEY_POSITION, 0) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With nothing to show, the error text is toasted and the screen closes as soon as that
        // LiveData delivers.
        if (images.isEmpty()) {
            viewModel.somethingWentWrong.observe(this) {
                Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
                finish()
            }
        }
        viewModel.oneShotLiveData.observe(this) {
            it?.let {
                startActivity(it as Intent)
            }
        }

        val toolbar = binding.toolbar
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white)
        toolbar.setNavigationOnClickListener {
            finish()
        }
        val colorDrawable = ColorDrawable(Color.BLACK)

        // Applying translucency to the color
        colorDrawable.alpha = (255 / 2)
        toolbar.background = colorDrawable
        toolbar.popupTheme = R.style.AppTheme_PopupOverlay

        setSupportActionBar(toolbar)
        supportActionBar?.show()
        val photoPager = binding.photoPager
        photoPager.adapter = adapter
        photoPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL

        photoPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Pager positions start at 0 but the title counts from 1, so page 0 of 5 shows
                // "1/5".
                updateTitle(position + 1)
            }
        })

        // The adapter is filled before the current item is set. Otherwise ViewPager2 has no items
        // to move to and the initial position is lost.
        adapter.images.addAll(images)
        adapter.notifyDataSetChanged()
        binding.photoPager.currentItem = initialPosition
        // Sets the first title directly, since selecting the initial page may not reach the
        // callback, for example when it is already page 0.
        updateTitle(initialPosition + 1)
    }

    override fun onCreateOptionsMenu(menu: Menu) = super.onCreateOptionsMenu(
        menu.apply { menuInflater.inflate(R.menu.photo_details_menu, this) })

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.photoDetailsMenuShare) {
            val position = binding.photoPager.currentItem
            // A negative pager position has no image to index, so the item is consumed without
            // acting.
            if (position < 0) return true
            val image = this.images[position]
            // Only a loaded image is shared. Otherwise the still-loading text is toasted once it
            // is delivered.
            if (image.isLoaded) viewModel.shareImage(image)
            else viewModel.stillLoading.observe(this) { Toast.makeText(this, it, Toast.LENGTH_SHORT).show() }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun updateTitle(position: Int) {
        // With zero or one image the title is left unchanged.
        if (images.size <= 1) return
        binding.toolbar.title = "$position/${images.size}"
    }
}
