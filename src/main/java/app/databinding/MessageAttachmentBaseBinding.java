/*
 * Abstract data-binding base for a timeline create-item card. It holds the card container, two
 * attachment buttons, a text view and a nested avatar binding, plus one LiveData for the text. The
 * mapper supplies the concrete subclass: inflate and bind delegate to ViewDataBinding for
 * adapter_item_timeline_create_item with no binding component and cast the result. Two observed
 * local fields are reserved.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.quaranix.hhla.engage.android.R;

/**
 * Binding for adapter_item_timeline_create_item: the card with the author's avatar, a prompt text
 * read from live data and the file and image buttons, written from its callers
 * (MessageAttachmentBinding, TimelineAdapter).
 */
public abstract class MessageAttachmentBaseBinding extends ViewDataBinding {
    public final CardView messageAttachmentContainer;
    public final ImageButton fileAttachmentButton;
    public final ImageButton imageAttachmentButton;
    public final TextView messageText;
    /**
     * Binding of the included avatar layout, passed in by the subclass, rather than a bare view.
     */
    public final ViewAvatarBinding avatar;

    /**
     * LiveData the prompt text is read from; it starts null.
     */
    public LiveData textLiveData;

    public MessageAttachmentBaseBinding(Object _bindingComponent, View _root, CardView messageAttachmentContainer,
            ImageButton fileAttachmentButton, ImageButton imageAttachmentButton, TextView messageText,
            ViewAvatarBinding avatar) {
        // Reserves two observed local-field slots in which the subclass can register observables.
        super(_bindingComponent, _root, 2);
        this.messageAttachmentContainer = messageAttachmentContainer;
        this.fileAttachmentButton = fileAttachmentButton;
        this.imageAttachmentButton = imageAttachmentButton;
        this.messageText = messageText;
        this.avatar = avatar;
    }

    public static MessageAttachmentBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the card is added to parent, which must then be non-null.
        return (MessageAttachmentBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_timeline_create_item, parent, attachToParent, null);
    }

    public static MessageAttachmentBaseBinding bind(View view) {
        return (MessageAttachmentBaseBinding) ViewDataBinding.bind(null, view, R.layout.adapter_item_timeline_create_item);
    }
}
