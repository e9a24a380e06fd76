/*
 * Data binding holder for the chat input bar. It covers the send, emoji, attach and voice buttons,
 * the message field, a reply label, and a recording row with a timer and a cancel button. bind and
 * inflate hand the layout to the data binding library, which creates the concrete subclass and
 * passes the views to the constructor below. No observable fields are tracked.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.channel.ExpandableImageButtonLayout;
import com.quaranix.messenger.android.views.EditTextWithCommitContent;

public abstract class ChatBoxViewBinding extends ViewDataBinding {
    public final ImageButton attachButton;
    public final ExpandableImageButtonLayout attachButtonLayout;
    public final ImageButton cancelRecordingButton;
    public final ImageButton emojiButton;
    public final EditTextWithCommitContent messageInput;
    public final LinearLayout recordingContainer;
    public final Chronometer recordingTimer;
    public final TextView replyLabel;
    public final ImageButton sendButton;
    public final ImageButton sendVoiceButton;

    /**
     * The five ImageButtons arrive by position, not by name. In order they become sendButton,
     * emojiButton, cancelRecordingButton, sendVoiceButton and attachButton. A caller that reorders
     * them still compiles but wires up the wrong buttons.
     */
    public ChatBoxViewBinding(Object obj, View view, ImageButton imageButton, ExpandableImageButtonLayout expandableImageButtonLayout, TextView textView, ImageButton imageButton2, EditTextWithCommitContent editTextWithCommitContent, LinearLayout linearLayout, Chronometer chronometer, ImageButton imageButton3, ImageButton imageButton4, ImageButton imageButton5) {
        super(obj, view, 0);
        this.sendButton = imageButton;
        this.attachButtonLayout = expandableImageButtonLayout;
        this.replyLabel = textView;
        this.emojiButton = imageButton2;
        this.messageInput = editTextWithCommitContent;
        this.recordingContainer = linearLayout;
        this.recordingTimer = chronometer;
        this.cancelRecordingButton = imageButton3;
        this.sendVoiceButton = imageButton4;
        this.attachButton = imageButton5;
    }

    public static ChatBoxViewBinding bind(View view) {
        // Reading the mapper field makes sure its class is initialized.
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        // The cast holds only if the view was inflated from chat_box_view.
        return (ChatBoxViewBinding) ViewDataBinding.bind(null, view, R.layout.chat_box_view);
    }

    public static ChatBoxViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        // Inflates chat_box_view with no binding component, and attaches it to viewGroup only when
        // attachToParent is true.
        return (ChatBoxViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.chat_box_view, viewGroup, attachToParent, null);
    }
}
