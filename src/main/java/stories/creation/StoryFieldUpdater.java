/*
 * Text-change callback for the story editor that writes a new title or new content into
 * CreateStoryViewModel's uiState flow. kind 1 replaces the title, and any other kind replaces the
 * content. invoke returns Unit so the object can serve as a one-argument Kotlin function.
 */
package stories.creation;

import com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class StoryFieldUpdater extends Lambda implements Function1 {
    public final int kind;
    public final CreateStoryViewModel $viewModel;

    public StoryFieldUpdater(CreateStoryViewModel createStoryViewModel, int kind) {
        super(1);
        this.kind = kind;
        this.$viewModel = createStoryViewModel;
    }

    public final void update(String it) {
        int kind = this.kind;
        CreateStoryViewModel viewModel = this.$viewModel;
        switch (kind) {
            case 1: {
                Intrinsics.checkNotNullParameter(it, "it");
                viewModel.getClass();
                Intrinsics.checkNotNullParameter(it, "title");
                MutableStateFlow flow;
                Object value;
                // Repeats read-copy-compareAndSet until no other writer has changed uiState
                // between the read and the write, so a concurrent change to another field is kept
                // rather than lost.
                do {
                    flow = viewModel.uiState;
                    value = flow.getValue();
                } while (!flow.compareAndSet(value,
                        CreateStoryState.copy$default((CreateStoryState) value, null, null, null, it, null, false, null, null, 247)));
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(it, "it");
                viewModel.getClass();
                Intrinsics.checkNotNullParameter(it, "content");
                MutableStateFlow flow;
                Object value;
                do {
                    flow = viewModel.uiState;
                    value = flow.getValue();
                } while (!flow.compareAndSet(value,
                        CreateStoryState.copy$default((CreateStoryState) value, null, null, null, null, it, false, null, null, 239)));
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object it) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 1:
                update((String) it);
                return unit;
            default:
                update((String) it);
                return unit;
        }
    }
}
