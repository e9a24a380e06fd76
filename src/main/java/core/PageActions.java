package core;

/**
 * The page actions a page list screen is given by injection.
 */
public interface PageActions {
}
