package app.logging

/**
 * What the application is given to start its logging with (CoyoApplication injects it and starts
 * it at creation); app.glide.TreeHolder is the one that plants its Timber tree.
 */
interface Logging
