/*
 * Binds the image upload item layout: a root ConstraintLayout, a preview container, an image
 * preview, an upload progress bar and a remove button. bind wraps an existing view and inflate
 * creates one from adapter_item_image_upload. Both return this abstract type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;

public abstract class ImageUploadBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final FrameLayout previewContainer;
    public final ProgressBar uploadProgress;
    public final ImageButton removeButton;
    public final ImageView imagePreview;

    /**
     * The parameter order, which starts with removeButton and ends with rootLayout, differs from
     * the field order. Callers must follow the parameter list, because two views of the same type
     * would not be caught by the compiler.
     */
    public ImageUploadBinding(Object _bindingComponent, View _root, ImageButton removeButton, ImageView imagePreview, ProgressBar uploadProgress,
            FrameLayout previewContainer, ConstraintLayout rootLayout) {
        // A field count of 0 means no observables are tracked.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.previewContainer = previewContainer;
        this.uploadProgress = uploadProgress;
        this.removeButton = removeButton;
        this.imagePreview = imagePreview;
    }

    public static ImageUploadBinding bind(View view) {
        // Reads the default mapper so it is set up before binding.
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // The view must come from adapter_item_image_upload, or the cast fails.
        return (ImageUploadBinding) ViewDataBinding.bind(null, view, R.layout.adapter_item_image_upload);
    }

    public static ImageUploadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // When attachToRoot is true, the new view is added to root, as with LayoutInflater.
        return (ImageUploadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_image_upload, root, attachToRoot, null);
    }

}
