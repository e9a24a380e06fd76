/*
 * Shows the likes of a target in a sheet that closes when its drag handle is tapped. onCreateView
 * inflates the binding, and onViewCreated then attaches the lazily built adapter and layout
 * manager. It also feeds each paged list from the view model into the adapter, and that observer
 * is removed in onDestroyView. The fragment is also the rows' sender listener, opening a tapped
 * sender through a home navigator built from the activity.
 */
package likes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.actions2.IntentNavigator
import app.di.HomeNavigatorFactory
import app.wiki.HiltFragmentBase
import app.databinding.BottomSheetLikesListBinding
import app.model.Sender
import com.quaranix.messenger.android.feature.likes.LikesAdapter
import com.quaranix.messenger.android.feature.likes.LikesViewModel
import dagger.hilt.android.AndroidEntryPoint
import feature.image.ImageLoader
import javax.inject.Inject
import timeline2.TimelineEventListener
import kotlin.coroutines.CoroutineContext

@AndroidEntryPoint
internal class LikesFragment : HiltFragmentBase(4), TimelineEventListener {

    private val viewModel: LikesViewModel by viewModels()
    /**
     * Lazy because viewLifecycleOwner and the injected fields exist only once the view is created,
     * and first use is in onViewCreated, after onCreateView.
     */
    private val adapter: LikesAdapter by lazy { LikesAdapter(viewLifecycleOwner, imageLoader, preferences, viewModel, this) }
    private val layoutManager: LinearLayoutManager by lazy { LinearLayoutManager(requireContext()) }
    /**
     * Built on the first sender tap from the hosting activity, so requireActivity throws if the
     * fragment is detached by then.
     */
    private val eventSender: IntentNavigator by lazy { itemFactory.createHomeNavigator(requireActivity()) }

    private lateinit var binding: BottomSheetLikesListBinding

    @Inject
    lateinit var itemFactory: HomeNavigatorFactory

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var preferences: CoroutineContext

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.likesList.adapter = adapter
        binding.likesList.layoutManager = layoutManager

        binding.dragHandle.setOnClickListener { dismiss() }

        viewModel.pagedList.observe(viewLifecycleOwner) { command ->
            adapter.submitList(command)
        }
    }

    override fun onEventReceived(sender: Sender) {
        try {
            eventSender.openSender(sender)
        } catch (e: Exception) {
            // When opening fails, it observes the subtitle with the fragment as owner and copies
            // each non-null value into the action bar title, if the activity is an
            // AppCompatActivity.
            viewModel.subtitle.observe(this) { title ->
                title?.let { (this.activity as? AppCompatActivity)?.supportActionBar?.title = it }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with attachToParent false, so the fragment manager adds the layout to the
        // container.
        binding = BottomSheetLikesListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.pagedList.removeObservers(viewLifecycleOwner)
    }
}
