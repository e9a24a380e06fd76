/*
 * View holder for adapter_item_widget_single_file showing one file with title, subtitle, date,
 * icon and badge, plus an origin line and a contact area. Six views are passed in by the data
 * binding library and three are looked up by id in the root, and the superclass reserves one
 * observed local field. setStatusText keeps the text in a field and pushes it straight into
 * noContactText when that view exists, without a rebind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class WidgetSingleFileBinding extends ViewDataBinding {

    public final ConstraintLayout container;

    public final MaterialTextView titleText;

    public final MaterialTextView subtitleText;

    public final MaterialTextView dateText;

    public final AppCompatImageView fileIcon;

    public final MaterialTextView badgeText;

    public final MaterialTextView fileOrigin;

    public final ConstraintLayout contactContainer;

    public final MaterialTextView noContactText;

    /**
     * A plain field; writing it directly neither observes the LiveData nor triggers a rebind.
     */
    public LiveData fileLiveData;

    /** The status line shown when the file is not found; setting it fills noContactText. */
    public String statusText;

    public String getStatusText() {
        return statusText;
    }

    /**
     * A null value clears the view's text, since TextView shows null as empty. If the layout has
     * no noContactText view, only the field changes and the text shows nowhere.
     */
    public void setStatusText(String statusText) {
        this.statusText = statusText;
        if (noContactText != null) {
            noContactText.setText(statusText);
        }
    }

    public WidgetSingleFileBinding(Object _bindingComponent, View _root, ConstraintLayout container, MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView dateText, AppCompatImageView fileIcon, MaterialTextView badgeText) {
        // One observable local field is reserved for this binding.
        super(_bindingComponent, _root, 1);
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.fileIcon = fileIcon;
        this.badgeText = badgeText;
        // These three lookups give null when the layout lacks the id, and a view of another type
        // under that id throws ClassCastException; setStatusText checks noContactText for the null
        // case.
        this.fileOrigin = _root.findViewById(R.id.fileOrigin);
        this.contactContainer = _root.findViewById(R.id.contactContainer);
        this.noContactText = _root.findViewById(R.id.noContactText);
    }

    public static WidgetSingleFileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Null binding component; the library's mapper result for this layout id is cast to this
        // type.
        return (WidgetSingleFileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_widget_single_file, root, attachToRoot, null);
    }

    public static WidgetSingleFileBinding bind(View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (WidgetSingleFileBinding) ViewDataBinding.bind(null, view, R.layout.adapter_item_widget_single_file);
    }
}
