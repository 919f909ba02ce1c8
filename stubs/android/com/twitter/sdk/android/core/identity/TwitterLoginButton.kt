// Stand-in for Twitter Kit's sign-in button: no X service is reached. A click answers the callback
// (on the main thread) with the account the stub setting stub.x.account names ("id:user name"),
// or fails with a TwitterException when none is set. Nothing is started, so onActivityResult has
// nothing to deliver.
package com.twitter.sdk.android.core.identity

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.TwitterSession
import stub.StubSettings

class TwitterLoginButton : AppCompatButton {
    private var callback: Callback<TwitterSession>? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        if (text.isNullOrEmpty()) text = "Log in with X"
        // This is set through super only, so a later setOnClickListener replaces sign-in entirely,
        // whereas Twitter Kit's button keeps signing in and calls that listener as well.
        super.setOnClickListener { signIn() }
    }

    fun setCallback(callback: Callback<TwitterSession>?) {
        this.callback = callback
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    private fun signIn() {
        val cb = callback ?: throw IllegalStateException("Callback must not be null, did you call setCallback?")
        val account = StubSettings.get("stub.x.account")
        val id = account?.substringBefore(':')?.toLongOrNull()
        val name = account?.substringAfter(':', "")
        Handler(Looper.getMainLooper()).post {
            if (id != null && !name.isNullOrEmpty()) cb.success(Result(TwitterSession(id, name)))
            else cb.failure(TwitterException("no X account: set stub.x.account=<id>:<user name>"))
        }
    }
}
