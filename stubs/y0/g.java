// Stand-in for Glide's center-crop transformation: a builder given one shows its image scaled
// to fill the view and cropped at the centre. Written from this app's callers.
package y0;

public class g {
}
