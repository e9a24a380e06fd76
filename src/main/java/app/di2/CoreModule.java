package app.di2;

/**
 * The app component's core module object (also read as AppModuleInstance and DependencyModule): it
 * holds no state; AppModule's provide methods take it first, and the component keeps one per module
 * field (api, app, data, database, repository, sync, web).
 */
public final class CoreModule {
}
