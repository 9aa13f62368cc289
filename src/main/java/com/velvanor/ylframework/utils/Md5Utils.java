/*
 * Computes the MD5 of a string as lowercase hex with one shared MessageDigest and StringBuilder.
 * md5 is synchronized because both are reused across calls.
 */
package com.velvanor.ylframework.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {

	private static MessageDigest digest;

	static {

		try {

			digest = MessageDigest.getInstance("MD5");

		} catch (NoSuchAlgorithmException e) {
			;
		}

	}

	private Md5Utils() {
	}

	private static StringBuilder hexBuilder = new StringBuilder();

	public static synchronized String md5(String text) {

		digest.reset();

		// getBytes() uses the platform default charset, so non-ASCII text hashes according to it.
		digest.update(text.getBytes());

		byte[] bytes = digest.digest();

		hexBuilder.setLength(0);

		for (int i = 0; i < bytes.length; ++i) {

			int byteVal = bytes[i] & 0xFF;

			// Padding values below 0x10 keeps every byte at two hex digits, giving 32 characters.
			if (byteVal < 0x10) {

				hexBuilder.append('0');

			}

			hexBuilder.append(Integer.toHexString(byteVal));

		}

		return hexBuilder.toString();

	}

}
