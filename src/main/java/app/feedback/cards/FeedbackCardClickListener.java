package app.feedback.cards;

/**
 * The host of the culture cards list (FeedbackCultureCardsActivity), held by each card's holder; a
 * card's click reaches the host through it.
 */
public interface FeedbackCardClickListener {
}
