package app.evtaria

import android.view.animation.Animation
import com.quaranix.messenger.android.feature.pagesubscriptiondetail.EvtaRiaDetailActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Waits one second, then starts the animation on the activity's animated view.
fun startAnimationAfterDelay(activity: EvtaRiaDetailActivity, animation: Animation): suspend CoroutineScope.() -> Unit = {
  delay(1000L)
  activity.binding.animatedView.startAnimation(animation)
}
