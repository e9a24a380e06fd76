/*
 * Click handler that shares one preview to one network. It does nothing when disabled. When
 * enabled, it checks the preview's post type string against the supported list. On a match it
 * calls onShare with the network type and the preview; otherwise it shows a long toast saying the
 * type is not supported.
 */
package advocacy.ui;

import android.content.Context;
import android.widget.Toast;

import com.quaranix.messenger.android.io.model.SocialNetworkType;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ShareClickLambda extends Lambda implements Function0 {
    public final boolean enabled;
    /**
     * Holds type strings that are compared with contains against PostType.getType(), so a match
     * depends on string equality.
     */
    public final List supportedPostTypes;
    public final AdvocacyPreviewUiModel preview;
    public final Function2 onShare;
    public final NetworkConnectionUiModel network;
    public final Context context;

    public ShareClickLambda(boolean z, List list, AdvocacyPreviewUiModel advocacyPreviewUiModel, Function2 function2, NetworkConnectionUiModel networkConnectionUiModel, Context context2) {
        super(0);
        this.enabled = z;
        this.supportedPostTypes = list;
        this.preview = advocacyPreviewUiModel;
        this.onShare = function2;
        this.network = networkConnectionUiModel;
        this.context = context2;
    }

    @Override
    public final Object invoke() {
        // When the handler is disabled, the click is swallowed: it neither shares nor shows the
        // toast.
        if (this.enabled) {
            AdvocacyPreviewUiModel model = this.preview;
            final String name = model.type.getType();
            if (this.supportedPostTypes.contains(name)) {
                SocialNetworkType networkType = this.network.networkType;
                // onShare receives the network type first and the full preview second.
                this.onShare.invoke(networkType, model);
            } else {
                // The duration value 1 is Toast.LENGTH_LONG.
                Toast.makeText(this.context, "Post type or social media not supported yet", 1).show();
            }
        }
        return Unit.INSTANCE;
    }
}
