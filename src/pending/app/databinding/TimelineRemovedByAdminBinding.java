package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract binding for the removed-by-admin timeline item, showing a message inside a root layout.
 */
public abstract class TimelineRemovedByAdminBinding extends ViewDataBinding {
    public final MaterialTextView messageView;
    public final ConstraintLayout rootLayout;

    /**
     * Observable source for the message text, applied by the concrete subclass.
     */
    public androidx.lifecycle.o0_2 titleLiveData;

    public TimelineRemovedByAdminBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, MaterialTextView messageView) {
        // 1 observed local field, used for titleLiveData.
        super(1, _root, _bindingComponent);
        this.rootLayout = rootLayout;
        this.messageView = messageView;
    }

    public static TimelineRemovedByAdminBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBindingUtil.a;
        // Inflates the removed-by-admin layout; the cast assumes the mapper returns a subclass of
        // this type.
        return (TimelineRemovedByAdminBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_timeline_removed_by_admin, root, attachToRoot, null);
    }

    public static TimelineRemovedByAdminBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBindingUtil.a;
        return (TimelineRemovedByAdminBinding) ViewDataBinding.N(R.layout.view_timeline_removed_by_admin, view, null);
    }
}
