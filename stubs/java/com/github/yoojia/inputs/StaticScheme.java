/* Stand-in for NextInputs (not served by any registry): only the members the app calls. */
package com.github.yoojia.inputs;

import java.util.regex.Pattern;

public final class StaticScheme {

    private static final Pattern CHINESE_MOBILE = Pattern.compile("(\\+?86)?1[3-9]\\d{9}");

    private StaticScheme() {
    }

    /** The value must not be empty. */
    public static Scheme Required() {
        return new Scheme() {
            @Override
            boolean isRequired() {
                return true;
            }

            @Override
            boolean test(String value) {
                return value != null && !value.isEmpty();
            }
        };
    }

    /** An 11-digit mainland mobile number starting with 13-19, optionally prefixed by +86 or 86. */
    public static Scheme ChineseMobile() {
        return new Scheme() {
            @Override
            boolean test(String value) {
                return CHINESE_MOBILE.matcher(value).matches();
            }
        };
    }
}
