package drawer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The layout params of a DrawerLayout child. A child whose layout_gravity is a side (start, left,
 * end or right) is a drawer on that edge; open says whether it shows or lies hidden past the edge.
 */
public final class DrawerParams extends FrameLayout.LayoutParams {
    public boolean open;
    /** Set while the drawer is slid to its peek position, showing a strip of it at the edge. */
    public boolean peeking;
    /** The drawer's lock mode; 0 is unlocked. */
    public int lockMode;

    public DrawerParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawerParams(int width, int height) {
        super(width, height);
    }

    public DrawerParams(ViewGroup.LayoutParams source) {
        super(source);
    }
}
