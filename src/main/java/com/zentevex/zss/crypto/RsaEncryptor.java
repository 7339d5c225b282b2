/*
 * Encrypts a short string with an RSA public key given as Base64 X.509 bytes, returning Base64
 * ciphertext.
 */
package com.zentevex.zss.crypto;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

/** Wraps a short secret with the service's RSA public key (X.509, Base64), giving Base64 text. */
public class RsaEncryptor {

    public static String encryptRsa(String data, String publicKeyBase64) throws Exception {
        byte[] keyBytes = Base64.getDecoder().decode(publicKeyBase64);
        PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
        // PKCS#1 v1.5 padding caps the input at the key's byte size minus 11, e.g. 245 bytes for a
        // 2048-bit key, and randomises each result.
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        return Base64.getEncoder().encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)));
    }
}
