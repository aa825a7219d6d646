package net.landeza.anosite.cms.util;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import net.landeza.util.crypt.MD5Util;

/**
 * Keeps the passwords of UserDef documents as salted PBKDF2 hashes ("pbkdf2$iterations$salt$hash",
 * salt and hash in Base64) and checks a password against such a hash, or against the MD5 hex that
 * data folders written before hold.
 */
public final class PasswordUtil {

	private static final String PREFIX = "pbkdf2$";
	private static final int ITERATIONS = 600000;
	private static final SecureRandom RANDOM = new SecureRandom();

	private PasswordUtil() {
	}

	public static String getHash(String password) {
		byte[] salt = new byte[16];
		RANDOM.nextBytes(salt);
		return PREFIX + ITERATIONS + "$" + Base64.getEncoder().encodeToString(salt) + "$"
				+ Base64.getEncoder().encodeToString(pbkdf2(password, salt, ITERATIONS));
	}

	public static boolean matches(String password, String hash) {
		if (hash == null || !hash.startsWith(PREFIX))
			return MD5Util.getMD5Hash(password).equals(hash);
		String[] parts = hash.split("\\$");
		byte[] expected = Base64.getDecoder().decode(parts[3]);
		return MessageDigest.isEqual(expected, pbkdf2(password, Base64.getDecoder().decode(parts[2]), Integer.parseInt(parts[1])));
	}

	private static byte[] pbkdf2(String password, byte[] salt, int iterations) {
		try {
			return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(new PBEKeySpec(password.toCharArray(), salt, iterations, 256)).getEncoded();
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}
}
