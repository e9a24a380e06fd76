/*
 * Coroutine body that refreshes the share screen's post state with localized strings from the view
 * model's translation repository. It reads the current ShareToExternalNetworkUiModel and resolves
 * the share-to, select-network, network-not-connected, share-message, placeholder and share
 * strings plus the Facebook and Instagram not-installed strings. It then swaps in a copy holding
 * them. The body never suspends, so invoke performs the whole update before returning.
 */
package advocacy.ui;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.advocacy.ShareToExternalNetworkViewModel;

import app.community.FeedDataSource;
import app.community.StringResolver;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ShareScreenStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ShareToExternalNetworkViewModel viewModel;

    public ShareScreenStateUpdater(ShareToExternalNetworkViewModel shareToExternalNetworkViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = shareToExternalNetworkViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ShareScreenStateUpdater(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ((ShareScreenStateUpdater) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        ShareToExternalNetworkViewModel shareToExternalNetworkViewModel = this.viewModel;
        // getPostState must return a MutableStateFlow whose value is a
        // ShareToExternalNetworkUiModel; otherwise the casts here and in the loop throw
        // ClassCastException.
        MutableStateFlow postState = (MutableStateFlow) shareToExternalNetworkViewModel.getPostState();
        Object value;
        ShareToExternalNetworkUiModel shareToExternalNetworkUiModel;
        String shareTo;
        Object[] selectNetworkArgs;
        StringResolver stringResolver;
        // Each retry rereads the value and resolves every string again. The copy is therefore
        // always built from the exact value that compareAndSet checks, so fields set by a
        // concurrent writer are kept.
        do {
            value = postState.getValue();
            shareToExternalNetworkUiModel = (ShareToExternalNetworkUiModel) value;
            Object[] shareToArgs = new Object[0];
            FeedDataSource stringSource = shareToExternalNetworkViewModel.getTranslationRepository();
            // The repository is used through StringResolver. The first two strings are formatted
            // with empty argument arrays, and the others use the overload that takes only the
            // resource id. The nulls and 400 are passed to copy as given.
            shareTo = ((StringResolver) stringSource).getFormatted(R.string.advocacy_share_to, shareToArgs);
            selectNetworkArgs = new Object[0];
            stringResolver = (StringResolver) stringSource;
        } while (!postState.compareAndSet(value,
                ShareToExternalNetworkUiModel.copy(shareToExternalNetworkUiModel, shareTo,
                        stringResolver.getFormatted(R.string.advocacy_select_network, selectNetworkArgs),
                        stringResolver.getFormatted(R.string.advocacy_network_not_connected),
                        stringResolver.getFormatted(R.string.advocacy_share_message), null,
                        stringResolver.getFormatted(R.string.advocacy_share_message_placeholder),
                        stringResolver.getFormatted(R.string.advocacy_share), null, null,
                        stringResolver.getFormatted(R.string.advocacy_facebook_not_installed),
                        stringResolver.getFormatted(R.string.advocacy_instagram_not_installed), 400)));
        return Unit.INSTANCE;
    }
}
