package com.valletia.cstaskmanagement.utility;

import java.nio.charset.Charset;

import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC key material built from AppConstants.SecretKey and AppConstants.iv. Those values must be
 * assigned before setInstance() runs.
 */
public class Crypto {

    private static SecretKeySpec mKeySpec;
    private static IvParameterSpec mIvSpec;

    /**
     * Prepares the key spec and the IV. An empty key or IV leaves the previous ones in place.
     */
    public static void setInstance() {
        Charset utf8 = Charset.forName("UTF-8");
        if (AppConstants.SecretKey != null && AppConstants.SecretKey.length() > 0) {
            mKeySpec = new SecretKeySpec(AppConstants.SecretKey.getBytes(utf8), "AES");
        }
        if (AppConstants.iv != null && AppConstants.iv.length() > 0) {
            mIvSpec = new IvParameterSpec(AppConstants.iv.getBytes(utf8));
        }
    }
}
