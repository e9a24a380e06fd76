package app.validation

import javax.inject.Inject

/**
 * Checks a group channel name before it is submitted: it must not be blank and must fit the
 * 255 characters that the name inputs allow.
 */
class GroupNameValidator @Inject constructor() {

    fun isValid(name: CharSequence): Boolean = name.isNotBlank() && name.length <= 255
}
