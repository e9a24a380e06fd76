/*
 * Coroutine body that takes a NetworkMediaData and opens a Facebook share dialog for its video.
 * create stores the incoming media on a new instance. invoke builds such an instance and runs it
 * at once. invokeSuspend reads the media back, builds ShareVideoContent from its videoUrl and
 * shows it. Nothing here suspends, so each call finishes in one step.
 */
package advocacy.ui;

import android.net.Uri;
import com.facebook.share.model.ShareVideo;
import com.facebook.share.model.ShareVideoContent;
import com.facebook.share.widget.ShareDialog;

import com.quaranix.messenger.android.feature.advocacy.ShareToExternalNetworkActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ShareRequestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the NetworkMediaData given to create; invokeSuspend casts it back.
     */
    public Object suspendResult;

    public final ShareToExternalNetworkActivity activity;

    public final ShareDialog shareService;

    public ShareRequestCoroutine(ShareToExternalNetworkActivity shareToExternalNetworkActivity, ShareDialog shareService, Continuation continuation) {
        super(2, continuation);
        this.activity = shareToExternalNetworkActivity;
        this.shareService = shareService;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance is made for each call, so every run keeps its own argument and
        // continuation.
        ShareRequestCoroutine shareRequestCoroutine = new ShareRequestCoroutine(this.activity, this.shareService, continuation);
        shareRequestCoroutine.suspendResult = obj;
        return shareRequestCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a NetworkMediaData and the second a Continuation, or the
        // casts throw.
        ShareRequestCoroutine shareRequestCoroutine = (ShareRequestCoroutine) create((NetworkMediaData) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The value returned by invokeSuspend is not used; invoke always returns Unit.
        shareRequestCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If the resumed value carries a failure, it is rethrown here before any share work
        // starts.
        ResultKt.throwOnFailure(obj);
        NetworkMediaData networkMediaData = (NetworkMediaData) this.suspendResult;
        Uri videoUrl = networkMediaData.videoUrl;
        ShareVideo.Builder videoBuilder = new ShareVideo.Builder();
        // The video is set as a local URL taken straight from the media's videoUrl.
        videoBuilder.setLocalUrl(videoUrl);
        // setVideo copies the video's settings into a fresh builder.
        ShareVideoContent.Builder contentBuilder = new ShareVideoContent.Builder();
        contentBuilder.setVideo(videoBuilder.build());
        ShareVideoContent content = contentBuilder.build();
        // The dialog is supplied by the caller, and this call shows it with the built video
        // content.
        this.shareService.show(content);
        return Unit.INSTANCE;
    }
}
