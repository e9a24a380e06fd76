/*
 * Coroutine body that moves focus based on the story state when launched. If the state's
 * focusRequested is set, it calls a() on the FocusRequester. Otherwise it searches the nodes
 * attached to the requester for the first focus target that accepts
 * FocusTransactionsKt.requestFocus. For each requester node in turn, the search tries the node and
 * its delegates, then its descendants through modifier chains and layout-node children. Nothing in
 * the body suspends, so invoke runs it to completion and returns Unit.
 */
package stories.creation;

import androidx.compose.runtime.State;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierNode;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.focus.FocusTransactionsKt;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.DelegatingNode;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class FocusRequestCoroutine extends SuspendLambda implements Function2 {
    public final FocusRequester $focusRequester;
    /**
     * Must hold a CreateStoryState; its value is read once per run and is not observed afterwards.
     */
    public final State $focusState;

    public FocusRequestCoroutine(FocusRequester focusRequester, State focusState, Continuation continuation) {
        super(2, continuation);
        this.$focusRequester = focusRequester;
        this.$focusState = focusState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Gives each launch a fresh instance holding the same captured requester and state.
        return new FocusRequestCoroutine(this.$focusRequester, this.$focusState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a new instance and runs its body directly; because the body never suspends, the
        // call finishes before returning Unit.
        FocusRequestCoroutine coroutine = (FocusRequestCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        boolean focusRequested = ((CreateStoryState) this.$focusState.getValue()).focusRequested;
        FocusRequester focusRequester = this.$focusRequester;
        if (focusRequested) {
            focusRequester.a();
        } else {
            MutableVector nodes = focusRequester.focusRequesterNodes;
            // With no Modifier.focusRequester attached there is nothing to search, so the method
            // throws the multi-line guidance message instead of doing nothing.
            if (!nodes.isNotEmpty()) {
                throw new IllegalStateException("\n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n");
            }
            // Indexing stops at size because the vector's backing content array can be longer than
            // its element count.
            int size = nodes.size;
            if (size > 0) {
                Object[] content = nodes.content;
                int index = 0;
                // Stops at the first focus target (kind bit 0x400) that accepts focus,
                // checking each requester node itself and then its children.
                search:
                do {
                    FocusRequesterModifierNode requesterNode = (FocusRequesterModifierNode) content[index];
                    Modifier.Node node = (Modifier.Node) requesterNode;
                    // The walk for each requester starts at its own node and follows focus-capable
                    // delegates before any children are looked at.
                    Modifier.Node current = node.node;
                    MutableVector stack = null;
                    // Depth-first over this node and its delegates. A delegating node with one
                    // focus-kind delegate continues straight into it, while several are all pushed
                    // onto stack. For example, delegates A and B both carrying 0x400 push A then
                    // B, and the pop below resumes with B.
                    while (current != null) {
                        if (current instanceof FocusTargetNode) {
                            if (FocusTransactionsKt.requestFocus((FocusTargetNode) current)) {
                                break search;
                            }
                        } else if ((current.kindSet & 0x400) != 0 && current instanceof DelegatingNode) {
                            Modifier.Node delegate = ((DelegatingNode) current).delegate;
                            int count = 0;
                            for (; delegate != null; delegate = delegate.child) {
                                if ((delegate.kindSet & 0x400) != 0) {
                                    if (++count == 1) {
                                        current = delegate;
                                    } else {
                                        if (stack == null) {
                                            stack = new MutableVector(new Modifier.Node[16]);
                                        }
                                        if (current != null) {
                                            stack.add(current);
                                            current = null;
                                        }
                                        stack.add(delegate);
                                    }
                                }
                            }
                            if (count == 1) {
                                continue;
                            }
                        }
                        current = DelegatableNodeKt.pop(stack);
                    }
                    // Children are visited only on an attached node; a detached one throws
                    // instead.
                    if (!node.node.isAttached) {
                        throw new IllegalStateException("visitChildren called on an unattached node");
                    }
                    MutableVector branches = new MutableVector(new Modifier.Node[16]);
                    Modifier.Node self = node.node;
                    Modifier.Node child = self.child;
                    // With no next node in the modifier chain, the search goes on into the layout
                    // node's children.
                    if (child == null) {
                        DelegatableNodeKt.addLayoutNodeChildren(branches, self);
                    } else {
                        branches.add(child);
                    }
                    // Branches are taken from the end of the vector, so the most recently added
                    // branch is searched first.
                    while (branches.isNotEmpty()) {
                        Modifier.Node branch = (Modifier.Node) branches.removeAt(branches.size - 1);
                        // aggregateChildKindSet shows whether any node from here down the chain
                        // carries the focus bit; if none does, the chain is skipped and its layout
                        // children are queued instead.
                        if ((branch.aggregateChildKindSet & 0x400) == 0) {
                            DelegatableNodeKt.addLayoutNodeChildren(branches, branch);
                            continue;
                        }
                        // Walks down the chain to the first node with the focus bit and searches
                        // it the same way as the requester's own node. The break then ends this
                        // chain, so nothing below that node is searched.
                        for (; branch != null; branch = branch.child) {
                            if ((branch.kindSet & 0x400) != 0) {
                                MutableVector branchStack = null;
                                while (branch != null) {
                                    if (branch instanceof FocusTargetNode) {
                                        if (FocusTransactionsKt.requestFocus((FocusTargetNode) branch)) {
                                            break search;
                                        }
                                    } else if ((branch.kindSet & 0x400) != 0 && branch instanceof DelegatingNode) {
                                        Modifier.Node delegate = ((DelegatingNode) branch).delegate;
                                        int count = 0;
                                        for (; delegate != null; delegate = delegate.child) {
                                            if ((delegate.kindSet & 0x400) != 0) {
                                                if (++count == 1) {
                                                    branch = delegate;
                                                } else {
                                                    if (branchStack == null) {
                                                        branchStack = new MutableVector(new Modifier.Node[16]);
                                                    }
                                                    if (branch != null) {
                                                        branchStack.add(branch);
                                                        branch = null;
                                                    }
                                                    branchStack.add(delegate);
                                                }
                                            }
                                        }
                                        if (count == 1) {
                                            continue;
                                        }
                                    }
                                    branch = DelegatableNodeKt.pop(branchStack);
                                }
                                break;
                            }
                        }
                    }
                } while (++index < size);
            }
        }
        return Unit.INSTANCE;
    }
}
