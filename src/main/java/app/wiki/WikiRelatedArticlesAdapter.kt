package app.wiki

/** The articles related to the open wiki article (WikiDetailFragment's related list). */
class WikiRelatedArticlesAdapter(onClickWiki: WikiClickListener) : ListAdapterHelper(onClickWiki)
