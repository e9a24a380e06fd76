package app.timeline.details;

import com.quaranix.messenger.android.views.LinkPreviewView;

import app.databinding.LinkPreviewItemBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Link preview holder that also keeps a reference to the owner passed in, which may be null.
 */
public final class LinkPreviewDetailViewHolder extends TimelineDetailViewHolder {
  public final LinkPreviewsAdapter owner;
  public final LinkPreviewView linkPreview;

  public LinkPreviewDetailViewHolder(LinkPreviewsAdapter appDataHolder, LinkPreviewItemBinding linkPreviewItemBinding) {
    super(linkPreviewItemBinding);
    Intrinsics.checkNotNullParameter(linkPreviewItemBinding, "binding");
    this.owner = appDataHolder;
    LinkPreviewView linkPreviewView = linkPreviewItemBinding.linkPreview;
    // Construction fails if the binding lacks the preview view.
    Intrinsics.checkNotNullExpressionValue(linkPreviewView, "timelineDetailLinkPreview");
    this.linkPreview = linkPreviewView;
  }
}
