/*
 * Measures the children of a layout with two policies, both of which size the parent to its
 * largest child. Every child is measured with the incoming constraints unchanged, and the
 * resulting placeables go to a placement lambda in input order. Kind 0 picks the widest and the
 * tallest children separately, and falls back to the constraint minimums when there are no
 * children. Kind 1 returns a zero-by-zero layout for no children and a single-item placement for
 * one child.
 */
package ui.lambdas;

import collections.CollectionUtils;

import dimension.ConstraintBits;

import intrinsics.KotlinIntrinsics;

import java.util.ArrayList;
import java.util.List;

import layout.CommentRepository;
import layout.ComposeLayoutNode;
import layout.MeasureContext;
import layout.MeasuredItem;
import layout.NewsItem;

import placement.PlacementLambda;

import render.PlaceSingleLambda;

public final class LayoutMeasurePolicy implements ComposeLayoutNode {
   /**
    * sumSizePolicy, like maxSizePolicy, sizes to the largest child width and the largest child
    * height.
    */
   public static final LayoutMeasurePolicy maxSizePolicy = new LayoutMeasurePolicy(0);
   public static final LayoutMeasurePolicy sumSizePolicy = new LayoutMeasurePolicy(1);
   /**
    * A kind of 0 selects the first measure branch; every other value selects the second.
    */
   public final int kind;

   public LayoutMeasurePolicy(int kind) {
      this.kind = kind;
   }

   @Override
   public final NewsItem measure(MeasureContext scope, List measurables, long constraints) {
      int kind = this.kind;
      int index = 0;
      int next = 1;
      switch(kind) {
         case 0: {
            KotlinIntrinsics.checkNotNullParameter(scope, "$this$Layout");
            KotlinIntrinsics.checkNotNullParameter(measurables, "measurables");
            // Placeables keep the order of measurables, so the placement step sees children in
            // input order.
            ArrayList placeables = new ArrayList<>(measurables.size());
            int size = measurables.size();
            for(int position = 0; position < size; position++) {
               placeables.add(((CommentRepository)measurables.get(position)).measure(constraints));
            }

            boolean empty = placeables.isEmpty();
            Object tallest = null;
            Object widest;
            if(empty) {
               widest = null;
            } else {
               widest = placeables.get(0);
               int maxWidth = ((MeasuredItem)widest).width;
               int lastIndex = CollectionUtils.getLastIndex(placeables);
               if(1 <= lastIndex) {
                  int position = 1;
                  while(true) {
                     Object candidate = placeables.get(position);
                     int candidateWidth = ((MeasuredItem)candidate).width;
                     // The strict comparison keeps the earliest child on ties. For example, widths
                     // 30, 50, 50 select the second child.
                     if(maxWidth < candidateWidth) {
                        widest = candidate;
                        maxWidth = candidateWidth;
                     }

                     if(position == lastIndex) {
                        break;
                     }

                     position++;
                  }
               }
            }

            MeasuredItem widestItem = (MeasuredItem)widest;
            // With no children, the width falls back to the constraint's minimum width.
            int width = widestItem != null ? widestItem.width : ConstraintBits.minWidth(constraints);
            if(!placeables.isEmpty()) {
               tallest = placeables.get(0);
               int maxHeight = ((MeasuredItem)tallest).height;
               int lastIndex = CollectionUtils.getLastIndex(placeables);
               if(1 <= lastIndex) {
                  while(true) {
                     // The height scan uses next, which starts at 1, as its position.
                     Object candidate = placeables.get(next);
                     int candidateHeight = ((MeasuredItem)candidate).height;
                     if(maxHeight < candidateHeight) {
                        tallest = candidate;
                        maxHeight = candidateHeight;
                     }

                     if(next == lastIndex) {
                        break;
                     }

                     next++;
                  }
               }
            }

            MeasuredItem tallestItem = (MeasuredItem)tallest;
            // For example, widths 30, 50, 40 with heights 20, 10, 25 give a 50 by 25 layout, even
            // though no single child has that size.
            return MeasureContext.layout(scope, width, tallestItem != null ? tallestItem.height : ConstraintBits.minHeight(constraints), new PlacementLambda(6, placeables));
         }
         default: {
            KotlinIntrinsics.checkNotNullParameter(scope, "$this$Layout");
            KotlinIntrinsics.checkNotNullParameter(measurables, "measurables");
            int size = measurables.size();
            NewsItem result;
            // With no children, the result is a zero-size layout whose placement step,
            // layoutNoopAlt, only checks its receiver.
            if(size != 0) {
               if(size != 1) {
                  ArrayList placeables = new ArrayList<>(measurables.size());
                  int count = measurables.size();
                  for(int position = 0; position < count; position++) {
                     placeables.add(((CommentRepository)measurables.get(position)).measure(constraints));
                  }

                  int lastIndex = CollectionUtils.getLastIndex(placeables);
                  int height;
                  if(lastIndex >= 0) {
                     int width = 0;
                     height = 0;
                     while(true) {
                        MeasuredItem item = (MeasuredItem)placeables.get(index);
                        width = Math.max(width, item.width);
                        height = Math.max(height, item.height);
                        if(index == lastIndex) {
                           break;
                        }

                        index++;
                     }

                     // index is reused here to carry the maximum width into the layout call below.
                     index = width;
                  } else {
                     height = 0;
                  }

                  // For example, children of 30x20 and 50x10 produce a 50 by 20 layout.
                  result = MeasureContext.layout(scope, index, height, new PlacementLambda(7, placeables));
               } else {
                  MeasuredItem item = ((CommentRepository)measurables.get(0)).measure(constraints);
                  // A single child skips the list and is placed alone through PlaceSingleLambda,
                  // at its own size.
                  result = MeasureContext.layout(scope, item.width, item.height, new PlaceSingleLambda(10, item));
               }
            } else {
               result = MeasureContext.layout(scope, 0, 0, SemanticsLambda.layoutNoopAlt);
            }

            return result;
         }
      }
   }
}
