/*
 * Groups five shared one-argument callbacks, chosen by kind, that serve as semantics blocks, a
 * long consumer and placement blocks. Kinds 0 and 3 write a marker key with the Unit value into
 * the receiver's semantics config. Kind 1 unboxes a long and ignores it. Kinds 2 and 4 only
 * null-check their placement receiver, so they place nothing. Every call returns the Unit result.
 */
package ui.lambdas;

import base.UnitResult;

import functions.UnaryFunction;

import intrinsics.ArityLambda;
import intrinsics.KotlinIntrinsics;

import layout.PlacementContext;

import reflect.PropertyRef;

import semantics.SemanticsConfig;
import semantics.SemanticsDelegates;
import semantics.SemanticsKey;
import semantics.SemanticsKeys;
import semantics.SemanticsReceiver;

public final class SemanticsLambda extends ArityLambda implements UnaryFunction {
   /**
    * testTagSemantics is the semantics block that ContentLambda kind 1 applies to its container.
    */
   public static final SemanticsLambda testTagSemantics = new SemanticsLambda(0);
   public static final SemanticsLambda noopLong = new SemanticsLambda(1);
   public static final SemanticsLambda layoutNoop = new SemanticsLambda(2);
   public static final SemanticsLambda testTagSemanticsAlt = new SemanticsLambda(3);
   /**
    * layoutNoopAlt serves as the placement step for zero-child layouts in LayoutMeasurePolicy.
    */
   public static final SemanticsLambda layoutNoopAlt = new SemanticsLambda(4);
   public final int kind;

   public SemanticsLambda(int kind) {
      super(1);
      this.kind = kind;
   }

   /**
    * Kind 0 sets CONTENT_MARKER, and every other kind, including kind 3 arriving from invoke, sets
    * WINDOW_MARKER. The receiver must be a SemanticsConfig, or the cast throws.
    */
   public final void applySemantics(SemanticsReceiver receiver) {
      UnitResult unit = UnitResult.INSTANCE;
      switch(this.kind) {
         case 0: {
            KotlinIntrinsics.checkNotNullParameter(receiver, "$this$semantics");
            PropertyRef[] properties = SemanticsDelegates.PROPERTIES;
            KotlinIntrinsics.checkNotNullParameter(receiver, "<this>");
            SemanticsKey key = SemanticsKeys.CONTENT_MARKER;
            ((SemanticsConfig)receiver).set(key, unit);
            return;
         }
         default: {
            KotlinIntrinsics.checkNotNullParameter(receiver, "$this$semantics");
            PropertyRef[] properties = SemanticsDelegates.PROPERTIES;
            KotlinIntrinsics.checkNotNullParameter(receiver, "<this>");
            SemanticsKey key = SemanticsKeys.WINDOW_MARKER;
            ((SemanticsConfig)receiver).set(key, unit);
            return;
         }
      }
   }

   @Override
   public final Object invoke(Object argument) {
      UnitResult unit = UnitResult.INSTANCE;
      int kind = this.kind;
      switch(kind) {
         case 0:
            this.applySemantics((SemanticsReceiver)argument);
            return unit;
         case 1:
            ((Number)argument).longValue();
            return unit;
         case 2: {
            PlacementContext placement = (PlacementContext)argument;
            switch(kind) {
               case 2:
                  KotlinIntrinsics.checkNotNullParameter(placement, "$this$layout");
                  break;
               default:
                  KotlinIntrinsics.checkNotNullParameter(placement, "$this$layout");
                  break;
            }

            return unit;
         }
         case 3:
            this.applySemantics((SemanticsReceiver)argument);
            return unit;
         default: {
            PlacementContext placement = (PlacementContext)argument;
            switch(kind) {
               case 2:
                  KotlinIntrinsics.checkNotNullParameter(placement, "$this$layout");
                  break;
               default:
                  KotlinIntrinsics.checkNotNullParameter(placement, "$this$layout");
                  break;
            }

            return unit;
         }
      }
   }
}
