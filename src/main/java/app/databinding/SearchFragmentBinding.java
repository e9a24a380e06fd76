/*
 * Binds the global search screen: search input, type chips, results list, progress bar, the
 * start-search placeholder, and the no-results card with its suggestions. The root-only
 * constructor maps sixteen slots and hands the root layout plus fifteen views to the full
 * constructor in that constructor's parameter order. It then tags the root and requests a first
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Search screen binding. Its views are only looked up. No variable is observed, so the state
 * changes only through invalidateAll() and executeBindings().
 */
public final class SearchFragmentBinding extends GlobalSearchBinding {
  /**
   * Fifteen ids map to slots 1 to 15. Slot 0, the root ConstraintLayout, has no id entry.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.searchLayout, 1);
    sViewsWithIds.put(R.id.searchInputPlaceholder, 2);
    sViewsWithIds.put(R.id.loadProgressBar, 3);
    sViewsWithIds.put(R.id.searchTypesBar, 4);
    sViewsWithIds.put(R.id.searchTypeChipsGroup, 5);
    sViewsWithIds.put(R.id.searchRecyclerView, 6);
    sViewsWithIds.put(R.id.initSearchView, 7);
    sViewsWithIds.put(R.id.initSearchIcon, 8);
    sViewsWithIds.put(R.id.startSearchText, 9);
    sViewsWithIds.put(R.id.zeroResultsView, 10);
    sViewsWithIds.put(R.id.zeroMatchText, 11);
    sViewsWithIds.put(R.id.didYouMeanText, 12);
    sViewsWithIds.put(R.id.suggestionsChipsGroup, 13);
    sViewsWithIds.put(R.id.otherwiseText, 14);
    sViewsWithIds.put(R.id.suggestionsText, 15);
  }

  /**
   * Starts at 0 and becomes 0x2 in the root-only constructor.
   */
  public long mDirtyFlags;

  /**
   * The fields are assigned by the base class. This constructor only forwards its arguments.
   */
  public SearchFragmentBinding(Object bindingComponent, View root, ConstraintLayout contentLayout,
      TextView didYouMeanText, ConstraintLayout initSearchView, ProgressBar loadProgressBar,
      TextView otherwiseText, TextInputEditText searchInputPlaceholder, RelativeLayout searchLayout,
      RecyclerView searchRecyclerView, ChipGroup searchTypeChipsGroup,
      HorizontalScrollView searchTypesBar, TextView startSearchText,
      ChipGroup suggestionsChipsGroup, TextView suggestionsText, TextView zeroMatchText,
      CardView zeroResultsView) {
    super(bindingComponent, root, contentLayout, didYouMeanText, initSearchView, loadProgressBar,
        otherwiseText, searchInputPlaceholder, searchLayout, searchRecyclerView,
        searchTypeChipsGroup, searchTypesBar, startSearchText, suggestionsChipsGroup,
        suggestionsText, zeroMatchText, zeroResultsView);
  }

  @Override
  public final void executeBindings() {
    // There is nothing to evaluate, so a pass only clears the flag.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit ever set. hasPendingBindings() is true until executeBindings() clears it.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is registered, so this returns false for every id.
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so no layout variable can be set through this method.
        return false;
    }

    /**
     * Maps the views of fragment_global_search (16 slots, slot 0 the root) and builds the binding
     * from them: the app's DataBinderMapperImpl binds the layout through this constructor.
     */
    public SearchFragmentBinding(View root) {
        this(root, mapBindings(null, root, 16, null, sViewsWithIds));
    }

    private SearchFragmentBinding(View root, Object[] bindings) {
        // Slot numbers do not follow parameter order. For example, slot 12 (didYouMeanText) goes
        // second, slot 1 (searchLayout) seventh and slot 10 (zeroResultsView) last.
        this(null, root, (ConstraintLayout) bindings[0], (TextView) bindings[12], (ConstraintLayout) bindings[7], (ProgressBar) bindings[3], (TextView) bindings[14], (TextInputEditText) bindings[2], (RelativeLayout) bindings[1], (RecyclerView) bindings[6], (ChipGroup) bindings[5], (HorizontalScrollView) bindings[4], (TextView) bindings[9], (ChipGroup) bindings[13], (TextView) bindings[15], (TextView) bindings[11], (CardView) bindings[10]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
