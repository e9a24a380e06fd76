/*
 * Holds the views of the fragment_global_search layout for the search screen. Fifteen views arrive
 * as constructor arguments from the data binding library. The root itself and eleven more views
 * are looked up by id in the root's tree while the binding is built, so those fields are fixed at
 * construction. inflate and bind route through the library with a null binding component and cast
 * its result to this type. Zero observed local fields, so no data change triggers a rebind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;

public abstract class GlobalSearchBinding extends ViewDataBinding {

    public final ConstraintLayout container;

    public final TextView titleText;

    public final ConstraintLayout resultsLayout;

    public final ProgressBar progressBar;

    public final TextView noResultsText;

    public final TextInputEditText searchInput;

    public final RelativeLayout headerLayout;

    public final RecyclerView resultsList;

    public final ChipGroup filterChips;

    public final HorizontalScrollView chipScroll;

    public final TextView recentLabel;

    public final ChipGroup recentChips;

    public final TextView sectionLabel;

    public final TextView footerText;

    public final CardView searchCard;

    /**
     * The root view itself, not a child; with bind(view) it is the view passed in.
     */
    public final View searchContainer;

    /**
     * Found by R.id.searchLayout; like every looked-up field below, it is null when the tree has
     * no view with that id.
     */
    public final RelativeLayout searchBar;

    public final HorizontalScrollView chipsScrollView;

    public final ChipGroup chips;

    /**
     * The view with id searchRecyclerView.
     */
    public final RecyclerView byTypeList;

    /**
     * The view with id zeroResultsView.
     */
    public final CardView emptyStateLayout;

    public final TextView suggestionsTitle;

    public final ChipGroup suggestionsGroup;

    public final View suggestionsDivider;

    /** The zero-results card's texts (SyncMarkerSaveAction kind 20 fills them). */
    public final TextView zeroMatchText;

    public final TextView didYouMeanText;

    public final TextView otherwiseText;

    /**
     * Arguments are stored as given; the id lookups before them use only _root and do not depend
     * on these views.
     */
    public GlobalSearchBinding(Object _bindingComponent, View _root, ConstraintLayout container, TextView titleText, ConstraintLayout resultsLayout, ProgressBar progressBar, TextView noResultsText, TextInputEditText searchInput, RelativeLayout headerLayout, RecyclerView resultsList, ChipGroup filterChips, HorizontalScrollView chipScroll, TextView recentLabel, ChipGroup recentChips, TextView sectionLabel, TextView footerText, CardView searchCard) {
        super(_bindingComponent, _root, 0);
        this.searchContainer = _root;
        // The generic findViewById infers each field's declared type. A view with the right id but
        // another class makes construction throw ClassCastException, while a missing id leaves the
        // field null.
        this.searchBar = _root.findViewById(R.id.searchLayout);
        this.chipsScrollView = _root.findViewById(R.id.searchTypesBar);
        this.chips = _root.findViewById(R.id.searchTypeChipsGroup);
        this.byTypeList = _root.findViewById(R.id.searchRecyclerView);
        this.emptyStateLayout = _root.findViewById(R.id.zeroResultsView);
        this.suggestionsTitle = _root.findViewById(R.id.suggestionsText);
        this.suggestionsGroup = _root.findViewById(R.id.suggestionsChipsGroup);
        this.suggestionsDivider = _root.findViewById(R.id.suggestionsDivider);
        this.zeroMatchText = _root.findViewById(R.id.zeroMatchText);
        this.didYouMeanText = _root.findViewById(R.id.didYouMeanText);
        this.otherwiseText = _root.findViewById(R.id.otherwiseText);
        this.container = container;
        this.titleText = titleText;
        this.resultsLayout = resultsLayout;
        this.progressBar = progressBar;
        this.noResultsText = noResultsText;
        this.searchInput = searchInput;
        this.headerLayout = headerLayout;
        this.resultsList = resultsList;
        this.filterChips = filterChips;
        this.chipScroll = chipScroll;
        this.recentLabel = recentLabel;
        this.recentChips = recentChips;
        this.sectionLabel = sectionLabel;
        this.footerText = footerText;
        this.searchCard = searchCard;
    }

    /**
     * Null binding component; the library's mapper picks the concrete class for the layout id,
     * cast here to this type.
     */
    public static GlobalSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (GlobalSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_global_search, root, attachToRoot, null);
    }

    /**
     * Wraps an already inflated search layout instead of inflating a new one.
     */
    public static GlobalSearchBinding bind(View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (GlobalSearchBinding) ViewDataBinding.bind(null, view, R.layout.fragment_global_search);
    }
}
