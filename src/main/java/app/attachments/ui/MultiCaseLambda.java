/*
 * A single Function1 class serving as sixteen one-argument callbacks, chosen by caseIndex from 0
 * to 15. invoke casts the argument to a Contact, String, Uri, Boolean or MenuItem according to the
 * index, null-checks it, and returns Unit. The static block builds one instance per index and
 * keeps six of them in named fields. No branch does more than cast and check, so each instance
 * does nothing beyond failing on a null or wrongly typed argument.
 */
package app.attachments.ui;

import android.net.Uri;
import android.view.MenuItem;

import app.model.Contact;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MultiCaseLambda extends Lambda implements Function1 {

	/**
	 * Selects the branch in invoke; any value above 14 falls to the default branch, which expects
	 * a String.
	 */
	public final int caseIndex;

	public static final MultiCaseLambda HANDLER_ONE;
	public static final MultiCaseLambda HANDLER_THREE;
	public static final MultiCaseLambda HANDLER_FIVE;
	public static final MultiCaseLambda HANDLER_NINE;
	public static final MultiCaseLambda HANDLER_TEN;
	public static final MultiCaseLambda HANDLER_ELEVEN;

	static {
		// Instances not assigned to a field are built and discarded, so only the six named ones
		// remain reachable.
		new MultiCaseLambda(0);
		HANDLER_ONE = new MultiCaseLambda(1);
		new MultiCaseLambda(2);
		HANDLER_THREE = new MultiCaseLambda(3);
		new MultiCaseLambda(4);
		HANDLER_FIVE = new MultiCaseLambda(5);
		new MultiCaseLambda(6);
		new MultiCaseLambda(7);
		new MultiCaseLambda(8);
		HANDLER_NINE = new MultiCaseLambda(9);
		HANDLER_TEN = new MultiCaseLambda(10);
		HANDLER_ELEVEN = new MultiCaseLambda(11);
		new MultiCaseLambda(12);
		new MultiCaseLambda(13);
		new MultiCaseLambda(14);
		new MultiCaseLambda(15);
	}


	public MultiCaseLambda(int i) {
		super(1);
		caseIndex = i;
	}


	/**
	 * Every branch performs the same null check, so the index only matters for which argument type
	 * invoke casts to.
	 */
	public final void onMenuItemAction(MenuItem it) {
		switch (caseIndex) {
			case 7:
				Intrinsics.checkNotNullParameter(it, "$this$null");
				break;
			case 8:
				Intrinsics.checkNotNullParameter(it, "$this$null");
				break;
			case 10:
				Intrinsics.checkNotNullParameter(it, "$this$null");
				break;
			default:
				Intrinsics.checkNotNullParameter(it, "$this$null");
		}
	}

	public final void onTextAction(String it) {
		switch (caseIndex) {
			case 1:
				Intrinsics.checkNotNullParameter(it, "it");
				break;
			case 3:
				Intrinsics.checkNotNullParameter(it, "it");
				break;
			case 5:
				Intrinsics.checkNotNullParameter(it, "it");
				break;
			case 9:
				Intrinsics.checkNotNullParameter(it, "it");
				break;
			case 13:
				Intrinsics.checkNotNullParameter(it, "it");
				break;
			default:
				Intrinsics.checkNotNullParameter(it, "it");
		}
	}

	public final void onEventAction(Contact it) {
		switch (caseIndex) {
			case 0:
				Intrinsics.checkNotNullParameter(it, "it");
				break;
			case 2:
				Intrinsics.checkNotNullParameter(it, "it");
				break;
			case 12:
				Intrinsics.checkNotNullParameter(it, "it");
				break;
			default:
				Intrinsics.checkNotNullParameter(it, "it");
		}
	}


	@Override
	public final Object invoke(Object obj) {

		// Every branch returns Unit, Kotlin's result for a function with no value.
		Unit unit = Unit.INSTANCE;

		switch (caseIndex) {
			// A ClassCastException results if the argument is not the type this index expects.
			case 0:
				onEventAction((Contact) obj);
				return unit;
			case 1:
				onTextAction((String) obj);
				return unit;
			case 2:
				onEventAction((Contact) obj);
				return unit;
			case 3:
				onTextAction((String) obj);
				return unit;
			case 4:
				// Index 4 checks a Uri inline instead of through a helper.
				Intrinsics.checkNotNullParameter((Uri) obj, "it");
				return unit;
			case 5:
				onTextAction((String) obj);
				return unit;
			// Index 6 unboxes a Boolean, which throws on null, and ignores its value.
			case 6:
				((Boolean) obj).booleanValue();
				return unit;
			case 7:
				onMenuItemAction((MenuItem) obj);
				return unit;
			case 8:
				onMenuItemAction((MenuItem) obj);
				return unit;
			case 9:
				onTextAction((String) obj);
				return unit;
			case 10:
				onMenuItemAction(((MenuItem) obj));
				return unit;
			case 11:
				onMenuItemAction((MenuItem) obj);
				return unit;
			case 12:
				onEventAction((Contact) obj);
				return unit;
			case 13:
				onTextAction((String) obj);
				return unit;
			case 14:
				onEventAction((Contact) obj);
				return unit;
			default:
				onTextAction((String) obj);
				return unit;
		}
	}
}
