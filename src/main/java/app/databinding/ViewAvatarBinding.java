/*
 * Holds the avatar view's frame, image and initials text. inflate builds the tree from view_avatar
 * and bind wraps a tree that is already inflated, both through the data binding library's mapper.
 * ViewTimelineHeaderBinding keeps one of these as a nested binding.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;

public abstract class ViewAvatarBinding extends ViewDataBinding {

    public final FrameLayout container;
    public final ImageView avatarImage;
    public final TextView initialsText;

    public ViewAvatarBinding(Object _bindingComponent, View _root, FrameLayout container, ImageView avatarImage, TextView initialsText) {
        // No observable local fields are registered, so the binding keeps view references only.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.avatarImage = avatarImage;
        this.initialsText = initialsText;
    }

    public static ViewAvatarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Reading the shared mapper makes sure it is initialized before binding.
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Returns the binding for a new view_avatar tree, which is added to root only when
        // attachToRoot is true.
        return (ViewAvatarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_avatar, root, attachToRoot, null);
    }

    public static ViewAvatarBinding bind(View view) {
        // Reading the shared mapper makes sure it is initialized before binding.
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (ViewAvatarBinding) ViewDataBinding.bind(null, view, R.layout.view_avatar);
    }
}
