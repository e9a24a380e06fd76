/*
 * Gives typed access to the latest-files widget item: its title text, a files list that supports
 * an empty state, and an empty text. Two LiveData fields sit beside the views. setViewModel is
 * left to the subclass, and getViewModel reads back footerLiveData. The inflate and bind methods
 * go through the data binding library by layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.views.RecyclerViewSupportingEmptyState;
import com.google.android.material.textview.MaterialTextView;

public abstract class AdapterItemWidgetLatestFilesBinding extends ViewDataBinding {

    /**
     * Neither LiveData field is final or assigned in this class, so both stay null until other
     * code sets them.
     */
    public androidx.lifecycle.LiveData headerLiveData;
    public androidx.lifecycle.LiveData footerLiveData;
    public final MaterialTextView titleText;
    public final RecyclerViewSupportingEmptyState filesList;
    public final MaterialTextView emptyText;

    public AdapterItemWidgetLatestFilesBinding(View _root, RecyclerViewSupportingEmptyState filesList, MaterialTextView titleText, MaterialTextView emptyText, Object _bindingComponent) {
        // Reserves two observable local field slots. Unlike the other constructors here, the root
        // comes first and the binding component last, and the views arrive as list, title, then
        // empty text.
        super(_bindingComponent, _root, 2);
        this.titleText = titleText;
        this.filesList = filesList;
        this.emptyText = emptyText;
    }

    public static AdapterItemWidgetLatestFilesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Reading the shared mapper makes sure it is initialized before binding.
        androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return (AdapterItemWidgetLatestFilesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_widget_latest_files, root, attachToRoot, null);
    }

    public static AdapterItemWidgetLatestFilesBinding bind(View view) {
        // Reading the shared mapper makes sure it is initialized before binding.
        androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return (AdapterItemWidgetLatestFilesBinding) ViewDataBinding.bind(null, view, R.layout.adapter_item_widget_latest_files);
    }

    public abstract void setViewModel(androidx.lifecycle.LiveData viewModel);

    /** The title's live data, as the last setViewModel call gave it (held in footerLiveData). */
    public androidx.lifecycle.LiveData getViewModel() {
        // Returns null until footerLiveData has been assigned; headerLiveData is not read anywhere
        // in this class.
        return footerLiveData;
    }
}
