/*
 * Abstract binding for view_timeline_social_components. It holds the block's avatar, name, date,
 * body and media views, two dividers, a container and an icon. Both nameText and commentCounter
 * are final fields set from one argument, so they always refer to the same view. It observes
 * nothing (zero local fields). inflate and bind resolve the concrete subclass through
 * ViewDataBinding by layout id.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.hhla.engage.android.R;

public abstract class TimelineSocialComponentsBinding extends ViewDataBinding {

  public final ImageView avatarImage;
  public final TextView nameText;
  public final TextView dateText;
  public final TextView bodyText;
  public final ImageView mediaImage;
  public final View firstDivider;
  public final View secondDivider;
  public final ConstraintLayout container;
  public final ImageView iconImage;

  /** The comment count label (nameText) under the name the comment screens read it by. */
  public final TextView commentCounter;

  /**
   * Subclasses must pass the views in this order; commentCounter has no parameter of its own.
   */
  public TimelineSocialComponentsBinding(Object _bindingComponent, View _root, ImageView avatarImage
      , TextView nameText
      , TextView dateText
      , TextView bodyText
      , ImageView mediaImage
      , View firstDivider
      , View secondDivider
      , ConstraintLayout container
      , ImageView iconImage
      ) {
    super(_bindingComponent, _root, 0);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.dateText = dateText;
    this.bodyText = bodyText;
    this.mediaImage = mediaImage;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.container = container;
    this.iconImage = iconImage;
    // Set from the nameText argument; text written through either field shows in the same view.
    this.commentCounter = nameText;
  }

  public static TimelineSocialComponentsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Casts the library's result; the layout id decides the concrete class.
    return (TimelineSocialComponentsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_timeline_social_components, root, attachToRoot, null);
  }

  public static TimelineSocialComponentsBinding bind(View view) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Attaches a binding to a view already inflated from this layout.
    return (TimelineSocialComponentsBinding) ViewDataBinding.bind(null, view, R.layout.view_timeline_social_components);
  }
}
