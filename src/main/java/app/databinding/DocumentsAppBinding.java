/*
 * Gives typed access to the views of the documents screen layout and carries the screen's view
 * model for subclasses to read when they bind. Callers get an instance from bind on an existing
 * view tree or from inflate, and both resolve the concrete binding through the data binding
 * runtime by layout id. The constructor only stores views, so viewModel is null until someone
 * assigns it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.apps.documents.DocumentsAppViewModel;
import com.quaranix.messenger.android.views.RecyclerViewSupportingEmptyState;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class DocumentsAppBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final MaterialTextView headerText;
    public final FlexboxLayout tagsLayout;
    public final RecyclerViewSupportingEmptyState documentsList;
    public final MaterialTextView footerText;
    public final ProgressBar loadingProgress;
    /**
     * Not final and not set by the constructor: it stays null until assigned, and nothing in this
     * class requests a rebind when it changes.
     */
    public DocumentsAppViewModel viewModel;

    public static DocumentsAppBinding bind(View view) {
        // reading the shared mapper makes sure it is initialised before binding
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (DocumentsAppBinding) ViewDataBinding.bind(null, view, R.layout.fragment_documents_app);
    }

    /**
     * When z is true the inflated layout is attached to viewGroup; otherwise viewGroup only
     * supplies layout parameters.
     */
    public static DocumentsAppBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // reading the shared mapper makes sure it is initialised before inflating
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (DocumentsAppBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_documents_app, viewGroup, z, null);
    }

    public DocumentsAppBinding(Object obj, View view, ConstraintLayout constraintLayout, MaterialTextView materialTextView, FlexboxLayout flexboxLayout, RecyclerViewSupportingEmptyState recyclerViewSupportingEmptyState, MaterialTextView materialTextView2, ProgressBar progressBar) {
        // The 2 reserves two observed-field slots, in which subclasses can register observable
        // values.
        super(obj, view, 2);
        this.rootLayout = constraintLayout;
        this.headerText = materialTextView;
        this.tagsLayout = flexboxLayout;
        this.documentsList = recyclerViewSupportingEmptyState;
        this.footerText = materialTextView2;
        this.loadingProgress = progressBar;
    }
}
