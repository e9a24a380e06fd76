/*
 * Abstract data-binding class for the bottom_sheet_timeline_item layout, holding four LinearLayout
 * sections; the static bind and inflate factories hand the work to ViewDataBinding, which looks up
 * the concrete subclass registered for that layout id and returns it cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;

public abstract class BottomSheetTimelineItemBinding extends ViewDataBinding {

    public final LinearLayout headerLayout;

    public final LinearLayout footerLayout;

    public final LinearLayout bodyLayout;

    public final LinearLayout actionsLayout;

    public BottomSheetTimelineItemBinding(Object obj, View rootView, LinearLayout headerTimeline, LinearLayout contentTimeline, LinearLayout footerTimeline, LinearLayout actionsTimeline) {
        // Zero observed-field slots are reserved, so no LiveData or observable is tracked for this
        // layout.
        super(obj, rootView, 0);
        this.headerLayout = headerTimeline;
        this.bodyLayout = contentTimeline;
        this.footerLayout = footerTimeline;
        this.actionsLayout = actionsTimeline;
    }

    public static BottomSheetTimelineItemBinding bind(View rootView) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Passes a null component, so the library's default mapper picks the concrete binding
        // registered for this layout id.
        return (BottomSheetTimelineItemBinding) ViewDataBinding.bind(null, rootView, R.layout.bottom_sheet_timeline_item);
    }

    public static BottomSheetTimelineItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (BottomSheetTimelineItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_timeline_item, parent, attachToParent, null);
    }
}
