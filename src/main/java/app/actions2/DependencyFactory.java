/*
 * Lazily builds one of five dependencies for an ArticleFragmentBase, picking it by the integer id
 * fixed at construction each time invoke() runs. Ids 0 and 1 build an intent handler and a loading
 * dialog directly around the fragment's host activity. Ids 2, 3 and every other id call factories
 * held in the fragment's fields, which must be assigned before invoke runs or it throws an
 * uninitialized-property exception. Ids 0 to 2 call requireActivity, so those must run while the
 * fragment is attached to an activity.
 */
package app.actions2;

import androidx.fragment.app.FragmentActivity;

import app.di.HomeNavigatorFactory;
import app.di.ReaderFactory;
import app.di.ScreenFactory;

import app.intents.IntentHandler;

import com.quaranix.messenger.android.views.CoyoLoadingDialog;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Builds one of the fragment's dependencies on demand; factoryId selects which one.
public final class DependencyFactory extends Lambda implements Function0 {
    public final int factoryId;
    public final ArticleFragmentBase fragment;

    public DependencyFactory(ArticleFragmentBase articleFragmentBase, int factoryId) {
        // Arity 0 for the Kotlin Lambda base, matching Function0's no-argument invoke.
        super(0);
        this.factoryId = factoryId;
        this.fragment = articleFragmentBase;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int id = this.factoryId;
        ArticleFragmentBase articleFragmentBase = this.fragment;
        switch (id) {
            case 0:
                FragmentActivity requireActivity = articleFragmentBase.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                return new IntentHandler(requireActivity);
            case 1:
                FragmentActivity requireActivity2 = articleFragmentBase.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
                // The dialog gets the fragment only through a WeakReference, so it holds no strong
                // reference to it.
                return new CoyoLoadingDialog(requireActivity2, new WeakReference(articleFragmentBase));
            case 2:
                FragmentActivity requireActivity3 = articleFragmentBase.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity3, "requireActivity(...)");
                HomeNavigatorFactory homeNavigatorFactory = articleFragmentBase.navigationController;
                if (homeNavigatorFactory == null) {
                    // This call always throws, with "navigatorFactory" as the property name; the
                    // throw null after it only ends the branch for Java's flow rules.
                    Intrinsics.throwUninitializedPropertyAccessException("navigatorFactory");
                    throw null;
                }
                return homeNavigatorFactory.createHomeNavigator(requireActivity3);
            case 3:
                ScreenFactory screenFactory = articleFragmentBase.snackbarController;
                if (screenFactory != null) {
                    // The screen is built from the fragment's intent navigator and its coroutine
                    // context, both read at this moment.
                    return screenFactory.createScreen(articleFragmentBase.getIntentNavigator(), articleFragmentBase.getCoroutineContext());
                }
                Intrinsics.throwUninitializedPropertyAccessException("urlNavigatorFactory");
                throw null;
            // Catches every id other than 0 to 3, so any unexpected id builds a reader.
            default:
                ReaderFactory readerFactory = articleFragmentBase.dialogController;
                if (readerFactory != null) {
                    return readerFactory.createReader(articleFragmentBase.getIntentNavigator());
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModelErrorConsumerFactory");
                throw null;
        }
    }
}
