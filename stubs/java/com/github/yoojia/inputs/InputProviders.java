/* Stand-in for NextInputs (not served by any registry): only the members the app calls. */
package com.github.yoojia.inputs;

public final class InputProviders {

    private InputProviders() {
    }

    public static Input fixedString(final String value) {
        return new Input() {
            @Override
            public String getValue() {
                return value;
            }
        };
    }
}
