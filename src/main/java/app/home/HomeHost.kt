package app.home

/**
 * The activity hosting a home tab: it shows the toolbar's loading state.
 */
interface HomeHost {
    fun setToolbarLoading(loading: Boolean)
}
