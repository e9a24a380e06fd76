/*
 * Shows a wiki app's articles as a list and opens an article when one is tapped. The view model's
 * wikiLiveData feeds its pages into the adapter for as long as the view lifecycle observes it. The
 * fragment is also the adapter's click listener, so taps come back to onWikiClicked. That method
 * navigates with the article id plus the view model's app and sender ids.
 */
package app.wiki

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.activitybase.SwitchedHiltFragment
import app.listing.EdgeSpacingItemDecoration
import app.navigation.openWikiApp
import com.quaranix.hhla.engage.android.R
import app.databinding.WikiArticleBinding as FragmentWikiAppBinding
import com.quaranix.messenger.android.feature.apps.wikis.WikiAppViewModel
import com.quaranix.messenger.android.io.persistence.data.WikiArticle
import com.hoc081098.viewbindingdelegate.viewBinding

class WikiAppFragment: SwitchedHiltFragment(R.layout.fragment_wiki_app, 3), WikiClickListener {

    private val viewModelDelegate: WikiAppViewModel by viewModels()

    /**
     * Lazy, so one adapter is built per fragment instance and can receive this fragment as its
     * click listener.
     */
    private val articleAdapter: WikiArticleAdapter by lazy{WikiArticleAdapter(this)}
    private val linearLayoutManager: LinearLayoutManager by lazy {LinearLayoutManager(context) }
    private val dividerDecoration: EdgeSpacingItemDecoration by lazy {EdgeSpacingItemDecoration()}
    val binding by viewBinding(FragmentWikiAppBinding::bind)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val articleBinding = binding
        // Giving the binding the view model and the view's lifecycle owner lets the layout's
        // expressions observe LiveData only while the view exists.
        articleBinding.viewModel = getWikiAppViewModel()
        articleBinding.lifecycleOwner = viewLifecycleOwner

        val articleList = articleBinding.list
        articleList.apply {
                // A new layout manager is created on each view creation, since one layout manager
                // can't be attached to two RecyclerViews.
                layoutManager = LinearLayoutManager(context)
                adapter = articleAdapter
                // The list view is new on each view creation, so adding the decoration here does
                // not stack it.
                addItemDecoration(dividerDecoration)
            }

            articleBinding.list.adapter = articleAdapter
            // The articles' pager loads while it is observed: the list shows its pages.
            getWikiAppViewModel().wikiLiveData.observe(viewLifecycleOwner, articleAdapter::submitList)

            getWikiAppViewModel().isLoadingLiveData.observe(viewLifecycleOwner, {

            })


            articleBinding.swipeRefresh.apply {
                // Refresh spinner colors come from the app's action color resource.
                setColorSchemeColors(ContextCompat.getColor(context, R.color.action_color))
                setOnRefreshListener {

                }
            }
        }

        fun getWikiAppViewModel():WikiAppViewModel{
            return viewModelDelegate
        }


        override fun onWikiClicked(wikiArticle: WikiArticle) {
            // Navigation needs both the app id and the sender id from the view model, besides the
            // tapped article's id.
            openWikiApp(requireActivity(), wikiArticle.id, getWikiAppViewModel().appId, getWikiAppViewModel().senderId)
        }

    }
