/*
 * Observers that a ChannelListFragment attaches for its home screen, one role per kind: copying a
 * refreshing flag into the host toolbar, copying one into the swipe-refresh spinner, showing a
 * welcome text for the current contact, and passing channel events to the fragment's event
 * dispatcher. Each instance works only on the fragment it was built with and casts its value to
 * the type its kind expects.
 */
package app.channellist;

import androidx.fragment.app.d1_2;
import androidx.lifecycle.o0_2;
import androidx.lifecycle.u0_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.home.HomeActivity;

import app.actions2.TranslatedViewModel;
import app.channel.ActionLambda;
import app.error.ChannelEvent;
import handlers.ChannelEventDispatcher;
import app.databinding.FragmentHomeChannelsBinding;
import app.globalsearch.CallbackAdapter;
import app.home.badges.HomeCallbacks;
import app.model.Contact;
import oq.Intrinsics;

public final class HomeStateObserver implements u0_2 {
    public final int kind;
    public final ChannelListFragment owner;

    public HomeStateObserver(ChannelListFragment channelListFragment, int i) {
        this.kind = i;
        this.owner = channelListFragment;
    }

    @Override
    public final void d(Object obj) {
        ChannelListFragment channelListFragment = this.owner;
        switch (this.kind) {
            case 0:
                // Unboxing throws on a null value.
                boolean booleanValue = (Boolean) obj;
                Intrinsics.checkNotNullParameter(channelListFragment, "this$0");
                // homeRefreshing caches the last value, so repeated equal values leave the toolbar
                // alone; the cache is updated even when no host callback is set.
                if (booleanValue != channelListFragment.homeRefreshing) {
                    channelListFragment.homeRefreshing = booleanValue;
                    // A non-null hostCallback is cast to HomeActivity, so it has to be one.
                    HomeCallbacks homeCallbacks = channelListFragment.hostCallback;
                    if (homeCallbacks != null) {
                        ((HomeActivity) homeCallbacks).setToolbarLoading(booleanValue);
                    }
                }
                break;
            case 1:
                Boolean refreshing = (Boolean) obj;
                Intrinsics.checkNotNullParameter(channelListFragment, "this$0");
                FragmentHomeChannelsBinding binding = channelListFragment.getBinding6();
                SwipeRefreshLayout swipeRefreshLayout = binding.swipeRefresh;
                // A null refreshing value throws instead of stopping the spinner.
                Intrinsics.checkNotNull(refreshing);
                swipeRefreshLayout.setRefreshing(refreshing.booleanValue());
                break;
            case 2:
                Contact contact = (Contact) obj;
                Intrinsics.checkNotNullParameter(channelListFragment, "this$0");
                // Nothing happens for a null contact or one without a first name, and the views
                // stay as they are.
                if (contact != null) {
                    FragmentHomeChannelsBinding welcomeBinding = channelListFragment.getBinding6();
                    String name = contact.firstName;
                    if (name != null) {
                        TranslatedViewModel translatedViewModel = channelListFragment.getViewModel();
                        Intrinsics.checkNotNullParameter(name, "contactName");
                        int resId = R.string.shared_welcome_format;
                        // liveString receives the welcome format resource and the name, and its
                        // result is observed with the fragment's e0() owner.
                        o0_2 liveData = translatedViewModel.liveString(resId, name);
                        d1_2 viewLifecycleOwner = channelListFragment.e0();
                        // Every contact update adds an observer to a new live data object, with
                        // the callback built around the binding taken above.
                        liveData.e(viewLifecycleOwner, new CallbackAdapter(5, new ActionLambda(welcomeBinding, 23)));
                        break;
                    }
                }
                break;
            default:
                ChannelEvent channelEvent = (ChannelEvent) obj;
                Intrinsics.checkNotNullParameter(channelListFragment, "this$0");
                // The dispatcher is fetched from eventDispatcher on every event, and the event is
                // passed on without a null check.
                ChannelEventDispatcher channelEventDispatcher = (ChannelEventDispatcher) channelListFragment.eventDispatcher.getValue();
                channelEventDispatcher.dispatch(channelEvent);
                break;
        }
    }
}
