/* Stand-in for NextInputs (not served by any registry): only the members the app calls. */
package com.github.yoojia.inputs;

/** A value to check. */
public interface Input {
    String getValue();
}
