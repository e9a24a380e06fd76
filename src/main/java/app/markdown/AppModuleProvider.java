package app.markdown;

/**
 * The app component's application module object (also read as MarkdownModule and ApplicationModule):
 * it holds no state; AppModule's provide methods take it first (markdownModule, markdownParsingModule).
 */
public final class AppModuleProvider {
}
