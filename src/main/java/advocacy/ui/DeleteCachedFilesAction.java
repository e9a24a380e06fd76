/*
 * A one-shot coroutine step that passes the image URIs from the view model's current result state
 * to ShareMediaHelpers.deleteImageFiles. create binds a fresh instance to the same view model, and
 * invoke builds that instance and runs its body once, returning Unit.
 */
package advocacy.ui;

import com.quaranix.messenger.android.feature.advocacy.ShareToExternalNetworkViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.media.ShareMediaHelpers;

public final class DeleteCachedFilesAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ShareToExternalNetworkViewModel viewModel;

    public DeleteCachedFilesAction(ShareToExternalNetworkViewModel shareToExternalNetworkViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = shareToExternalNetworkViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteCachedFilesAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body has no suspension point, so invokeSuspend finishes within this call and its
        // return value can be discarded in favour of Unit.
        DeleteCachedFilesAction deleteCachedFilesAction = (DeleteCachedFilesAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        deleteCachedFilesAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failure carried in the resumed value is rethrown here, before any file is touched.
        ResultKt.throwOnFailure(obj);
        // Failure to delete is only logged, so a missing or locked file never breaks the share
        // flow.
        try {
            // A result value that is not NetworkMediaData throws ClassCastException, which the
            // catch below handles the same way as a deletion error.
            ShareMediaHelpers.deleteImageFiles(((NetworkMediaData) this.viewModel.getResultState().getValue()).imageUris);
        } catch (Exception e) {
            timber.log.Timber.e("Error deleting cached files: " + e);
        }
        return Unit.INSTANCE;
    }
}
