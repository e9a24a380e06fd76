/*
 * Hosts a single BlogArticleDetailsFragment in the layout's container, passing it the launching
 * intent's extras as arguments.
 */
package com.quaranix.messenger.android.feature.home.news

import android.os.Bundle
import app.activitybase.InjectedActivityBase
import app.news.BlogArticleDetailsFragment
import com.quaranix.hhla.engage.android.R

class BlogArticlesActivity : InjectedActivityBase(R.layout.activity_blog_articles, 19) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val manager = supportFragmentManager
        if (savedInstanceState == null) manager.beginTransaction().apply {
            val fragment = BlogArticleDetailsFragment()
            // The fragment gets the intent's extras as they stand, null when the intent carries
            // none.
            fragment.arguments = intent.extras
            // The fragment is added only on first creation; after recreation the restored
            // copy is kept.
            add(R.id.articlesFragmentContainer, fragment)
            commit()
        }
    }
}
