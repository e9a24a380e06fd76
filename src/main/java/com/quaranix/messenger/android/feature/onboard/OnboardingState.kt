package com.quaranix.messenger.android.feature.onboard

/**
 * The card OnBoardingActivity.navigateToState puts into the card stack.
 */
enum class OnboardingState {
    Welcome,
    Login,
    Domain,
    SlackDomain,
    ChangePassword,
    WebLogin
}
