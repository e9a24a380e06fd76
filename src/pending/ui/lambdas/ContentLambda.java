/*
 * Renders one of several composable bodies chosen by kind, each reading its data from the shared
 * state holder. invoke adapts the generic two-argument call into render by casting the composer
 * and unboxing the change flags. Kinds 0 and 2 call the stored composable function. Kind 1 wraps a
 * kind-0 instance in a semantics-tagged container. The remaining kinds draw text taken from a UI
 * model. Every branch first checks whether the composer can skip the group.
 */
package ui.lambdas;

import base.UnitResult;

import com.quaranix.hhla.engage.android.R;

import fonts.ChannelDataHolder;

import functions.BinaryFunction;

import intrinsics.ArityLambda;
import intrinsics.ComposeRuntimeUtils;

import app.flow.ComposeTextView;
import material.TypographyLocals;
import material.TypographyStyles;

import modifier.ComposeColumnScope;

import app.report.ReportUserState;

import runtime.ComposeComposer;
import runtime.ComposeCompositionLocals;
import runtime.ComposeCompositionScope;
import runtime.ComposeContentHolder;
import runtime.CompositionLocalKey;
import runtime.ProvidedLocal;
import runtime.SenderDao;

import semantics.SemanticsModifiers;

import stories.creation.CreateStoryUiModel;

import units.CoroutineUtils;

public final class ContentLambda extends ArityLambda implements BinaryFunction {
   /**
    * Any value other than 0 to 4 falls to the last branch, which renders the content placeholder.
    */
   public final int kind;
   /**
    * The held value's type must match the kind: a BinaryFunction for kinds 0, 1 and 2, a
    * ReportUserState for kind 3, and a CreateStoryUiModel for kind 4 and above. A mismatch throws
    * a ClassCastException.
    */
   public final SenderDao state;

   public ContentLambda(SenderDao state, int kind) {
      super(2);
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Throws a ClassCastException if changed is not a Number or composer is not a
      // ComposeContentHolder.
      this.render((ComposeContentHolder)composer, ((Number)changed).intValue());
      return UnitResult.INSTANCE;
   }

   public final void render(ComposeContentHolder composer, int changed) {
      Integer zero = 0;
      ComposeColumnScope modifier = ComposeColumnScope.EMPTY;
      int kind = this.kind;
      SenderDao state = this.state;
      if(kind == 0) {
         // When changed masked with 11 equals 2 and the composer reports skipping, the group is
         // skipped and nothing is drawn. The same guard opens every branch.
         if((changed & 11) == 2) {
            ComposeComposer impl = (ComposeComposer)composer;
            if(impl.isSkipping()) {
               impl.skipToGroupEnd();
               return;
            }
         }

         // Calls the stored composable with the same composer and zero change flags.
         ComposeCompositionScope scope = ComposeCompositionLocals.MARKER;
         ((BinaryFunction)state.getValue()).invoke(composer, zero);
      } else if(kind == 1) {
         if((changed & 11) == 2) {
            ComposeComposer impl = (ComposeComposer)composer;
            if(impl.isSkipping()) {
               impl.skipToGroupEnd();
               return;
            }
         }

         ComposeCompositionScope scope = ComposeCompositionLocals.MARKER;
         // testTagSemantics marks the container with the CONTENT_MARKER key. The body is a new
         // kind-0 lambda over the same state, passed through e_2.l together with the composer and
         // a fixed integer.
         com.bumptech.glide.d_2.f(SemanticsModifiers.withSemantics(modifier, false, SemanticsLambda.testTagSemantics),
               com.bumptech.glide.e_2.l(composer, -533674951, new ContentLambda(state, 0)), composer, 48, 0);
      } else if(kind == 2) {
         if((changed & 11) == 2) {
            ComposeComposer impl = (ComposeComposer)composer;
            if(impl.isSkipping()) {
               impl.skipToGroupEnd();
               return;
            }
         }

         ComposeCompositionScope scope = ComposeCompositionLocals.MARKER;
         // As in kind 0, the stored composable is called with zero change flags.
         ProvidedLocal local = OnClickBookmarkItemListener.CURRENT;
         ((BinaryFunction)state.getValue()).invoke(composer, zero);
      } else if(kind == 3) {
         if((changed & 11) == 2) {
            ComposeComposer impl = (ComposeComposer)composer;
            if(impl.isSkipping()) {
               impl.skipToGroupEnd();
               return;
            }
         }

         ComposeCompositionScope scope = ComposeCompositionLocals.MARKER;
         // The title's text style comes from the typography consumed from the composer through
         // TypographyLocals.LOCAL.
         String title = ((ReportUserState)state.getValue()).uiModel.title;
         CompositionLocalKey typographyLocal = TypographyLocals.LOCAL;
         ComposeTextView.render(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
               ((TypographyStyles)((ComposeComposer)composer).consume(typographyLocal)).textStyle, composer, 0, 0, 65534);
      } else if(kind == 4) {
         if((changed & 11) == 2) {
            ComposeComposer impl = (ComposeComposer)composer;
            if(impl.isSkipping()) {
               impl.skipToGroupEnd();
               return;
            }
         }

         ComposeCompositionScope scope = ComposeCompositionLocals.MARKER;
         // Draws the headline placeholder in color n200 at 21 sp with HEADLINE_WEIGHT.
         ComposeTextView.render(((CreateStoryUiModel)state.getValue()).headlinePlaceholder, null, ComposeRuntimeUtils.colorResource(R.color.n200, composer), CoroutineUtils.sp(21), null, ChannelDataHolder.HEADLINE_WEIGHT,
               null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
      } else {
         if((changed & 11) == 2) {
            ComposeComposer impl = (ComposeComposer)composer;
            if(impl.isSkipping()) {
               impl.skipToGroupEnd();
               return;
            }
         }

         ComposeCompositionScope scope = ComposeCompositionLocals.MARKER;
         // Draws the body placeholder in color n200 at 17 sp with BODY_WEIGHT. Unlike kind 4, this
         // branch first passes the modifier through d_2.d.
         String placeholder = ((CreateStoryUiModel)state.getValue()).typeContentPlaceholder;
         long color = ComposeRuntimeUtils.colorResource(R.color.n200, composer);
         long fontSize = CoroutineUtils.sp(17);
         ChannelDataHolder weight = ChannelDataHolder.BODY_WEIGHT;
         ComposeTextView.render(placeholder, androidx.compose.foundation.layout.d_2.d(modifier), color, fontSize, null, weight, null, 0L, null, null, 0L, 0,
               false, 0, 0, null, null, composer, 199728, 0, 131024);
      }
   }
}
