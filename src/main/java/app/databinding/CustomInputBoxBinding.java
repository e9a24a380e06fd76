package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.channel.ExpandableImageButtonLayout2;
import com.quaranix.messenger.android.views.EditTextWithCommitContent;

/**
 * Binding for the custom input box, with a message list, expandable buttons, an input field and a
 * send button.
 */
public abstract class CustomInputBoxBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final ExpandableImageButtonLayout2 expandableButtons;

  @NonNull
  public final EditTextWithCommitContent inputField;

  /** The input field under the name the input box and the comment screens read it by. */
  @NonNull
  public final EditTextWithCommitContent messageInputView;

  @NonNull
  public final ImageButton sendButton;

  /** The bell showing whether the user follows the thread (InputBox.setSubscribed); null where the root has none. */
  @Nullable
  public final ImageButton subscribeButton;

  /**
   * No observable fields, so the count is 0.
   */
  public CustomInputBoxBinding(Object _bindingComponent, View _root,
      RecyclerView messageList, ExpandableImageButtonLayout2 expandableButtons,
      EditTextWithCommitContent inputField, ImageButton sendButton) {
    super(_bindingComponent, _root, 0);
    this.messageList = messageList;
    this.expandableButtons = expandableButtons;
    this.inputField = inputField;
    this.messageInputView = inputField;
    this.sendButton = sendButton;
    this.subscribeButton = _root.findViewById(R.id.subscribeButton);
  }

  /**
   * Inflates the input box layout through the shared data binding path.
   */
  @NonNull
  public static CustomInputBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the shared mapper makes sure it is initialized.
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return (CustomInputBoxBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_custom_input_box, root, attachToRoot, null);
  }

  /**
   * Binds an existing view from the input box layout.
   */
  public static CustomInputBoxBinding bind(@NonNull View view) {
    // Reading the shared mapper makes sure it is initialized.
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return (CustomInputBoxBinding)ViewDataBinding.bind(null, view, R.layout.view_custom_input_box);
  }
}
