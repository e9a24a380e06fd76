/*
 * Hosts a wiki browser in which each article is a WikiDetailFragment added to one container. On a
 * fresh start only, onCreate opens the article named by the wikiAppClickedWikiId extra, using an
 * empty id when that extra is absent. Clicking a wiki stacks the next article on the back stack
 * with a slide animation. Back presses are first offered to the top fragment, and only then
 * handled by default.
 */
package com.quaranix.messenger.android.feature.apps.wikis

import android.os.Bundle

import androidx.fragment.app.commit

import app.activitybase.InjectedActivityBase

import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.io.persistence.data.WikiArticle

import app.wiki.WikiClickListener
import app.wiki.WikiDetailFragment

class WikiAppActivity :
    InjectedActivityBase(R.layout.activity_wiki_app, 2),
    WikiClickListener {
    override fun onWikiClicked(wikiArticle: WikiArticle) {
        openWikiArticle(wikiArticle.id, addToBackStack = true, animate = true)
    }

    fun openWikiArticle(
        articleId: String?,
        addToBackStack: Boolean,
        animate: Boolean,
    ) {
        supportFragmentManager.commit {
            // Animations only apply to operations added after they are set
            if (animate) {
                setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right, android.R.anim.slide_in_left, android.R.anim.slide_out_right)
            }
            add(
                R.id.wikiFragmentContainer,
                WikiDetailFragment().apply {
                    arguments =
                        intent.extras?.apply {
                            putString("wikiAppClickedWikiId", articleId)
                            putBoolean(
                                "openSubComment",
                                intent.getBooleanExtra("openSubComment", false),
                            )
                            putString(
                                "mainCommentId",
                                intent.getStringExtra("mainCommentId"),
                            )
                        }
                },
            )
            if (addToBackStack) {
                this.addToBackStack(articleId)
            }
        }
    }

    override fun onBackPressed() {
        val currentFragment = supportFragmentManager.fragments.lastOrNull()
        // When the top fragment reports that it handled the press, the activity neither pops the
        // stack nor finishes.
        if (currentFragment != null && (currentFragment as WikiDetailFragment).onBackPressed()) {
            return
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val articleId = intent.getStringExtra("wikiAppClickedWikiId")
        if (savedInstanceState == null) openWikiArticle(articleId ?: "", addToBackStack = false, animate = false)
    }
}
