package app.di;

/**
 * The app component's logging module object: it holds no state; AppModule's logger, crash logger
 * and Crashlytics provide methods take it first.
 */
public final class LoggingModule {
}
