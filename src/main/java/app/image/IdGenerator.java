package app.image;

/**
 * Interface for identifier generators.
 */
public interface IdGenerator {
    String generate();
}
