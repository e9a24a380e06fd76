/*
 * Shows the view model's sub-articles as a list in a bottom-sheet dialog. The fragment is the
 * adapter's click listener, so a tap closes the sheet and hands the article to the host context's
 * WikiClickListener. The binding is assigned in both setupDialog and onCreateView, and
 * onViewCreated uses whichever assignment came last.
 */
package app.wiki

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentWikiSubArticlesBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quaranix.messenger.android.feature.apps.wikis.WikiArticleViewModel
import com.quaranix.messenger.android.io.persistence.data.WikiArticle

class WikiArticleSelectionFragment : HiltFragmentBase(0), WikiClickListener {

    private val viewModel: WikiArticleViewModel by viewModels()

    private lateinit var binding: FragmentWikiSubArticlesBinding
    /**
     * Set only when the host context implements WikiClickListener; otherwise onWikiClicked fails
     * with an uninitialized lateinit property error.
     */
    private lateinit var parentWikiClick: WikiClickListener

    /**
     * Built on first use with this fragment as listener, so item clicks arrive in onWikiClicked.
     */
    private val adapter: WikiArticleSelectionAdapter by lazy {
        WikiArticleSelectionAdapter(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tied to the view lifecycle, so updates stop when the view is destroyed; each emission
        // replaces the whole list.
        viewModel.subArticlesLiveData.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }

        binding.subArticlesRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            // The qualified this is needed because inside apply a bare adapter would mean the
            // RecyclerView's own property.
            adapter = this@WikiArticleSelectionFragment.adapter
        }

        // Tapping the label closes the sheet without picking an article.
        binding.subArticlesLabel.setOnClickListener { dismiss() }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = BottomSheetDialog(requireContext(), theme).apply {
        setOnShowListener(BottomSheetShowListener(this@WikiArticleSelectionFragment))
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        // Inflates a separate binding with no parent and makes its root the dialog's content view.
        val contentView = LayoutInflater.from(requireContext())
            .let { layoutInflater -> FragmentWikiSubArticlesBinding.inflate(layoutInflater, null, false) }
            .also { binding = it }
            .root
        dialog.setContentView(contentView)
    }

    override fun onWikiClicked(wikiArticle: WikiArticle) {
        // The sheet is dismissed before the click is passed on, so the host acts after the
        // selection sheet has been asked to close.
        dismiss()
        parentWikiClick.onWikiClicked(wikiArticle)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is WikiClickListener) {
            parentWikiClick = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FragmentWikiSubArticlesBinding.inflate(inflater, container, false)
                    .also { binding = it }
                    .root
}
