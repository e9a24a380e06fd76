/*
 * A zero-argument click action that forwards its four captured values to popupHost.updatePopup
 * when invoked, then returns the Unit result. The captured fields are final, so every invocation
 * passes the same onShow, anchor, tag and positionProvider.
 */
package ui.lambdas;

import base.UnitResult;

import dimension.Direction;

import functions.ClickAction;

import intrinsics.ArityLambda;

public final class ApplyLambda extends ArityLambda implements ClickAction {
   public final OnClickTimelineItemListener popupHost;
   public final ClickAction onShow;
   public final ChannelSyncer anchor;
   public final String tag;
   public final Direction positionProvider;

   public ApplyLambda(OnClickTimelineItemListener popupHost, ClickAction onShow, ChannelSyncer anchor, String tag, Direction positionProvider) {
      super(0);
      this.popupHost = popupHost;
      this.onShow = onShow;
      this.anchor = anchor;
      this.tag = tag;
      this.positionProvider = positionProvider;
   }

   @Override
   public final Object invoke() {
      ClickAction onShow = this.onShow;
      ChannelSyncer anchor = this.anchor;
      this.popupHost.updatePopup(onShow, anchor, this.tag, this.positionProvider);
      return UnitResult.INSTANCE;
   }
}
