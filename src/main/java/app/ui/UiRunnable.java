/*
 * One Runnable type that carries a mode and a payload. When run, it performs the single action
 * that mode selects, on the payload cast to the matching type. The actions cover a screen launch,
 * frame-by-frame work that reposts itself, deferred updates for drawers, bottom sheets, menus,
 * lists and text fields, and background work. Nothing is shared between modes: all state lives in
 * the payload, whose fields are read when run executes, not when the runnable is built. Mode 19
 * does not return until its thread is interrupted, so it blocks whatever thread runs it.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.ViewTransitionEnd;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.codec.ReferenceCleaner;

import autoscroll.AutoScroller;
import autoscroll.ScrollRamp;

import com.facebook.ads.MediaView;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.solrino.photorecovery.Activities.SoulsMainActivity;
import com.solrino.photorecovery.Activities.SoulsSplashScreen;

import compat.PanelCallback;
import compat.ToolbarMenuHost;

import drag.DragHelper;

import drawer.DrawerDragCallback;
import drawer.DrawerParams;

import itemanim.BaseItemAnimator;
import itemanim.HolderEntry;
import itemanim.HolderPair;
import itemanim.ItemHolder;
import itemanim.ListItemAnimator;
import itemanim.PendingRunner;
import itemanim.RemovalListener;
import itemanim.ScrollbarFader;

import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Iterator;

import menu.PanelMenu;

import resource.ResourceRef;

import sheet.SettleTracker;

import widget.DrawableStateView;

public final class UiRunnable implements Runnable {

    public final int mode;
    public final Object payload;

    /**
     * mode selects the branch in run, and payload must have the type that branch casts to, or run
     * fails with ClassCastException. Modes above 19 use the TextInputLayout branch.
     */
    public UiRunnable(int mode, Object payload) {

        this.mode = mode;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int peekLeft;
        Object layoutParamsObj = this.payload;
        switch (this.mode) {
            case 0: {
                // Mode 0: the splash screen starts the main activity and then finishes, which
                // removes it from the back stack so Back does not return to it.
                SoulsSplashScreen splash = (SoulsSplashScreen) layoutParamsObj;
                Intent mainActIntent = new Intent(splash, SoulsMainActivity.class);
                splash.startActivity(mainActIntent);
                splash.finish();
                break;
            }
            case 1: {
                // Mode 1 is one frame of auto-scroll, and it keeps reposting itself while the
                // container is animating.
                AutoScroller scrollContainer = (AutoScroller) layoutParamsObj;
                if (scrollContainer.animating) {
                    boolean needsReset = scrollContainer.needsReset;
                    ScrollRamp scroller = scrollContainer.scroller;
                    // First frame after a start: the ramp is stamped with the current time and
                    // stopTime -1 marks that no stop has been requested. lastTime equals
                    // startTime, so the first delta is 0.
                    if (needsReset) {
                        scrollContainer.needsReset = false;
                        long startTime = scroller.startTime = AnimationUtils.currentAnimationTimeMillis();
                        scroller.stopTime = -1L;
                        scroller.lastTime = startTime;
                        scroller.stopValue = 0.5F;
                    }
                    // Scrolling ends once a stop has been requested and its ramp-down has fully
                    // passed, or once the list cannot scroll further. With stopTime 1000 and
                    // rampDownDuration 500, frames keep scrolling until the clock passes 1500.
                    // Setting animating to false without reposting ends the loop.
                    if (scroller.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > scroller.stopTime + scroller.rampDownDuration
                            || !scrollContainer.canScroll()) {
                        scrollContainer.animating = false;
                    } else {
                        View animateView = scrollContainer.target;
                        if (scrollContainer.needsCancel) {
                            // Cancel the touch gesture the target is currently handling
                            scrollContainer.needsCancel = false;
                            long now = SystemClock.uptimeMillis();
                            MotionEvent event = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                            animateView.onTouchEvent(event);
                            event.recycle();
                        }

                        // A lastTime of 0 means the ramp was never started, so no delta can be
                        // computed.
                        if (scroller.lastTime == 0L) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }

                        long uptime = AnimationUtils.currentAnimationTimeMillis();
                        float rampValue = scroller.valueAt(uptime);
                        long delta = uptime - scroller.lastTime;
                        scroller.lastTime = uptime;

                        // 4r − 4r² is 0 at r = 0 and r = 1 and peaks at 1 when r is 0.5; r = 0.25
                        // gives 0.75. A 16 ms delta with r 0.5 and scrollSpeed 0.5 scrolls by 16 ×
                        // 1 × 0.5 = 8. The int cast truncates toward zero, so very small products
                        // scroll nothing.
                        int scrollAmount = (int) (delta * (rampValue * 4.0f + -4.0f * rampValue * rampValue) * scroller.scrollSpeed);
                        scrollContainer.listView.scrollListBy(scrollAmount);

                        // Posting this same instance on the next animation frame continues the
                        // loop; the animating check at the top is what ends it.
                        animateView.postOnAnimation(this);
                    }
                }
                break;
            }
            case 2: {
                DragHelper viewDragHelper = (DragHelper) layoutParamsObj;
                // Mode 2 only sets the helper's drag state to 0; no view is moved here.
                viewDragHelper.setDragState(0);
                break;
            }
            case 3: {
                // Mode 3 slides an edge drawer partway out, so that edgeSize pixels of it show.
                DrawerDragCallback drawerLayoutContentDealer = (DrawerDragCallback) layoutParamsObj;
                int edgeSize = drawerLayoutContentDealer.dragHelper.edgeSize;
                int gravity = drawerLayoutContentDealer.gravity;
                boolean leftState = gravity == Gravity.LEFT;
                DrawerLayout drawerLayout = drawerLayoutContentDealer.drawerLayout;
                View edgeView;

                if (leftState) {
                    edgeView = drawerLayout.findDrawerWithGravity(Gravity.LEFT);
                    // A left drawer peeks with its left edge at minus its width plus edgeSize: a
                    // width of 300 and an edgeSize of 20 give -280, so 20 pixels show. With no
                    // drawer found, the value falls back to edgeSize alone.
                    peekLeft = (edgeView != null ? -edgeView.getWidth() : 0) + edgeSize;
                } else {
                    edgeView = drawerLayout.findDrawerWithGravity(Gravity.RIGHT);
                    // A right drawer peeks with its left edge edgeSize inside the layout's right
                    // side: a layout width of 1080 and an edgeSize of 20 give 1060.
                    peekLeft = drawerLayout.getWidth() - edgeSize;
                }

                // Slides only a drawer that is less exposed than the peek position and unlocked.
                if (edgeView != null
                        && (leftState && edgeView.getLeft() < peekLeft || !leftState && edgeView.getLeft() > peekLeft)
                        && drawerLayout.getDrawerLockMode(edgeView) == 0) {
                    DrawerParams relativeLayoutParams = (DrawerParams) edgeView.getLayoutParams();
                    // The drawer slides horizontally to the peek position while keeping its
                    // current top.
                    drawerLayoutContentDealer.dragHelper.smoothSlideViewTo(edgeView, peekLeft, edgeView.getTop());
                    // Flags the drawer's layout params as peeking; invalidate then redraws the
                    // layout.
                    relativeLayoutParams.peeking = true;
                    drawerLayout.invalidate();

                    // Close the drawer on the opposite edge
                    View otherDrawer = drawerLayout.findDrawerWithGravity(gravity == Gravity.LEFT ? Gravity.RIGHT : Gravity.LEFT);
                    if (otherDrawer != null) {
                        drawerLayout.closeDrawer(otherDrawer, true);
                    }

                    // The cancel is sent only while mChildrenCanceledTouch is false, and it is then
                    // set, so the children receive it once.
                    if (!drawerLayout.mChildrenCanceledTouch) {
                        long now = SystemClock.uptimeMillis();
                        // One cancel event at 0,0 is shared by every child and recycled only after
                        // the loop.
                        MotionEvent cancelEvent = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);

                        int childIndex = 0;
                        int childCount = drawerLayout.getChildCount();
                        while (childIndex < childCount) {
                            drawerLayout.getChildAt(childIndex).dispatchTouchEvent(cancelEvent);
                            ++childIndex;
                        }
                        cancelEvent.recycle();
                        drawerLayout.mChildrenCanceledTouch = true;
                    }
                }
                break;
            }
            case 4:
                // Mode 4 runs the activity's default back handling. Two specific failures are
                // swallowed by exact message match, and any other exception is rethrown.
                try { ComponentActivity.superOnBackPressed((ComponentActivity)layoutParamsObj); }
                catch (IllegalStateException ise) {
                    // Only the exact state-loss message is tolerated. TextUtils.equals also
                    // returns false for a null message, so such an exception is rethrown.
                    String excepted = "Can not perform this action after onSaveInstanceState";
                    if (!TextUtils.equals(ise.getMessage(), excepted)) {
                        throw ise;
                    }
                }
                catch (NullPointerException npe) {
                    // This NullPointerException is ignored only when its message matches exactly;
                    // the break leaves the switch just as the normal path does.
                    String excepted = "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference";
                    if (TextUtils.equals(npe.getMessage(), excepted))
                        break;
                    throw npe;
                }
                break;

            case 5: {
                // Mode 5: the container finishes its transition for the view before the operation
                // is marked complete.
                ViewTransitionEnd transitionEnd = (ViewTransitionEnd) layoutParamsObj;
                transitionEnd.container.endViewTransition(transitionEnd.view);
                transitionEnd.operation.complete();
                
                break;
            }

            case 6: {
                DialogFragment dialogFragment = (DialogFragment) layoutParamsObj;
                // Mode 6 calls the fragment's dismiss listener with the fragment's dialog.
                dialogFragment.mOnDismissListener.onDismiss(dialogFragment.mDialog);

                break;
            }

            case 7: {
                FragmentManager fragmentManager = (FragmentManager) layoutParamsObj;

                // Mode 7 runs the fragment manager's queued transactions now rather than waiting
                // for a later pass.
                fragmentManager.execPendingActions(true);
                break;
            }

            case 8: {
                SettleTracker callback = (SettleTracker) layoutParamsObj;
                // Mode 8 is one settling step; posted is cleared first because the tracker is no
                // longer queued once it runs.
                callback.posted = false;
                BottomSheetBehavior behavior = (BottomSheetBehavior) callback.behavior;
                DragHelper viewDragHelper_2 = behavior.viewDragHelper;

                // Keeps settling while the drag helper still reports motion. When it stops, the
                // target state is applied only if the sheet is still settling (state 2).
                if (viewDragHelper_2 != null && viewDragHelper_2.continueSettling()) {
                    // Calls settleTo again with the same target state while motion continues.
                    callback.settleTo(callback.targetState);
                } else if (behavior.state == 2) {
                    behavior.setStateInternal(callback.targetState);
                }
                break;
            }

            case 9: {
                com.bumptech.glide.RequestManager request = (com.bumptech.glide.RequestManager) layoutParamsObj;
                request.c.b(request);

                break;
            }

            case 10: {
                MediaView mediaView = (MediaView)layoutParamsObj;
                // Mode 10 rebuilds the media view's inner view. The children and the old component
                // API are dropped, and a new media view API is created from the loader for the
                // saved constructor context. It is attached before it is initialized with the
                // saved constructor params.
                mediaView.removeAllViews();
                mediaView.mAdComponentViewApi = null;
                mediaView.mMediaViewApi = DynamicLoaderFactory.makeLoader(mediaView.mConstructorParams.getContext())
                        .createMediaViewApi();
                mediaView.attachAdComponentViewApi(mediaView.mMediaViewApi);
                mediaView.mMediaViewApi.initialize(mediaView.mConstructorParams, mediaView);
                break;
            }

            case 11: {
                ToolbarMenuHost menuHost = (ToolbarMenuHost)layoutParamsObj;
                // Mode 11 rebuilds the toolbar menu through the panel callback for panel 0.
                PanelCallback panelCallback = menuHost.callback;
                Menu menu = menuHost.getMenu();
                PanelMenu panelMenu = menu instanceof PanelMenu ? (PanelMenu) menu : null;
                if (panelMenu != null) {
                    // Item updates stay paused while the menu is cleared and refilled, and the
                    // finally block resumes them even if a callback throws.
                    panelMenu.stopItemUpdates();
                }
                try {
                    menu.clear();
                    // If either callback returns false, the menu is cleared again so a half-built
                    // menu is not left showing. onPreparePanel runs only when onCreatePanelMenu
                    // returned true.
                    if (!panelCallback.onCreatePanelMenu(0, menu) || !panelCallback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                } finally {
                    if (panelMenu != null) {
                        panelMenu.startItemUpdates();
                    }
                }
                break;
            }

            case 12: {
                ScrollbarFader borderAnimator = (ScrollbarFader)layoutParamsObj;
                int state = borderAnimator.animationState;
                ValueAnimator checkStateAnimator = borderAnimator.fadeAnimator;
                // Mode 12: only states 1 and 2 start a fade-out, and any other state returns
                // without touching the animator. In state 1 the running animation is cancelled
                // first.
                if (state != 1) {
                    if (state != 2) {
                        return;
                    }
                } else {
                    checkStateAnimator.cancel();
                }

                borderAnimator.animationState = 3;
                // Fades from the current animated value to 0 over 500 ms, so a fader at 0.6 goes
                // from 0.6 to 0. The cast needs the animated value to be a Float, which holds
                // while the animator runs on float values.
                checkStateAnimator.setFloatValues(new float[]{((Float) checkStateAnimator.getAnimatedValue()).floatValue(), 0.0f});
                checkStateAnimator.setDuration(500);
                checkStateAnimator.start();

                break;
            }
            case 13: {
                RecyclerView recycler = (RecyclerView) layoutParamsObj;
                // Mode 13 starts the animations queued on the list's item animator; with no
                // animator set, only the posted flag is reset.
                BaseItemAnimator itemAnimator = recycler.mItemAnimator;

                if (itemAnimator != null) {
                    ListItemAnimator defaultItemAnimator = (ListItemAnimator) itemAnimator;

                    ArrayList pendingRemovalsQueue = defaultItemAnimator.pendingRemovals;
                    // The four empty flags are taken before any queue is cleared, and the delay
                    // choices below depend on them.
                    boolean noRemovalsWaiting = pendingRemovalsQueue.isEmpty();
                    ArrayList movesQueue = defaultItemAnimator.pendingMoves;
                    boolean noMovesWaiting = movesQueue.isEmpty();
                    ArrayList changesQueue = defaultItemAnimator.pendingChanges;
                    boolean noChangesWaiting = changesQueue.isEmpty();
                    ArrayList additionsQueue = defaultItemAnimator.pendingAdditions;
                    boolean noAdditionsWaiting = additionsQueue.isEmpty();
                    if (!(noRemovalsWaiting && noMovesWaiting && noAdditionsWaiting && noChangesWaiting)) {
                        // Fade out the removed items first
                        Iterator pendingRemovalsIterator = pendingRemovalsQueue.iterator();
                        long animDuration = defaultItemAnimator.removeDuration;
                        while (pendingRemovalsIterator.hasNext()) {

                            ItemHolder holder = (ItemHolder) pendingRemovalsIterator.next();
                            View itemView = holder.itemView;
                            ViewPropertyAnimator appearAnimator = itemView.animate();
                            // Each holder is recorded as running before its fade starts; the
                            // listener receives the holder, the animator and the view.
                            defaultItemAnimator.removeAnimations.add(holder);
                            appearAnimator.setDuration(animDuration)
                                    .alpha(0.0f)
                                    .setListener(
                                            new RemovalListener(defaultItemAnimator, holder, appearAnimator, itemView)
                                    ).start();
                        }

                        pendingRemovalsQueue.clear();

                        // Moves and changes wait for the removals to finish
                        if (!noMovesWaiting) {
                            ArrayList moveAnimations = new ArrayList();
                            // The queued moves are copied into a fresh batch, so the queue can be
                            // cleared while the batch waits. The batch is also kept in movesList.
                            moveAnimations.addAll(movesQueue);
                            defaultItemAnimator.movesList.add(moveAnimations);
                            movesQueue.clear();
                            PendingRunner runner = new PendingRunner(defaultItemAnimator, moveAnimations, 0);
                            if (!noRemovalsWaiting) {
                                // When removals are running, the batch is posted on its first
                                // item's view after removeDuration; otherwise it runs at once.
                                View delayedView = ((HolderEntry) moveAnimations.get(0)).holder.itemView;
                                delayedView.postOnAnimationDelayed(runner, animDuration);
                            } else {
                                runner.run();
                            }
                        }

                        if (!noChangesWaiting) {
                            ArrayList changesAnimations = new ArrayList();
                            changesAnimations.addAll(changesQueue);
                            defaultItemAnimator.changesList.add(changesAnimations);
                            changesQueue.clear();
                            // Changes follow the same pattern with runner kind 1, posted on the
                            // first pair's holder view.
                            PendingRunner runner = new PendingRunner(defaultItemAnimator, changesAnimations, 1);
                            if (!noRemovalsWaiting) {
                                View delayedView = ((HolderPair) changesAnimations.get(0)).holder.itemView;
                                delayedView.postOnAnimationDelayed(runner, animDuration);
                            } else {
                                runner.run();
                            }
                        }

                        // Additions wait for the removals and the longer of moves and changes
                        if (!noAdditionsWaiting) {
                            ArrayList addedAnimations = new ArrayList();
                            addedAnimations.addAll(additionsQueue);
                            defaultItemAnimator.additionsList.add(addedAnimations);
                            additionsQueue.clear();
                            PendingRunner runner = new PendingRunner(defaultItemAnimator, addedAnimations, 2);
                            if (noRemovalsWaiting && noMovesWaiting && noChangesWaiting) {
                                runner.run();
                            } else {
                                // With removeDuration 120 and moves and changes both queued at 250
                                // each, additions wait 250 + 120 = 370. With only removals queued,
                                // the wait is 0 + 120 = 120.
                                long removeDelay = noRemovalsWaiting ? 0L : animDuration;
                                long totalDelay = Math.max(!noMovesWaiting ? defaultItemAnimator.moveDuration : 0L,
                                        !noChangesWaiting ? defaultItemAnimator.changeDuration : 0L) + removeDelay;
                                View delayedView = ((ItemHolder) addedAnimations.get(0)).itemView;
                                delayedView.postOnAnimationDelayed(runner, totalDelay);
                            }
                        }
                    }
                }
                // Reset whether or not any work ran, so the list can post this runner again.
                recycler.mPostedAnimatorRunner = false;
                break;
            }
            case 14: {
                StaggeredGridLayoutManager manager = (StaggeredGridLayoutManager) layoutParamsObj;
                // Mode 14 runs the staggered grid's gap check.
                manager.checkForGaps();
                break;
            }
            case 15: {
                DrawableStateView checkedTexView = (DrawableStateView) layoutParamsObj;
                // Mode 15 drops the stored pending update and then reapplies the view's drawable
                // state.
                checkedTexView.pendingUpdate = null;

                checkedTexView.drawableStateChanged();
                break;
            }
            case 16: {
                SearchView.SearchAutoComplete completeView = (SearchView.SearchAutoComplete) layoutParamsObj;
                // The keyboard is requested only when a request is pending, and the flag is
                // cleared so the request happens once.
                if (completeView.mHasPendingShowSoftInputRequest) {
                    Context context = completeView.getContext();
                    // The soft keyboard is requested for this exact view with no flags.
                    InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.showSoftInput(completeView, 0);
                    completeView.mHasPendingShowSoftInputRequest = false;
                }
                break;
            }
            case 17: {
                Toolbar toolbar = (Toolbar) layoutParamsObj;
                // Mode 17 opens the toolbar's overflow menu.
                toolbar.showOverflowMenu();
                break;
            }
            // Mode 18 wraps another Runnable. The priority change applies to the thread running
            // this code and stays in effect after the task returns.
            case 18:
                // Run the task at background thread priority
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                ((Runnable)layoutParamsObj).run();
                break;
            case 19: {
                ReferenceCleaner referenceCleaner = (ReferenceCleaner) layoutParamsObj;
                // Blocks on the reference queue and cleans each ResourceRef as it arrives. The
                // loop ends only when its thread is interrupted, so this mode needs a thread of its
                // own.
                while (true) {
                    try {
                        // remove blocks until a reference is enqueued, and every entry on this
                        // queue must be a ResourceRef or the cast fails.
                        referenceCleaner.clean(
                                (ResourceRef) ((ReferenceQueue) referenceCleaner.queue).remove()
                        );
                    } catch (InterruptedException e) {
                        // remove clears the thread's interrupt status when it throws, so the
                        // status is set again before returning and the thread's owner can still
                        // see it.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            }
            default: {
                // The default mode clicks the text input layout's end icon as if it were tapped.
                View view = ((TextInputLayout)layoutParamsObj).endLayout.endIconView;
                view.performClick();
                // Skips any drawable state animation the click started, so the icon shows its
                // final state at once.
                view.jumpDrawablesToCurrentState();
                break;
            }
        }
    }
}
