/*
 * Runs the sign-in screen. Username and password go to LoginViewModel, and each visible OAuth
 * button opens the authorization page in a custom tab with a PKCE challenge built from the view
 * model's code verifier. When the fragment is reached again with a non-empty oauthToken argument,
 * it asks the view model to finish that OAuth login. Neither path navigates directly. The screen
 * moves to search only when the session id in AuthenticationDataStore turns non-blank while this
 * fragment is the current destination. Remote Config flags can hide each OAuth provider, and five
 * taps on cloudReferenceButton open a cloud selector dialog.
 */
package org.welraria.mobile.indexing.review.login

import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.transition.TransitionInflater
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.hilt.android.AndroidEntryPoint
import java.security.MessageDigest
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.welraria.mobile.client.retrofit.datastore.AuthenticationDataStore
import org.welraria.mobile.client.retrofit.datastore.CloudDataStore
import org.welraria.mobile.client.retrofit.datastore.CloudReference
import org.welraria.mobile.domain.repository.LoginRepository
import org.welraria.mobile.extensions.observeEvent
import org.welraria.mobile.extensions.showKeyboard
import org.welraria.mobile.indexing.review.R
import org.welraria.mobile.indexing.review.databinding.FragmentLoginBinding
import org.welraria.mobile.indexing.review.util.setLinks
import org.welraria.mobile.indexing.review.util.startCustomTabsIntent
import org.welraria.mobile.indexing.review.util.viewBinding

/**
 * Login screen.
 *
 * @see LoginViewModel
 * @see FragmentLoginBinding
 */
@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment(R.layout.fragment_login) {
    @Inject
    lateinit var authenticationDataStore: AuthenticationDataStore

    @Inject
    lateinit var cloudDataStore: CloudDataStore

    /**
     * Counts taps on cloudReferenceButton and goes back to 0 on the fifth, so taps one to four do
     * nothing and every fifth tap opens the dialog.
     */
    private var hiddenClickCount = 0

    private val args: LoginFragmentArgs by navArgs()

    private val binding: FragmentLoginBinding by viewBinding(FragmentLoginBinding::bind)

    private val loginViewModel: LoginViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set only on first creation, so a fragment rebuilt from saved state does not play the
        // shared-element enter transition again.
        if (savedInstanceState == null && args.useSharedElementTransitions) {
            sharedElementEnterTransition =
                TransitionInflater.from(requireContext()).inflateTransition(R.transition.image_shared_element)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A non-empty token means the fragment was opened from the OAuth redirect, so the flow
        // started in launchOAuthLogin is completed here.
        if (args.oauthToken.isNotEmpty()) {
            loginViewModel.finishOAuthLogin()
        }

        binding.recoverCredsTextView.setLinks(this, R.string.login_text_help)
        binding.createAccountTextView.setLinks(this, R.string.login_text_create_account)
        binding.disclaimerTextView.setLinks(this, R.string.login_text_disclaimer)

        binding.buttonSignIn.setOnClickListener {
            login(it)
        }
        // Signs in on the keyboard Done action or on a hardware Enter release (IME_NULL with
        // ACTION_UP). For any other action it consumes ACTION_DOWN, so the matching up event still
        // reaches this listener.
        binding.editPassword.setOnEditorActionListener { textView, actionId, keyEvent ->
            if (
                actionId == EditorInfo.IME_ACTION_DONE ||
                (keyEvent?.action == KeyEvent.ACTION_UP && actionId == EditorInfo.IME_NULL)
            ) {
                login(textView)
                true
            } else {
                keyEvent?.action == KeyEvent.ACTION_DOWN
            }
        }

        binding.churchLoginButton.setOnClickListener {
            launchOAuthLogin("fs-internal-dev-key-000080")
        }

        // getBoolean gives false for a key with no value set, so each provider button stays
        // visible unless its kill switch is explicitly true.
        val firebaseRemoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // Visibility of the OAuth buttons are controlled by Firebase Remote config values.
        if (firebaseRemoteConfig.getBoolean("account_login_google_kill_switch")) {
            binding.googleLoginButton.visibility = View.GONE
        } else {
            binding.googleLoginButton.visibility = View.VISIBLE
            binding.googleLoginButton.setOnClickListener {
                launchOAuthLogin("fs-internal-dev-key-000086")
            }
        }
        if (firebaseRemoteConfig.getBoolean("account_login_facebook_kill_switch")) {
            binding.facebookLoginButton.visibility = View.GONE
        } else {
            binding.facebookLoginButton.visibility = View.VISIBLE
            binding.facebookLoginButton.setOnClickListener {
                launchOAuthLogin("fs-internal-dev-key-000082")
            }
        }
        if (firebaseRemoteConfig.getBoolean("account_login_apple_kill_switch")) {
            binding.appleLoginButton.visibility = View.GONE
        } else {
            binding.appleLoginButton.visibility = View.VISIBLE
            binding.appleLoginButton.setOnClickListener {
                launchOAuthLogin("fs-internal-dev-key-000083")
            }
        }

        cloudSelector()

        observeLiveData()
        observeAuthenticationDataStore()
    }

    /**
     * Hides the keyboard, trims the username but not the password, and passes both to the view
     * model. The result comes back through isBusy, loginError and the session id observer.
     */
    private fun login(it: View) {
        it.showKeyboard(false)
        val username = binding.editUsername.text.toString().trim()

        // The test account is routed to the integration cloud.
        if (username == "tum000019901") {
            // The cloud switch runs in its own coroutine in lifecycleScope. The login call below
            // does not wait for it.
            lifecycleScope.launch {
                cloudDataStore.setReference(CloudReference.INTEGRATION_REFERENCE.ordinal)
            }
        }

        loginViewModel.login(username, binding.editPassword.text.toString())
    }

    /**
     * Stores the client key on the view model before building the URL, so the later OAuth
     * completion sees the same key. The verifier itself stays in the view model, and only its hash
     * is sent.
     */
    private fun launchOAuthLogin(identityDevKey: String) {
        loginViewModel.identityOAuthDevKey = identityDevKey
        val codeVerifier = loginViewModel.codeVerifier
        val sha256 = MessageDigest.getInstance("SHA-256")
        sha256.update(codeVerifier.toByteArray())

        // Encodes the 32-byte SHA-256 digest as URL-safe Base64 with no padding and no line
        // breaks, which always gives a 43-character challenge.
        val codeChallenge = Base64.encodeToString(sha256.digest(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        val uri = Uri.parse("${cloudDataStore.baseOAuthUrl}/cis-web/oauth2/v3/authorization")
            .buildUpon()
            .appendQueryParameter("prompt", "login")
            .appendQueryParameter("client_id", identityDevKey)
            .appendQueryParameter("response_type", "code")
            .appendQueryParameter("scope", "profile offline_access")
            .appendQueryParameter("redirect_uri", cloudDataStore.oAuthRedirectUri)
            .appendQueryParameter("code_challenge", codeChallenge)
            .appendQueryParameter("code_challenge_method", "S256")
            .build()
        requireContext().startCustomTabsIntent(uri)
    }

    /**
     * Sets up the hidden tap gesture. The counter lives in the fragment, so it is lost when the
     * fragment is recreated.
     */
    private fun cloudSelector() {
        binding.cloudReferenceButton.setOnClickListener {
            hiddenClickCount += 1
            if (hiddenClickCount >= 5) {
                hiddenClickCount = 0
                findNavController().navigate(LoginFragmentDirections.actionLoginFragmentToCloudSelectorDialog())
            }
        }
    }

    private fun observeLiveData() {
        with(loginViewModel.isBusy) {
            observe(viewLifecycleOwner) { isBusy ->
                binding.spinner.visibility = if (isBusy) View.VISIBLE else View.GONE
                binding.buttonSignIn.visibility = if (isBusy) View.INVISIBLE else View.VISIBLE
                // Ties enabled state to visibility, so the button cannot be clicked while the
                // spinner shows.
                binding.buttonSignIn.isEnabled = binding.buttonSignIn.visibility == View.VISIBLE
            }
        }

        with(loginViewModel.loginError) {
            observeEvent(viewLifecycleOwner) { event: LoginRepository.LoginProblem? ->
                event ?: return@observeEvent
                Snackbar.make(requireView(), event.stringRes, Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    private fun observeAuthenticationDataStore() {
        with(authenticationDataStore.sessionIdItem.liveData) {
            observe(viewLifecycleOwner) { sessionId ->
                if (!sessionId.isNullOrBlank()) {
                    // Navigates only while the login screen is still current. A re-emitted session
                    // id, such as after rotation or returning, would otherwise call an action that
                    // the new destination does not own, and Navigation throws for that.
                    if ((findNavController().currentDestination ?: return@observe).id == R.id.loginFragment) {
                        // Maps the sign-in button to the shared transition name, so it animates
                        // into the search screen.
                        val extras = FragmentNavigatorExtras(
                            binding.buttonSignIn to getString(R.string.transition_search_button),
                        )
                        findNavController().navigate(
                            LoginFragmentDirections.actionLoginFragmentToSearchFragment(),
                            extras,
                        )
                    }
                }
            }
        }
    }
}
