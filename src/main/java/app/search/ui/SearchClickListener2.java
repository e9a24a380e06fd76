/*
 * Click listener for SearchFragment in which kind chooses the action: 0 acts like the back button
 * of the hosting activity, and any other value opens the filter screen. The filter screen is added
 * to the SearchActivity's container in a fragment transaction on the back stack, so pressing back
 * removes it again.
 */
package app.search.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import app.attachments.ui.ViewExtensionsKt;
import app.databinding.ActivitySearchBinding;

import com.quaranix.messenger.android.feature.search.SearchActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class SearchClickListener2 implements View.OnClickListener {
    public final int kind;
    public final SearchFragment owner;

    public SearchClickListener2(SearchFragment searchFragment, int i) {
        this.kind = i;
        this.owner = searchFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        final SearchFragment this$0 = this.owner;
        switch (i) {
            case 0:
                KProperty[] kPropertyArr = SearchFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.requireActivity().onBackPressed();
                return;
            // Does nothing while the fragment has no listener. The listener is cast to
            // SearchActivity, so any other SearchHost would throw ClassCastException.
            default:
                KProperty[] kPropertyArr2 = SearchFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                SearchHost searchHost = this$0.listener;
                if (searchHost != null) {
                    SearchActivity activity = (SearchActivity) searchHost;
                    KProperty[] activityProperties = SearchActivity.bindingProperties;
                    KProperty property = activityProperties[0];
                    com.hoc081098.viewbindingdelegate.ActivityViewBindingDelegate bindingDelegate = activity.bindingDelegate;
                    FrameLayout fragmentContainer = ((ActivitySearchBinding) bindingDelegate.getValue(activity, property)).container;
                    Intrinsics.checkNotNullExpressionValue(fragmentContainer, "fragmentContainer");
                    // The container is shown through ViewExtensionsKt.show before the transaction,
                    // so that the new fragment is placed into it.
                    ViewExtensionsKt.show(fragmentContainer);
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    fragmentManager.getClass();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    // add, unlike replace, keeps any fragment already in the container beneath the
                    // new one; addToBackStack with no name lets back undo just this transaction.
                    transaction.add(((ActivitySearchBinding) bindingDelegate.getValue(activity, activityProperties[0])).container.getId(), new SearchFilterFragment(), null);
                    transaction.addToBackStack(null);
                    transaction.commit();
                }
                return;
        }
    }
}
