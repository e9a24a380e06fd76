/*
 * Abstract data-binding holder for the channel details screen, keeping its toolbar, name and
 * description texts and member list as final fields. Both static entry points resolve the concrete
 * binding for the activity_channel_details layout through the data binding runtime, pass no
 * binding component, and cast the result to this type.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.hhla.engage.android.R;

public abstract class ActivityChannelDetailsBinding extends ViewDataBinding {
  public final Toolbar toolbar;

  public final TextView nameText;

  public final TextView descriptionText;

  public final RecyclerView membersList;

  public ActivityChannelDetailsBinding(Object _bindingComponent, View _root,
      Toolbar toolbar, TextView nameText, TextView descriptionText,
      RecyclerView membersList) {
    // A local field count of 0 means this binding observes no fields for changes.
    super(_bindingComponent, _root, 0);
    this.toolbar = toolbar;
    this.nameText = nameText;
    this.descriptionText = descriptionText;
    this.membersList = membersList;
  }

  public static ActivityChannelDetailsBinding bind(View view) {
    // reading the default mapper makes sure the binding utility class is initialized
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return (ActivityChannelDetailsBinding) ViewDataBinding.bind(null, view, R.layout.activity_channel_details);
  }

  public static ActivityChannelDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // root supplies the layout params, and the inflated view is added to root only when
    // attachToRoot is true.
    return (ActivityChannelDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_channel_details, root, attachToRoot, null);
  }
}
