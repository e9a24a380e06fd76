package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.hhla.engage.android.R;

/**
 * Base binding for the channel details screen, holding the toolbar, name and description texts,
 * and member list. It declares zero observed fields.
 */
public abstract class ActivityChannelDetailsBinding extends androidx.databinding.i_2 {
  public final Toolbar toolbar;

  public final TextView nameText;

  public final TextView descriptionText;

  public final RecyclerView membersList;

  public ActivityChannelDetailsBinding(Object _bindingComponent, View _root,
      Toolbar toolbar, TextView nameText, TextView descriptionText,
      RecyclerView membersList) {
    super(0, _root, _bindingComponent);
    this.toolbar = toolbar;
    this.nameText = nameText;
    this.descriptionText = descriptionText;
    this.membersList = membersList;
  }

  public static ActivityChannelDetailsBinding bind(View view) {
    // reading the default mapper makes sure the binding utility class is initialized
    DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
    // The cast relies on the view coming from activity_channel_details. A view from any other
    // layout yields a ClassCastException.
    return (ActivityChannelDetailsBinding) androidx.databinding.i_2.N(R.layout.activity_channel_details, view, null);
  }

  public static ActivityChannelDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
    // The inflate path uses the same layout id as bind() and passes the same null component.
    return (ActivityChannelDetailsBinding) androidx.databinding.i_2.S(inflater, R.layout.activity_channel_details, root, attachToRoot, null);
  }
}
