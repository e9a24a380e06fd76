package app.news;

/**
 * A screen that hosts the feed tabs (HomeFeedsFragment keeps its attaching context as its host
 * when it implements this; the profile screen updates its edit menu for the opened tab).
 */
public interface FeedsHost {
}
