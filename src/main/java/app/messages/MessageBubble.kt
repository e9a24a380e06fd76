package app.messages

/** Which side of the chat a message row stands on: the others' messages left, one's own right. */
enum class Alignment {
    LEFT,
    RIGHT,
}

/**
 * Where a message stands in a run of messages by one author: at the run's start ([AuthorAndStatus]:
 * name and avatar), with only its status line, or inside the run ([None]: neither).
 */
enum class MessageBubbleState {
    AuthorAndStatus,
    Status,
    None,
}

/** The status line under a message row. */
sealed class DeliveryState

object DeliveryStateSending : DeliveryState()

object DeliveryStateFailed : DeliveryState()

/** A delivered message: the line shows [text] (its time). */
class DeliveryStateText(@JvmField val text: String) : DeliveryState()
