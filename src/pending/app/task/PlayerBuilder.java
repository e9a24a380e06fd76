/*
 * Gathers default settings for building a player from a Context: the constructor creates supplier
 * objects bound to that context, picks a looper and fills in fixed defaults, a few of which stay
 * mutable afterwards.
 */
package app.task;

import android.content.Context;
import android.os.Looper;

import java.util.Objects;

public final class PlayerBuilder {
  public final Context context;
  public final LikeableItemRepository seekParameters;

  public final Looper looper;
  public final x5.v_2 clock;
  public final FeedFragment bandwidthEstimator;
  public final pk.f_2 renderersFactory;
  public final pk.l_2 mediaSourceFactorySupplier;
  public final pk.l_2 trackSelectorSupplier;
  public final pk.l_2 loadControlSupplier;
  public final pk.l_2 bandwidthMeterSupplier;
  public final pk.l_2 analyticsCollectorSupplier;
  public final long releaseTimeoutMs;
  public final long detachTimeoutMs;

  public final u5.e_2 audioAttributes;
  public final int priority;
  public long seekBackIncrementMs;
  public long seekForwardIncrementMs;
  public final boolean handleAudioFocus;
  public final boolean pauseAtEndOfMediaItems;
  public boolean throwOnWrongThread;

  public PlayerBuilder(Context context) {
    // These four suppliers share ContextComponentFactory with the same context and differ only by
    // their int argument, 0 to 3.
    ContextComponentFactory mediaSourceFactorySupplier = new ContextComponentFactory(context, 0);
    ContextComponentFactory trackSelectorSupplier = new ContextComponentFactory(context, 1);
    ContextComponentFactory loadControlSupplier = new ContextComponentFactory(context, 2);
    GlobalSearchFragment bandwidthMeterSupplier = new GlobalSearchFragment(0);
    ContextComponentFactory analyticsCollectorSupplier = new ContextComponentFactory(context, 3);
    ActionHandler renderersFactory = new ActionHandler(0);
    Objects.requireNonNull(context);
    this.context = context;
    this.mediaSourceFactorySupplier = mediaSourceFactorySupplier;
    this.trackSelectorSupplier = trackSelectorSupplier;
    this.loadControlSupplier = loadControlSupplier;
    this.bandwidthMeterSupplier = bandwidthMeterSupplier;
    this.analyticsCollectorSupplier = analyticsCollectorSupplier;
    this.renderersFactory = renderersFactory;
    // Uses the calling thread's looper when it has one, otherwise the main looper, so building on
    // a thread without a looper still succeeds.
    Looper myLooper = Looper.myLooper();
    looper = myLooper == null ? Looper.getMainLooper() : myLooper;
    audioAttributes = u5.e_2.Z;
    priority = 1;
    handleAudioFocus = true;
    seekParameters = LikeableItemRepository.c;
    // Seek increments in milliseconds, 5 seconds back and 15 seconds forward; unlike most fields
    // they are not final and may be changed after construction.
    seekBackIncrementMs = 5_000;
    seekForwardIncrementMs = 15_000;
    bandwidthEstimator =
        new FeedFragment(
            x5.a0_2.F(20L),
            x5.a0_2.F(500L),
            0.999F);
    clock = x5.a_2.a;
    // Timeouts in milliseconds: 500 for release and 2,000 for detach.
    releaseTimeoutMs = 500;
    detachTimeoutMs = 2_000;
    pauseAtEndOfMediaItems = true;
  }
}
