// ContentLambda2's story variant (id 1: the story creation content), split from app.actions.ContentLambda2 with its
// imports, out of the build: no file constructs it and AppComposables.createStoryContent stands in no file.
import com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryViewModel;
import app.screens.AppComposables;
import app.ui.ComposeModifier;

    /**
     * Story variant: $viewModel holds the modifier, $event holds the view model, and all of the
     * callbacks are Function0.
     */
    public ContentLambda2(ComposeModifier composeModifier, CreateStoryViewModel createStoryViewModel, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, int i) {
        super(2);
        this.$r8$classId = 1;
        this.$viewModel = composeModifier;
        this.$event = createStoryViewModel;
        this.$onAction = function0;
        this.$onDismiss = function02;
        this.$primary = function03;
        this.$onSelect = function04;
        this.$secondary = function05;
        this.$$changed = i;
    }

    // render's case:
            default:
                AppComposables.createStoryContent((ComposeModifier) this.$viewModel, (CreateStoryViewModel) this.$event, this.$onAction, this.$onDismiss, (Function0) this.$primary, (Function0) this.$onSelect, (Function0) this.$secondary, composeContentHolder, com.bumptech.glide.c_2.t0(this.$$changed | 1));
                break;
