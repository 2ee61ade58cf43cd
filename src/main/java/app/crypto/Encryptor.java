/*
 * Encrypts bytes held in a shared ColorScanner with a javax.crypto Cipher. from runs the plaintext
 * through h0_2.q twice, stores the result in the holder's data field and returns this, so it is
 * called before to. to builds the cipher from the CipherAlgorithm in info, initialises it for
 * encryption with the key and parameters, and encrypts what the holder's decodeBytes() yields. The
 * ciphertext is stored in label and also returned, and each checked JCA failure it catches becomes
 * a CryptoException.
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

public final class Encryptor implements EncryptHandler {
	public final KeyStoreType provider;
	public final Key key;
	/**
	 * Mutable holder shared with the caller: info must hold a CipherAlgorithm, data takes the
	 * input from from, and label receives the result of to.
	 */
	public final ColorScanner data;
	public final AlgorithmParameterSpec params;

	public Encryptor(KeyStoreType provider, Key key, ColorScanner data, AlgorithmParameterSpec params) {
		this.provider = provider;
		this.key = key;
		this.params = params;
		this.data = data;
	}

	@Override
	public final EncryptHandler from(byte[] plain) throws CryptoException {
		final byte[] cd = h0_2.q(plain);
		data.data = h0_2.q(cd);
		return this;
	}

	@Override
	public final byte[] to() throws CryptoException {
		try {
			final String transform = ((CipherAlgorithm) data.info).getTransformation();

			final Cipher c;
			// The Android keystore uses the default provider lookup; any other type passes its
			// provider name, and an unknown name raises NoSuchProviderException.
			if (provider == KeyStoreType.ANDROID_KEYSTORE) {
				c = Cipher.getInstance(transform);
			} else {
				c = Cipher.getInstance(transform, provider.getProviderName());
			}

			c.init(Cipher.ENCRYPT_MODE, key, params);
			// The cipher input comes from the holder's decodeBytes(), not from the argument given
			// to from.
			final byte[] eb = c.doFinal(data.decodeBytes());
			// The ciphertext stays in label after the call, so other code holding the same
			// ColorScanner can read it.
			this.data.label = h0_2.q(eb);
			return h0_2.q((byte[]) this.data.label);
		} catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | InvalidAlgorithmParameterException | BadPaddingException | IllegalBlockSizeException | NoSuchProviderException ex) {
			throw new CryptoException(h0_2.j("Fail to encrypt: ").append(ex.getMessage()).toString());
		}
	}
}
