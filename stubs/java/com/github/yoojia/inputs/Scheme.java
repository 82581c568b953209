/* Stand-in for NextInputs (not served by any registry): only the members the app calls. */
package com.github.yoojia.inputs;

/** A rule with the message shown when an input breaks it. */
public abstract class Scheme {

    String message;

    public Scheme msg(String message) {
        this.message = message;
        return this;
    }

    /** Whether the rule rejects an empty value; the other rules only check non-empty values. */
    boolean isRequired() {
        return false;
    }

    abstract boolean test(String value);
}
