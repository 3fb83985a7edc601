// Stand-in for Material's NavigationView item selection listener: SoulsMainActivity implements it
// and nothing calls it, so it declares no method. Written from this app's callers.
package o1;

public interface c {
}
