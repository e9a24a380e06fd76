/*
 * Feeds layout results back into a timeline popup host, with kind choosing the input. Kind 0 takes
 * a child's coordinates and records their parent on the host. Any other kind takes a measured
 * size, stores it as the popup content size, and only then recomputes the popup position.
 */
package ui.lambdas;

import base.UnitResult;

import dimension.PackedSize;

import functions.UnaryFunction;

import intrinsics.ArityLambda;
import intrinsics.KotlinIntrinsics;

import layout.LayoutCoordinatesHandle;

public final class LayoutCoordinatesLambda extends ArityLambda implements UnaryFunction {
   public final int kind;
   public final OnClickTimelineItemListener host;

   public LayoutCoordinatesLambda(OnClickTimelineItemListener host, int kind) {
      super(1);
      this.kind = kind;
      this.host = host;
   }

   @Override
   public final Object invoke(Object argument) {
      UnitResult unit = UnitResult.INSTANCE;
      int kind = this.kind;
      OnClickTimelineItemListener host = this.host;
      if(kind != 0) {
         long packedValue = ((PackedSize)argument).packedValue;
         host.setPopupContentSize_fhxjrPA(new PackedSize(packedValue));
         host.updatePosition();
      } else {
         LayoutCoordinatesHandle coordinates = (LayoutCoordinatesHandle)argument;
         KotlinIntrinsics.checkNotNullParameter(coordinates, "childCoordinates");
         LayoutCoordinatesHandle parent = coordinates.parent();
         // A child without a parent fails here with an exception rather than storing null.
         KotlinIntrinsics.checkNotNull(parent);
         host.setParentCoordinates(parent);
      }

      return unit;
   }
}
