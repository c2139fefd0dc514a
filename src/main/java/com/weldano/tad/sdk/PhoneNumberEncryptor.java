/*
 * Turns a phone number into Base64 text by DES encryption under the supplied key.
 */
package com.weldano.tad.sdk;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;

/**
 * Encrypts the line number with the given DES key; the result is Base64 text (the user id).
 */
final class PhoneNumberEncryptor {

    private final SecretKey key;

    PhoneNumberEncryptor(SdkContext context, SecretKey key) {
        this.key = key;
    }

    final String encrypt(String number) throws Exception {
        // PKCS5 pads to 8-byte blocks: an 11-digit number gives 16 bytes, then 24 Base64
        // characters.
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return Base64.encodeToString(cipher.doFinal(number.getBytes("UTF-8")), Base64.NO_WRAP);
    }
}
