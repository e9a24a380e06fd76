/*
 * Binds activity_channel_group_details to its add button, details container, labels, members list
 * and name input, and carries a ChannelDetailsViewModel reference for the layout. Construction
 * goes through the static inflate or bind factory, which asks ViewDataBinding for the concrete
 * binding of that layout id; that subclass supplies the views in constructor order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.channel.details.ChannelDetailsViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ChannelGroupDetailsBinding extends ViewDataBinding {
    public final FloatingActionButton addButton;
    public final ConstraintLayout detailsContainer;
    public final TextView descriptionLabel;
    public final RecyclerView membersList;
    public final TextView nameLabel;
    public final TextInputEditText nameInput;
    public final TextInputLayout nameInputLayout;

    /**
     * Public and mutable with no setter here, so assigning it directly does not by itself schedule
     * a rebind.
     */
    public ChannelDetailsViewModel viewModel;

    /**
     * nameLabel comes before descriptionLabel here, unlike the field order; the concrete subclass
     * must pass the views in exactly this order.
     */
    public ChannelGroupDetailsBinding(Object _bindingComponent, View _root, FloatingActionButton addButton, ConstraintLayout detailsContainer, TextView nameLabel, TextView descriptionLabel, RecyclerView membersList, TextInputEditText nameInput, TextInputLayout nameInputLayout) {
        // The 2 sizes the table of local observable fields (indexes 0 and 1) that a subclass can
        // register into.
        super(_bindingComponent, _root, 2);
        this.addButton = addButton;
        this.detailsContainer = detailsContainer;
        this.nameLabel = nameLabel;
        this.descriptionLabel = descriptionLabel;
        this.membersList = membersList;
        this.nameInput = nameInput;
        this.nameInputLayout = nameInputLayout;
    }

    public static ChannelGroupDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // With attachToRoot false, the new view only gets layout parameters from root, and the
        // caller adds it to the hierarchy later.
        return (ChannelGroupDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_channel_group_details, root, attachToRoot, null);
    }

    public static ChannelGroupDetailsBinding bind(View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (ChannelGroupDetailsBinding) ViewDataBinding.bind(null, view, R.layout.activity_channel_group_details);
    }
}
