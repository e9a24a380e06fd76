package app.attachments.ui

import android.content.Context
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import app.attachments.ui.MenuExtensionsKt.addMenuItem
import app.image.JsonMapConverter
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.views.LoadingIndicator

/**
 * Adds the toolbar's sync loader: an item whose action view is an 18 dp spinner, hidden until
 * [initializer] (the screen's loader set-up) shows it.
 */
fun Menu.addLoader(context: Context, initializer: (MenuItem) -> Any?): MenuItem =
    addMenuItem(this, ViewCompat.generateViewId(), R.string.shared_search) { item ->
        val view = LoadingIndicator(context, null)
        view.visibility = View.GONE
        view.setImageResource(R.drawable.spinner)
        val size = JsonMapConverter.dpToPx(18)
        // A freshly built view has no layout params, so new ones are made at the spinner's size.
        val layoutParams = view.layoutParams ?: ViewGroup.LayoutParams(size, size)
        layoutParams.width = size
        layoutParams.height = size
        view.layoutParams = layoutParams
        item.actionView = view
        initializer(item)
    }

/** Adds the toolbar's search item; [initializer] sets it up. */
fun Menu.searchItem(initializer: (MenuItem) -> Any?): MenuItem = addSearchItem { initializer(this) }
