/*
 * Common supertype for entries of the community lists, adding nothing to ListItem.
 */
package app.communities.ui;

public abstract class CommunityListItem extends app.contacts.ListItem {
}
