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
 * Holds the avatar, title, subtitle and snippet views of a search result item.
 */
public abstract class SearchResultBinding extends i_2 {
    public final TextView titleText;
    public final ImageView avatarImage;
    public final TextView subtitleText;
    public final TextView snippetText;

    /**
     * The avatar comes first here, even though the title field is declared first. The arguments
     * are positional.
     */
    public SearchResultBinding(Object _bindingComponent, View _root, ImageView avatarImage, TextView titleText, TextView subtitleText, TextView snippetText) {
        super(0, _root, _bindingComponent);
        this.titleText = titleText;
        this.avatarImage = avatarImage;
        this.subtitleText = subtitleText;
        this.snippetText = snippetText;
    }

    public static SearchResultBinding bind(View view) {
        // Reads the default mapper so it is set up before binding.
        DataBinderMapperImpl mapper = c_2.a;
        // The cast only holds if the layout's registered binding is a subtype of this class.
        return (SearchResultBinding) i_2.N(R.layout.adapter_item_search_result, view, null);
    }

    public static SearchResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = c_2.a;
        return (SearchResultBinding) i_2.S(inflater, R.layout.adapter_item_search_result, root, attachToRoot, null);
    }

}
