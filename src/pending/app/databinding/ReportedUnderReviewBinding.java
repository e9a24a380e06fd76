package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.c_2;
import androidx.databinding.i_2;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the timeline reported-under-review notice, driven by an observable status value.
 */
public abstract class ReportedUnderReviewBinding extends i_2 {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialTextView statusView;

  /**
   * The status source may be null; it is set through setStatus.
   */
  @Nullable
  public androidx.lifecycle.o0_2 mStatus;

  public ReportedUnderReviewBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, MaterialTextView statusView) {
    // One observable slot, for the status.
    super(1, _root, _bindingComponent);
    this.rootLayout = rootLayout;
    this.statusView = statusView;
  }

  @NonNull
  public static ReportedUnderReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the shared mapper makes sure it is initialized.
    DataBinderMapperImpl mapper = c_2.a;
    return (ReportedUnderReviewBinding)i_2.S(inflater, R.layout.view_timeline_reported_under_review, root, attachToRoot, null);
  }

  /**
   * Binds an existing view from the reported-under-review layout.
   */
  public static ReportedUnderReviewBinding bind(@NonNull View view) {
    // Reading the shared mapper makes sure it is initialized.
    DataBinderMapperImpl mapper = c_2.a;
    return (ReportedUnderReviewBinding)i_2.N(R.layout.view_timeline_reported_under_review, view, null);
  }

  public abstract void setStatus(@Nullable androidx.lifecycle.o0_2 status);
}
