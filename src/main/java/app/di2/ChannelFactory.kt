package app.di2

import app.model.MessagesSyncMarker

/** Makes the default sync marker, used when a channel has none stored. */
object ChannelFactory {
    fun create(): MessagesSyncMarker = MessagesSyncMarker.lazyHolder.value as MessagesSyncMarker

    /** The same default marker, under the name the message syncers compare with. */
    fun empty(): MessagesSyncMarker = create()
}

/** The default sync marker, under the name the Java message syncers call it by. */
object SyncMarkerDefaults {
    @JvmStatic
    fun defaultMarker(): MessagesSyncMarker = ChannelFactory.create()
}
