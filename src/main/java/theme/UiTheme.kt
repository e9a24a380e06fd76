package theme

/** The app's UI theme as a screen holds it (the global search screen keeps one; no member of it is read yet). */
class UiTheme
