/* Stand-in for NextInputs (not served by any registry): only the members the app calls. */
package com.github.yoojia.inputs;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks inputs in the order they were added. For each input the Required rules come first; the
 * other rules skip an empty value. The first broken rule's message goes to the MessageDisplay and
 * {@link #test()} returns false.
 */
public class NextInputs {

    private final List<Input> inputs = new ArrayList<>();
    private final List<List<Scheme>> schemes = new ArrayList<>();
    private MessageDisplay messageDisplay;

    public NextInputs add(Input input, Scheme... schemes) {
        inputs.add(input);
        this.schemes.add(new ArrayList<Scheme>());
        return with(schemes);
    }

    /** Adds rules to the input added last. */
    public NextInputs with(Scheme... schemes) {
        if (inputs.isEmpty()) {
            throw new IllegalStateException("add an input before its schemes");
        }
        List<Scheme> last = this.schemes.get(this.schemes.size() - 1);
        for (Scheme scheme : schemes) {
            last.add(scheme.isRequired() ? countRequired(last) : last.size(), scheme);
        }
        return this;
    }

    public NextInputs setMessageDisplay(MessageDisplay messageDisplay) {
        this.messageDisplay = messageDisplay;
        return this;
    }

    public boolean test() {
        for (int i = 0; i < inputs.size(); i++) {
            Input input = inputs.get(i);
            String value = input.getValue();
            boolean empty = value == null || value.isEmpty();
            for (Scheme scheme : schemes.get(i)) {
                if ((scheme.isRequired() || !empty) && !scheme.test(value)) {
                    if (messageDisplay != null) {
                        messageDisplay.show(input, scheme.message);
                    }
                    return false;
                }
            }
        }
        return true;
    }

    private static int countRequired(List<Scheme> schemes) {
        int count = 0;
        while (count < schemes.size() && schemes.get(count).isRequired()) {
            count++;
        }
        return count;
    }
}
