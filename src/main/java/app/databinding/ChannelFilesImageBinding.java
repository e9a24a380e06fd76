/*
 * Abstract binding for the channel files image item, which holds a ConstraintLayout root and a
 * ComposeView that hosts Compose content inside the View layout. bind and inflate resolve the
 * concrete binding through ViewDataBinding with R.layout.view_item_channel_files_image and a null
 * component, then cast it to this type.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.hhla.engage.android.R;

public abstract class ChannelFilesImageBinding extends ViewDataBinding {
    public final ComposeView composeView;

    public final ConstraintLayout rootLayout;

    /**
     * The ConstraintLayout parameter comes before the ComposeView, the reverse of the field
     * declarations; callers must follow the parameter order.
     */
    public ChannelFilesImageBinding(
            Object bindingComponent,
            View view,
            ConstraintLayout constraintLayout,
            ComposeView composeView) {
        // Local field count 0: the layout tracks no observable values.
        super(bindingComponent, view, 0);
        this.rootLayout = constraintLayout;
        this.composeView = composeView;
    }

    public static ChannelFilesImageBinding bind(View view) {
        // Reading the shared mapper makes sure it is initialised first.
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (ChannelFilesImageBinding)ViewDataBinding.bind(
                null,
                view,
                R.layout.view_item_channel_files_image);
    }

    public static ChannelFilesImageBinding inflate(
            LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // With attachToParent false, viewGroup only supplies layout parameters, and the root comes
        // back unattached for the caller to add.
        return (ChannelFilesImageBinding)ViewDataBinding.inflateInternal(
                layoutInflater,
                R.layout.view_item_channel_files_image,
                viewGroup,
                attachToParent,
                null);
    }
}
