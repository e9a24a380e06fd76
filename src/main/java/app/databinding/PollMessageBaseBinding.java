/*
 * Abstract data-binding base for a poll widget. It holds the title and description text, the
 * anonymous, max-votes and closed labels, a loading image and the answers RecyclerView. inflate
 * and bind go through ViewDataBinding for adapter_item_widget_poll with no binding component and
 * cast to this type, so the concrete class comes from the mapper. One observed local field is
 * reserved.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.quaranix.hhla.engage.android.R;

/**
 * Binding for adapter_item_widget_poll: the poll's question, description, badges and answer list,
 * written from its callers (PollMessageBinding, app.poll.PollWidgetViewHolder, WidgetAdapter).
 */
public abstract class PollMessageBaseBinding extends ViewDataBinding {
    public final TextView anonymous;
    public final RecyclerView answers;
    public final MaterialTextView description;
    public final ImageView loadingIndicator;
    public final TextView maxVotes;
    public final TextView pollClosed;
    public final MaterialTextView title;

    public PollMessageBaseBinding(Object _bindingComponent, View _root, TextView anonymous, RecyclerView answers,
            MaterialTextView description, ImageView loadingIndicator, TextView maxVotes, TextView pollClosed,
            MaterialTextView title) {
        // One observed local-field slot; what it watches is decided by the subclass.
        super(_bindingComponent, _root, 1);
        this.anonymous = anonymous;
        this.answers = answers;
        this.description = description;
        this.loadingIndicator = loadingIndicator;
        this.maxVotes = maxVotes;
        this.pollClosed = pollClosed;
        this.title = title;
    }

    public static PollMessageBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the widget is added to parent, which must then be non-null.
        return (PollMessageBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_widget_poll, parent, attachToParent, null);
    }

    public static PollMessageBaseBinding bind(View view) {
        // view must be the root of an adapter_item_widget_poll inflation for that layout's binding
        // to be found.
        return (PollMessageBaseBinding) ViewDataBinding.bind(null, view, R.layout.adapter_item_widget_poll);
    }
}
