/*
 * Observer whose reaction depends on kind. Only kind 1 acts, by running the Function0 it receives.
 * The other kinds cast the value, some null-checking it or reading a static field, and then
 * return.
 */
package app.channel;

import androidx.lifecycle.Observer;

import app.sync2.UploadState2;
import com.quaranix.messenger.android.feature.communities.CommunityDetailsActivity;
import com.quaranix.messenger.android.feature.contactdetails.ContactDetailsActivity;
import com.quaranix.messenger.android.io.persistence.data.Community;
import com.quaranix.messenger.android.views.AttachmentDocs;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import java.util.Map;

public final class ResultObserver implements Observer {
    public final int kind;

    public ResultObserver(int i) {
        this.kind = i;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                // In the checked cases, a value of the wrong type throws ClassCastException and
                // null throws from checkNotNullParameter.
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                break;
            case 1:
                Function0 it = (Function0) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // The posted block runs inside onChanged, on the thread that delivers the value.
                it.invoke();
                break;
            case 2:
                Community community = (Community) obj;
                KProperty[] kProperty = CommunityDetailsActivity.delegatedProperties;
                break;
            case 3:
                ((Boolean) obj).booleanValue();
                KProperty[] kProperty2 = ContactDetailsActivity.bindingDelegates;
                break;
            case 4:
                break;
            case 5:
                Intrinsics.checkNotNullParameter((Map) obj, "it");
                break;
            default:
                // ObserverAdapter passes kind 6, so loadFile's results land here and are only
                // null-checked.
                UploadState2 it2 = (UploadState2) obj;
                int i = AttachmentDocs.ZERO;
                Intrinsics.checkNotNullParameter(it2, "it");
                break;
        }
    }
}
