/*
 * Binding base for the timeline's reported-under-review view: a root ConstraintLayout, a status
 * text view, and a LiveData status. setStatus is abstract, so the concrete class behind inflate
 * and bind decides how the value is stored and shown.
 */
package app.databinding;

import androidx.lifecycle.LiveData;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class ReportedUnderReviewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialTextView statusView;

  /**
   * Raw LiveData type, so its value type is not checked here; starts null.
   */
  @Nullable
  public LiveData mStatus;

  public ReportedUnderReviewBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, MaterialTextView statusView) {
    // One observable field slot is reserved for the concrete subclass.
    super(_bindingComponent, _root, 1);
    this.rootLayout = rootLayout;
    this.statusView = statusView;
  }

  @NonNull
  public static ReportedUnderReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the shared mapper makes sure it is initialized.
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return (ReportedUnderReviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_timeline_reported_under_review, root, attachToRoot, null);
  }

  public static ReportedUnderReviewBinding bind(@NonNull View view) {
    // Reading the shared mapper makes sure it is initialized.
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // The view must come from view_timeline_reported_under_review, the layout id the mapper keys
    // on.
    return (ReportedUnderReviewBinding)ViewDataBinding.bind(null, view, R.layout.view_timeline_reported_under_review);
  }

  /**
   * Accepts null, as the annotation allows; what the view then shows is up to the concrete
   * binding.
   */
  public abstract void setStatus(@Nullable LiveData status);
}
