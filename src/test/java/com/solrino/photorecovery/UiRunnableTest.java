/*
 * Drives UiRunnable, whose mode number picks what it does with its payload: 13 runs a
 * RecyclerView's pending item animations, 1 takes one auto-scroll step, 3 lets an unlocked drawer
 * peek, 4 presses Back, 12 fades a scrollbar and 19 drops queued references on its own thread. A
 * dialog message relay is tested beside them. Each test builds views on a bare activity, runs a
 * mode and steps the main looper clock to check state at set times.
 */
package com.solrino.photorecovery;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.animation.*;
import android.app.*;
import android.content.*;
import android.os.Looper;
import android.view.*;
import android.view.animation.AnimationUtils;
import android.widget.*;

import androidx.activity.ComponentActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.codec.ReferenceCleaner;
import app.ui.*;
import autoscroll.*;
import drag.DragHelper;
import drawer.*;
import itemanim.*;
import resource.ResourceRef;

import java.lang.ref.WeakReference;
import java.time.Duration;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class UiRunnableTest {
    /**
     * Makes Activity.onBackPressed throw whatever exception a test stores in e, so mode 4 meets a
     * chosen message; e is static and must be set before each run.
     */
    @Implements(Activity.class)
    public static class FailingBack extends ShadowActivity {
        static RuntimeException e;
        @Implementation protected void onBackPressed() { throw e; }
    }

    /**
     * Pausing the Choreographer makes frames, and with them animators, move on only as idle
     * advances the main looper clock; the 100 ms let the first layout finish.
     */
    private static FrameLayout root() {
        ShadowChoreographer.setPaused(true);
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(a);
        a.setContentView(root);
        idle(100);
        return root;
    }

    /**
     * Steps in 10 ms so that work each step posts runs at its own time; a value that is not a
     * multiple of 10 rounds up, so 15 gives two steps.
     */
    private static void idle(long ms) {
        for (; ms > 0; ms -= 10) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
    }

    private static void run(int mode, Object payload) { new UiRunnable(mode, payload).run(); }

    private static ItemHolder item(FrameLayout root) {
        View v = new View(root.getContext());
        root.addView(v);
        return new ItemHolder(v);
    }

    private static View drawer(DrawerLayout dl, int gravity) {
        View v = new View(dl.getContext());
        DrawerParams p = new DrawerParams(300, -1);
        p.gravity = gravity;
        dl.addView(v, p);
        return v;
    }

    /**
     * The flag is set first so that the assertion proves mode 13 clears it.
     */
    private static void run13(FrameLayout root, ListItemAnimator an) {
        RecyclerView rv = new RecyclerView(root.getContext());
        rv.mItemAnimator = an;
        rv.mPostedAnimatorRunner = true;
        run(13, rv);
        assertFalse(rv.mPostedAnimatorRunner);
    }

    @Test
    public void removalsRunFirstAndTheRestWait() {
        FrameLayout root = root();
        ItemHolder gone = item(root);
        ListItemAnimator an = new ListItemAnimator();
        an.removeDuration = 1000; an.moveDuration = 2000; an.changeDuration = 500;
        an.pendingRemovals.add(gone);
        an.pendingMoves.add(new HolderEntry(item(root)));
        an.pendingChanges.add(new HolderPair(item(root)));
        an.pendingAdditions.add(item(root));
        run13(root, an);
        // Durations are 1000 ms for the removal, 2000 ms for the move and 500 ms for the change.
        // Right after the run only the removal is listed. At 900 ms, still inside the removal, the
        // move and the change are listed; by 1400 ms all three lists are empty. The addition shows
        // at 2900 ms and is gone at 3300 ms.
        assertEquals(List.of(gone), an.removeAnimations);
        idle(900);
        assertEquals(2, an.movesList.size() + an.changesList.size());
        idle(500);
        assertTrue(an.removeAnimations.isEmpty() && an.movesList.isEmpty() && an.changesList.isEmpty());
        idle(1500);
        assertEquals(1, an.additionsList.size());
        idle(400);
        assertTrue(an.additionsList.isEmpty());
    }

    @Test
    public void withoutRemovalsMovesRunAtOnce() {
        FrameLayout root = root();
        ListItemAnimator an = new ListItemAnimator();
        an.moveDuration = 2000;
        an.pendingMoves.add(new HolderEntry(item(root)));
        an.pendingAdditions.add(item(root));
        run13(root, an);
        // With no removal, the move leaves movesList in the same call; the addition is listed by
        // 1900 ms and gone by 2200 ms.
        assertTrue(an.movesList.isEmpty());
        idle(1900);
        assertEquals(1, an.additionsList.size());
        idle(300);
        assertTrue(an.additionsList.isEmpty());
        an.pendingAdditions.add(item(root));
        // Run again with nothing animating, a lone addition is neither listed nor left pending
        // afterwards.
        run13(root, an);
        assertTrue(an.additionsList.isEmpty() && an.pendingAdditions.isEmpty());
    }

    @Test
    public void autoScrollFollowsTheRamp() {
        FrameLayout root = root();
        ListView list = new ListView(root.getContext());
        list.setAdapter(new ArrayAdapter<>(list.getContext(), android.R.layout.simple_list_item_1, Collections.nCopies(99, "")));
        root.addView(list);
        idle(1000);
        AutoScroller s = new AutoScroller(list);
        ScrollRamp r = s.scroller;
        long now = AnimationUtils.currentAnimationTimeMillis();
        s.animating = true;
        r.scrollSpeed = 2;
        // Before lastTime is set, the ramp cannot compute a delta, and run lets the exception
        // through.
        assertEquals("Cannot compute scroll delta before calling start()",
                assertThrows(RuntimeException.class, () -> run(1, s)).getMessage());
        // A stop time 501 ms in the past ends the ramp, so the step clears animating.
        r.lastTime = now - 16;
        r.stopTime = now - 501;
        run(1, s);
        assertFalse(s.animating);
        s.animating = true;
        // With no stop time, a negative speed on a list still at its top also ends the animation.
        r.stopTime = -1;
        r.scrollSpeed = -2;
        run(1, s);
        assertFalse(s.animating);
        s.animating = true;
        r.scrollSpeed = 2;
        // Worked numbers: 500 ms into the ramp, a 16 ms step moves the first child up 32 px; 125
        // ms in, the next step moves it 14 px more.
        r.startTime = now - 500;
        run(1, s);
        assertEquals(-32, list.getChildAt(0).getTop());
        now = AnimationUtils.currentAnimationTimeMillis();
        r.startTime = now - 125;
        r.lastTime = now - 16;
        run(1, s);
        assertEquals(-32 - 14, list.getChildAt(0).getTop());
    }

    @Test
    public void drawerPeeksUnlessLocked() {
        FrameLayout root = root();
        Context c = root.getContext();
        DrawerLayout dl = new DrawerLayout(c);
        View content = new View(c), left = drawer(dl, Gravity.LEFT), right = drawer(dl, Gravity.RIGHT);
        int[] cancels = {0};
        content.setOnTouchListener((v, ev) -> ++cancels[0] < 0);
        dl.addView(content);
        dl.openDrawer(right);
        root.addView(dl);
        idle(100);
        DrawerParams lp = (DrawerParams) left.getLayoutParams();
        // Lock mode 1 on the left drawer makes mode 3 do nothing: no peek, no cancelled child
        // touches and an idle drag helper.
        lp.lockMode = 1;
        DragHelper helper = new DragHelper(c);
        DrawerDragCallback cb = new DrawerDragCallback(dl, helper, Gravity.LEFT);
        run(3, cb);
        assertFalse(lp.peeking || dl.mChildrenCanceledTouch || helper.dragState != 0);
        lp.lockMode = 0;
        // Once unlocked, two runs make the left drawer peek, cancel the children's touches and
        // close the open right drawer, yet the content sees only one event.
        run(3, cb);
        run(3, cb);
        assertTrue(lp.peeking && dl.mChildrenCanceledTouch && !DrawerLayout.isDrawerOpen(right));
        assertEquals(1, cancels[0]);
        idle(1000);
        // Once it has settled, the 300 px drawer shows edgeSize px, with its left edge at edgeSize
        // - 300.
        while (helper.continueSettling()) { }
        assertEquals(helper.edgeSize - 300, left.getLeft());
    }

    @Test
    @Config(shadows = FailingBack.class)
    public void backSwallowsOnlyStateLoss() {
        ComponentActivity a = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        FailingBack.e = new IllegalStateException("Can not perform this action after onSaveInstanceState");
        // The state-loss message is swallowed; any other IllegalStateException comes out as the
        // same object.
        run(4, a);
        FailingBack.e = new IllegalStateException("Fragment not attached");
        assertSame(FailingBack.e, assertThrows(IllegalStateException.class, () -> run(4, a)));
    }

    @Test
    public void scrollbarFadesFromStatesOneAndTwo() {
        View bar = root();
        ScrollbarFader f = new ScrollbarFader(bar);
        int[] cancels = {0};
        f.fadeAnimator.addListener(new AnimatorListenerAdapter() {
            @Override public void onAnimationCancel(Animator a) { cancels[0]++; }
        });
        f.animationState = 0;
        run(12, f);
        assertFalse(f.animationState != 0 || f.fadeAnimator.isStarted());
        // State 2 starts a 500 ms fade, and at 250 ms alpha lies strictly between 0 and 1.
        f.animationState = 2;
        run(12, f);
        assertEquals(500, f.fadeAnimator.getDuration());
        idle(250);
        float mid = bar.getAlpha();
        assertTrue(mid > 0 && mid < 1 && cancels[0] == 0);
        // State 1 cancels the running animator once and starts again from the current alpha,
        // within 0.01; the fade then reaches 0 and resets the state to 0.
        f.animationState = 1;
        run(12, f);
        assertEquals(1, cancels[0]);
        assertEquals(mid, (Float) f.fadeAnimator.getAnimatedValue(), 0.01);
        idle(600);
        assertEquals(0f, bar.getAlpha(), 0);
        assertEquals(0, f.animationState);
    }

    @Test
    public void referencesAreCleanedOnAThread() throws Exception {
        ReferenceCleaner c = new ReferenceCleaner();
        ResourceRef a = new ResourceRef(1, c.queue), b = new ResourceRef(2, c.queue), k = new ResourceRef(3, c.queue);
        c.live.addAll(List.of(a, b, k));
        // Mode 19 loops on the cleaner's queue and drops each enqueued reference from live; the
        // thread is a daemon so a stuck loop cannot keep the JVM alive.
        Thread t = new Thread(new UiRunnable(19, c));
        t.setDaemon(true);
        t.start();
        a.enqueue();
        b.enqueue();
        // Waits up to 5 s, in 500 steps of 10 ms, for a and b to leave live; the thread keeps
        // waiting afterwards and ends only when it is interrupted.
        for (int i = 0; i < 500 && c.live.size() > 1; i++) Thread.sleep(10);
        assertEquals(Set.of(k), c.live);
        assertTrue(t.isAlive());
        t.interrupt();
        t.join(5000);
        assertFalse(t.isAlive());
    }

    @Test
    public void dialogRelay() {
        AlertDialog dlg = new AlertDialog.Builder(root().getContext()).create();
        dlg.show();
        List<Integer> got = new ArrayList<>();
        // Records what with the dialog it was called with, or 0 for any other dialog, so the
        // results prove that the handler passes its weakly held target.
        DialogInterface.OnClickListener l = (d, w) -> got.add(d == dlg ? w : 0);
        MessageDispatchHandler h = new MessageDispatchHandler();
        h.target = new WeakReference<>(dlg);
        // Messages -1, -2 and -3 call the listener with that what, but 2 never reaches it; what 0
        // with the dialog leaves it showing.
        for (int what : new int[] {-1, -2, -3, 2}) h.obtainMessage(what, l).sendToTarget();
        h.obtainMessage(0, dlg).sendToTarget();
        idle(100);
        assertEquals(List.of(-1, -2, -3), got);
        assertTrue(dlg.isShowing());
        // What 1 dismisses the dialog.
        h.obtainMessage(1, dlg).sendToTarget();
        idle(100);
        assertFalse(dlg.isShowing());
    }
}
