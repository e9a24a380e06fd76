/*
 * Holds the six views of a file upload list item: a button, a label, a thumbnail, a progress bar
 * and two containers. It observes no data. bind and inflate both let the library's mapper choose
 * the binding class for the adapter_item_file_upload layout and cast the result to this type.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;

public abstract class FileUploadItemBinding extends ViewDataBinding {

    public final ImageButton button;
    public final TextView label;
    public final ImageView thumbnail;
    public final ProgressBar progressBar;
    public final FrameLayout container;
    public final ConstraintLayout rootLayout;

    public FileUploadItemBinding(Object $internalSetter, View rootView,
            ImageButton button, TextView label, ImageView thumbnail, ProgressBar progressBar,
            FrameLayout container, ConstraintLayout rootLayout) {
        // A local field count of 0, so this binding watches no observable data.
        super($internalSetter, rootView, 0);
        this.button = button;
        this.label = label;
        this.thumbnail = thumbnail;
        this.progressBar = progressBar;
        this.container = container;
        this.rootLayout = rootLayout;
    }

    public static FileUploadItemBinding bind(View view) {
        // loads the default binder mapper
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // The view must be the root of adapter_item_file_upload, because the library binds it by
        // that layout id.
        return (FileUploadItemBinding) ViewDataBinding.bind(null, view, R.layout.adapter_item_file_upload);
    }

    public static FileUploadItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // loads the default binder mapper
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // When attachToParent is true, the inflated layout is added to parent, and the returned
        // binding still covers the layout's own root.
        return (FileUploadItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.adapter_item_file_upload, parent, attachToParent, null);
    }
}
