/*
 * Produces one of three objects for AllAppsFragment, chosen by the kind given at construction.
 * Kind 0 builds the AllAppsAdapter, taking the fragment as click handler and the translations
 * repository from the injected component. Kind 1 builds a GroupHeaderDecoration over the
 * fragment's adapter value, and any other kind builds a SmootherScrollingLinearLayoutManager.
 * Kinds 0 and 1 read fragment state, so the factory must only be invoked after
 * allAppsAdapterFactory has been set, and kinds 1 and above need J0 to return a non-null context.
 */
package app.activitybase;

import android.content.Context;

import com.quaranix.messenger.android.ui.recyclerview.SmootherScrollingLinearLayoutManager;

import factory.AllAppsAdapterFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import translations.TranslationsRepository;

public final class AllAppsFactory extends Lambda implements Function0 {

    public final int kind;
    public final AllAppsFragment allAppsFragment;

    public AllAppsFactory(AllAppsFragment allAppsFragment, int kind) {
        super(0);
        this.kind = kind;
        this.allAppsFragment = allAppsFragment;
    }

    @Override
    public final Object invoke() {
        Object obj;
        int kindSnapshot = this.kind;
        AllAppsFragment allAppsFragment = this.allAppsFragment;
        switch (kindSnapshot) {
            case 0:
                // An unset allAppsAdapterFactory throws here, so the adapter is only built once
                // injection has filled that field.
                AllAppsAdapterFactory adapterFactory = allAppsFragment.allAppsAdapterFactory;
                if (adapterFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(
                        "allAppsAdapterFactory"
                    );
                    adapterFactory = null;
                }
                obj = new AllAppsAdapter(
                    allAppsFragment,
                    (TranslationsRepository) adapterFactory.component.singletonComponent.translationsRepositoryProvider.get()
                );
                break;
            case 1:
                // J0's result must not be null; the check below throws otherwise.
                Context context = allAppsFragment.J0();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                obj = new GroupHeaderDecoration(
                    context,
                    ((AllAppsAdapter) allAppsFragment.adapter.getValue())
                );
                break;
            default:
                Context contextRequired = allAppsFragment.J0();
                Intrinsics.checkNotNullExpressionValue(
                    contextRequired,
                    "requireContext(...)"
                );
                // Every kind other than 0 and 1 lands here, with fixed arguments 0, false, false
                // and 30.
                obj = new SmootherScrollingLinearLayoutManager(
                    contextRequired,
                    0,
                    false,
                    false,
                    30
                );
            }
        return obj;
    }
}
