package app.image;

/**
 * Marker interface for identifier generators.
 */
public interface IdGenerator {
}
