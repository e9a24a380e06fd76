/*
 * Predicate over a ChannelResponse that reports whether the signed-in user is a current member of
 * that channel. The user id comes from the owning repository's shared preferences.
 */
package app.sync2;

import com.quaranix.messenger.android.io.model.receive.ChannelResponse;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChannelMembershipPredicate extends Lambda implements Function1 {
    public final ChannelSyncRepository owner;

    public ChannelMembershipPredicate(ChannelSyncRepository channelSyncRepository) {
        super(1);
        this.owner = channelSyncRepository;
    }

    @Override
    public final Object invoke(Object obj) {
        ChannelResponse channelResponse = (ChannelResponse) obj;
        Intrinsics.checkNotNullParameter(channelResponse, "channelResponse");
        List<ChannelResponse.NestedUser> members = channelResponse.getMembers();
        boolean isActiveMember = false;
        // A null or empty member list yields false without reading the user id.
        if (members != null && !members.isEmpty()) {
            Iterator<ChannelResponse.NestedUser> it = members.iterator();
            while (true) {
                if (it.hasNext()) {
                    ChannelResponse.NestedUser nestedUser = it.next();
                    // A member counts only if its contact id equals the stored user id, it is
                    // active and it is not deleted. For example, a matching id with deleted true
                    // is skipped and the scan continues.
                    if (Intrinsics.areEqual(nestedUser.getContactResponse().getId(), this.owner.sharedPrefs.getUserId()) && nestedUser.getActive() && !nestedUser.getDeleted()) {
                        isActiveMember = true;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        return Boolean.valueOf(isActiveMember);
    }
}
