package app.home;

/**
 * Base of the dashboard's featured content cards (an article or a featured post): the members that
 * both cards expose to the card that draws them.
 */
public abstract class FeaturedContentUiModel {
    public abstract String getId();

    public abstract String getTitle();

    public abstract String getImageUrl();

    public abstract String getProfileImageUrl();

    public abstract String getSenderName();

    public abstract String getSenderNameInitials();
}
