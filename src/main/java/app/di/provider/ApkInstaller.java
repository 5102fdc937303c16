/*
 * Two static helpers: a rounded division and URL-safe Base64 of text.
 */
package app.di.provider;

import android.util.Base64;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;

public class ApkInstaller {

    public static double computeScale(int numerator, int denominator, int digits) {
        // Rounds half up to digits places, so 2 / 3 with 2 digits gives 0.67. A zero denominator
        // throws ArithmeticException.
        return new BigDecimal(numerator).divide(new BigDecimal(denominator), digits, RoundingMode.HALF_UP).doubleValue();
    }

    public static String encode(String text) {
        // Encodes the UTF-8 bytes using - and _ for + and /, with no line breaks.
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP);
    }
}
