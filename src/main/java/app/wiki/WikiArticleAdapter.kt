package app.wiki

/** The wiki app's article list (WikiAppFragment). */
class WikiArticleAdapter(onClickWiki: WikiClickListener) : ListAdapterHelper(onClickWiki)
