/* Stand-in for NextInputs (not served by any registry): only the members the app calls. */
package com.github.yoojia.inputs;

public final class ValueScheme {

    private ValueScheme() {
    }

    /** The value must equal the given one. */
    public static Scheme EqualsTo(final String expected) {
        return new Scheme() {
            @Override
            boolean test(String value) {
                return value.equals(expected);
            }
        };
    }
}
