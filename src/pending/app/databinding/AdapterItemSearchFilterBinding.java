package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.c_2;
import androidx.databinding.i_2;

import com.quaranix.hhla.engage.android.R;

/**
 * Binding for one search filter item, with a title, a container and an icon.
 */
public abstract class AdapterItemSearchFilterBinding extends i_2 {
    public final ConstraintLayout filterContainer;
    public final ImageView iconView;
    public final TextView titleLabel;

    /**
     * The TextView comes first here even though the titleLabel field is declared last. The
     * container comes next, then the icon.
     */
    public AdapterItemSearchFilterBinding(Object obj, View view, TextView textView, ConstraintLayout constraintLayout, ImageView imageView) {
        super(0, view, obj);
        this.titleLabel = textView;
        this.filterContainer = constraintLayout;
        this.iconView = imageView;
    }

    public static AdapterItemSearchFilterBinding bind(View view) {
        // Reading the mapper field makes sure its class is initialized.
        DataBinderMapperImpl dataBinderMapperImpl = c_2.a;
        return (AdapterItemSearchFilterBinding) i_2.N(R.layout.adapter_item_search_filter, view, null);
    }

    public static AdapterItemSearchFilterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // This reads the mapper field before inflating, the same way bind does.
        DataBinderMapperImpl dataBinderMapperImpl = c_2.a;
        return (AdapterItemSearchFilterBinding) i_2.S(layoutInflater, R.layout.adapter_item_search_filter, viewGroup, attachToParent, null);
    }
}
