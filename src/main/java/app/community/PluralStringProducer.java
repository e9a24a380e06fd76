/*
 * Computes one plural-aware string and sends it into the ProducerScope given at construction,
 * blocking until the channel takes it. The value of resourceId picks the branch: 0 with a non-null
 * count resolves count as a resource through the "_zero" custom translation, 1 asks the
 * StringResolver for the "_one" form, and any other value asks for "_other". In both getPlural
 * calls, argCount is passed as the first argument. An exception in any branch sends the result of
 * JsonMapConverter.quantityString instead.
 */
package app.community;

import android.content.Context;
import android.content.res.Resources;

import java.util.Arrays;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.SendChannel;

import app.image.JsonMapConverter;
import app.model.TranslationsEntity;
import app.persistence.dao.CustomTranslationDao;

public final class PluralStringProducer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object[] args;
    public final Integer count;
    public final int resourceId;
    public final ProducerScope scope;
    public final StringResolver owner;
    public final int argCount;

    public PluralStringProducer(Integer count, int resourceId, ProducerScope scope, StringResolver owner, Object[] args, int argCount, Continuation completion) {
        super(2, completion);
        this.count = count;
        this.resourceId = resourceId;
        this.scope = scope;
        this.owner = owner;
        this.args = args;
        this.argCount = argCount;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PluralStringProducer(count, resourceId, scope, owner, args, argCount, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope argument is only cast; output goes to the scope field that create passes on,
        // and invoke returns Unit whatever is sent.
        PluralStringProducer job = (PluralStringProducer) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        final Integer count = this.count;
        final int argCount = this.argCount;
        final int resourceId = this.resourceId;
        final Object[] args = this.args;
        final StringResolver resolver = this.owner;
        final SendChannel channel = this.scope;
        try {
            // Worked cases: resourceId 1 sends getPlural(argCount, 1, "_one", args); resourceId 0
            // with a null count falls through to the last branch and sends the "_other" form, as
            // does resourceId 7.
            if (count != null && resourceId == 0) {
                final int intValue = count;
                final Object[] argsCopy = Arrays.copyOf(args, args.length);
                final Context context = resolver.context;
                String text;
                // A count of 0 sends an empty string without touching the DAO or the resources.
                if (intValue == 0) {
                    text = "";
                } else {
                    try {
                        final CustomTranslationDao dao = resolver.translationDao;
                        final Resources resources = context.getResources();
                        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                        final TranslationsEntity translation = dao.findById(
                                JsonMapConverter.resourceEntryName(resources, intValue) + "_zero");
                        if (translation != null) {
                            // The custom pattern is formatted with no arguments, so args never
                            // reach it; a pattern containing %s throws
                            // MissingFormatArgumentException, and the inner catch uses getString
                            // instead.
                            final String format = String.format(translation.customTranslation, Arrays.copyOf(new Object[0], 0));
                            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                            text = format;
                        } else {
                            final String string = context.getString(intValue, Arrays.copyOf(argsCopy, argsCopy.length));
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            text = string;
                        }
                    } catch (Exception exception) {
                        final String string = context.getString(intValue, Arrays.copyOf(argsCopy, argsCopy.length));
                        Intrinsics.checkNotNull(string);
                        text = string;
                    }
                }
                // trySendBlocking waits until the channel accepts the text or closes. Its result
                // is not checked, so a closed channel drops the text without notice.
                ChannelsKt.trySendBlocking(channel, text);
            } else if (resourceId == 1) {
                ChannelsKt.trySendBlocking(channel, resolver.getPlural(argCount, resourceId, "_one", Arrays.copyOf(args, args.length)));
            } else {
                ChannelsKt.trySendBlocking(channel, resolver.getPlural(argCount, resourceId, "_other", Arrays.copyOf(args, args.length)));
            }
        } catch (Exception exception) {
            final Resources resources = resolver.context.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
            // count is passed here as it stands and may be null when the failure came from one of
            // the getPlural branches.
            ChannelsKt.trySendBlocking(channel, JsonMapConverter.quantityString(resources, argCount, count, resourceId, Arrays.copyOf(args, args.length)));
        }
        return Unit.INSTANCE;
    }
}
