/*
 * Abstract data-binding holder for a timeline post. The constructor stores eight views passed in
 * by the concrete binding, then looks up further views by id on the root. Three of those are
 * stored under two names each, so message and messageText, imageGallery and imageCarousel, and
 * previews and previewList are the same objects. bind and inflate resolve the concrete binding for
 * view_timeline_post through the data binding runtime with no binding component.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.views.TimelineHeaderView;

public abstract class ViewTimelinePostBinding extends ViewDataBinding {
  public final ComposeView composeView;

  public final ConstraintLayout container;

  public final TimelineHeaderView header;

  public final RecyclerView recycler;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView dateText;

  public final ReportedUnderReviewBinding actions;

  public final TextView message;

  public final TextView messageText;

  public final TextView messageFooter;

  public final ComposeView imageGallery;

  public final ComposeView imageCarousel;

  public final RecyclerView previews;

  public final RecyclerView previewList;

  public final TextView translateButton;

  public final ConstraintLayout postContent;

  public final TimelineHeaderView itemHeaderView;

  /** The calendar event block of a post (the details screen hides it). */
  public final View calendarEventView;

  public ViewTimelinePostBinding(Object _bindingComponent, View _root,
      ComposeView composeView, ConstraintLayout container, TimelineHeaderView header,
      RecyclerView recycler, TextView titleText, TextView subtitleText, TextView dateText,
      ReportedUnderReviewBinding actions) {
    // One local field slot is reserved for subclasses to observe.
    super(_bindingComponent, _root, 1);
    this.composeView = composeView;
    this.container = container;
    this.header = header;
    this.recycler = recycler;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.actions = actions;
    // These findViewById lookups run after the passed-in fields are set. Each returns null for any
    // id the inflated layout lacks, and the results are not checked here.
    this.message = _root.findViewById(R.id.timelineItemText);
    // Alias: the same object as message, not a second lookup.
    this.messageText = this.message;
    this.messageFooter = _root.findViewById(R.id.timelineItemTextReadMore);
    this.imageGallery = _root.findViewById(R.id.imageGallery);
    this.imageCarousel = this.imageGallery;
    this.previews = _root.findViewById(R.id.timelineItemDocumentsAndLinkPreviews);
    this.previewList = this.previews;
    this.translateButton = _root.findViewById(R.id.translate);
    this.postContent = _root.findViewById(R.id.timeLineItemDataLayout);
    // Looked up by id separately from header, which comes from the constructor arguments.
    this.itemHeaderView = _root.findViewById(R.id.timelineHeader);
    this.calendarEventView = _root.findViewById(R.id.calendarEventView);
  }

  public static ViewTimelinePostBinding bind(View view) {
    // reading the default mapper makes sure the binding utility class is initialized
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // The view must be the root of this layout, because the binding is found by layout id and cast
    // to this type.
    return (ViewTimelinePostBinding) ViewDataBinding.bind(null, view, R.layout.view_timeline_post);
  }

  public static ViewTimelinePostBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // attachToRoot decides whether the inflated view is added to root.
    return (ViewTimelinePostBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_timeline_post, root, attachToRoot, null);
  }
}
