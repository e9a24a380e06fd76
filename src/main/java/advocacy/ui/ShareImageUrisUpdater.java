/*
 * Coroutine body that downloads the given image URIs into the view model's cache directory and
 * publishes the resulting list, with the network type, as a new NetworkMediaData in the result
 * state. The view model, URI list and network type are captured at construction, and create copies
 * them into a fresh instance for each launch. Any exception is printed and swallowed, so a failed
 * download leaves the result state untouched.
 */
package advocacy.ui;

import com.quaranix.messenger.android.feature.advocacy.ShareToExternalNetworkViewModel;
import com.quaranix.messenger.android.io.model.SocialNetworkType;

import app.media.ShareMediaHelpers;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ShareImageUrisUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ShareToExternalNetworkViewModel viewModel;
    public final List imageUris;
    public final SocialNetworkType networkType;

    public ShareImageUrisUpdater(ShareToExternalNetworkViewModel shareToExternalNetworkViewModel, List list, SocialNetworkType socialNetworkType, Continuation continuation) {
        super(2, continuation);
        viewModel = shareToExternalNetworkViewModel;
        imageUris = list;
        networkType = socialNetworkType;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        List list = imageUris;
        SocialNetworkType socialNetworkType = networkType;
        return new ShareImageUrisUpdater(viewModel, list, socialNetworkType, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ((ShareImageUrisUpdater) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ShareToExternalNetworkViewModel shareToExternalNetworkViewModel = viewModel;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        try {
            // The download runs on the calling thread. Anything thrown here is printed by the
            // catch below, and no state update happens.
            ArrayList downloadImagesToDir = ShareMediaHelpers.downloadImagesToDir(shareToExternalNetworkViewModel.getCacheDir(), imageUris);
            MutableStateFlow resultState = (MutableStateFlow) shareToExternalNetworkViewModel.getResultState();
            SocialNetworkType socialNetworkType = networkType;
            Object value;
            do {
                // The loop overwrites the current value whatever it holds, retrying only when
                // another writer changed the state between getValue and compareAndSet. Nothing is
                // read from the old value.
                value = resultState.getValue();
            } while (!resultState.compareAndSet(value, new NetworkMediaData(socialNetworkType, downloadImagesToDir, 4)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
