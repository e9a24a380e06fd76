/*
 * Callback taking one WikiArticle; both wiki view holders keep one as onClickWiki.
 */
package app.wiki;

import com.quaranix.messenger.android.io.persistence.data.WikiArticle;

public interface WikiClickListener {
    void onWikiClicked(WikiArticle wikiArticle);
}
