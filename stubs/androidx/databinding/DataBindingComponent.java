// Stand-in for the data binding runtime (androidx.databinding:databinding-runtime), which no
// registry serves: only the members the app's generated binding classes call.
package androidx.databinding;

/** Marker type the generated bindings pass around; this app defines no binding components. */
public interface DataBindingComponent {
}
