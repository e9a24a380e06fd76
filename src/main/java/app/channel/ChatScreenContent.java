package app.channel;

import advocacy.ui.ShareListContent;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import app.media.ShareMediaHelpers;
import stories.creation.CreateStoryNavContent;
import app.stories.ui3.CreateStoryScreenItems;
import com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * One lambda class serving three callers, chosen by kind: 0 builds the long-press options for a
 * message, 1 fills a lazy list, any other value registers the story creation screens. The meaning
 * of arg0 to arg7 differs per kind.
 */
public final class ChatScreenContent extends Lambda implements Function1 {
  public final int kind;
  public final Object arg0;
  public final Object arg1;
  public final Object arg2;
  public final Object arg3;
  public final Object arg4;
  public final Object arg5;
  public final Object arg6;
  public final Object arg7;

  public ChatScreenContent(Object arg0, Object arg1, Object arg2,Object arg3, Object arg4, Object arg5,Object arg6, Object arg7, int kind) {
    super(1);
    this.kind = kind;
    this.arg0 = arg0;
    this.arg1 = arg1;
    this.arg2 = arg2;
    this.arg3 = arg3;
    this.arg4 = arg4;
    this.arg5 = arg5;
    this.arg6 = arg6;
    this.arg7 = arg7;
  }

  @Override
  public Object invoke(Object argument) {
    Unit unit = Unit.INSTANCE;

    switch(kind) {
      // merge: cases 0 (issue 41) and 1 (issue 45) wait in src/pending/app/channel/ChatScreenContent.java.
      default: {
        NavGraphBuilder navGraphBuilder = (NavGraphBuilder) argument;
        Intrinsics.checkNotNullParameter(navGraphBuilder, "$this$NavHost");

        Modifier composeModifier = (Modifier) arg0;
        CreateStoryViewModel createStoryViewModel = (CreateStoryViewModel) arg1;
        Function0 clickAction = (Function0) arg2;
        NavHostController navController = (NavHostController) arg6;

        // Define new screens add destination on the navigation graph builder object
        ShareMediaHelpers.addComposableDestination(
          navGraphBuilder,
          "write_story",
          ComposableLambdaKt.composableLambdaInstance(1957503373, true,
            new ShareListContent(
              composeModifier,
              createStoryViewModel,
              clickAction,
              (Function0) arg3,
              (Function0) arg4,
              (Function0) arg5,
              navController,
              2
            )
          )
        );

        // Same content class as audience_selection; the trailing 0 or 1 selects which screen it
        // draws.
        ShareMediaHelpers.addComposableDestination(
          navGraphBuilder,
          "audience_overview",
          ComposableLambdaKt.composableLambdaInstance(-1912096074, true,
            new CreateStoryNavContent(
              composeModifier,
              createStoryViewModel,
              clickAction,
              navController,
                0
            )
          )
        );

        ShareMediaHelpers.addComposableDestination(
          navGraphBuilder,
          "audience_selection",
          ComposableLambdaKt.composableLambdaInstance(-1253713195, true,
            new CreateStoryNavContent(
              composeModifier,
              createStoryViewModel,
              clickAction,
              navController,
              1
            )
          )
        );

        ShareMediaHelpers.addComposableDestination(
          navGraphBuilder,
          "review_story",
          ComposableLambdaKt.composableLambdaInstance(-595330316, true,
            new CreateStoryScreenItems(
              createStoryViewModel,
              clickAction,
              (Function0) arg7,
              navController,
              1
            )
          )
        );
        return unit;
      }
    }
  }
}
