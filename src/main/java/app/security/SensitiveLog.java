/*
 * Logs strings at error level under a fixed tag prefix, optionally masking them first. logMasked
 * runs the string through mask with masking on, which hands it to maskString; logRaw passes it
 * through unchanged. Null or empty input is never logged, and mask returns an empty string for it.
 */
package app.security;

import android.text.TextUtils;
import android.util.Log;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SensitiveLog {

    public static final Pattern maskPattern = Pattern.compile("[0-9]*[a-z|A-Z]*[\u4e00-\u9fa5]*");

    public static String mask(String str, boolean shouldMask) {
        StringBuilder stringBuilder = new StringBuilder(512);
        // Null or empty input returns "" before the mask flag is looked at.
        if (TextUtils.isEmpty(str)) {
            return stringBuilder.toString();
        }
        if (shouldMask) {
            stringBuilder.append(SensitiveLog.maskString(str));
        } else {
            stringBuilder.append(str);
        }
        return stringBuilder.toString();
    }

    // Replaces every second character matched by maskPattern with '*'
    private static String maskString(String str) {
        String maskedString = null;
        if (!TextUtils.isEmpty(str)) {
            int length = str.length();
            // A one-character string is masked entirely, whatever the character is.
            if (1 == length) {
                maskedString = String.valueOf('*');
            } else {
                StringBuilder maskedBuilder = new StringBuilder(length);
                // index counts only matching characters, so masking alternates across them and
                // leaves the rest untouched; example: "ab-cd" gives "a*-c*" as index runs 1, 2
                // over a, b and 3, 4 over c, d.
                int index = 1;
                for (int i = 0; i < length; i++) {
                    char c = str.charAt(i);
                    String s = String.valueOf(c);
                    Matcher isMaskMatcher = SensitiveLog.maskPattern.matcher(s);
                    if (isMaskMatcher.matches()) {
                        if (index % 2 == 0) {
                            c = '*';
                        }
                        index++;
                    }
                    maskedBuilder.append(c);
                }
                maskedString = maskedBuilder.toString();
            }
        }
        return maskedString;
    }

    public static void logMasked(String tag, String str) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        // Both loggers build the tag from the same fixed prefix plus the caller's tag.
        String allowedTag = "SecurityComp10200303: ".concat(tag);
        String allowedString = SensitiveLog.mask(str, true);
        Log.e(allowedTag, allowedString);
    }

    public static void logRaw(String tag, String str) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        String allowedTag = "SecurityComp10200303: ".concat(tag);
        // Passing false makes mask copy the input, so logRaw writes it unmasked.
        String allowedString = SensitiveLog.mask(str, false);
        Log.e(allowedTag, allowedString);
    }

}
