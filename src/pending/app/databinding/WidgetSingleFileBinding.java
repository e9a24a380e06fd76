package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.c_2;
import androidx.databinding.i_2;
import androidx.lifecycle.o0_2;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Shows one file row: title, subtitle, date, icon and badge, fed by fileLiveData.
 */
public abstract class WidgetSingleFileBinding extends i_2 {

    public final ConstraintLayout container;

    public final MaterialTextView titleText;

    public final MaterialTextView subtitleText;

    public final MaterialTextView dateText;

    public final AppCompatImageView fileIcon;

    public final MaterialTextView badgeText;

    /**
     * Set by subclasses or callers; it is not assigned in the constructor, so it starts null.
     */
    public o0_2 fileLiveData;

    public WidgetSingleFileBinding(Object _bindingComponent, View _root, ConstraintLayout container, MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView dateText, AppCompatImageView fileIcon, MaterialTextView badgeText) {
        // One observable slot, matching the single live data field.
        super(1, _root, _bindingComponent);
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.fileIcon = fileIcon;
        this.badgeText = badgeText;
    }

    /**
     * Inflates the single-file widget layout; attachToRoot follows the usual inflater meaning.
     */
    public static WidgetSingleFileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = c_2.a;
        return (WidgetSingleFileBinding) i_2.S(inflater, R.layout.adapter_item_widget_single_file, root, attachToRoot, null);
    }

    /**
     * Binds an existing view inflated from the same single-file layout.
     */
    public static WidgetSingleFileBinding bind(View view) {
        DataBinderMapperImpl mapper = c_2.a;
        return (WidgetSingleFileBinding) i_2.N(R.layout.adapter_item_widget_single_file, view, null);
    }
}
