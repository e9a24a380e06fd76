/*
 * Runs the app-lock passcode screen: it unlocks the app, sets and confirms a new PIN or password,
 * checks the current one before a change or before disabling the lock, and offers biometric
 * unlock. onViewCreated reads the mode, complexity, change and force flags from the arguments,
 * then wires the observers and listeners. submitPassword branches on passwordState, and each
 * accepted entry ends in finishUnlock, which resets the attempt counter and finishes the activity.
 * promptBiometricOrFallback uses BiometricManager's answer to choose between the blocked screen,
 * the enrolment dialog, the system prompt and an immediate unlock. Wrong entries are counted in
 * the shared preferences, and at five the input is disabled.
 */
package com.quaranix.messenger.android.feature.settings.password

import kotlin.reflect.KProperty
import app.settings.ContentLanguageHolder
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.viewModels
import app.passwordsettings.BiometricAuthCallback
import app.passwordsettings.LockLevel
import app.passwordsettings.PasswordType
import app.passwordsettings.PasswordFragmentClickListener
import app.passwordsettings.PasswordUiModel
import app.passwordsettings.LogOutCoroutine
import app.onboard.ClickActionListener
import app.onboard.FunctionDelegateWrapper
import app.news.DispatchLambda
import app.di.MainRouterFactory
import com.quaranix.hhla.engage.android.R
import app.databinding.DetailScreenToolbarBinding as ViewDetailScreenToolbarBinding
import com.quaranix.messenger.android.feature.main.MainRouter
import com.google.android.material.textfield.TextInputLayout
import com.hoc081098.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import crypto.Encryption as LockSettingsProvider
import app.databinding.PasswordBinding as FragmentPasswordBinding
import javax.inject.Inject
import timber.log.Timber
import app.activitybase.SwitchedHiltFragment
import messaging.FirebasePayloadParser
import app.image.color
import app.image.vibrate
import app.attachments.ui.hideKeyboard
import app.attachments.ui.showKeyboard
import app.database.converter.SessionPreferences
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/**
 * Hilt injects the fields below before onViewCreated runs. The superclass receives the layout and
 * a second argument, which is passed through unchanged.
 */
@AndroidEntryPoint
class PasswordFragment : SwitchedHiltFragment(R.layout.fragment_password, 28) {

    /**
     * Builds mainRouter in onViewCreated. finishUnlock uses that router after an initial unlock or
     * an initial password set.
     */
    @Inject
    lateinit var mainRouterFactory: MainRouterFactory
    /**
     * Turns the arguments bundle into the payload handed to the router; with no arguments the
     * payload is null.
     */
    @Inject
    lateinit var firebaseUtils: FirebasePayloadParser
    /**
     * Supplies the stored complexity, the login state and the encrypted fields that are logged
     * after a failed unlock. It also receives writes to the biometric flag.
     */
    @Inject
    lateinit var sharedPrefsStorage: SessionPreferences
    @Inject
    lateinit var appLockHelper: ContentLanguageHolder
    @Inject
    lateinit var lockSettingsProvider: LockSettingsProvider
    /**
     * Both bindings are bound lazily from the fragment's view, so they can only be read while that
     * view exists.
     */
    private val binding: FragmentPasswordBinding by viewBinding(FragmentPasswordBinding::bind)
    private val toolbarBinding: ViewDetailScreenToolbarBinding by viewBinding(ViewDetailScreenToolbarBinding::bind)
    /**
     * Scoped to this fragment, so the confirm step, which is a new PasswordFragment, gets its own
     * SecurityViewModel.
     */
    val viewModel: SecurityViewModel by viewModels()
    /**
     * Built on the first authenticate call. Because DEVICE_CREDENTIAL is allowed, no negative
     * button is set, and the system offers the device PIN, pattern or password instead.
     */
    private val promptInfo: BiometricPrompt.PromptInfo by lazy {
        BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.biometric_android_unlock_dialog_text))
            .setAllowedAuthenticators(
                BiometricManager.Authenticators.BIOMETRIC_STRONG or BiometricManager.Authenticators.DEVICE_CREDENTIAL,
            )
            .build()
    }
    /**
     * Registered while the fragment is constructed, as registerForActivityResult requires.
     * Whatever result comes back, the biometric decision runs again as forced.
     */
    @JvmField
    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            promptBiometricOrFallback(isForced = true, hasFailedBiometricAuth = false)
        }
    /**
     * Set in onViewCreated. finishUnlock reads it only when INITIAL_UNLOCK or SET_INITIAL_PASSWORD
     * is true.
     */
    lateinit var mainRouter: MainRouter

    /**
     * Taken from the arguments. When true, promptBiometricOrFallback skips enrolment and the
     * prompt and unlocks directly.
     */
    private var changePassword = false
    /**
     * Replaced with a new prompt on each promptBiometric call.
     */
    private lateinit var biometricPrompt: BiometricPrompt
    /**
     * Defaults to UNLOCK and is overwritten from the arguments. It changes at runtime after a
     * successful AUTH_PASSWORD check and in onResume.
     */
    var passwordState = PasswordType.UNLOCK
    // One thread at most, ended after 60 s idle, so no idle thread outlives the screen; it is never
    // shut down, because BiometricPrompt keeps it in an activity-scoped model and may still call it.
    private val biometricExecutor = ThreadPoolExecutor(0, 1, 60L, TimeUnit.SECONDS, LinkedBlockingQueue<Runnable>())

    /**
     * passwordState and changePassword are read before the biometric check below, because
     * promptBiometricOrFallback depends on changePassword.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Lets LiveData used in the layout's binding expressions follow the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        // The cast throws if the host activity is not an AppCompatActivity.
        val appCompatActivity = activity as AppCompatActivity

        val firebasePayload = arguments?.let {
            firebaseUtils.parseExtras(it)
        }

        mainRouter = mainRouterFactory.createMainRouter(
            appCompatActivity,
            firebasePayload,
            requireNavigator(),
        )

        viewModel.statusLiveData.observe(viewLifecycleOwner) {
            // The app lock options label, paired with the translated reset label, labels the two buttons.
            binding.setViewModel(PasswordUiModel(it, viewModel.formatString(R.string.security_reset_app_button)))
            // Applies the new model now instead of on the next frame.
            binding.executePendingBindings()
        }

        // A missing state falls back to UNLOCK. An unknown name makes valueOf throw
        // IllegalArgumentException.
        passwordState =
            PasswordType.valueOf(
                arguments?.getString(PASSWORD_STATE_KEY) ?: PasswordType.UNLOCK.name
            )

        changePassword = arguments?.getBoolean(CHANGE_PASSWORD, false) ?: false

        // With biometric unlock on, the form stays hidden until a fallback path sets the container
        // visible again.
        if (viewModel.sharedPrefs.isBiometricUnlockEnabled()) {
            binding.container.visibility = View.GONE
            promptBiometricOrFallback(isForced = false, hasFailedBiometricAuth = false)
        }


        // The complexity argument overrides the view model's value, and an unknown name throws. If
        // neither sets a level, getPasswordComplexity treats it as LOW.
        arguments?.let { args ->
            args.getString(PASSWORD_COMPLEXITY_KEY)?.let { complexityStr ->
                viewModel.passwordComplexity.value =
                    LockLevel.valueOf(complexityStr)
            }
        }

        (activity as AppCompatActivity).supportActionBar?.show()
        // Unlock and set-password show no Up arrow. Other modes keep the action bar's current
        // setting.
        if (passwordState == PasswordType.UNLOCK || passwordState == PasswordType.SET_PASSWORD) {
            (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(
                false,
            )
        }

        binding.inputPin.apply {
            setAnimationEnable(true)
            isEnabled = true
            isFocusable = true
            isFocusableInTouchMode = true
            // A complete PIN is submitted without pressing a button
            addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                    override fun afterTextChanged(s: Editable?) {
                        // itemCount is the PIN length, so at LOW the fourth digit submits.
                        // Clearing sets the text to null, which gives a null length and never
                        // submits.
                        if (s?.length == itemCount) {
                            submitPassword()
                        }
                    }
                }
            )
            // Set item count to 4 for low complexity, or 6 otherwise
            setItemCount(if (getPasswordComplexity() == LockLevel.LOW) 4 else 6)
        }

        // Only one input is visible at a time: the text field for HIGH and the PIN view for every
        // other level.
        viewModel.passwordComplexity.observe(viewLifecycleOwner) { level ->
            binding.inputPassword.visibility = if (level == LockLevel.HIGH) View.VISIBLE else View.GONE
            binding.inputPin.visibility = if (level != LockLevel.HIGH) View.VISIBLE else View.GONE
        }
        // The level also sets the input, the PIN's length and the screen's title (new, re-enter or current passcode or password).
        viewModel.passwordComplexity.observe(viewLifecycleOwner, FunctionDelegateWrapper(19, DispatchLambda(10, binding, this)))
        /**
         * Listeners
         */
        binding.inputPassword.setEndIconOnClickListener {
            submitPassword()
        }

        // Done counts as handled only when submitPassword returns non-null. Other editor actions
        // are left unhandled.
        binding.inputPassword.editText?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submitPassword() != null
            } else false
        }

        binding.confirmButton.apply {
            // The binding labels this button with the app lock options (security_app_lock_options_button): it opens the options sheet.
            setOnClickListener(PasswordFragmentClickListener(this@PasswordFragment, 1))
            // Shown only while setting a password whose stored complexity is not HIGH. An unknown
            // stored name makes valueOf throw.
            visibility =
                if (passwordState == PasswordType.SET_PASSWORD && LockLevel.valueOf(sharedPrefsStorage.getAppPasswordComplexity()) != LockLevel.HIGH) View.VISIBLE else View.GONE
        }


        binding.cancelButton.apply {
            setOnClickListener {
                // On the unlock screen the button is "Reset app": confirmed, it signs out and routes to onboarding.
                if (passwordState == PasswordType.UNLOCK) return@setOnClickListener ClickActionListener(9, this@PasswordFragment, this).onClick(it)
                (activity as? AppCompatActivity)?.supportFragmentManager?.let { fragmentManager ->
                    hideKeyboard()
                    // Removes the top entry, for example the confirm step that SET_PASSWORD added,
                    // and returns to the screen beneath it.
                    fragmentManager.popBackStack()
                }
            }
            // The range compares constants by PasswordType's declaration order. It covers UNLOCK,
            // DISABLE_PASSWORD and every constant declared between them.
            visibility =
                if (passwordState in PasswordType.UNLOCK..PasswordType.DISABLE_PASSWORD) View.VISIBLE else View.GONE
        }

        // The keyboard opens only when biometric unlock is off, because otherwise the form is
        // hidden. applyPasswordState opens it later if the prompt fails.
        if (getPasswordComplexity() == LockLevel.LOW) {
            if (!viewModel.sharedPrefs.isBiometricUnlockEnabled())
                binding.inputPin.showKeyboard()
        } else {
            if (!viewModel.sharedPrefs.isBiometricUnlockEnabled())
                binding.inputPassword.showKeyboard()
        }

        // statusLiveData is a MediatorLiveData. Each value from the action-button source is copied
        // into it, and the observer above turns that value into the bound model.
        with(viewModel) {
            statusLiveData.addSource(createActionButton(R.string.security_app_lock_options_button)) {
                statusLiveData.value = it
            }
        }
    }

    /**
     * With biometric unlock on, this opens the blocked screen with code 0. Otherwise it clears the
     * flag and unlocks as forced.
     */
    fun tryBiometricUnlock() {
        if (viewModel.sharedPrefs.isBiometricUnlockEnabled())
            openBiometricBlocked(0)
        else {
            Timber.d("Biometric is not Set")
            sharedPrefsStorage.setBiometricUnlockEnabled(false)
            finishUnlock(true)
        }
    }

    /** The biometric callback runs on biometricExecutor; its screen updates go through this. */
    val uiDispatcher: CoroutineContext
        get() = Dispatchers.Main

    /**
     * A failed prompt with a stored password: a lockout (1) or permanent lockout (2) opens the
     * blocked screen with that code; any other error (0) leaves the password form to unlock with.
     */
    fun applyPasswordState(state: Int) {
        // inputView follows the current complexity, so the keyboard opens on whichever input is
        // visible.
        if (state == 0) {
            binding.container.visibility = View.VISIBLE
            inputView.showKeyboard()
        } else {
            openBiometricBlocked(state)
        }
    }

    /**
     * A failed prompt with no password to fall back on: biometric unlock stays off and the form is
     * shown, so a password can be set or entered.
     */
    fun setBiometricEnabled(isForced: Boolean) {
        // Clearing the pending flag stops onResume from launching the prompt again.
        viewModel.biometricPromptPending = false
        sharedPrefsStorage.setBiometricUnlockEnabled(false)
        binding.container.visibility = View.VISIBLE
        // The input is cleared only when isForced is false.
        if (!isForced) clearPasswordInput()
    }

    /** The prompt succeeded (the preference is already saved): unlock as a correct password does. */
    fun setBiometricEnabledRetry(isForced: Boolean) {
        // The pending flag is cleared here too, before the activity finishes.
        viewModel.biometricPromptPending = false
        finishUnlock(isForced = isForced)
    }

    /**
     * Clears only the input that the current complexity shows.
     */
    fun clearPasswordInput() {
        if (getPasswordComplexity() == LockLevel.HIGH){
            binding.inputPassword.editText?.text = null
        } else
            binding.inputPin.text = null
    }

    /**
     * The count comes from the shared preferences. For example, two invalid attempts show "3" in
     * the few-attempts message. At five or more, the input and end icon are disabled, a red error
     * appears and the cancel button is shown. At zero, nothing here changes.
     */
    fun updateAttemptsError() {
        with(binding) {
            if (viewModel.sharedPrefs.invalidAppUnlockAttempts >= 5) {
                inputPassword.endIconMode = TextInputLayout.END_ICON_NONE
                inputView.isEnabled = false
                errorText.text =
                    errorText.context.getString(R.string.security_passcode_no_attempts_left_error)
                errorText.setTextColor(errorText.context.color(R.color.text_color_red))
                errorText.visibility = View.VISIBLE
                cancelButton.visibility = View.VISIBLE
            } else {
                if (viewModel.sharedPrefs.invalidAppUnlockAttempts > 0) {
                    errorText.text = errorText.context.getString(
                        R.string.security_passcode_few_attempts_left_error,
                        (5 - viewModel.sharedPrefs.invalidAppUnlockAttempts).toString(),
                    )
                    errorText.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Returns LOW while the view model holds no level yet.
     */
    fun getPasswordComplexity(): LockLevel {
        return viewModel.passwordComplexity.value ?: LockLevel.LOW
    }

    /**
     * Retrieves the current input string based on the password complexity setting.
     * If the complexity level is HIGH, it retrieves the text from the password layout's
     * EditText field. Otherwise, it retrieves the text from a PIN view.
     *
     * @return The current input string as a String. Returns an empty string if the text is null.
     */
    fun getInputText(): String {
        return if (getPasswordComplexity() == LockLevel.HIGH) {
            binding.inputPassword.editText?.text.toString()
        } else {
            binding.inputPin.text?.toString().orEmpty()
        }
    }


    /**
     * The text field for HIGH and the PIN view for every other level; used for shaking, focus and
     * the keyboard.
     */
    val inputView: View
        get() = if (getPasswordComplexity() == LockLevel.HIGH) binding.inputPassword else binding.inputPin

    /**
     * finishAffinity first closes this activity and those below it in the task.
     * BiometricBlockedActivity is then started with the code. Callers here pass 0, 3 and
     * BIOMETRIC_ERROR_NONE_ENROLLED.
     */
    fun openBiometricBlocked(code: Int) {
        activity?.finishAffinity()
        val navigator = requireNavigator()
        navigator.startActivity(
            Intent(navigator.context, BiometricBlockedActivity::class.java).apply {
                putExtra("biometric_error_code", code)
            },
        )
    }

    /**
     * The checks run in a fixed order. When biometric unlock is on, no hardware, unavailable
     * hardware or a required security update opens the blocked screen with code 3. NONE_ENROLLED,
     * with a stored password and no change in progress, shows the setup dialog, and its emission
     * opens the blocked screen. BIOMETRIC_SUCCESS under the same conditions launches the prompt.
     * Otherwise the screen unlocks. With no activity attached, every comparison is false and the
     * method falls through to finishUnlock.
     */
    fun promptBiometricOrFallback(
        isForced: Boolean,
        hasFailedBiometricAuth: Boolean,
    ) {
        if (viewModel.sharedPrefs.isBiometricUnlockEnabled()) {
            activity?.let {
                when (BiometricManager.from(it).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)) {
                    BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE,
                    BiometricManager.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED,
                    BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                        openBiometricBlocked(3)
                        return
                    }
                }
            }
        }
        if (activity?.let { androidActivity ->
                BiometricManager.from(androidActivity).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)
            } == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED && viewModel.hasPassword && !changePassword
        ) {
            viewModel.buildPinSequence(
                R.string.biometric_android_setup_dialog_title,
                R.string.biometric_android_setup_dialog_text,
                R.string.biometric_android_setup_dialog_positive_button,
                R.string.biometric_android_setup_dialog_negative_button,
            ).observe(viewLifecycleOwner) {
                openBiometricBlocked(BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED)
            }
        } else if (activity?.let { androidActivity ->
                BiometricManager.from(androidActivity).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)
            } == BiometricManager.BIOMETRIC_SUCCESS && viewModel.hasPassword && !changePassword
        ) {
            // For example, with the flag on, SUCCESS, a stored password and changePassword false,
            // this branch is the one that runs.
            promptBiometric(isForced, hasFailedBiometricAuth)
        } else if (changePassword) {
            // The last branch, used without a change in progress, forces only when biometrics are
            // not restricted and the user is logged in.
            finishUnlock(isForced = isForced)
        } else
            finishUnlock(isForced = if (viewModel.biometricsRestricted) false else sharedPrefsStorage.isLoggedIn())
    }

    /**
     * The reset's sign-out is done (BiometricPromptProvider 0, SecurityDialogClickListener's onLogOut): LogOutCoroutine
     * clears the attempts and the unlocked state, closes the task and routes from the start.
     */
    fun authenticateWithBiometrics() {
        LogOutCoroutine(this, null).invokeSuspend(Unit)
    }

    /**
     * Does nothing at five or more invalid attempts, or when the keyguard reports no secure lock.
     * In those cases biometricPromptPending keeps its previous value.
     */
    fun promptBiometric(
        isForced: Boolean,
        hasAuthenticatedAndAgreed: Boolean,
    ) {
        if (viewModel.sharedPrefs.invalidAppUnlockAttempts < 5) {
            val manager = activity?.applicationContext?.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager?
            if (manager != null && manager.isDeviceSecure) {
                Timber.d("biometricPrompt Initialised: ${this::biometricPrompt.isInitialized}")
                val biometricAuthCallback = BiometricAuthCallback(this, isForced, hasAuthenticatedAndAgreed)
                // A new prompt is bound to this fragment. Its callback receives this fragment and
                // both flags and runs on biometricExecutor.
                biometricPrompt =
                    BiometricPrompt(this, biometricExecutor, biometricAuthCallback)
                Timber.d("BIOMETRIC  authenticate Launched")
                biometricPrompt.authenticate(promptInfo)
                // Set after authenticate so that onResume can launch the prompt again while the
                // app is still locked.
                viewModel.biometricPromptPending = true
            }
        }
    }

    /**
     * The order is: reset attempts, unlock2, then, only if an activity is attached, hide the
     * keyboard, set RESULT_OK and finish. The next steps are routing after an initial flow and,
     * when forced and logged in, reopening SecurityActivity with FORCE_UNLOCK_KEY set to false.
     */
    fun finishUnlock(isForced: Boolean) {
        viewModel.sharedPrefs.invalidAppUnlockAttempts = 0
        viewModel.unlock2()
        activity?.let {
            inputView.hideKeyboard()
            activity?.setResult(Activity.RESULT_OK)
            it.finish()
            // A missing key reads as null, which is not equal to true, so routing is skipped.
            if (arguments?.get(INITIAL_UNLOCK) == true || arguments?.get(SET_INITIAL_PASSWORD) == true) {
                mainRouter.navigate()
            }
            if (isForced && sharedPrefsStorage.isLoggedIn()) {
                val navigator = requireNavigator()
                navigator.startActivity(
                    Intent(navigator.context, SecurityActivity::class.java).apply {
                        putExtra(FORCE_UNLOCK_KEY, false)
                    },
                )
            }
        }
    }

    /**
     * A shake that settles at rest, moving 25, then 15, then 6 pixels each way over 180 ms,
     * followed by a vibration. The cast to ContextWrapper throws for any other context.
     */
    fun handleWrongAttempt(isForced: Boolean) {
        ObjectAnimator.ofFloat(
            inputView,
            "translationX",
            0f,
            25f,
            -25f,
            25f,
            -25f,
            15f,
            -15f,
            6f,
            -6f,
            0f,
        ).setDuration(180).start()
        context?.let { (it as ContextWrapper).vibrate() }
        // Only forced attempts are counted. A mismatch on the confirm step passes false and costs
        // no attempt.
        if (isForced) {
            viewModel.sharedPrefs.apply {
                invalidAppUnlockAttempts += 1
            }
            updateAttemptsError()
        }
    }

    /**
     * Handles the entry for the current mode. Branches that end in Unit return non-null, which the
     * editor listener above relies on.
     */
    fun submitPassword(): Any? {
        with(binding) {
            return when (passwordState) {
                PasswordType.SET_PASSWORD -> {
                    val input = getInputText()
                    inputPassword.error = ""
                    // Minimum length required by the selected complexity
                    val minLength = when (getPasswordComplexity()) {
                        LockLevel.LOW -> 4
                        LockLevel.HIGH -> 8
                        else -> 6
                    }
                    if (input.isNotEmpty() && input.length >= minLength) {
                        // A copy of this fragment's arguments, so this screen's own arguments
                        // keep their state and only the confirm step says CONFIRM_PASSWORD and
                        // holds the first input.
                        val args = arguments?.let { Bundle(it) }?.apply {
                            // The confirm step reads this same key back in its CONFIRM_PASSWORD
                            // branch.
                            putString("key_first_input", input)
                            putString(PASSWORD_STATE_KEY, "CONFIRM_PASSWORD")
                            putString(PASSWORD_COMPLEXITY_KEY, getPasswordComplexity().name)
                            putBoolean(CHANGE_PASSWORD, changePassword)
                        }
                        // Adds the confirm screen on top of R.id.container and puts it on the back
                        // stack, so back returns here. With no arguments, args is null and the new
                        // fragment falls back to UNLOCK.
                        fragmentManager?.beginTransaction()?.run {
                            add(R.id.container, PasswordFragment().apply { arguments = args })
                            addToBackStack(null)
                            commit()
                        }
                    } else {
                        errorText.visibility = View.VISIBLE
                        errorText.text = if (getPasswordComplexity() == LockLevel.HIGH) {
                            "Password must be at least $minLength characters long"
                        } else {
                            "PIN must be $minLength digits"
                        }
                        ObjectAnimator.ofFloat(
                            inputView,
                            "translationX",
                            0f,
                            25f,
                            -25f,
                            25f,
                            -25f,
                            15f,
                            -15f,
                            6f,
                            -6f,
                            0f,
                        ).setDuration(180).start()
                        context?.let { (it as ContextWrapper).vibrate() }
                    }
                }
                // On a match, the password is stored and the biometric decision runs as forced.
                // Empty input shows no message but still shakes and clears.
                PasswordType.CONFIRM_PASSWORD -> {
                    val input = getInputText()
                    if (input.isNotEmpty()) {
                        val firstInput = arguments?.getString("key_first_input", "")
                        if ((firstInput ?: "") == input) {
                            viewModel.storeEncryptedPassword(getInputText())
                            promptBiometricOrFallback(isForced = true, hasFailedBiometricAuth = true)
                            return Unit
                        }
                        errorText.visibility = View.VISIBLE
                        errorText.text = if (getPasswordComplexity() == LockLevel.HIGH) {
                            getString(R.string.security_passwords_do_not_match_error)
                        } else {
                            getString(R.string.security_passcodes_do_not_match_error)
                        }
                    }
                    handleWrongAttempt(false)
                    clearPasswordInput()
                    Unit
                }
                // The input is accepted when derivePasswordKey returns it unchanged. The force
                // flag comes from the arguments and defaults to false.
                PasswordType.UNLOCK -> {
                    val input = getInputText()
                    if (viewModel.derivePasswordKey(input) == input) {
                        finishUnlock(isForced = arguments?.getBoolean(FORCE_UNLOCK_KEY, false) ?: false)
                    } else {
                        val prefs = sharedPrefsStorage
                        // Logs only whether each stored encrypted field is empty, not their
                        // contents.
                        Timber.e(
                            PasswordNotAcceptedInvestigationException(
                                prefs.getEncryptedIv().isEmpty(),
                                prefs.getEncryptedSalt().isEmpty(),
                                prefs.getEncryptedLockPassword().isEmpty(),
                            )
                        )
                        handleWrongAttempt(true)
                        clearPasswordInput()
                    }
                    Unit
                }
                // After the same check, the stored encrypted password is blanked, biometric unlock
                // is turned off and the screen unlocks without forcing.
                PasswordType.DISABLE_PASSWORD -> {
                    val input = getInputText()
                    if (viewModel.derivePasswordKey(input) == input) {
                        viewModel.sharedPrefs.apply {
                            rxPreferences.getString("key_encrypted_lock_password").set("")
                            setBiometricUnlockEnabled(false)
                        }
                        finishUnlock(isForced = false)
                    } else {
                        handleWrongAttempt(true)
                        clearPasswordInput()
                    }
                    Unit
                }
                // No typed entry is handled here; onResume drives this mode.
                PasswordType.AUTH_BIOMETRIC -> Unit
                PasswordType.AUTH_PASSWORD -> {
                    // Changing the passcode: the current one is checked as on unlock, then the
                    // same screen takes the new one.
                    if (viewModel.derivePasswordKey(getInputText()) == getInputText()) {
                        passwordState = PasswordType.SET_PASSWORD
                    } else {
                        handleWrongAttempt(true)
                    }
                    // The input is cleared whether the check passed or failed.
                    clearPasswordInput()
                    Unit
                }
            }
        }
    }

    /**
     * Returns true in every mode. On the unlock screen it first closes this activity and those
     * beneath it in the task.
     */
    override fun onBackPressed(): Boolean {
        when (passwordState) {
            PasswordType.UNLOCK -> {
                activity?.finishAffinity()
            }
            else -> Unit
        }
        return true
    }

    /**
     * An unlock screen for an app that is no longer locked switches to SET_PASSWORD. While locked,
     * a pending prompt is launched again when strong biometrics are ready and a password is
     * stored. AUTH_BIOMETRIC while locked runs the full forced decision.
     */
    override fun onResume() {
        super.onResume()
        if (passwordState == PasswordType.UNLOCK && !viewModel.appLockTimeOutDelegate.isLocked()) {
            passwordState = PasswordType.SET_PASSWORD
        } else {
            if (passwordState == PasswordType.UNLOCK && viewModel.appLockTimeOutDelegate.isLocked() && viewModel.biometricPromptPending) {
                if (activity?.let { androidActivity ->
                        BiometricManager.from(androidActivity).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)
                    } == BiometricManager.BIOMETRIC_SUCCESS && viewModel.hasPassword
                ) {
                    promptBiometric(arguments?.getBoolean(FORCE_UNLOCK_KEY, false) ?: false, false)
                    return
                }
            }
            if (passwordState == PasswordType.AUTH_BIOMETRIC && viewModel.appLockTimeOutDelegate.isLocked()) {
                promptBiometricOrFallback(isForced = true, hasFailedBiometricAuth = false)
            }
        }
    }

    /**
     * Only passed to the logger, never thrown. Each flag records whether a stored encrypted field
     * was empty.
     */
    data class PasswordNotAcceptedInvestigationException(
        val ivEmpty: Boolean,
        val saltEmpty: Boolean,
        val encryptedPasswordEmpty: Boolean,
    ) : Exception()

    companion object {
        /**
         * Argument keys shared by the screens that open this fragment and by the confirm step it
         * opens itself.
         */
        const val PASSWORD_COMPLEXITY_KEY = "key_password_complexity"
        const val PASSWORD_STATE_KEY = "key_password_state"
        const val FORCE_UNLOCK_KEY = "key_force_unlock"
        const val SET_INITIAL_PASSWORD = "key_set_initial_password"
        const val CHANGE_PASSWORD = "key_change_password"
        const val INITIAL_UNLOCK = "key_initial_unlock"

        /** The screen's delegated properties, read by its merged click handlers. */
        @JvmField val bindingProperties: Array<KProperty<*>> = arrayOf(PasswordFragment::binding, PasswordFragment::toolbarBinding, PasswordFragment::viewModel)
    }
}
