/*
 * String helper that turns null or empty input into an empty string.
 */
package app.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

public final class StringUtils2 {

    private static final String REGULAR_EXP = "[0-9]*[a-z|A-Z]*[\u4e00-\u9fa5]*";
    private static final Pattern PATTERN = Pattern.compile(REGULAR_EXP);
    public static final int DEFAULT_VALUE = 0;


    /**
     * Returns target's content, or "" for null or empty input. Building through StringBuilder
     * returns a new String rather than the argument object.
     */
    public static String toSafeString(String target) {
        StringBuilder stringBuilder = new StringBuilder(512);
        if (!TextUtils.isEmpty(target)) {
            stringBuilder.append(target);
        }
        return stringBuilder.toString();
    }
}
