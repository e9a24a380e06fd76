/*
 * A FlowCollector whose behaviour depends on which constructor made it. In mode 0 it ignores each
 * emitted value and feeds observeWidgetData into the downstream collector. In mode 1 it inspects
 * the emitted response. If the check on it passes, WidgetSyncCollector runs on the IO dispatcher
 * and is collected by a PostFetchCollector, which saves pages and then builds a mode-0
 * PageFetchCollector, so data is stored before it is observed again. If the check fails, the error
 * handler is notified and the observed data is emitted wrapped together with the response.
 */
package app.feed;

import com.quaranix.messenger.android.io.network.UnsuccessfulRequestException;

import eq.h_2;
import app.flow.FlowEmitAdapter;
import fq.e_2;
import gw.u0_2;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import app.wiki.IndexedFlow;
import zp.z_2;

public final class PageFetchCollector implements FlowCollector {
    /**
     * Set to 0 or 1 by the constructor; emit treats any value other than 0 as the response branch.
     */
    public final int mode;
    public final WidgetRepository repository;
    public final String translationKey;
    public final String key;
    public final String text;
    public final String contextKey;
    public final Integer limit;
    public final FlowCollector collector;

    public PageFetchCollector(FlowCollector flowCollector, WidgetRepository widgetRepository, String translationKey,
                              String key, String text, String contextKey, Integer limit) {
        mode = 0;
        this.repository = widgetRepository;
        this.translationKey = translationKey;
        this.key = key;
        this.text = text;
        this.contextKey = contextKey;
        this.limit = limit;
        this.collector = flowCollector;
    }

    public PageFetchCollector(FlowCollector flowCollector, WidgetRepository widgetRepository, String translationKey,
                              String key, String text, String contextKey, Integer limit, int variant) {
        // This overload alone sets mode 1, the one used for raw responses.
        mode = 1;
        this.repository = widgetRepository;
        this.translationKey = translationKey;
        this.key = key;
        this.text = text;
        this.contextKey = contextKey;
        this.limit = limit;
        this.collector = flowCollector;
    }

    @Override
    public final Object emit(Object value, h_2 continuation) {
        // Returned whenever the work finishes without suspending.
        Object unit = z_2.a;
        FlowCollector collector = this.collector;
        switch (this.mode) {
            case 0: {
                // Mode 0 reads the stored widget data again with the same five parameters,
                // whatever value was emitted.
                Flow flow = this.repository.observeWidgetData(this.translationKey, this.key, this.text,
                        this.contextKey, this.limit);
                Object emitted = FlowKt.emitAll(collector, new FlowEmitAdapter(flow, 23), continuation);
                // If emitAll suspended, its marker must be returned so that this emit suspends
                // too; otherwise the fixed completion value is returned.
                return emitted == e_2.getCOROUTINE_SUSPENDED() ? emitted : unit;
            }
            default: {
                // In mode 1 the emitted value must be a u0_2, or this cast throws
                // ClassCastException.
                u0_2 response = (u0_2) value;
                WidgetRepository repository = this.repository;
                Object result;
                // When response.a.Y() is true, the data is synced before it is observed again;
                // when false, an error is reported and the data is observed again at once.
                if (response.a.Y()) {
                    // flowOn moves only the upstream sync flow to Dispatchers.IO; the
                    // PostFetchCollector still runs in the collecting coroutine's context and gets
                    // the same response and parameters.
                    result = FlowKt.flowOn(FlowKt.flow(new WidgetSyncCollector(response, repository, null)),
                            Dispatchers.getIO())
                            .collect(new PostFetchCollector(response, this.collector, this.repository,
                                    this.translationKey, this.key, this.text, this.contextKey, this.limit),
                                    continuation);
                    if (result != e_2.getCOROUTINE_SUSPENDED()) {
                        return unit;
                    }
                }
                else {
                    String message = response.a.M;
                    // The handler always gets the shared UnsuccessfulRequestException instance,
                    // not one built from this response.
                    repository.errorHandler.handle(UnsuccessfulRequestException.INSTANCE);
                    Flow flow = this.repository.observeWidgetData(this.translationKey, this.key, this.text,
                            this.contextKey, this.limit);
                    // Even after the failed check, the downstream collector is still fed by
                    // emitAll from a flow built on observeWidgetData and the response.
                    result = FlowKt.emitAll(collector, new IndexedFlow(flow, response, 7), continuation);
                    if (result != e_2.getCOROUTINE_SUSPENDED()) {
                        return unit;
                    }
                }

                // Reached only when collect or emitAll suspended, so the suspension marker is
                // passed up unchanged.
                return result;
            }
        }
    }
}
