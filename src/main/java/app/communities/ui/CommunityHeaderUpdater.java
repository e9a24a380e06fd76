/*
 * Pushes observed values into views of the communities list fragment binding, chosen by the
 * integer type. Types 0 and 1 take a String: an inner switch on the same type sets the
 * no-communities text for 0 and the no-invites text for 1. Any other type takes a Boolean and
 * drives the swipe-refresh spinner.
 */
package app.communities.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.FragmentCommunitiesListBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CommunityHeaderUpdater extends Lambda implements Function1 {
    /**
     * Fixes both the expected argument type, String for 0 and 1 and Boolean otherwise, and the
     * target view.
     */
    public final int type;
    public final FragmentCommunitiesListBinding binding;

    public CommunityHeaderUpdater(FragmentCommunitiesListBinding fragmentCommunitiesListBinding, int i) {
        super(1);
        this.type = i;
        this.binding = fragmentCommunitiesListBinding;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Every branch returns Unit, as a Function1 with no meaningful result.
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                String str = (String) obj;
                FragmentCommunitiesListBinding fragmentCommunitiesListBinding = this.binding;
                // The inner switch tests the same type as the outer one, so inside case 0 it
                // always takes its own case 0 branch.
                switch (this.type) {
                    case 0:
                        fragmentCommunitiesListBinding.noCommunitiesAvailable.setText(str);
                        break;
                    default:
                        fragmentCommunitiesListBinding.noCommunityInvitesAvailable.setText(str);
                        break;
                }
                return unit;
            case 1:
                String str2 = (String) obj;
                FragmentCommunitiesListBinding fragmentCommunitiesListBinding2 = this.binding;
                // Type is 1 here, so the default branch runs and the invites text is set.
                switch (this.type) {
                    case 0:
                        fragmentCommunitiesListBinding2.noCommunitiesAvailable.setText(str2);
                        break;
                    default:
                        fragmentCommunitiesListBinding2.noCommunityInvitesAvailable.setText(str2);
                        break;
                }
                return unit;
            default:
                Boolean bool = (Boolean) obj;
                SwipeRefreshLayout swipeRefreshLayout = this.binding.communitiesSwipeRefreshLayout;
                // A null Boolean throws here instead of failing while unboxing; the spinner is
                // only set for real true or false.
                Intrinsics.checkNotNull(bool);
                swipeRefreshLayout.setRefreshing(bool.booleanValue());
                return unit;
        }
    }
}
