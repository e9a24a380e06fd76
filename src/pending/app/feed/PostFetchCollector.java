/*
 * The second stage of PageFetchCollector's mode-1 path. For each emission from the sync flow, it
 * reads the body of the response captured at construction. If the body is not null, it treats it
 * as a list of pages, saves them through SavePagesFlow on the IO dispatcher, and collects that
 * flow with a mode-0 PageFetchCollector, which observes widget data again into the downstream
 * collector.
 */
package app.feed;

import eq.h_2;
import fq.e_2;
import gw.u0_2;
import java.util.List;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import zp.z_2;

public final class PostFetchCollector implements FlowCollector {
    public final u0_2 response;
    public final WidgetRepository repository;
    public final String translationKey;
    public final String key;
    public final String text;
    public final String contextKey;
    public final Integer limit;
    public final FlowCollector collector;

    public PostFetchCollector(u0_2 response, FlowCollector collector, WidgetRepository repository,
                              String translationKey, String key, String text, String contextKey, Integer limit) {
        this.response = response;
        this.repository = repository;
        this.translationKey = translationKey;
        this.key = key;
        this.text = text;
        this.contextKey = contextKey;
        this.limit = limit;
        this.collector = collector;
    }

    @Override
    public final Object emit(Object value, h_2 continuation) {
        // The emitted value is ignored; every emission reads the same body from the stored
        // response.
        Object body = this.response.b;
        Object result;
        // A null body skips saving and re-observing, so the emission completes at once.
        if (body != null) {
            FlowCollector collector = this.collector;
            // A non-null body that is not a List throws ClassCastException here.
            List pages = (List) body;
            WidgetRepository repository = this.repository;
            result = FlowKt.flowOn(FlowKt.flow(new SavePagesFlow(pages, repository, null)), Dispatchers.getIO())
                    .collect(new PageFetchCollector(collector, this.repository, this.translationKey,
                            this.key, this.text, this.contextKey, this.limit), continuation);
            // The suspension marker must reach the caller; any other collect result is replaced by
            // the completion value below.
            if (result == e_2.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }

        result = z_2.a;
        return result;
    }
}
