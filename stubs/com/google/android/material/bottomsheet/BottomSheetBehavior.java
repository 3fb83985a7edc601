// Stand-in for Material's BottomSheetBehavior: a sheet's state and the drag helper that settles
// it (UiRunnable mode 8). Written from this app's callers.
package com.google.android.material.bottomsheet;

import drag.DragHelper;

public final class BottomSheetBehavior {
    /** The drag helper that settles the sheet; null before it is attached. */
    public DragHelper viewDragHelper;
    /** The sheet's state; 2 is settling. */
    public int state;

    /** Sets the sheet's state. */
    public void setStateInternal(int state) {
        this.state = state;
    }
}
