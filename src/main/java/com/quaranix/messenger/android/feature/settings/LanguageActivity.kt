/*
 * Shows the language list screen. The toolbar title follows the view model's translated title, and
 * the back button triggers onBackPressed. Loading starts in the view model's coroutine scope. The
 * RecyclerView gets a layout manager from LanguageScreenFactory, and the option list is observed
 * through DispatchingObserver, which handles the rows.
 */
package com.quaranix.messenger.android.feature.settings

import kotlin.reflect.KProperty
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.quaranix.hhla.engage.android.R
import com.hoc081098.viewbindingdelegate.viewBinding
import app.databinding.LanguageBinding as ActivityLanguageBinding
import app.databinding.DetailScreenToolbarBinding as ViewDetailScreenToolbarBinding
import app.settings.LanguageScreenFactory
import app.settings.LanguageAdapter
import app.settings.LanguageSelectionListener
import app.settings.loadLanguageList
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.dispatch2.DispatchingObserver
import pages.ui.ActivityInjectionBase
import app.database.converter.SessionPreferences

class LanguageActivity : ActivityInjectionBase(R.layout.activity_language, 4), LanguageSelectionListener {

    @Inject
    lateinit var sharedPrefsStorage: SessionPreferences

    val viewModel: LanguageViewModel by viewModels()
    /**
     * The factory object itself is the lazy initializer, so the layout manager is built on first
     * access and cast to LinearLayoutManager where it is used.
     */
    private val layoutManager by lazy(LanguageScreenFactory(this, 1))
    /**
     * Built lazily from the same factory with another code, and cast to LanguageAdapter on first
     * access.
     */
    val adapter by lazy { LanguageScreenFactory(this, 0).invoke() as LanguageAdapter }
    val binding by viewBinding(ActivityLanguageBinding::bind)
    private val toolbarBinding by viewBinding(ViewDetailScreenToolbarBinding::bind)

    companion object {
        /** The screen's delegated properties, read by its merged click handlers. */
        @JvmField val bindingProperties: Array<KProperty<*>> = arrayOf(LanguageActivity::viewModel, LanguageActivity::binding, LanguageActivity::toolbarBinding)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title LiveData drives the activity's own title through a setTitle reference.
        viewModel.titleText.observe(this, ::setTitle)
        toolbarBinding.backButton.setOnClickListener { onBackPressed() }
        // This runs in the view model's scope, so onCleared cancels it.
        viewModel.launch {
            viewModel.loadLanguageList()
        }
        binding.recyclerView.layoutManager = layoutManager as LinearLayoutManager
        viewModel.languageOptions.observe(this, DispatchingObserver(this, 22))
    }
}
