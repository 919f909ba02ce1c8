// Stand-in Credential Manager provider for Google sign-in (no Google account service exists here),
// loaded by androidx.credentials from the manifest meta-data androidx.credentials.CREDENTIAL_PROVIDER_KEY
// of GoogleCredentialProviderHolder (credentials 1.2.0 reads it on API 33 and below only).
// It offers the account the stub setting stub.google.account names ("email:display name") as a
// Google ID token credential (id = email; the token is unsigned), or reports NoCredentialException.
package stub

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.CancellationSignal
import android.util.Base64
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CreateCredentialRequest
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.CredentialProvider
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialUnsupportedException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import org.json.JSONObject
import java.util.concurrent.Executor

class GoogleCredentialProvider(context: Context) : CredentialProvider {
    override fun isAvailableOnDevice() = true

    override fun onGetCredential(
        context: Context, request: GetCredentialRequest, cancellationSignal: CancellationSignal?,
        executor: Executor, callback: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>
    ) {
        val account = StubSettings.get("stub.google.account")
        val wanted = request.credentialOptions.any { it.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL }
        if (account == null || !wanted) {
            executor.execute { callback.onError(NoCredentialException("no Google account: set stub.google.account=<email>:<name>")) }
            return
        }
        val email = account.substringBefore(':')
        val name = account.substringAfter(':', "").ifEmpty { null }
        val claims = JSONObject().put("iss", "stub").put("sub", email).put("email", email).put("name", name)
        val token = listOf("""{"alg":"none","typ":"JWT"}""", claims.toString()).joinToString(".", postfix = ".") {
            Base64.encodeToString(it.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        }
        val credential = GoogleIdTokenCredential.Builder().setId(email).setIdToken(token).setDisplayName(name).build()
        executor.execute { callback.onResult(GetCredentialResponse(credential)) }
    }

    override fun onCreateCredential(
        context: Context, request: CreateCredentialRequest, cancellationSignal: CancellationSignal?,
        executor: Executor, callback: CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>
    ) {
        executor.execute { callback.onError(CreateCredentialUnsupportedException("stand-in stores no credentials")) }
    }

    override fun onClearCredential(
        request: ClearCredentialStateRequest, cancellationSignal: CancellationSignal?,
        executor: Executor, callback: CredentialManagerCallback<Void?, ClearCredentialException>
    ) {
        executor.execute { callback.onResult(null) }
    }
}

/** Never started: its manifest entry only names GoogleCredentialProvider to androidx.credentials. */
class GoogleCredentialProviderHolder : Service() {
    override fun onBind(intent: Intent?) = null
}
