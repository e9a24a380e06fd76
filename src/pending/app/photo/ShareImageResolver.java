/*
 * Coroutine body that turns an ImageSource into a ShareData and hands it to the view model's
 * shareData through i. A local URI is wrapped directly as a file. Otherwise the image is
 * downloaded to a file through the view model's image loader. It never suspends, so it runs to
 * completion in one step.
 */
package app.photo;

import androidx.lifecycle.t0_2;

import com.quaranix.messenger.android.feature.photo.PhotoDetailsViewModel;
import com.quaranix.messenger.android.io.persistence.data.ImageSource;

import feature.image.ImageLoader;

import java.io.File;
import java.util.Objects;

import kotlinx.coroutines.CoroutineScope;

import eq.Continuation;

import fq.IntrinsicsKt;

import gq.SuspendLambda;

import nq.Function2;

import oq.Intrinsics;

import zp.ResultKt;
import zp.Unit;

public final class ShareImageResolver extends SuspendLambda implements Function2 {
  public final ImageSource imageSource;
  public final PhotoDetailsViewModel viewModel;

  public ShareImageResolver(ImageSource imageSource, PhotoDetailsViewModel photoDetailsViewModel, Continuation continuation) {
    super(2, continuation);
    this.imageSource = imageSource;
    this.viewModel = photoDetailsViewModel;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    return new ShareImageResolver(this.imageSource, this.viewModel, continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // A fresh copy is created, and its body runs directly with Unit as the resumed result. The
    // caller always receives Unit.
    ShareImageResolver resolver = (ShareImageResolver) create((CoroutineScope) obj, (Continuation) obj2);
    Unit unit = Unit.INSTANCE;
    resolver.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    String url;
    String mimeTypeOrEmpty;
    // throwOnFailure rethrows if the coroutine resumed with a failure. The suspended marker is
    // fetched but never returned.
    IntrinsicsKt.getCOROUTINE_SUSPENDED();
    ResultKt.throwOnFailure(obj);
    final String mimeType = this.imageSource.originalMimeType;
    // When a local URI exists it is used as the file path, with the MIME type or an empty string
    // when that is null. No download happens.
    if (this.imageSource.localUri != null) {
      t0_2 shareData = this.viewModel.shareData;
      String localUri = this.imageSource.localUri;
      if (mimeType != null) {
        mimeTypeOrEmpty = mimeType;
      } else {
        mimeTypeOrEmpty = "";
      }
      shareData.i(new ShareData(new File(localUri), mimeTypeOrEmpty));
    } else {
      PhotoDetailsViewModel photoDetailsViewModel = this.viewModel;
      t0_2 shareData = photoDetailsViewModel.shareData;
      final String downloadUrl = this.imageSource.downloadUrl;
      if (downloadUrl != null) {
        url = downloadUrl;
      } else {
        url = "";
      }
      ImageLoader imageLoader = photoDetailsViewModel.imageLoader;
      Objects.requireNonNull(imageLoader);
      Intrinsics.checkNotNullParameter(url, "url");
      // A null download URL becomes an empty string, which is then passed through the loader's URL
      // formatter.
      com.bumptech.glide.RequestBuilder requestBuilder = imageLoader.glide.q().load(imageLoader.imageUrlFormatter.format(url));
      // Downloads the image synchronously into a future target
      va.e_2 futureTarget = new va.e_2();
      requestBuilder.into(futureTarget, futureTarget, requestBuilder, za.e_2.b);
      File file;
      try {
        // The thread waits here until the load finishes. Any exception leaves file null.
        file = (File) futureTarget.get();
      } catch (Exception e) {
        file = null;
      }
      // If the download failed, i receives null. Otherwise a missing MIME type becomes
      // "application/octet-stream", unlike the empty string used for local files.
      shareData.i(file != null ? new ShareData(file, mimeType != null ? mimeType : "application/octet-stream") : null);
    }
    return Unit.INSTANCE;
  }
}
