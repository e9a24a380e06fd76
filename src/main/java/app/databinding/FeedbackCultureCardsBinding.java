/*
 * Abstract binding for the feedback culture cards screen, exposing its RecyclerView of cards and a
 * TextView named emptyText. bind and inflate obtain the concrete binding for
 * R.layout.activity_feedback_culture_cards through ViewDataBinding and cast it.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.hhla.engage.android.R;

public abstract class FeedbackCultureCardsBinding extends ViewDataBinding {
    public final RecyclerView cardsRecyclerView;
    public final TextView emptyText;

    /**
     * Unlike the other bindings here, the component comes last and the TextView precedes the
     * RecyclerView. Callers must use this order even though the fields list the RecyclerView
     * first.
     */
    public FeedbackCultureCardsBinding(View view, TextView textView, RecyclerView recyclerView, Object bindingComponent) {
        // No observable fields, so the local field count is 0.
        super(bindingComponent, view, 0);
        this.cardsRecyclerView = recyclerView;
        this.emptyText = textView;
    }

    public static FeedbackCultureCardsBinding bind(View view) {
        // Reading the shared mapper makes sure it is initialised first.
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // The cast requires that the binding registered for this layout id is a
        // FeedbackCultureCardsBinding.
        return (FeedbackCultureCardsBinding)ViewDataBinding.bind(
                null,
                view,
                R.layout.activity_feedback_culture_cards);
    }

    public static FeedbackCultureCardsBinding inflate(
            LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Attaches the inflated layout to viewGroup only when attachToParent is true.
        return (FeedbackCultureCardsBinding)ViewDataBinding.inflateInternal(
                layoutInflater,
                R.layout.activity_feedback_culture_cards,
                viewGroup,
                attachToParent,
                null);
    }
}
