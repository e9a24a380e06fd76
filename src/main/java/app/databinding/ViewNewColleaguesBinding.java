/*
 * Gives typed access to the new colleagues block: an avatar image, the block's container, its
 * header text and the colleague list. inflate and bind go through the data binding library using
 * the view_new_colleagues layout id.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.hhla.engage.android.R;

public abstract class ViewNewColleaguesBinding extends ViewDataBinding {

    public final AppCompatImageView avatarImage;
    public final LinearLayout contactsHomeNewColleaguesContainer;
    public final TextView contactsHomeNewColleaguesHeader;
    public final RecyclerView contactsHomeNewColleaguesList;

    public ViewNewColleaguesBinding(Object _bindingComponent, View _root, AppCompatImageView avatarImage, LinearLayout container, TextView nameText, RecyclerView colleaguesList) {
        // Parameter names differ from the fields they fill: container goes to
        // contactsHomeNewColleaguesContainer, nameText to contactsHomeNewColleaguesHeader and
        // colleaguesList to contactsHomeNewColleaguesList. No observable fields are registered.
        super(_bindingComponent, _root, 0);
        this.avatarImage = avatarImage;
        this.contactsHomeNewColleaguesContainer = container;
        this.contactsHomeNewColleaguesHeader = nameText;
        this.contactsHomeNewColleaguesList = colleaguesList;
    }

    public static ViewNewColleaguesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Reading the shared mapper makes sure it is initialized before binding.
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Null binding component; the view joins root only when attachToRoot is true, and the
        // result is cast to this type.
        return (ViewNewColleaguesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_new_colleagues, root, attachToRoot, null);
    }

    public static ViewNewColleaguesBinding bind(View view) {
        // Reading the shared mapper makes sure it is initialized before binding.
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Wraps a view already inflated from view_new_colleagues.
        return (ViewNewColleaguesBinding) ViewDataBinding.bind(null, view, R.layout.view_new_colleagues);
    }
}
