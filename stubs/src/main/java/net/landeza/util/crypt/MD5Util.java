// Stand-in for net.landeza.util's MD5Util (the maker's library is not available): lower-case hex MD5 of the UTF-8 text.
package net.landeza.util.crypt;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;

public final class MD5Util {

	private MD5Util() {
	}

	public static String getMD5Hash(CharSequence text) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8));
			return HexFormat.of().formatHex(digest);
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
