// Stand-in for what the data binding compiler generates; this app has no binding adapters.
package android.databinding;

public interface DataBindingComponent {
}
