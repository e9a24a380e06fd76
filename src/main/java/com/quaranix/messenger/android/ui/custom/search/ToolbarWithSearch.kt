/*
 * Switches with a circular reveal between binding.searchToolbar, shown while idle, and
 * binding.toolbar, shown while searching, and reports changes through three optional callbacks.
 * showSearch saves the parent AppBarLayout scroll flags, zeroes them and reveals the search bar.
 * hideSearch shrinks the bar away and restores the flags. setSearchActions binds two subscriptions
 * to one shared text stream, and the first non-empty text marks search active. The subscriptions
 * are disposed on detach.
 */
package com.quaranix.messenger.android.ui.custom.search

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.quaranix.hhla.engage.android.R
import com.google.android.material.appbar.AppBarLayout
import com.jakewharton.rxbinding3.widget.textChanges
import app.databinding.ViewSearchToolbarBinding
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class ToolbarWithSearch
@JvmOverloads
constructor(
  context: Context,
  attrs: AttributeSet?
) : FrameLayout(context, attrs) {

  val binding = ViewSearchToolbarBinding.inflate(LayoutInflater.from(context), this, true)

  // Set by the first non-empty text and cleared only when the hide animation ends, so typing fires
  // shown and toggle once per search session.
  internal var searchState: Boolean = false

  internal var searchViewShown:((View) -> Unit)? = null
  internal var searchViewHide:((View) -> Unit)? = null
  var searchViewToggle: ((View) -> Unit)? = null

  var imeOptions:Int = EditorInfo.IME_ACTION_UNSPECIFIED

  private val disposables: CompositeDisposable = CompositeDisposable()

  // Flags to restore on hide; 0 when the parent is not an AppBarLayout.
  var currentScrollFlags = DEFAULT_SCROLL_FLAGS

  // Because of share, both filtered streams use one text listener; the current text, emitted on
  // first subscription, reaches only the first (empty-text) subscriber.
  @JvmField val charSequenceObservable = binding.searchInput.textChanges().share()

  init {
    // (-1, -1) lies just outside the top-left corner, so the reveal grows from there.
    binding.searchIcon.setOnClickListener { this@ToolbarWithSearch.showSearch(-1, -1) }
    binding.toolbar.apply {
      setNavigationIcon(R.drawable.ic_arrow_back_grey)
      setNavigationOnClickListener {
        this@ToolbarWithSearch.hideSearch()
      }
      binding.searchIcon?.setColorFilter(ContextCompat.getColor(this.context, R.color.toolbar_icon_color))
    }
  }


  //animation for search reveal
  private var revealCenterX = 0
  // Set by showSearch and reused by hideSearch, so the circle closes toward the point it opened
  // from.
  private var revealCenterY = 0

  fun hideSearch() {
    try {
      // A parent other than AppBarLayout makes this cast throw, which skips the restore and goes
      // on to the animation.
      val params = layoutParams as AppBarLayout.LayoutParams
      params.scrollFlags = currentScrollFlags
      layoutParams = params
    } catch (e: ClassCastException) {
      //no problem, just make sure that the view is not in a toolbar AppBarLayout
    }
    // A circular reveal can only start on an attached view, so a detached toolbar returns here
    // with no visibility change, state reset or callback.
    if(!binding.toolbar.isAttachedToWindow) return
    val animator = ViewAnimationUtils.createCircularReveal(binding.toolbar,
        revealCenterX, revealCenterY, width.toFloat(), 0f)
    animator.interpolator = AccelerateDecelerateInterpolator()
    animator.duration = 100
    animator.addListener(object : AnimatorListenerAdapter() {
      override fun onAnimationEnd(animation: Animator) {
        // With no argument this restores currentScrollFlags, for example 5 when scroll (1) and
        // enterAlways (4) were saved.
        updateScrollFlags()
        searchState = false
        binding.toolbar.visibility = View.INVISIBLE
        binding.searchToolbar.visibility = View.VISIBLE
        searchViewHide?.invoke(binding.searchInput)
        searchViewToggle?.invoke(this@ToolbarWithSearch)
        imeOptions = EditorInfo.IME_ACTION_UNSPECIFIED
      }
    })
    animator.start()
  }

  fun bindSearchObservables() {
    charSequenceObservable
        .filter { it.isEmpty() }
        .subscribe({
          // Clearing the text sets the flags to 0, the value of DEFAULT_SCROLL_FLAGS, not to the
          // saved flags.
          updateScrollFlags(flags = DEFAULT_SCROLL_FLAGS)
        }, { })
        .addTo(disposables)

    charSequenceObservable
        .filter { it.isNotEmpty() }
        .subscribe({
          if (!searchState) {
            searchState = true
            updateScrollFlags(flags = 0).let { binding.searchToolbar.visibility = View.GONE }
            searchViewShown?.invoke(binding.searchInput)
            searchViewToggle?.invoke(this@ToolbarWithSearch)
          }
        }, { })
        .addTo(disposables)
    saveScrollFlags()
  }

  // The three callbacks are set together and the text subscriptions bound after them, so the
  // first text change already reaches them.
  fun setSearchActions(shown: (View) -> Any?, hide: (View) -> Any?, cleared: (View) -> Any?) {
    // The wrappers drop the callbacks' results to fit the Unit-returning fields. cleared is stored
    // as the toggle, so it runs on both show and hide.
    searchViewShown = { shown(it) }
    searchViewHide = { hide(it) }
    searchViewToggle = { cleared(it) }
    bindSearchObservables()
  }

  fun showSearch(centerX:Int, centerY:Int) {
    // Flags are saved before they are zeroed so hideSearch can put them back.
    saveScrollFlags()
    this.revealCenterX = centerX
    this.revealCenterY = centerY

    updateScrollFlags(flags = 0)

    val animator = ViewAnimationUtils.createCircularReveal(binding.toolbar,
        centerX, centerY, 0f, width.toFloat())
    animator.interpolator = AccelerateDecelerateInterpolator()
    animator.duration = 100
    animator.addListener(object : AnimatorListenerAdapter() {
      // searchState stays false here, so the first non-empty text afterwards calls shown and
      // toggle once more.
      override fun onAnimationEnd(animation: Animator) {
        binding.searchToolbar.visibility = View.INVISIBLE
        searchViewShown?.invoke(binding.searchInput)
        searchViewToggle?.invoke(this@ToolbarWithSearch)
      }
    })
    binding.toolbar.visibility = View.VISIBLE
    animator.start()
  }

  private fun saveScrollFlags() {
    try {
      val params = layoutParams
      // The safe cast never throws; null or non-AppBarLayout params fall back to
      // DEFAULT_SCROLL_FLAGS.
      currentScrollFlags = (params as? AppBarLayout.LayoutParams)?.scrollFlags ?: DEFAULT_SCROLL_FLAGS
    } catch (e: ClassCastException) {
      //no problem, just make sure that the view is not in a toolbar AppBarLayout
    }
  }

  private fun updateScrollFlags(flags:Int?=null) {
    try {
      val params = layoutParams
      val finalParams = (params as? AppBarLayout.LayoutParams)?.also { it.scrollFlags = flags ?: currentScrollFlags }
      // only AppBarLayout children carry scroll flags; other parents keep their params
      if (finalParams != null) layoutParams = finalParams
    } catch (e: ClassCastException) {
      //no problem, just make sure that the view is not in a toolbar AppBarLayout
    }
  }

  companion object {
    const val DEFAULT_SCROLL_FLAGS = 0
  }

  override fun onDetachedFromWindow() {
    // A disposed CompositeDisposable disposes anything added later, so bindSearchObservables has
    // no effect after detaching.
    disposables.dispose()
    super.onDetachedFromWindow()
  }

}
