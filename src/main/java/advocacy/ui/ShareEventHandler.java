/*
 * Adapts one-argument callbacks from the share screen onto the view model according to kind: kind
 * 0 stores the incoming String as the post message, and every other kind calls sharePost and
 * ignores the argument.
 */
package advocacy.ui;

import com.quaranix.messenger.android.feature.advocacy.ShareToExternalNetworkViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ShareEventHandler extends Lambda implements Function1 {
    public final int kind;
    public final ShareToExternalNetworkViewModel viewModel;

    public ShareEventHandler(ShareToExternalNetworkViewModel shareToExternalNetworkViewModel, int kind) {
        super(1);
        this.kind = kind;
        this.viewModel = shareToExternalNetworkViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                String message = (String) obj;
                MutableStateFlow postMessage;
                Object current;
                // The loop reads postMessage and retries compareAndSet until no other writer
                // changed it in between. The old value is never used, so the net effect is an
                // atomic replace with message.
                do {
                    postMessage = viewModel.postMessage;
                    current = postMessage.getValue();
                } while (!postMessage.compareAndSet(current, message));
                return Unit.INSTANCE;
            }
            // Kind 1 and the default branch make the same call, so only kind 0 behaves
            // differently.
            case 1:
                viewModel.sharePost();
                break;
            default:
                viewModel.sharePost();
                break;
        }
        return Unit.INSTANCE;
    }
}
