// Stand-ins for Twitter Kit's result types (com.twitter.sdk.android.core), used by the X sign-in stand-in
// identity.TwitterLoginButton.
package com.twitter.sdk.android.core

abstract class Callback<T> {
    abstract fun success(result: Result<T>?)
    abstract fun failure(exception: TwitterException?)
}

/**
 * Holds only data, while Twitter Kit's Result also holds the HTTP response.
 */
class Result<T>(@JvmField val data: T)

class TwitterSession(val userId: Long, val userName: String)

class TwitterException(message: String) : RuntimeException(message)
