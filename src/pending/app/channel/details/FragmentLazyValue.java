/*
 * Zero-argument lazy-value function for ChannelDetailsFragment. Id 0 builds a home navigator from
 * the injected factory and the host activity, and any other id returns the host activity itself.
 * requireActivity throws while the fragment is detached, so invoke must run only while it is
 * attached.
 */
package app.channel.details;

import androidx.fragment.app.FragmentActivity;

import app.di.HomeNavigatorFactory;

public final class FragmentLazyValue extends oq.s_2 implements nq.a_2 {

    public final int id;

    public final ChannelDetailsFragment fragment;

    public FragmentLazyValue(ChannelDetailsFragment channelDetailsFragment, int id) {
        super(0);
        this.id = id;
        this.fragment = channelDetailsFragment;
    }

    @Override
    public final Object invoke() {
        ChannelDetailsFragment channelDetailsFragment = this.fragment;
        switch (this.id) {
            case 0:
                HomeNavigatorFactory homeNavigatorFactory = channelDetailsFragment.navigatorFactory;
                if (homeNavigatorFactory == null) {
                    // navigatorFactory must be injected before this value is first requested.
                    oq.q_2.throwUninitializedPropertyAccessException("navigatorFactory");
                    throw null;
                }
                FragmentActivity activity = channelDetailsFragment.requireActivity();
                return homeNavigatorFactory.createHomeNavigator(activity);
            default:
                FragmentActivity hostActivity = channelDetailsFragment.requireActivity();
                return hostActivity;
        }
    }
}
