package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.c_2;
import androidx.databinding.i_2;

import com.quaranix.hhla.engage.android.R;

/**
 * Binding for the feedback card item; no observed fields are reserved.
 */
public abstract class FeedbackCardBinding extends i_2 {
    public final ImageView feedbackImage;

    public FeedbackCardBinding(Object _defaultComponent, View _root
            , ImageView feedbackImage
    ) {
        super(0, _root, _defaultComponent);
        this.feedbackImage = feedbackImage;
    }

    /**
     * Binds an existing feedback card view; the view must come from this layout.
     */
    public static FeedbackCardBinding bind(View _view) {
        // Reads the shared mapper; the value itself is not used.
        DataBinderMapperImpl mapper = c_2.a;
        return (FeedbackCardBinding) N(R.layout.adapter_item_feedback_card, _view, null);
    }

    /**
     * Inflates the feedback card layout; attachToRoot decides whether it is added to the root.
     */
    public static FeedbackCardBinding inflate(LayoutInflater _inflater, ViewGroup _root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = c_2.a;
        return (FeedbackCardBinding) S(_inflater, R.layout.adapter_item_feedback_card, _root, attachToRoot, null);
    }
}
