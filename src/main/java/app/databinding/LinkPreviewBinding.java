/*
 * Abstract binding for view_link_preview, holding the container, preview image, favicon, title and
 * description. Instances come from inflate or bind, which ask the data binding mapper for the
 * layout's binding and cast it to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;

public abstract class LinkPreviewBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView description;

    @NonNull
    public final ImageView favicon;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView title;

    public LinkPreviewBinding(Object _bindingComponent,  View _root
        , ConstraintLayout container
        , ImageView image
        , TextView title
        , ImageView favicon
        , TextView description
    ) {
        // Reserves zero local fields, so nothing observable is registered at this level.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.image = image;
        this.title = title;
        this.favicon = favicon;
        this.description = description;
    }

  public static LinkPreviewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialized
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // The cast throws ClassCastException if the mapper's binding for view_link_preview is not a
    // subclass of this type.
    return (LinkPreviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_link_preview, root, attachToRoot, null);
  }

  public static LinkPreviewBinding bind(@NonNull View view) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // The view must come from view_link_preview; it is the layout id, not the view, that tells the
    // mapper which binding to build.
    return (LinkPreviewBinding) ViewDataBinding.bind(null, view, R.layout.view_link_preview);
  }
}
