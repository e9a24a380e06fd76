/*
 * Holds the views of the view_timeline_shared_event layout: the avatar, name, time, message,
 * reply, count and shared texts, the container and footer, a header view, and an included sticky
 * header binding. bind wraps a view that already exists and inflate creates the layout. Both look
 * up the concrete binding through the data binding library by layout id and cast it to this type.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.views.TimelineHeaderView;
import com.google.android.flexbox.FlexboxLayout;

public abstract class TimelineSharedEventBinding3 extends ViewDataBinding {
  public final ImageView avatar;

  public final TextView nameText;

  public final TextView timeText;

  public final ConstraintLayout container;

  public final TextView messageText;

  public final TextView replyText;

  public final TextView countText;

  /**
   * A nested binding for the included sticky header, kept beside the header view so both can be
   * reached from this binding.
   */
  public final TimelineStickyHeaderBinding headerBinding;

  public final TimelineHeaderView header;

  public final TextView sharedText;

  public final FlexboxLayout footer;

  public TimelineSharedEventBinding3(Object _bindingComponent, View _root,
      ImageView avatar, TextView nameText, TextView timeText,
      ConstraintLayout container, TextView messageText,
      TextView replyText, TextView countText,
      TimelineStickyHeaderBinding headerBinding, TimelineHeaderView header,
      TextView sharedText, FlexboxLayout footer) {
    // One observable local field, unlike the zero of most layouts here, so exactly one watched
    // value can mark this binding dirty.
    super(_bindingComponent, _root, 1);
    this.avatar = avatar;
    this.nameText = nameText;
    this.timeText = timeText;
    this.container = container;
    this.messageText = messageText;
    this.replyText = replyText;
    this.countText = countText;
    this.headerBinding = headerBinding;
    this.header = header;
    this.sharedText = sharedText;
    this.footer = footer;
  }

  public static TimelineSharedEventBinding3 bind(View view) {
    // Reading the mapper initializes DataBindingUtil
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Casts the binding the library returns for view_timeline_shared_event to this type.
    return (TimelineSharedEventBinding3)ViewDataBinding.bind(null, view, R.layout.view_timeline_shared_event);
  }

  public static TimelineSharedEventBinding3 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Reading the mapper initializes DataBindingUtil
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return (TimelineSharedEventBinding3)ViewDataBinding.inflateInternal(inflater, R.layout.view_timeline_shared_event, root, attachToRoot, null);
  }
}
