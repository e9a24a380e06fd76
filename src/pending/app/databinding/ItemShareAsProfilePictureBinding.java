package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.i_2;

import com.quaranix.hhla.engage.android.R;

/**
 * Base binding with no view fields; the subclass chooses how many local fields are observed.
 */
public abstract class ItemShareAsProfilePictureBinding extends i_2 {
  public ItemShareAsProfilePictureBinding(int _localFieldCount, View _root,
      Object _bindingComponent) {
    // The field count, root and component pass straight through to the parent unchanged.
    super(_localFieldCount, _root, _bindingComponent);
  }

  @NonNull
  public static ItemShareAsProfilePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the shared mapper makes sure it is initialised
    DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
    // The cast holds only while item_share_as_profile_picture maps to this class.
    return (ItemShareAsProfilePictureBinding)S(inflater, R.layout.item_share_as_profile_picture, root, attachToRoot, null);
  }

  public static ItemShareAsProfilePictureBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
    return (ItemShareAsProfilePictureBinding)N(R.layout.item_share_as_profile_picture, view, null);
  }
}
