package android.databinding;

/**
 * Generated-form helper of the 1.x data binding runtime: unboxes a nullable value for a binding
 * expression, giving the primitive default for null.
 */
public class DynamicUtil {
    public static boolean safeUnbox(java.lang.Boolean boxed) {
        return boxed == null ? false : boxed.booleanValue();
    }
}
