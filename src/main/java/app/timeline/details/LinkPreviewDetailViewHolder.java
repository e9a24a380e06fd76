/*
 * Row holder for a plain link preview. It keeps the owning adapter and the LinkPreviewView found
 * in the binding. Each bind writes the url into the title and sets a click listener that passes
 * that url to the adapter.
 */
package app.timeline.details;

import com.quaranix.messenger.android.views.LinkPreviewView;

import app.databinding.LinkPreviewItemBinding;

import com.quaranix.messenger.android.io.model.LinkPreviewResponse;
import kotlin.jvm.internal.Intrinsics;

public final class LinkPreviewDetailViewHolder extends TimelineDetailViewHolder {
  public final LinkPreviewsAdapter owner;
  public final LinkPreviewView linkPreview;

  public LinkPreviewDetailViewHolder(LinkPreviewsAdapter appDataHolder, LinkPreviewItemBinding linkPreviewItemBinding) {
    super(linkPreviewItemBinding);
    Intrinsics.checkNotNullParameter(linkPreviewItemBinding, "binding");
    this.owner = appDataHolder;
    LinkPreviewView linkPreviewView = linkPreviewItemBinding.linkPreview;
    Intrinsics.checkNotNullExpressionValue(linkPreviewView, "timelineDetailLinkPreview");
    this.linkPreview = linkPreviewView;
  }

  /** Shows the link's url; a tap hands the url to the owner's link handler. */
  public final void bind(LinkPreviewResponse linkPreviewResponse) {
    String url = linkPreviewResponse.getUrl();
    linkPreview.getBinding().title.setText(url);
    // Each bind replaces the listener, so a tap always sends the url of the current bind; the
    // handler is read from the owner at tap time.
    linkPreview.setOnClickListener(v -> owner.getLinkMessageClickedHandler().onResult(url));
  }
}
