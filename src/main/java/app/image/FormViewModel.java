/*
 * A MediatorLiveData that builds a DialogUiModel from four formatted texts. The constructor marks
 * each slot as allowed to stay empty when its resource id is not positive. It then subscribes to
 * one formatted-string source per text through the resolver. flushIfReady publishes the shared
 * state field only when every slot has text or may stay empty.
 */
package app.image;

import androidx.lifecycle.MediatorLiveData;

import app.community.FeedDataSource;
import app.community.StringResolver;
import app.onboard.FunctionDelegateWrapper;
import app.session.DialogUiModel;
import app.session.FormattedText;

import java.util.Arrays;

public final class FormViewModel extends MediatorLiveData {
    public final FormattedText primaryA;
    public final FormattedText primaryB;
    public final FormattedText otherA;
    public final FormattedText otherB;

    /**
     * Starts with four empty strings and every slot marked as allowed to be empty; the constructor
     * replaces this before any source is added.
     */
    public DialogUiModel state = new DialogUiModel("", "", "", "", true, true, true, true);

    public FormViewModel(FormattedText primaryA,
                         FormattedText primaryB,
                         FormattedText otherA,
                         FormattedText otherB,
                         FeedDataSource resolver) {
        this.primaryA = primaryA;
        this.primaryB = primaryB;
        this.otherA = otherA;
        this.otherB = otherB;

        // A resId of 0 or below counts as no resource, so that slot is not awaited. The
        // constructor reads resId on every argument, so each text must be non-null.
        boolean canBeNullA = primaryA.resId <= 0;
        boolean canBeNullB = primaryB.resId <= 0;
        boolean canBeNullC = otherA.resId <= 0;
        boolean canBeNullD = otherB.resId <= 0;
        this.state = DialogUiModel.copy(state, null, null, null, null, canBeNullA, canBeNullB, canBeNullC, canBeNullD, 15);

        // The resolver must actually be a StringResolver, or this cast throws ClassCastException.
        StringResolver sr = (StringResolver) resolver;
        // The format arguments are copied, so later changes to the caller's array do not reach the
        // observed source. The StringSetter indexes 0 to 3 follow the order primaryA, primaryB,
        // otherA, otherB.
        addSource(sr.observeFormatted(primaryA.resId, Arrays.copyOf(primaryA.formatArgs, primaryA.formatArgs.length)),
                new FunctionDelegateWrapper(25, new StringSetter(this, 0)));
        addSource(sr.observeFormatted(primaryB.resId, Arrays.copyOf(primaryB.formatArgs, primaryB.formatArgs.length)),
                new FunctionDelegateWrapper(25, new StringSetter(this, 1)));
        addSource(sr.observeFormatted(otherA.resId, Arrays.copyOf(otherA.formatArgs, otherA.formatArgs.length)),
                new FunctionDelegateWrapper(25, new StringSetter(this, 2)));
        addSource(sr.observeFormatted(otherB.resId, Arrays.copyOf(otherB.formatArgs, otherB.formatArgs.length)),
                new FunctionDelegateWrapper(25, new StringSetter(this, 3)));
    }

    /** Publishes the state once every text is loaded or allowed to stay empty. */
    public final void flushIfReady() {
        // Because && binds tighter than ||, each check reads (text present and non-empty) or
        // allowed-empty. For example, if otherB.resId is 0, an empty negativeButtonText still
        // passes.
        if (primaryA != null && state.title.length() > 0 || state.titleCanBeNull) {
            if (primaryB != null && state.message.length() > 0 || state.messageCanBeNull) {
                if (otherA != null && state.positiveButtonText.length() > 0 || state.positiveButtonCanBeNull) {
                    if (otherB != null && state.negativeButtonText.length() > 0 || state.negativeButtonCanBeNull) {
                        setValue(state);
                    }
                }
            }
        }
    }

}
