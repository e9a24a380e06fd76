// recyclerview-selection's SelectionTracker.Builder.build() (with addObserver), inlined by the compiler into ChannelsFragment.onViewCreated; ChannelsFragment now calls the builder.
import a8.x0_2
import android.view.GestureDetector
import app.content.u2_2
import z7.b0_2
import z7.d0_2
import z7.e0_2

        /**
         * The builder receives the recycler view that the key provider and details lookup also
         * wrap, plus a kb.e_2(0, 0) value. Everything below reads its pieces back from the
         * builder's fields rather than from these arguments.
         */
        val builder = b0_2(
            binding.channelsFragmentRecyclerView,
            ChannelKeyProvider(binding.channelsFragmentRecyclerView),
            ChannelDetailsLookup(binding.channelsFragmentRecyclerView),
            kb.e_2(0, 0)
        )
        val predicate = builder.f
        val keyProvider = builder.h
        val storage = builder.e
        val selectionId = builder.d
        /**
         * The tracker is assembled from the four builder fields read just above. This one instance
         * is what the adapter link, the reset manager, the selection helper and the touch, mouse
         * and band handlers below receive.
         */
        val tracker = z7.g_2(selectionId, keyProvider, predicate, storage)

        val trackerRecyclerView = builder.a
        val postRunnable = z.n_2(trackerRecyclerView, 6)
        val builderAdapter = builder.b
        z7.l_2(postRunnable, tracker, keyProvider, builderAdapter)
        builderAdapter.u(tracker.Y)

        val scroller = e0_2(x0_2(trackerRecyclerView, 1))
        val gestureRouter = z7.m_2()
        val gestureDetector = GestureDetector(builder.c, gestureRouter)
        val monitor = builder.g
        /**
         * The selection helper and the scroller each get their own x0_2 around the same recycler
         * view: the helper's is built with 0 and the scroller's with 1.
         */
        val gestureSelectionHelper = z7.n_2(tracker, predicate, x0_2(trackerRecyclerView, 0), scroller, monitor)

        val eventRouter = z7.h_2()
        val gestureListener = z7.h_2(gestureDetector)
        val dragRouter = z7.h_2()
        val dragInterceptor = z7.j_2()
        val dragInterceptorListener = z7.h_2(dragInterceptor)
        /**
         * Only key 1 of the drag router is set here, to the listener that wraps the drag
         * interceptor.
         */
        dragRouter.d(1, dragInterceptorListener)

        val touchListeners = trackerRecyclerView.A0
        touchListeners.add(eventRouter)
        touchListeners.add(gestureListener)
        /**
         * The three routers are appended to the recycler's touch listener list in this order,
         * after any listeners already in it.
         */
        touchListeners.add(dragRouter)

        val resetManager = z7.y_2()
        val resetObserver = resetManager.c
        /**
         * u2_2.w is given the non-null test for the reset observer before that observer joins
         * tracker.L. Key 0 of the event router then goes to resetManager.b.
         */
        u2_2.w(resetObserver != null)
        val observers = tracker.L
        observers.add(resetObserver)
        eventRouter.d(0, resetManager.b)
        resetManager.a(tracker)
        /**
         * This cast throws ClassCastException if builder.g.S holds anything other than a z7.z_2.
         */
        resetManager.a(builder.g.S as z7.z_2)
        resetManager.a(gestureSelectionHelper)
        resetManager.a(gestureListener)
        resetManager.a(eventRouter)
        resetManager.a(dragRouter)
        resetManager.a(dragInterceptor)
        resetManager.a(dragInterceptorListener)

        /**
         * Fields l, k and m fall back to kb.e_2(0, 0) only when they are null. Values already set
         * on the builder are kept, and the handler constructors below always get non-null
         * arguments.
         */
        builder.l = builder.l ?: kb.e_2(0, 0)
        builder.k = builder.k ?: kb.e_2(0, 0)
        builder.m = builder.m ?: kb.e_2(0, 0)

        val touchHandler = d0_2(
            tracker,
            builder.h,
            builder.i,
            predicate,
            h4.a_2(gestureSelectionHelper, 15),
            builder.l,
            builder.k,
            builder.j,
            androidx.activity.i_2(builder, 16),
            h4.a_2(dragInterceptor, 16)
        )
        val toolRegistry = gestureRouter.e
        /**
         * Each tool type in builder.p maps to the touch handler in the registry and to the
         * selection helper in the event router. An empty set registers neither.
         */
        for (toolType in builder.p) {
            toolRegistry.O(toolType, touchHandler)
            eventRouter.d(toolType, gestureSelectionHelper)
        }

        val mouseHandler = z7.t_2(tracker, builder.h, builder.i, builder.m, builder.k, builder.j)
        /**
         * Types in builder.q map to the mouse handler. A type in both sets gets two O calls, with
         * the touch handler first.
         */
        for (toolType in builder.q) {
            toolRegistry.O(toolType, mouseHandler)
        }

        val bandHelper: z7.c_2?
        if (keyProvider.a == 0) {
            val bandKeyProvider = builder.h
            val bandPredicate = builder.n
            val bandFocusDelegate = builder.j
            val bandMonitor = builder.g
            val bandHost = z7.e_2(trackerRecyclerView, builder.o, bandKeyProvider, predicate)
            bandHelper = z7.c_2(bandHost, scroller, bandKeyProvider, tracker, bandPredicate, bandFocusDelegate, bandMonitor)
            resetManager.a(bandHelper)
        } else {
            bandHelper = null
        }
        eventRouter.d(3, z7.v_2(builder.i, builder.l, bandHelper))

        /**
         * The action mode controller passes the same u2_2.w test and is added to tracker.L after
         * the reset observer.
         */
        u2_2.w(actionModeController != null)
        observers.add(actionModeController)
