/*
 * Holds a single MessageContactAdapter reference in a final field set at construction.
 */
package app.channel;

import com.quaranix.messenger.android.feature.channel.MessageContactAdapter;

public final class ContactAdapterHolder {
   public final MessageContactAdapter adapter;

   public ContactAdapterHolder(MessageContactAdapter adapter) {
      this.adapter = adapter;
   }
}
