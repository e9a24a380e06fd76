package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.c_2;
import androidx.databinding.i_2;

import com.quaranix.hhla.engage.android.R;

/**
 * Title, subtitle and icon for one about-screen entry.
 */
public abstract class AboutScreenItemBinding extends i_2 {

    public final TextView titleText;

    public final TextView subtitleText;

    public final ImageView icon;

    /**
     * Parameter order differs from field order; the icon comes first here but is stored last.
     */
    public AboutScreenItemBinding(View _root, ImageView icon, TextView titleText, TextView subtitleText, Object _bindingComponent) {
        super(0, _root, _bindingComponent);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.icon = icon;
    }

    /**
     * Inflates the about item content layout through the base inflater.
     */
    public static AboutScreenItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = c_2.a;
        return (AboutScreenItemBinding) i_2.S(inflater, R.layout.about_screen_item_view_content, root, attachToRoot, null);
    }

    /**
     * Binds an existing about item view of this layout.
     */
    public static AboutScreenItemBinding bind(View view) {
        DataBinderMapperImpl mapper = c_2.a;
        return (AboutScreenItemBinding) i_2.N(R.layout.about_screen_item_view_content, view, null);
    }
}
