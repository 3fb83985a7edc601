// Stand-in for Glide's request options: the options class a RequestManager keeps (n). Written
// from this app's callers.
package H0;

public class f_2 extends a_2 {
}
