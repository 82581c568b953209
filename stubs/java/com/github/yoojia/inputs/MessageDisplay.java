/* Stand-in for NextInputs (not served by any registry): only the members the app calls. */
package com.github.yoojia.inputs;

/** Shows the message of the first rule that an input breaks. */
public interface MessageDisplay {
    void show(Input input, String message);
}
