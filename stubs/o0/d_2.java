// Stand-in for Glide's data source: a model a builder can be given (RequestBuilder.E). No member
// of it is called. Written from this app's callers.
package o0;

public class d_2 {
}
