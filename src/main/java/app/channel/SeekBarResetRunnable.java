/*
 * A Runnable, posted to a view, that moves a SeekBar back to position 0 and skips a null bar.
 * VoiceSeekBarListener posts it with type 0 or 1, and both types behave the same.
 */
package app.channel;

import android.widget.ProgressBar;
import android.widget.SeekBar;

public final class SeekBarResetRunnable implements Runnable {
   public final int type;
   public final SeekBar bar;

   public SeekBarResetRunnable(SeekBar bar, int type) {
      this.type = type;
      this.bar = bar;
   }

   @Override
   public final void run() {
      int type = this.type;
      ProgressBar bar = this.bar;
      // Both variants reset the bar to the start.
      switch (type) {
         case 0:
            if (bar != null) {
               bar.setProgress(0);
            }
            return;
         default:
            if (bar != null) {
               bar.setProgress(0);
            }
            return;
      }
   }
}
