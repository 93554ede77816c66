/*
 * Encrypts and decrypts message bytes through one shared instance. encrypt returns the IV followed
 * by the cipher text, and decrypt reads that same layout, so the two only work as a pair and both
 * ends must hold the same key string.
 */
package com.ralvenex.messaging.security;

import com.ralvenex.messaging.main.MessagingRegistery;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the payload of every message on the wire: AES/CBC/PKCS5Padding with a random IV
 * written before the cipher text. The 128-bit key is the first 16 bytes of the SHA-256 of
 * MessagingRegistery.getEncryptionKey().
 */
public final class CryptoModuleAES {

	private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
	private static final int IV_LENGTH = 16;

	private static CryptoModuleAES s_instance = new CryptoModuleAES();
	private SecureRandom m_random = new SecureRandom();

	private CryptoModuleAES() {
	}

	public static CryptoModuleAES GetInstance() {
		return s_instance;
	}

	public byte[] encrypt(byte[] data) throws Exception {
		byte[] iv = new byte[IV_LENGTH];
		m_random.nextBytes(iv);
		byte[] cipherText = getCipher(Cipher.ENCRYPT_MODE, iv).doFinal(data);
		// For 20 bytes of data PKCS5 padding gives 32 bytes of cipher text, so the result is 16 +
		// 32 = 48 bytes; exactly 16 bytes of data still pads to 32, since a full block of padding
		// is then added.
		byte[] result = Arrays.copyOf(iv, IV_LENGTH + cipherText.length);
		System.arraycopy(cipherText, 0, result, IV_LENGTH, cipherText.length);
		return result;
	}

	public byte[] decrypt(byte[] data) throws Exception {
		// Input shorter than 16 bytes gives a negative length below, and the call throws.
		byte[] iv = Arrays.copyOf(data, IV_LENGTH);
		return getCipher(Cipher.DECRYPT_MODE, iv).doFinal(data, IV_LENGTH, data.length - IV_LENGTH);
	}

	private Cipher getCipher(int mode, byte[] iv) throws Exception {
		// The key is read and hashed again on every call, so a key changed in MessagingRegistery
		// is used from the next message on.
		byte[] hash = MessageDigest.getInstance("SHA-256")
				.digest(MessagingRegistery.getEncryptionKey().getBytes("UTF-8"));
		Cipher cipher = Cipher.getInstance(TRANSFORMATION);
		cipher.init(mode, new SecretKeySpec(hash, 0, 16, "AES"), new IvParameterSpec(iv));
		return cipher;
	}
}
