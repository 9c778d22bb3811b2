// Stand-in for the data binding runtime's DataBindingUtil (short name android.a.e).
package android.a;

public class e {
    // The default binding component: this app sets none.
    public static d a() {
        return null;
    }
}
