/*
 * Abstract binding for user_details_header_view_content. It stores the frame and root layouts, an
 * included avatar binding, two plain divider views, an avatar image, and the name and job texts.
 * Concrete subclasses pass these views in. inflate and bind obtain a binding from the layout id
 * with no binding component and cast it to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;

public abstract class UserDetailsHeaderBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final ConstraintLayout rootLayout;
    public final ViewAvatarBinding avatarInclude;
    /**
     * Typed as plain View, so divider and separator accept any view class that the layout uses
     * there.
     */
    public final View divider;
    public final AppCompatImageView avatarImage;
    public final View separator;
    public final TextView nameText;
    public final TextView jobText;

    public UserDetailsHeaderBinding(Object _bindingComponent, View _root, FrameLayout frameLayout, ConstraintLayout rootLayout, ViewAvatarBinding avatarInclude, View divider,
                                    AppCompatImageView avatarImage, View separator, TextView nameText, TextView jobText) {
        // Reserves one observable local field in the parent.
        super(_bindingComponent, _root, 1);
        this.frameLayout = frameLayout;
        this.rootLayout = rootLayout;
        this.avatarInclude = avatarInclude;
        this.divider = divider;
        this.avatarImage = avatarImage;
        this.separator = separator;
        this.nameText = nameText;
        this.jobText = jobText;
    }

    public static UserDetailsHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // With attachToRoot true the inflated view is added to root; otherwise root only supplies
        // layout parameters.
        return (UserDetailsHeaderBinding) inflateInternal(inflater, R.layout.user_details_header_view_content, root, attachToRoot, null);
    }

    public static UserDetailsHeaderBinding bind(View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Binds an existing view of this layout instead of inflating a new one.
        return (UserDetailsHeaderBinding) ViewDataBinding.bind(null, view, R.layout.user_details_header_view_content);
    }
}
