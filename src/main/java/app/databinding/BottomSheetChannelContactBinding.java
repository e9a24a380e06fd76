package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.channel.details.ManageChannelContactsViewModel;

/**
 * Binding for the channel contact bottom sheet, showing name, role, phone and email.
 */
public class BottomSheetChannelContactBinding extends androidx.databinding.ViewDataBinding {
  public static final int VERSION = 0;

  /**
   * The view model field is public and mutable, and nothing in this class sets or reads it.
   */
  public ManageChannelContactsViewModel viewModel;

  public final TextView name;

  public final TextView role;

  public final TextView phone;

  public final TextView email;

  public final LinearLayout container;

  /** The sheet's actions (ManageChannelContactsSheet): view, promote, demote, remove. */
  public final TextView bottomSheetChannelContactViewContact;

  public final TextView bottomSheetChannelContactPromote;

  public final TextView bottomSheetChannelContactDemote;

  public final TextView bottomSheetChannelContactRemoveContact;

  public BottomSheetChannelContactBinding(Object _bindingComponent, View _root,
      TextView name, TextView role, TextView phone, TextView email,
      LinearLayout container) {
    // Four is passed first here, while the other bindings pass 0 or 1.
    super(_bindingComponent, _root, 4);
    this.name = name;
    this.role = role;
    this.phone = phone;
    this.email = email;
    this.container = container;
    this.bottomSheetChannelContactViewContact = _root.findViewById(R.id.bottomSheetChannelContactViewContact);
    this.bottomSheetChannelContactPromote = _root.findViewById(R.id.bottomSheetChannelContactPromote);
    this.bottomSheetChannelContactDemote = _root.findViewById(R.id.bottomSheetChannelContactDemote);
    this.bottomSheetChannelContactRemoveContact = _root.findViewById(R.id.bottomSheetChannelContactRemoveContact);
  }

  /**
   * Inflation goes through the shared entry point using this layout id.
   */
  public static BottomSheetChannelContactBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Reading the mapper makes sure the data binding setup is initialised.
    androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return ((BottomSheetChannelContactBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_channel_contact, root, attachToRoot, null));
  }

  /** Inflates without a parent (the sheet sets the root as the dialog's content). */
  public static BottomSheetChannelContactBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds an existing view; the cast fails if the view did not come from this layout.
   */
  public static BottomSheetChannelContactBinding bind(View view) {
    // Reading the mapper makes sure the data binding setup is initialised.
    androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return (BottomSheetChannelContactBinding)androidx.databinding.ViewDataBinding.bind(null, view, R.layout.bottom_sheet_channel_contact);
  }

  /**
   * Maps the views of bottom_sheet_channel_contact (5 slots, slot 0 the root) as the mapper's case 106 does, and builds the
   * binding from them: the app's DataBinderMapperImpl binds the layout through this constructor.
   */
  public BottomSheetChannelContactBinding(View root) {
    this(root, mapBindings(null, root, 5, null, null));
  }

  private BottomSheetChannelContactBinding(View root, Object[] bindings) {
    this(null, root, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[1], (LinearLayout) bindings[0]);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  private long mDirtyFlags;

  /** The action labels, from the view model's texts (view, make admin, remove admin, remove), each observed in its slot. */
  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
    if (viewModel == null) return;
    TextView[] views = {bottomSheetChannelContactViewContact, bottomSheetChannelContactPromote, bottomSheetChannelContactDemote, bottomSheetChannelContactRemoveContact};
    androidx.lifecycle.LiveData<?>[] texts = {viewModel.getViewText(), viewModel.getMakeAdminText(), viewModel.getRemoveAdminText(), viewModel.getRemoveText()};
    for (int i = 0; i < 4; i++) {
      updateLiveDataRegistration(i, texts[i]);
      views[i].setText((CharSequence) texts[i].getValue());
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    return true;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
