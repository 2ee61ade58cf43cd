/*
 * Gives access to a decrypt handler and an encrypt handler; either lookup may throw
 * CryptoException.
 */
package app.crypto;

import security.CryptoException;

public interface CipherHandlers {
	DecryptHandler getDecryptHandler() throws CryptoException;
	EncryptHandler getEncryptHandler() throws CryptoException;
}
