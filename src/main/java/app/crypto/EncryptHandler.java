package app.crypto;

import security.CryptoException;

public interface EncryptHandler {
	/**
	 * Two-step encryption: from takes the plaintext and returns a handler, then to returns the
	 * ciphertext.
	 */
	EncryptHandler from(byte[] plaintext) throws CryptoException;
	byte[] to() throws CryptoException;
}
