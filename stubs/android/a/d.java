// Stand-in for the data binding runtime's DataBindingComponent (short name android.a.d).
package android.a;

public interface d {
}
