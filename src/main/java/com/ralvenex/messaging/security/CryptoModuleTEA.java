package com.ralvenex.messaging.security;

/**
 * Holds the key that MessagingRegistery hands it. The messages themselves are encrypted by
 * CryptoModuleAES.
 */
public final class CryptoModuleTEA {

	private static CryptoModuleTEA s_instance = new CryptoModuleTEA();

	private String m_strKey;

	private CryptoModuleTEA() {
	}

	public static CryptoModuleTEA GetInstance() {
		return s_instance;
	}

	public void SetKey(String key) {
		m_strKey = key;
	}
}
