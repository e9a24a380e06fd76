/*
 * Observer callbacks for the communities list fragment, chosen by the integer type. Types 0 and 3
 * show a String message: an inner switch sends it to the fragment for type 0 and to the hosting
 * activity for any other type. Type 1 runs on each community state and subscribes a type 0
 * callback to the view model's messages, at most once per distinct owner returned by e0. Type 2
 * refreshes the view model when a true flag arrives while the list shows joined communities, then
 * writes false back to the invalidation holder.
 */
package app.communities.ui;

import androidx.fragment.app.a0_2;

import com.quaranix.messenger.android.io.persistence.data.CommunityLocalType;

import app.activitybase.ObserverFunctionWrapper;
import app.community.CommunityState;
import app.community.FileDetailsDao;
import app.messages.Messages;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CommunitiesFragmentCallback extends Lambda implements Function1 {
    public final int type;
    public final CommunitiesListFragment owner;
    /**
     * Owner this instance last subscribed for; it is per callback instance, so separate instances
     * each subscribe on their own.
     */
    private Object subscribedViewOwner;

    public CommunitiesFragmentCallback(CommunitiesListFragment communitiesListFragment, int i) {
        super(1);
        this.type = i;
        this.owner = communitiesListFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                String str = (String) obj;
                switch (this.type) {
                    case 0:
                        // A null message throws here before anything is shown.
                        Intrinsics.checkNotNull(str);
                        Messages.showMessage(this.owner, str);
                        break;
                    default:
                        a0_2 activity = this.owner.W();
                        // When W() returns null the message is not shown at all.
                        if (activity != null) {
                            Intrinsics.checkNotNull(str);
                            Messages.showActivityMessage(activity, str);
                            break;
                        }
                        break;
                }
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter((CommunityState) obj, "it");
                // One messages observer is added per view lifecycle; the
                // lifecycle removes it when the view is destroyed.
                Object viewOwner = this.owner.e0();
                // Compared by identity: repeated states with the same owner add no further
                // observers.
                if (viewOwner != this.subscribedViewOwner) {
                    this.subscribedViewOwner = viewOwner;
                    // Wraps a type 0 callback, so messages from this subscription are shown on the
                    // fragment rather than the activity.
                    this.owner.getViewModel().messages.e(this.owner.e0(), new ObserverFunctionWrapper(20, new CommunitiesFragmentCallback(this.owner, 0)));
                }
                return unit;
            case 2:
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNull(bool);
                // Both conditions are needed: a false flag, or any list type other than JOINED,
                // leaves everything unchanged.
                if (bool.booleanValue() && this.owner.getViewModel().communityType == CommunityLocalType.JOINED) {
                    this.owner.getViewModel().refresh();
                    FileDetailsDao fileDetailsDao = this.owner.invalidationTracker;
                    if (fileDetailsDao == null) {
                        // Throws if the invalidation tracker has not been injected, so the null
                        // assignment after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("invalidationTracker");
                        fileDetailsDao = null;
                    }
                    // False is written back right after the refresh is started.
                    fileDetailsDao.invalidated.i(Boolean.FALSE);
                }
                return unit;
            // Type 3 and any other value land here; the inner switch then takes its default
            // branch, so the message goes to the activity.
            default:
                String str2 = (String) obj;
                switch (this.type) {
                    case 0:
                        Intrinsics.checkNotNull(str2);
                        Messages.showMessage(this.owner, str2);
                        break;
                    default:
                        a0_2 activity2 = this.owner.W();
                        // As in type 0's default branch, a null result from W() drops the message.
                        if (activity2 != null) {
                            Intrinsics.checkNotNull(str2);
                            Messages.showActivityMessage(activity2, str2);
                            break;
                        }
                        break;
                }
                return unit;
        }
    }
}
