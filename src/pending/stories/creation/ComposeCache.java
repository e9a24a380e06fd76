package stories.creation;

import com.bumptech.glide.ComposableLambdas;

import composition.ComposableLambda;

/**
 * Composable lambdas created once at class load; each key must stay constant across compositions.
 */
public abstract class ComposeCache {
    public static final ComposableLambda compositionCache = ComposableLambdas.composableLambdaInstance(ComposableSingletons.primaryContent, false, 1972481376);
    public static final ComposableLambda compositionCacheAlt = ComposableLambdas.composableLambdaInstance(ComposableSingletons.secondaryContent, false, 730874377);
}
