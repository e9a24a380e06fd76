/*
 * Wraps a share-item view model and a completion callback as a no-argument Kotlin function that
 * clears selection state and then runs the callback. The index picks the mode: 0 empties the
 * search query, drops matching selected items and empties the full item list, while any other
 * value resets the selection and empties the query. Each path invokes the callback last and
 * returns Unit.
 */
package unnamed;

import com.quaranix.messenger.android.feature.home.timeline.shareitem.ShareItemViewModel;

import app.contacts.selection.FunctionPredicate;
import app.contacts.selection.NegatedFlagFunctions;
import app.contacts.selection.SelectionViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShareItemClearLambda extends Lambda implements Function0 {

	public final ShareItemViewModel model;

	public final Function0 callback;
	public final int index;


	public ShareItemClearLambda(ShareItemViewModel model, Function0 callback, int index) {
		super(0);
		this.index = index;
		this.model = model;
		this.callback = callback;
	}

	@Override
	public Object invoke() {
		Unit unit = Unit.INSTANCE;
		// The share-item model is used through its SelectionViewModel type.
		SelectionViewModel selection = model;
		Function0 onDone = callback;
		int kind = index;
		if (kind == 0) {
			switch (kind) {
				case 0:
					selection.getSearchQuery().setValue("");
					NegatedFlagFunctions negateCommitted = NegatedFlagFunctions.negateCommitted;
					FunctionPredicate predicate = new FunctionPredicate(1, negateCommitted);
					// removeIf drops each selected item for which the predicate returns true.
					selection.getSelectedItems().removeIf(predicate);
					// The full list is emptied after the selection is filtered, so the callback
					// runs with no items left.
					selection.getAllItems().clear();
					onDone.invoke();
					break;
				default:
					selection.resetSelection();
					selection.getSearchQuery().setValue("");
					onDone.invoke();
					break;
			}

			return unit;
		} else {
			switch (kind) {
				case 0:
					selection.getSearchQuery().setValue("");
					NegatedFlagFunctions negateCommitted = NegatedFlagFunctions.negateCommitted;
					FunctionPredicate predicate = new FunctionPredicate(1, negateCommitted);
					selection.getSelectedItems().removeIf(predicate);
					selection.getAllItems().clear();
					onDone.invoke();
					break;
				default:
					// Non-zero indices take this path: reset first, then clear the query, then run
					// the callback.
					selection.resetSelection();
					selection.getSearchQuery().setValue("");
					onDone.invoke();
					break;
			}

			return unit;
		}
	}

}
