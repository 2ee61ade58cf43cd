/*
 * Decrypts bytes with a javax.crypto Cipher built from the transformation held by a shared
 * ColorScanner. from runs the ciphertext through h0_2.q, stores the result in the holder's label
 * field and returns this, so from must be called before to. to reads label back, builds the
 * cipher, initialises it in decrypt mode with the key and parameters, and runs doFinal. Each
 * checked JCA failure it catches is rethrown as a CryptoException that keeps the original message.
 */
package app.crypto;

import app.colors.ColorScanner;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import keystore.KeyStoreType;
import kotlinx.coroutines.h0_2;
import security.CryptoException;

public final class Decryptor implements DecryptHandler {
	public final KeyStoreType provider;
	public final Key key;
	/**
	 * Mutable holder shared with the caller: info must hold a CipherAlgorithm, and label receives
	 * the ciphertext set by from.
	 */
	public final ColorScanner data;
	public final AlgorithmParameterSpec params;

	public Decryptor(KeyStoreType provider, Key key, ColorScanner data, AlgorithmParameterSpec params) {
		this.provider = provider;
		this.key = key;
		this.params = params;
		this.data = data;
	}

	@Override
	public final DecryptHandler from(byte[] ciphertext) throws CryptoException {
		data.label = h0_2.q(ciphertext);
		return this;
	}

	@Override
	public final byte[] to() throws CryptoException {
		try {
			// info is cast directly, so a holder whose info is not a CipherAlgorithm fails here
			// with a ClassCastException, which the catch below does not wrap.
			final String transform = ((CipherAlgorithm) data.info).getTransformation();

			final Cipher c;
			// The Android keystore is reached through the default provider lookup, so no provider
			// name is passed; any other type names its provider, and an unknown name ends in
			// NoSuchProviderException.
			if (provider == KeyStoreType.ANDROID_KEYSTORE) {
				c = Cipher.getInstance(transform);
			} else {
				c = Cipher.getInstance(transform, provider.getProviderName());
			}

			c.init(Cipher.DECRYPT_MODE, key, params);

			// label is cast to byte[], so to depends on from having stored the ciphertext there.
			final byte[] encrypted = h0_2.q((byte[]) data.label);
			return c.doFinal(encrypted);
		} catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | InvalidAlgorithmParameterException | BadPaddingException | IllegalBlockSizeException | NoSuchProviderException ex) {
			throw new CryptoException(h0_2.j("Fail to decrypt: ").append(ex.getMessage()).toString());
		}
	}
}
