package android.databinding;

/**
 * Generated-form component interface of the 1.x data binding runtime. The app's binding adapters
 * are all static, so it declares no getters.
 */
public interface DataBindingComponent {
}
