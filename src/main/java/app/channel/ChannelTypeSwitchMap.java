/*
 * Builds a static table that turns a ChannelType ordinal into a small case number, SINGLE to 1 and
 * GROUP to 2, so that ChatMessageViewHolder.bindMessage can switch on channel type through an int
 * array.
 */
package app.channel;

import com.quaranix.messenger.android.io.persistence.data.ChannelType;

import app.model.DeliveryState;

public abstract class ChannelTypeSwitchMap {
   public static final int[] $SwitchMap$com$quaranix$messenger$android$io$persistence$data$ChannelType;

   static {
      // Sized by the number of ChannelType constants, so a constant not listed keeps 0, and
      // bindMessage throws for it.
      int[] channelTypes = new int[ChannelType.values().length];
      // Each entry sits in its own try, so a NoSuchFieldError for one constant leaves the other
      // entries filled.
      try {
         channelTypes[ChannelType.SINGLE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         channelTypes[ChannelType.GROUP.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$quaranix$messenger$android$io$persistence$data$ChannelType = channelTypes;
      int[] syncingStates = new int[DeliveryState.values().length];
      try {
         syncingStates[0] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         DeliveryState state = DeliveryState.SENDING;
         syncingStates[1] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         DeliveryState state = DeliveryState.SENDING;
         syncingStates[2] = 3;
      } catch (NoSuchFieldError e) {}
   }
}
