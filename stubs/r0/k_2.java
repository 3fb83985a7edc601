// Stand-in for Glide's disk cache strategy: a value request options keep (e). No member of it is
// called. Written from this app's callers.
package r0;

public class k_2 {
}
