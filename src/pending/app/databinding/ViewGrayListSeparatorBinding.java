package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.hhla.engage.android.R;

/**
 * View holder for the gray list separator; only the label is exposed and nothing is observed.
 */
public abstract class ViewGrayListSeparatorBinding extends androidx.databinding.i_2 {
    public final TextView separatorLabel;

    public ViewGrayListSeparatorBinding(Object obj, View view, TextView separatorLabel) {
        // The 0 means no observable fields are tracked.
        super(0, view, obj);
        this.separatorLabel = separatorLabel;
    }

    /**
     * The view must come from view_gray_list_separator, otherwise the cast fails.
     */
    public static ViewGrayListSeparatorBinding bind(View view) {
        DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
        return (ViewGrayListSeparatorBinding) androidx.databinding.i_2.N(R.layout.view_gray_list_separator, view, null);
    }

    public static ViewGrayListSeparatorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
        return (ViewGrayListSeparatorBinding) androidx.databinding.i_2.S(layoutInflater, R.layout.view_gray_list_separator, viewGroup, attachToParent, null);
    }
}
