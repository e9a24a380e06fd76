/*
 * Abstract binding for view_story_header that holds its title, subtitle, date and count texts, its
 * images and an included avatar binding as public final fields. inflate and bind go through
 * ViewDataBinding with the layout id and a null binding component. They cast the resulting binding
 * to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;

public abstract class StoryHeaderBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView avatarImage;
    public final TextView dateText;
    public final ImageView iconImage;
    public final TextView countText;
    public final ViewAvatarBinding avatarInclude;
    public final ImageView badgeImage;

    /**
     * Reserves one observable local field in the parent; subclasses pass in the views they have
     * mapped.
     */
    public StoryHeaderBinding(Object _bindingComponent, View _root, TextView titleText, TextView subtitleText, ImageView avatarImage, TextView dateText, ImageView iconImage, TextView countText, ViewAvatarBinding avatarInclude, ImageView badgeImage) {
        super(_bindingComponent, _root, 1);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.avatarImage = avatarImage;
        this.dateText = dateText;
        this.iconImage = iconImage;
        this.countText = countText;
        this.avatarInclude = avatarInclude;
        this.badgeImage = badgeImage;
    }

    public static StoryHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Inflates view_story_header; with attachToRoot false, root only supplies layout
        // parameters and the view is not added to it.
        return (StoryHeaderBinding) inflateInternal(inflater, R.layout.view_story_header, root, attachToRoot, null);
    }

    public static StoryHeaderBinding bind(View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Wraps a view already inflated from view_story_header instead of inflating a new one.
        return (StoryHeaderBinding) ViewDataBinding.bind(null, view, R.layout.view_story_header);
    }
}
