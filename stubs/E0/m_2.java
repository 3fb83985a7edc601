// Stand-in for Glide's request manager tree node: passed to a RequestManager when it is made. No
// member of it is called. Written from this app's callers.
package E0;

public class m_2 {
}
