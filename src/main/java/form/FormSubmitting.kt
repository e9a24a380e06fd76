package form

/**
 * Where a form's submit stands: Idle until sent, SUCCESS once the backend took it.
 */
enum class FormSubmitting {
    Idle,
    SUCCESS
}
