/*
 * Holds the token in an AtomicReference so a value set on one thread is visible to readers on
 * others.
 */
package com.lorrolix.main.ktor

import java.util.concurrent.atomic.AtomicReference

class TokenSourceImpl : TokenSource {
    private val atoken = AtomicReference<String>("")
    override var token: String
        get() = atoken.get()
        set(value) = atoken.set(value)
}
