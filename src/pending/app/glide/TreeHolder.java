package app.glide;

import logging.Tree;

import jvm.KotlinIntrinsics;

import holder.Holder;

/**
 * Holds a non-null Tree; the constructor rejects null.
 */
public final class TreeHolder implements Holder {
    public final Tree tree;

    public TreeHolder(Tree tree) {
        KotlinIntrinsics.checkNotNullParameter(tree, "tree");
        this.tree = tree;
    }
}
