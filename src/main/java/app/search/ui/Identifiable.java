/*
 * Exposes a string id; SearchableItem returns it as its list id.
 */
package app.search.ui;

public interface Identifiable {
    String getId();
}
