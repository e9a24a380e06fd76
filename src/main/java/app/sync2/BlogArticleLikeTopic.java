/*
 * Singleton destination returning the fixed path of the blog-article like topic.
 */
package app.sync2;

public final class BlogArticleLikeTopic extends TopicDestination {

    public static final BlogArticleLikeTopic INSTANCE = new BlogArticleLikeTopic();

    @Override
    public final String getPath() {
        return "/topic/like.blog-article";
    }
}
