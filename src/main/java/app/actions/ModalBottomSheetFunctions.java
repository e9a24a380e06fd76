/*
 * Pairs a Material ModalBottomSheetState with a CoroutineScope and a settable Event slot, with
 * value semantics over the sheet state and scope only. equals, hashCode and toString read those
 * two fields and ignore event. So two instances holding different events still compare equal and
 * hash alike.
 */
package app.actions;

import app.model.Event;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.material.ModalBottomSheetState;

public final class ModalBottomSheetFunctions {
    public final CoroutineScope coroutine;
    /**
     * Starts null and can be reassigned at any time; it is left out of equals, hashCode and
     * toString.
     */
    public Event event;
    public final ModalBottomSheetState sheetState;

    public ModalBottomSheetFunctions(ModalBottomSheetState sheetState, CoroutineScope coroutineScope) {
        Intrinsics.checkNotNullParameter(sheetState, "sheetState");
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutine");
        this.sheetState = sheetState;
        this.coroutine = coroutineScope;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        boolean sameType = obj instanceof ModalBottomSheetFunctions;
        if (!sameType) {
            return false;
        }
        ModalBottomSheetFunctions other = (ModalBottomSheetFunctions) obj;
        ModalBottomSheetState ownSheetState = this.sheetState;
        ModalBottomSheetState otherSheetState = other.sheetState;
        // Intrinsics.areEqual is a null-tolerant equals; the constructor's checks keep both fields
        // non-null in any case.
        if (!Intrinsics.areEqual(ownSheetState, otherSheetState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coroutine, other.coroutine)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Reads the same two fields as equals, computed as 31 times the sheet-state hash plus the
        // scope hash. For example, hashes 2 and 5 give 67.
        return this.coroutine.hashCode() + (this.sheetState.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ModalBottomSheetFunctions(sheetState=" + this.sheetState + ", coroutine=" + this.coroutine + ")";
    }
}
