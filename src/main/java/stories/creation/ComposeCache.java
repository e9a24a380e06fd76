/*
 * Holds two composable lambda singletons, wrapping ComposableSingletons.primaryContent and
 * secondaryContent, created once at class load so callers reuse them.
 */
package stories.creation;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public abstract class ComposeCache {
    public static final Function2 compositionCache = ComposableLambdaKt.composableLambdaInstance(1972481376, false, ComposableSingletons.primaryContent);
    public static final Function2 compositionCacheAlt = ComposableLambdaKt.composableLambdaInstance(730874377, false, ComposableSingletons.secondaryContent);
}
