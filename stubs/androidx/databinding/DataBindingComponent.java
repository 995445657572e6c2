// Stand-in for the data binding runtime's DataBindingComponent (androidx.databinding:databinding-runtime
// is not served): the component type handed to binding classes. This app sets none.
package androidx.databinding;

public interface DataBindingComponent {
}
