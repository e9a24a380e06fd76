package app.news;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Forwards the sender sources of a blog article's details into its navigation mediator, the way
 * the wiki article's page and community sources do: kind 0 the stored page, kind 3 the stored
 * community of the same sender id; whichever emitted last wins.
 */
public final class PageSourceLambda implements Function1 {
    public final int kind;
    public final MediatorLiveData mediator;
    public final ViewModel viewModel;

    public PageSourceLambda(int kind, MediatorLiveData mediator, ViewModel viewModel) {
        this.kind = kind;
        this.mediator = mediator;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        this.mediator.setValue(value);
        return Unit.INSTANCE;
    }
}
