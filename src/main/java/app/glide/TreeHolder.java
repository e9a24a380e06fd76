package app.glide;

import timber.log.Timber;
import timber.log.Timber.Tree;

import kotlin.jvm.internal.Intrinsics;

import app.logging.Logging;

/**
 * Holds a non-null Tree; the constructor rejects null.
 */
public final class TreeHolder implements Logging {
    public final Tree tree;

    public TreeHolder(Tree tree) {
        Intrinsics.checkNotNullParameter(tree, "tree");
        this.tree = tree;
    }

    /** Plants the held tree, so Timber's logging goes through it from now on. */
    public final void startTimber() {
        Timber.plant(tree);
    }
}
