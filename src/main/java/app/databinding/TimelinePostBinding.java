/*
 * Binds a timeline survey post. The root constructor maps six slots and wraps the survey post view
 * in its own binding. It passes the included sticky header and social components bindings to
 * SurveyItemBinding as surveyTitle and surveyFooter. Both are registered as contained bindings, so
 * executeBindings, hasPendingBindings and invalidateAll forward to them after handling this
 * binding's own flags. Changes reported by either child set a dirty bit through onFieldChange.
 */
package app.databinding;


import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;
import com.google.android.flexbox.FlexboxLayout;

public final class TimelinePostBinding extends SurveyItemBinding {
  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    // Six slots: 0 is the root; 1 is the FlexboxLayout that includes the header layout (slot 3)
    // and the social components layout (slot 4); 2 is the survey post view; 5 is the card view.
    sIncludes = new IncludedLayouts(6);
    sIncludes.setIncludes(1, new String[] {"view_timeline_sticky_header", "view_timeline_social_components"},
          new int[] {3, 4},
          new int[] {R.layout.view_timeline_sticky_header,
              R.layout.view_timeline_social_components});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_survey_post, 2);
    sViewsWithIds.put(R.id.cardViewTimelineItem, 5);
  }

  public TimelinePostBinding(@NonNull View root) {
    this(root, mapBindings(null, root, 6, sIncludes, sViewsWithIds));
  }

  private TimelinePostBinding(View root, Object[] bindings) {
    // Slot 2 may be empty, in which case the survey post binding passed up is null.
    super(null, root, (TimelineStickyHeaderBinding) bindings[3],
        bindings[2] != null ? SurveyPostBinding.bind((View) bindings[2]) : null,
        (TimelineSocialComponentsBinding) bindings[4]);
    CardView cardView = (CardView) bindings[5];
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((FlexboxLayout) bindings[1]).setTag(null);
    if (this.surveyTitle != null) {
      setContainedBinding(this.surveyTitle);
    }
    if (this.surveyFooter != null) {
      setContainedBinding(this.surveyFooter);
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // Each child's pending bindings run as part of this binding's pass, after its own flags are
    // cleared.
    executeBindingsOn(surveyTitle);
    executeBindingsOn(surveyFooter);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (surveyTitle.hasPendingBindings()) {
      return true;
    }
    if (surveyFooter.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Bit 0x4 marks a full invalidation; 0x1 and 0x2 are set by header and footer changes.
      mDirtyFlags = 0x4L;
    }
    surveyTitle.invalidateAll();
    surveyFooter.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 is the header and 1 the footer. Example: the footer reports fieldId 0, so
    // mDirtyFlags |= 0x2 and true is returned; any other fieldId returns false and leaves the
    // flags unchanged.
    switch (localFieldId) {
        case 0 :
            return surveyTitle((TimelineStickyHeaderBinding) object, fieldId);
        case 1 :
            return surveyFooter((TimelineSocialComponentsBinding) object, fieldId);
        default :
            return false;
    }
  }
  private boolean surveyTitle(TimelineStickyHeaderBinding surveyTitle, int fieldId) {
      if (fieldId == 0) {
          synchronized (this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
      }
      return false;
  }
  private boolean surveyFooter(TimelineSocialComponentsBinding surveyFooter, int fieldId) {
      if (fieldId == 0) {
          synchronized (this) {
              mDirtyFlags |= 0x2L;
          }
          return true;
      }
      return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
