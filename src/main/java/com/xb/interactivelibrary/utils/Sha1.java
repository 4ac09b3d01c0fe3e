/*
 * Computes a request signature that depends only on the map's contents, not its iteration order,
 * because the parameters are copied into a TreeMap first.
 */
package com.xb.interactivelibrary.utils;

import java.nio.charset.StandardCharsets;
import java.security.DigestException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * Request signatures.
 */
public class Sha1 {

    /**
     * SHA-1, in lower-case hex, of the parameters sorted by name and joined as
     * "name1=value1&amp;name2=value2".
     */
    public static String SHA1(Map<String, Object> params) throws DigestException {
        StringBuilder joined = new StringBuilder();
        // TreeMap sorts keys in String order, so {b=2, a=1} joins to "a=1&b=2". A null key makes
        // the copy throw, and a null value is appended as "null".
        for (Map.Entry<String, Object> param : new TreeMap<>(params).entrySet()) {
            if (joined.length() > 0)
                joined.append('&');
            joined.append(param.getKey()).append('=').append(param.getValue());
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(joined.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            // %02x keeps leading zeros, so each of the 20 SHA-1 bytes gives two characters, 40 in
            // all; byte 0x0a becomes "0a".
            for (byte b : digest)
                hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new DigestException(e);
        }
    }
}
