package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.hhla.engage.android.R;

/**
 * Binding for the forced-update screen, which holds a single button and no observed fields.
 */
public abstract class EnforceAppUpdateBinding extends androidx.databinding.i_2 {

  public final AppCompatButton enforceUpdateButton;

  public EnforceAppUpdateBinding(Object _bindingComponent, View _root, AppCompatButton enforceUpdateButton
      ) {
    super(0, _root, _bindingComponent);
    this.enforceUpdateButton = enforceUpdateButton;
  }

  /**
   * Inflates the enforce app update activity layout.
   */
  public static EnforceAppUpdateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
    return (EnforceAppUpdateBinding) androidx.databinding.i_2.S(inflater, R.layout.activity_enforce_app_update, root, attachToRoot, null);
  }

  /**
   * The view must come from the enforce app update layout.
   */
  public static EnforceAppUpdateBinding bind(View view) {
    DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
    return (EnforceAppUpdateBinding) androidx.databinding.i_2.N(R.layout.activity_enforce_app_update, view, null);
  }
}
