/*
 * Four callbacks for a ChannelListViewModel, picked by kind. Kind 0 passes a page object to
 * pagedListResult. Kind 1 builds and returns a new chain of wrapper objects over
 * channelsRepository each time a Unit arrives. Kind 2 passes false to loadingState, and any other
 * kind reports a Throwable to the model's error handler. The casts depend on kind, so each
 * instance must only receive its own branch's type, and any throwable raised inside is rethrown
 * unchanged.
 */
package app.channellist;

import com.quaranix.messenger.android.feature.home.channellist.ChannelListViewModel;

import app.chat.DelegatingCallbacks;
import app.common.ErrorHandler;
import app.content.ChannelLoader;
import app.content.ChatRepository;
import app.content.IndexedMapper;
import app.error.FunctionAdapter;
import app.sync2.FunctionConsumer;
import nq.Function1;
import oq.Intrinsics;
import oq.Lambda;
import so.b0_2;
import so.k0_2;
import so.v0_2;
import v7.n4_2;
import zp.Unit;

public final class ChannelListLoader extends Lambda implements Function1 {
    public final int kind;
    public final ChannelListViewModel model;

    public ChannelListLoader(ChannelListViewModel channelListViewModel, int i) {
        super(1);
        this.kind = i;
        this.model = channelListViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            Unit unit = Unit.INSTANCE;
            ChannelListViewModel channelListViewModel = this.model;
            switch (this.kind) {
                case 0:
                    n4_2 page = (n4_2) obj;
                    // The incoming page is handed over as it is, with no check here.
                    channelListViewModel.pagedListResult.l(page);
                    return unit;
                case 1:
                    // The Unit argument only triggers the build; apart from the null check its
                    // value is not used.
                    Intrinsics.checkNotNullParameter((Unit) obj, "it");
                    ChatRepository chatRepository = channelListViewModel.channelsRepository;
                    // constant overflow check, never true
                    if ((long) 0 + 2147483646 > 2147483647L) {
                        throw new IllegalArgumentException("Integer overflow");
                    }
                    // The chain is rebuilt from a new v0_2 on every call, so each trigger returns
                    // its own result object.
                    v0_2 source = new v0_2();
                    ChannelLoader uuidLoader = new ChannelLoader(chatRepository, 0);
                    // The three ChannelLoader instances share one repository and differ only by
                    // kind: 0 feeds the first stage, 1 is wrapped as a consumer, and 2 feeds the
                    // final stage.
                    FunctionAdapter uuidAdapter = new FunctionAdapter(5, uuidLoader);
                    lo.f_2.c(2, "prefetch");
                    eo.h_2 observable;
                    // When source is an mo.f_2, its call() value is read at once: null selects the
                    // shared so.t_2.e instance, and any other value is wrapped with the adapter;
                    // otherwise source itself is wrapped.
                    if ((Object) source instanceof mo.f_2) {
                        Object value = ((mo.f_2) (Object) source).call();
                        if (value == null) {
                            observable = so.t_2.e;
                        } else {
                            observable = new ro.e_2(value, uuidAdapter, 1);
                        }
                    } else {
                        observable = new so.f_2(source, uuidAdapter, 2, 1);
                    }
                    // SELECTOR_1 and then SELECTOR_2 are applied, in that order, between the first
                    // stage and the details consumer.
                    IndexedMapper indexedMapper = IndexedMapper.SELECTOR_1;
                    DelegatingCallbacks delegatingCallbacks = new DelegatingCallbacks(1, indexedMapper);
                    so.v_2 selected = new so.v_2(observable, delegatingCallbacks, 1);
                    IndexedMapper indexedMapper2 = IndexedMapper.SELECTOR_2;
                    FunctionAdapter selectorAdapter = new FunctionAdapter(6, indexedMapper2);
                    b0_2 mapped = new b0_2(selected, selectorAdapter, 1);
                    ChannelLoader detailsLoader = new ChannelLoader(chatRepository, 1);
                    FunctionConsumer functionConsumer = new FunctionConsumer(4, detailsLoader);
                    lo.b_2 emptyAction = lo.f_2.d;
                    so.o_2 withDetails = new so.o_2(mapped, functionConsumer, emptyAction);
                    ChannelLoader resultLoader = new ChannelLoader(chatRepository, 2);
                    FunctionAdapter resultAdapter = new FunctionAdapter(7, resultLoader);
                    // Only this last stage is returned, and it wraps the whole chain.
                    k0_2 result = new k0_2(withDetails, resultAdapter, 0);
                    Intrinsics.checkNotNullExpressionValue(result, "map(...)");
                    return result;
                case 2:
                    Unit ignored = (Unit) obj;
                    // The Unit value is ignored; any arrival here passes false to loadingState.
                    channelListViewModel.loadingState.i(Boolean.FALSE);
                    return unit;
                default:
                    Throwable th = (Throwable) obj;
                    ErrorHandler errorHandler = channelListViewModel.viewModelErrorHandler;
                    // A null throwable fails this check before it reaches viewModelErrorHandler.
                    Intrinsics.checkNotNull(th);
                    errorHandler.handle(th);
                    return unit;
            }
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions leave invoke without a wrapper, so the caller
            // sees their original type.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
