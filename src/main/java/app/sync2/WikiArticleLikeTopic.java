/*
 * Singleton destination returning the fixed path of the wiki-article like topic.
 */
package app.sync2;

public final class WikiArticleLikeTopic extends TopicDestination {

    public static final WikiArticleLikeTopic INSTANCE = new WikiArticleLikeTopic();

    @Override
    public final String getPath() {
        return "/topic/like.wiki-article";
    }
}
