package app.channel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Plain LinearLayout subclass; it adds no behaviour and only exposes the constructors used for
 * inflation.
 */
public final class LinearContainerView extends LinearLayout {
   public LinearContainerView(Context context) {
      super(context);
   }

   public LinearContainerView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public LinearContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }
}
