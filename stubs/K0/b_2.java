// Stand-in for Glide's signature key: a value request options keep (r). No member of it is
// called. Written from this app's callers.
package K0;

public class b_2 {
}
