/*
 * Binds view_custom_expandable_image_button. Five views come from the constructor, three more
 * names alias existing buttons, and buttonContainer is looked up under the root. The static
 * inflate and bind factories defer to ViewDataBinding to pick the concrete binding for the layout
 * id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;

import com.quaranix.hhla.engage.android.R;

public abstract class ExpandableImageButtonBinding extends ViewDataBinding {
    public final ImageButton expandButton;
    public final ImageButton likeButton;
    public final ImageButton moreButton;
    public final ConstraintLayout rootLayout;
    public final ImageButton shareButton;
    public final ImageButton attachmentButton;
    public final ImageButton cameraButton;
    public final ImageButton galleryButton;
    /** The view whose visibility follows the layout's state (ExpandAnimationListener). */
    public final View buttonContainer;

    /**
     * The views arrive as expand, share, like and more, then rootLayout; no local observable
     * fields are reserved.
     */
    public ExpandableImageButtonBinding(Object _bindingComponent, View _root, ImageButton expandButton, ImageButton shareButton, ImageButton likeButton, ImageButton moreButton, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, 0);
        this.expandButton = expandButton;
        this.shareButton = shareButton;
        this.likeButton = likeButton;
        this.moreButton = moreButton;
        this.rootLayout = rootLayout;
        // attachmentButton, cameraButton and galleryButton are the same ImageButton objects as
        // shareButton, likeButton and moreButton, so a listener or visibility change on one shows
        // on its alias.
        this.attachmentButton = shareButton;
        this.cameraButton = likeButton;
        this.galleryButton = moreButton;
        // findChildViewById searches under the root once, at construction, and yields null when no
        // view has that id.
        this.buttonContainer = ViewBindings.findChildViewById(_root, R.id.buttonContainer);
    }

    public static ExpandableImageButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (ExpandableImageButtonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_custom_expandable_image_button, root, attachToRoot, null);
    }

    public static ExpandableImageButtonBinding bind(View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (ExpandableImageButtonBinding) ViewDataBinding.bind(null, view, R.layout.view_custom_expandable_image_button);
    }
}
