/*
 * Holds the root and message text view of view_timeline_removed_by_admin plus one observed
 * LiveData. setStatus stores the LiveData, observes it in local field 0 and forces a full rebind,
 * which the concrete subclass created through inflate or bind carries out.
 */
package app.databinding;

import androidx.lifecycle.LiveData;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class TimelineRemovedByAdminBinding extends ViewDataBinding {
    public final MaterialTextView messageView;
    public final ConstraintLayout rootLayout;

    /**
     * Public and mutable; assigning it directly skips the observation and rebind that setStatus
     * performs.
     */
    public LiveData titleLiveData;

    public TimelineRemovedByAdminBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, MaterialTextView messageView) {
        // Reserves one local field slot, the one setStatus registers into.
        super(_bindingComponent, _root, 1);
        this.rootLayout = rootLayout;
        this.messageView = messageView;
    }

    /**
     * The message source (the comment row's reported/removed text); a full rebind shows its value.
     */
    public void setStatus(LiveData status) {
        this.titleLiveData = status;
        // Replaces any LiveData observed before in slot 0; later value changes come back through
        // the subclass's onFieldChange with local field 0.
        updateLiveDataRegistration(0, status);
        // A full invalidate rather than a single bit, so the next pass re-reads everything.
        invalidateAll();
    }

    public static TimelineRemovedByAdminBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (TimelineRemovedByAdminBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_timeline_removed_by_admin, root, attachToRoot, null);
    }

    public static TimelineRemovedByAdminBinding bind(View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (TimelineRemovedByAdminBinding) ViewDataBinding.bind(null, view, R.layout.view_timeline_removed_by_admin);
    }
}
