/*
 * Two-step decryption: from takes the ciphertext and returns a handler, then to returns the
 * plaintext.
 */
package app.crypto;

import security.CryptoException;

public interface DecryptHandler {
	DecryptHandler from(byte[] ciphertext) throws CryptoException;
	byte[] to() throws CryptoException;
}
