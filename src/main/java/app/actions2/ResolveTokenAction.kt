/*
 * Fetches a contact by passing the token unchanged as its identifier.
 */
package app.actions2

internal suspend fun resolveTokenAction(context: DeepLinkRouter, token: String) =
    context.contactRepository.fetchContact(token)
