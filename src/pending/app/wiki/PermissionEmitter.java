/*
 * FlowCollector with two roles chosen by kind. Kind 1, built by the first constructor, reacts to a
 * permission Result by calling a success callback with the news or a failure callback with a
 * translated message. Every other kind, built by the second constructor, ignores the emitted
 * value. Instead it re-emits the b field of the source object as a one-element flow, collected by
 * a per-kind collector wired to the downstream, a repository and a string. emit routes those kinds
 * to runCollect.
 */
package app.wiki;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.home.notifications.NotificationsViewModel;

import app.community.CommunityFlowCollector;
import app.community.CommunityRepository;
import app.community.EmitValueContinuation;
import app.community.ErrorMessageResult;
import app.community.Result;
import app.community.StringResolver;
import app.community.SuccessResult;

import app.content.CommentFlowCollector;
import app.content.CommentRepository;
import app.content.PageFlowCollector;
import app.content.PageRepository;
import app.content.SubscriptionFlowCollector;
import app.content.SubscriptionRepository;

import app.model.News;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class PermissionEmitter implements FlowCollector {

    // kind 1 handles a permission check result, every other kind forwards the response body
    public final int kind;
    /**
     * Kind 1: the News handed to the success callback; other kinds: the gw.u0_2 whose b field is
     * emitted.
     */
    public final Object source;
    /**
     * Kind 1: the callback that receives the no-permission text; other kinds: the repository
     * passed to the per-kind collector.
     */
    public final Object target;
    /**
     * Kind 1: the NotificationsViewModel used for translations; other kinds: the string passed to
     * the per-kind collector.
     */
    public final Object viewModel;
    /**
     * Kind 1: the success callback; other kinds: the downstream FlowCollector.
     */
    public final Object collector;

    public PermissionEmitter(Function1 onSuccess, News news, Function1 onNoPermission, NotificationsViewModel viewModel) {
        this.kind = 1;
        this.collector = onSuccess;
        this.source = news;
        this.target = onNoPermission;
        this.viewModel = viewModel;
    }

    /**
     * type becomes kind directly. The runtime types of the arguments must match what runCollect
     * casts them to for that kind, or a ClassCastException follows.
     */
    public PermissionEmitter(gw.u0_2 invocation, FlowCollector downstream, Object plotter, String target, int type) {
        this.kind = type;
        this.source = invocation;
        this.collector = downstream;
        this.target = plotter;
        this.viewModel = target;
    }

    /**
     * A null b ends with Unit and nothing sent downstream. Otherwise the value is wrapped as a
     * single-value flow and collected, and COROUTINE_SUSPENDED is passed up when that collection
     * suspends. Example: kind 3 with a non-null b sends it through a PageFlowCollector built with
     * the downstream, the PageRepository and the string.
     */
    public final Object runCollect(Continuation continuation) {
        Object unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                Object data = ((gw.u0_2) this.source).b;
                if (data != null) {
                    FlowCollector downstream = (FlowCollector) this.collector;
                    Object collectResult = FlowKt.flow(new EmitValueContinuation(data, null))
                            .collect(new CommentCountFlowCollector(downstream, (CommentCountRepository) this.target, (String) this.viewModel, 0), continuation);
                    if (collectResult == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return collectResult;
                    }
                }
                return unit;
            }
            case 2: {
                Object data = ((gw.u0_2) this.source).b;
                if (data != null) {
                    FlowCollector downstream = (FlowCollector) this.collector;
                    Object collectResult = FlowKt.flow(new EmitValueContinuation(data, null))
                            .collect(new CommentFlowCollector(downstream, (CommentRepository) this.target, (String) this.viewModel), continuation);
                    if (collectResult == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return collectResult;
                    }
                }
                return unit;
            }
            case 3: {
                Object data = ((gw.u0_2) this.source).b;
                if (data != null) {
                    FlowCollector downstream = (FlowCollector) this.collector;
                    Object collectResult = FlowKt.flow(new EmitValueContinuation(data, null))
                            .collect(new PageFlowCollector(downstream, (PageRepository) this.target, (String) this.viewModel), continuation);
                    if (collectResult == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return collectResult;
                    }
                }
                return unit;
            }
            case 4: {
                Object data = ((gw.u0_2) this.source).b;
                if (data != null) {
                    FlowCollector downstream = (FlowCollector) this.collector;
                    Object collectResult = FlowKt.flow(new EmitValueContinuation(data, null))
                            .collect(new SubscriptionFlowCollector(downstream, (SubscriptionRepository) this.target, (String) this.viewModel), continuation);
                    if (collectResult == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return collectResult;
                    }
                }
                return unit;
            }
            // Reached for kinds other than 0, 2, 3 and 4; emit never routes kind 1 here.
            default: {
                Object data = ((gw.u0_2) this.source).b;
                if (data != null) {
                    FlowCollector downstream = (FlowCollector) this.collector;
                    Object collectResult = FlowKt.flow(new EmitValueContinuation(data, null))
                            .collect(new CommunityFlowCollector(downstream, (CommunityRepository) this.target, (String) this.viewModel), continuation);
                    if (collectResult == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return collectResult;
                    }
                }
                return unit;
            }
        }
    }

    /**
     * For every kind except 1, the incoming value is only cast, so it must be a gw.u0_2 or null,
     * and the return value is whatever runCollect returns.
     */
    @Override
    public final Object emit(Object object, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                gw.u0_2 response = (gw.u0_2) object;
                return runCollect(continuation);
            }
            case 1: {
                Result result = (Result) object;
                // A Result that is neither a success nor an error message calls no callback; in
                // every case Unit is returned.
                if (result instanceof SuccessResult) {
                    ((Function1) this.collector).invoke((News) this.source);
                } else {
                    // An ErrorMessageResult gives the failure callback the
                    // shared_no_permission_subtitle string, resolved through the view model's
                    // translationsRepository7 with no format arguments.
                    if (result instanceof ErrorMessageResult) {
                        ((Function1) this.target).invoke(((StringResolver) ((NotificationsViewModel) this.viewModel).translationsRepository7).getString(R.string.shared_no_permission_subtitle, new Object[0]));
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                gw.u0_2 response = (gw.u0_2) object;
                return runCollect(continuation);
            }
            case 3: {
                gw.u0_2 response = (gw.u0_2) object;
                return runCollect(continuation);
            }
            case 4: {
                gw.u0_2 response = (gw.u0_2) object;
                return runCollect(continuation);
            }
            default: {
                gw.u0_2 response = (gw.u0_2) object;
                return runCollect(continuation);
            }
        }
    }
}
