/*
 * Declares no members; CredentialRequester casts its session source to ConfigSource to read an
 * identifier.
 */
package app.credential;

public interface SessionSource {
}
