/*
 * Holds the drag handle and likes list of the bottom_sheet_likes_list layout. Callers get an
 * instance either from bind on a view that already exists or from inflate. Both ask the data
 * binding library for the binding of that layout id and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.hhla.engage.android.R;

public abstract class BottomSheetLikesListBinding extends ViewDataBinding {
  public final AppCompatImageView dragHandle;

  public final RecyclerView likesList;

  public BottomSheetLikesListBinding(Object _bindingComponent, View _root,
      AppCompatImageView dragHandle, RecyclerView likesList) {
    // A count of zero means this layout has no observable fields for the binding to watch.
    super(_bindingComponent, _root, 0);
    this.dragHandle = dragHandle;
    this.likesList = likesList;
  }

  public static BottomSheetLikesListBinding bind(View view) {
    // Reading the mapper initializes DataBindingUtil
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return (BottomSheetLikesListBinding)ViewDataBinding.bind(null, view, R.layout.bottom_sheet_likes_list);
  }

  public static BottomSheetLikesListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Reading the mapper initializes DataBindingUtil
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // attachToRoot decides whether the inflated layout is added to root. With false, root only
    // supplies layout parameters to the new views.
    return (BottomSheetLikesListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_likes_list, root, attachToRoot, null);
  }
}
