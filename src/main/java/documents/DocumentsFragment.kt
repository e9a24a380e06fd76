/*
 * Shows one folder's files as a paged list, with a DocumentsAppViewModel scoped to this fragment
 * as the source of data. onCreate subscribes to the view model's LiveData for the whole life of
 * the fragment and hands each paged list to a FileListAdapter that is created once. onViewCreated
 * attaches that adapter, the empty and progress views and the footer to the binding, and styles
 * them by whether the folder is the root. A host activity that implements DocumentsAppHost gets
 * footer clicks between onAttach and onDetach. Picks from the options sheet come back through
 * onClick, and of those only the link copy does anything.
 */
package documents

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.apps.documents.DocumentsAppViewModel
import com.hoc081098.viewbindingdelegate.viewBinding
import app.databinding.DocumentsAppBinding as FragmentDocumentsAppBinding
import timeline2.TimelineItemCallback
import timeline2.MoreOptionsCallback
import timeline2.MoreOptionType
import app.moreoptions.MoreOptionItem
import options.MoreOptionData as TextMoreOptionItem
import app.listing.EdgeSpacingItemDecoration
import app.activitybase.SwitchedHiltFragment
import app.attachments.ui.LoadState as ListState
import com.quaranix.messenger.android.views.setEmptyView
import com.quaranix.messenger.android.views.setProgressBar
import com.quaranix.messenger.android.views.setStateView
import app.attachments.ui.copyToClipboard
import kotlin.reflect.KProperty

/**
 * Acts as its own file click handler, timeline callback and options callback, so the adapter and
 * the options sheet call back into this instance.
 */
class DocumentsFragment : SwitchedHiltFragment(R.layout.fragment_documents_app, 2), FileClickHandler,
    TimelineItemCallback, MoreOptionsCallback {
    companion object {
        /** The screen's delegated properties, read by its merged listeners. */
        @JvmField val BINDING_PROPERTIES: Array<KProperty<*>> = arrayOf<KProperty<*>>(DocumentsFragment::binding, DocumentsFragment::viewModel, DocumentsFragment::fileListAdapter, DocumentsFragment::linearLayoutManager, DocumentsFragment::itemDecoration)
    }


    private val binding by viewBinding(FragmentDocumentsAppBinding::bind)
    /**
     * Holds the host only while the fragment is attached to a context that implements
     * DocumentsAppHost; while it is null, footer clicks are dropped.
     */
    @JvmField var listener: DocumentsAppHost? = null
    /**
     * Created through viewModels(), so it belongs to this fragment and outlives recreations of its
     * view.
     */
    val viewModel: DocumentsAppViewModel by viewModels()

    /**
     * Built on first use: isRootFolder goes in as the adapter's selectable flag and true as its
     * section-header flag, so only the root folder gets the card-style rows.
     */
    private val fileListAdapter by lazy {
        FileListAdapter(this, viewModel.isRootFolder, true)
    }

    /**
     * requireContext() throws if the fragment is unattached, so this must first be read after
     * attachment, which onViewCreated satisfies.
     */
    private val linearLayoutManager by lazy {
        LinearLayoutManager(requireContext())
    }

    private val itemDecoration by lazy {
        EdgeSpacingItemDecoration()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An observer with an empty body only keeps this LiveData active while the fragment is at
        // least started.
        viewModel.selectedItems.observe(this, Observer { })
        // The folder's details and first page are fetched while this is observed (getFolder); the paged list below reads them.
        viewModel.folderItemsLiveData.observe(this, Observer { })
        // The fragment, not the view, owns this observer, so the same adapter keeps receiving
        // lists when the view is destroyed and rebuilt.
        viewModel.pagedItemsLiveData.observe(this, Observer { pagedList ->
            fileListAdapter.submitList(pagedList)
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The layout's own binding expressions read viewModel and follow the view's lifecycle, so
        // both are set before the views are used.
        with(binding) {
            viewModel = this@DocumentsFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
            with (documentsList) {
                layoutManager = linearLayoutManager
                adapter = fileListAdapter
                setEmptyView(binding.headerText)
                setProgressBar(binding.loadingProgress)
                // The list starts in the loading state; the empty text and progress bar set just
                // above are the views that state switches between.
                setStateView(ListState.LOADING)
                // Spacing at the edges is added only for the root folder, to match the adapter's
                // section backgrounds.
                if (this@DocumentsFragment.viewModel.isRootFolder) {
                    addItemDecoration(itemDecoration)
                }
            }
            footerText.setOnClickListener {
                listener?.onFooterClicked()
            }
            // The footer is hidden in the root folder and clickable elsewhere; the background is
            // n35 for the root and white inside a folder.
            footerText.visibility = if (this@DocumentsFragment.viewModel.isRootFolder) View.GONE else View.VISIBLE
            rootLayout.setBackgroundResource(if (this@DocumentsFragment.viewModel.isRootFolder) R.color.n35 else R.color.background_white)

        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is DocumentsAppHost) {
            listener = context
        }
    }

    override fun onStart() {
        super.onStart()
        // A null or blank folder name leaves the action bar title as it is; otherwise the title is
        // set again on every start.
        viewModel.folderName?.let {
            if (it.isBlank()) return@let
            (requireActivity() as AppCompatActivity).supportActionBar?.title = viewModel.folderName
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Comment, delete and share picks have empty handlers, so those options do nothing on this
     * screen.
     */
    override fun onCommentClicked(item: MoreOptionItem) {
    }

    override fun onLikeClicked(item: MoreOptionItem) {
        // The cast throws for any MoreOptionItem that is not a MoreOptionData; once the fragment
        // is detached, context is null and nothing is copied.
        val text = navigator.buildDocumentUrl(item as TextMoreOptionItem)
        context?.copyToClipboard(text)
    }

    override fun onDeleteClicked(item: MoreOptionItem) {
    }

    override fun onShareClicked(item: MoreOptionItem) {
    }

    /**
     * The options sheet's picks, passed on to the actions above: its body (the only action the
     * documents list shows) copies the document's link.
     */
    override fun onClick(item: MoreOptionItem, type: MoreOptionType) {
        when (type) {
            MoreOptionType.NORMAL -> onLikeClicked(item)
            MoreOptionType.EDIT_COMMENT -> onCommentClicked(item)
            MoreOptionType.SHARE_COMMENT -> onShareClicked(item)
            MoreOptionType.DELETE_COMMENT -> onDeleteClicked(item)
        }
    }
}
