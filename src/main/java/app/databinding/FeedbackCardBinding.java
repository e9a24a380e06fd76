/*
 * Holds the feedback card item's image view and creates the binding for the
 * adapter_item_feedback_card layout by binding an existing view or by inflating one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;

public abstract class FeedbackCardBinding extends ViewDataBinding {
    public final ImageView feedbackImage;

    public FeedbackCardBinding(Object _defaultComponent, View _root
            , ImageView feedbackImage
    ) {
        // Zero observed fields, because the layout has no observable values.
        super(_defaultComponent, _root, 0);
        this.feedbackImage = feedbackImage;
    }

    public static FeedbackCardBinding bind(View _view) {
        // Reads the shared mapper; the value itself is not used.
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Casts the binding registered for the feedback card layout; a view from another layout
        // makes the cast fail.
        return (FeedbackCardBinding) ViewDataBinding.bind(null, _view, R.layout.adapter_item_feedback_card);
    }

    public static FeedbackCardBinding inflate(LayoutInflater _inflater, ViewGroup _root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Inflates with no binding component; attachToRoot decides whether the new view is added
        // to _root.
        return (FeedbackCardBinding) ViewDataBinding.inflateInternal(_inflater, R.layout.adapter_item_feedback_card, _root, attachToRoot, null);
    }
}
