// Out of the build: the events of HomeEventHandler that no built class constructs, moved here verbatim from invoke,
// handleBooleanEvent and handleBadgeCount: 1 and 2 (the feeds and channels badges, which HomeActivity sets from its
// own observers), 4 (a reload through HomeViewModelLoader, pending) and 5 (the first tab's visibility). The home view
// model's feedSettings, channelsBadgeEnabled, tabVisibleEvent and tabHiddenEvent, and the activity's tabs, stand in no
// file. The locals they read are declared there.
package app.home.badges

import app.globalsearch.CallbackAdapter
import app.home.badges.HomeCallbacks
import kotlinx.coroutines.launch

        when (eventType) {
        1 -> handleBadgeCount(value as Int?)

        2 -> activity.updateTabBadge(BottomTab.CHANNELS, (value as Long?).let { messageCount ->
            val showBadge = messageCount == null || messageCount!! != 0L
            showBadge && activity.getViewModel().channelsBadgeEnabled.value!!
        })

        4 -> handleBooleanEvent(value as Boolean?)

        5 -> handleBooleanEvent(value as Boolean?)

        }

        when (eventType) {
            // Event 4: true reloads the home view model, false does nothing, null throws.
            4 -> if (enabled!!) {
                val model = activity.getViewModel()
                model.launch { HomeViewModelLoader(model).run() }
            }
            5 -> {
                // Acts only when the first tab's listener is a HomeCallbacks; otherwise the event
                // is ignored.
                val tabListener = activity.tabs.firstOrNull()?.listener

                if (tabListener is HomeCallbacks) {
                    tabListener.setVisible2(enabled!!)

                    if (enabled)
                        activity.getViewModel().tabVisibleEvent.observe(activity,
                            CallbackAdapter(
                                ActionLambda(
                                    tabListener,
                                    0
                                )
                            )
                        )
                    else activity.getViewModel().tabHiddenEvent.observe(activity,
                        CallbackAdapter(
                            ActionLambda(
                                tabListener,
                                1
                            )
                        )
                    )
                }
            }
        }

        when (eventType) {
            // The count must be non-null; the badge shows only for a positive count with feeds
            // enabled.
            1 -> activity.updateTabBadge(BottomTab.FEEDS, count!! > 0 && activity.getViewModel().feedSettings.isEnabled())
        }
