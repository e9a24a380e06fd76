package app.channel

/**
 * Stops a voice recording; the argument tells whether the recording is sent.
 */
interface StopRecordingCallback : (Boolean) -> Unit
