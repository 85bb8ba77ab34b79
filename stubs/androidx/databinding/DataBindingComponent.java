// Stand-in for the data binding runtime (androidx.databinding:databinding-runtime is not served):
// the component that generated bindings pass around. The app defines no binding adapters.
package androidx.databinding;

public interface DataBindingComponent {
}
