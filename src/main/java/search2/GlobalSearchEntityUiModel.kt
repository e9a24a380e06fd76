package search2

/**
 * One row of the global search results: a header, a found entity, a footer or a suggestion.
 */
interface GlobalSearchEntityUiModel
