/*
 * Exposes the current token as a single readable and writable string.
 */
package com.lorrolix.main.ktor

interface TokenSource {
    var token: String
}
