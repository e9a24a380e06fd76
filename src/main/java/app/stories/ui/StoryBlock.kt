package app.stories.ui

/**
 * One block of a story's content: text, a headline, a list, a quote, a video or a link preview.
 */
abstract class StoryBlock
