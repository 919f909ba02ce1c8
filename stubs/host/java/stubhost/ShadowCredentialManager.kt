// Stands in for the device's credential service (android.credentials.CredentialManager, which the served
// androidx.credentials library calls on Android 14 and later) and the Google account provider behind it:
// it offers the account that the stub setting stub.google.account names ("email:display name") as a Google
// ID token credential (id = email, an unsigned token), or answers "no credential" when none is set.
package stubhost

import android.credentials.ClearCredentialStateException
import android.credentials.ClearCredentialStateRequest
import android.credentials.Credential
import android.credentials.GetCredentialException
import android.credentials.GetCredentialRequest
import android.credentials.GetCredentialResponse
import android.content.Context
import android.os.CancellationSignal
import android.os.OutcomeReceiver
import android.util.Base64
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import org.json.JSONObject
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import stub.StubSettings
import java.util.concurrent.Executor

@Implements(value = android.credentials.CredentialManager::class, minSdk = 34)
class ShadowCredentialManager {
    /**
     * No account chooser appears, the cancellation signal is ignored, and the option's settings
     * never reach the token (a nonce, for one), whereas the device shows a chooser the user can
     * dismiss and honours cancellation.
     */
    @Implementation
    protected fun getCredential(
        context: Context, request: GetCredentialRequest, signal: CancellationSignal?, executor: Executor,
        callback: OutcomeReceiver<GetCredentialResponse, GetCredentialException>
    ) {
        val account = StubSettings.get("stub.google.account")
        if (account == null || request.credentialOptions.none { it.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL }) {
            executor.execute { callback.onError(GetCredentialException(GetCredentialException.TYPE_NO_CREDENTIAL, "no Google account")) }
            return
        }
        val email = account.substringBefore(':')
        val name = account.substringAfter(':', "").ifEmpty { null }
        val claims = JSONObject().put("sub", email).put("email", email).put("name", name).toString()
        val token = listOf("""{"alg":"none"}""", claims).joinToString(".", postfix = ".") {
            Base64.encodeToString(it.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        }
        val google = GoogleIdTokenCredential.Builder().setId(email).setIdToken(token).setDisplayName(name).build()
        executor.execute { callback.onResult(GetCredentialResponse(Credential(google.type, google.data))) }
    }

    @Implementation
    protected fun clearCredentialState(
        request: ClearCredentialStateRequest, signal: CancellationSignal?, executor: Executor,
        callback: OutcomeReceiver<Void?, ClearCredentialStateException>
    ) {
        // This succeeds at once and clears nothing, as no credential state is kept.
        executor.execute { callback.onResult(null) }
    }
}
