package app.decoration

import app.listing.EdgeSpacingItemDecoration

/**
 * The homepage widget list's spacing decoration, as HomepageFragment builds it (no arguments): the
 * list default of EdgeSpacingItemDecoration, 12dp before the first and after the last widget.
 */
typealias SpacingDecoration = EdgeSpacingItemDecoration
