/*
 * Exercises the scan, select, recover and delete paths of the photo screens and ScanTask against
 * real files under Robolectric's external storage. AsyncTask work waits on a paused executor, and
 * settle() alternates running it with idling the main looper. Each test therefore decides when a
 * job runs and checks its results afterwards. StoragePaths.path is static, so it is reset before
 * each test.
 */
package com.solrino.photorecovery;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.GridView;
import android.widget.ImageView;

import app.model.PhotoItem;
import app.restore.ScanTask;
import app.util.StoragePaths;

import com.solrino.photorecovery.Activities.SoulsScannerActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PhotoJobsTest {
    /**
     * Holds submitted background tasks until runAll(), instead of running them at once.
     */
    private final PausedExecutorService bg = new PausedExecutorService();
    private File root;

    @Before
    public void setUp() {
        root = Environment.getExternalStorageDirectory();
        StoragePaths.path = root + "/RestoredPhotos";
        // Both hooks are set so AsyncTask work reaches bg, whether it goes through Robolectric's
        // paused AsyncTask shadow or through execute() on the default executor.
        ShadowPausedAsyncTask.overrideExecutor(bg);
        AsyncTask.setDefaultExecutor(bg);
    }

    @After
    public void tearDown() {
        // Puts back the serial executor so later tests do not queue work on an executor no one
        // drains.
        AsyncTask.setDefaultExecutor(AsyncTask.SERIAL_EXECUTOR);
    }

    private String image(String name) throws IOException {
        File f = new File(root, name);
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            // Writes a real 6 by 4 bitmap: PNG when the name ends in png in any case, and JPEG
            // otherwise. Decoding and copying then see a valid image.
            Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888).compress(
                    name.toLowerCase().endsWith("png") ? CompressFormat.PNG : CompressFormat.JPEG, 100, out);
        }
        return f.getPath();
    }

    /**
     * Writes a non-image file, making its folders first.
     */
    private File text(String name, String content) throws IOException {
        File f = new File(root, name);
        f.getParentFile().mkdirs();
        return Files.write(f.toPath(), content.getBytes()).toFile();
    }

    private void settle() {
        // A finished background task posts to the main thread, which may start further tasks, so
        // the loop repeats until idling leaves bg empty.
        do {
            bg.runAll();
            shadowOf(getMainLooper()).idle();
        } while (bg.hasQueuedTasks());
    }

    private <T extends Activity> T open(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        settle();
        return activity;
    }

    private void tap(GridView grid, int i) {
        // Clicks the image inside the i-th cell, then runs the main-looper work the click posted.
        grid.getChildAt(i).findViewById(R.id.full_image_view).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static void assertFaded(ImageView loading) {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        Animation fade = loading.getAnimation();
        Transformation end = new Transformation();
        // Evaluating the fade at the far future reads its final alpha, which must be 0, and the
        // loader must end up GONE.
        fade.getTransformation(Long.MAX_VALUE, end);
        assertTrue(fade.hasEnded());
        assertEquals(0f, end.getAlpha(), 0f);
        assertEquals(View.GONE, loading.getVisibility());
    }

    /**
     * Compares found items as a set of paths, since scan order follows the file listing.
     */
    private static Set<String> paths(List<?> items) {
        Set<String> paths = new HashSet<>();
        for (Object item : items) {
            paths.add(((PhotoItem) item).path);
        }
        return paths;
    }

    private static String read(File f) throws IOException {
        // ISO-8859-1 maps each byte to one char, so binary image files compare exactly as strings.
        return new String(Files.readAllBytes(f.toPath()), "ISO-8859-1");
    }

    private static Set<String> rows(Activity activity) {
        Set<String> rows = new HashSet<>();
        // Lists the display names of image rows in the MediaStore.
        try (Cursor c = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[] {"_display_name"}, null, null, null)) {
            while (c.moveToNext()) {
                rows.add(c.getString(0));
            }
        }
        return rows;
    }

    private static Set<String> set(String... values) {
        return new HashSet<>(Arrays.asList(values));
    }

    @Test
    public void scanShowsEveryImageInNestedAndHiddenFolders() throws IOException {
        // Covers a nested folder, a hidden folder with an upper-case JPEG extension and a hidden
        // subfolder; the text file must not be found.
        Set<String> want = set(image("DCIM/Camera/a.jpg"),
                image(".hidden/deep/b.JPEG"), image("Pictures/.thumbs/c.png"));
        text("Download/notes.txt", "not an image");
        SoulsScannerActivity scanner = open(SoulsScannerActivity.class);

        assertEquals("3 files found", SoulsScannerActivity.statusText.getText().toString());
        assertEquals(want, paths(scanner.restoredItems));
        assertFaded(scanner.loadingImage);
        // Each of the three cells shows a bitmap decoded at the full 6 by 4 size.
        assertEquals(3, scanner.gridView.getChildCount());
        for (int i = 0; i < 3; i++) {
            ImageView cell = scanner.gridView.getChildAt(i).findViewById(R.id.full_image_view);
            Bitmap shown = ((BitmapDrawable) cell.getDrawable()).getBitmap();
            assertEquals(6, shown.getWidth());
            assertEquals(4, shown.getHeight());
        }
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void tappingCellsTogglesSelectionAndToolbar() throws IOException {
        image("a.jpg");
        image("b.png");
        GridView grid = open(SoulsScannerActivity.class).gridView;
        // Trace: tap 0 selects one, and tap 1 makes two. Tap 0 again deselects back to one, and
        // tap 1 again leaves zero. At zero the toolbar hides while its title still reads 0 items
        // selected.
        String[] titles = {"1 items selected", "2 items selected", "1 items selected", "0 items selected"};
        int[] taps = {0, 1, 0, 1};
        for (int i = 0; i < taps.length; i++) {
            tap(grid, taps[i]);
            assertEquals(titles[i], SoulsScannerActivity.toolbar.getTitle().toString());
            assertEquals(i < 3 ? View.VISIBLE : View.GONE, SoulsScannerActivity.toolbar.getVisibility());
        }
    }

    @Test
    public void recoverCopiesSelectedFilesAndSavesThemToMediaStore() throws IOException {
        String a = image("DCIM/x.jpg");
        String b = image(".hidden/y.png");
        SoulsScannerActivity scanner = open(SoulsScannerActivity.class);
        tap(scanner.gridView, 0);
        tap(scanner.gridView, 1);
        shadowOf(scanner).clickMenuItem(R.id.action_recover);
        // The progress dialog is up while the copy waits on bg, and it is gone once settle() has
        // run the copy.
        assertTrue(scanner.progressDialog.isShowing());
        settle();
        assertFalse(scanner.progressDialog.isShowing());

        Set<String> copied = new HashSet<>();
        for (File f : new File(StoragePaths.path).listFiles()) {
            // Copies are not saved under the source names, yet their contents match both sources
            // byte for byte.
            assertFalse(f.getName().matches("[xy]\\..*"));
            copied.add(read(f));
        }
        assertEquals(set(read(new File(a)), read(new File(b))), copied);
        // MediaStore rows are numbered by selection index and end in jpg, even for the PNG source.
        assertEquals(set("Restored0.jpg", "Restored1.jpg"), rows(scanner));
        assertTrue(ShadowToast.showedToast("Restored") && ShadowToast.showedToast("Restored successfully"));
        assertEquals(View.GONE, SoulsScannerActivity.toolbar.getVisibility());
        // A successful recover also clears the selection and hides the toolbar.
        assertTrue(scanner.photoAdapter.getSelectedItems().isEmpty());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void recoverSkipsAndReportsAFileGoneSinceTheScan() throws IOException {
        image("a.jpg");
        image("b.jpg");
        image("c.jpg");
        SoulsScannerActivity scanner = open(SoulsScannerActivity.class);
        for (int i = 0; i < 3; i++) {
            tap(scanner.gridView, i);
        }
        // Removes the second selected file after the scan has listed it.
        new File(((PhotoItem) scanner.photoAdapter.getSelectedItems().get(1)).path).delete();
        shadowOf(scanner).clickMenuItem(R.id.action_recover);
        settle();

        assertEquals(2, new File(StoragePaths.path).listFiles().length);
        // Only two copies are made, and the rows keep indices 0 and 2, so the missing file's index
        // is skipped, not reused.
        assertEquals(set("Restored0.jpg", "Restored2.jpg"), rows(scanner));
        // The failure is counted in its own toast, and the success toast is not shown.
        assertTrue(ShadowToast.showedToast("1 files not restored") && ShadowToast.showedToast("Restored"));
        assertFalse(ShadowToast.showedToast("Restored successfully"));
    }

    @Test
    @Config(instrumentedPackages = "com.solrino.photorecovery.Activities") // its clock stands still here
    public void recoverBelowApi30CopiesEachFileUnderItsOwnName() throws IOException {
        image("a.jpg");
        image("b.png");
        SoulsScannerActivity scanner = open(SoulsScannerActivity.class);
        tap(scanner.gridView, 0);
        tap(scanner.gridView, 1);
        // SDK_INT is forced to 29 only around the recover click, so the scan and grid ran at the
        // real level. The finally block restores it for later tests.
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        try {
            shadowOf(scanner).clickMenuItem(R.id.action_recover);
            settle();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        // Two copies by RestoreTask and two by copyFile.
        assertEquals(4, new File(StoragePaths.path).listFiles().length);
        assertTrue(ShadowToast.showedToast("Restored"));
    }

    @Test
    public void restoredScreenListsItsFolderAndDeletesOnlyOnYes() throws IOException {
        String a = image("RestoredPhotos/1.png");
        String b = image("RestoredPhotos/2.jpg");
        // The file outside the restore folder must not be listed.
        image("DCIM/elsewhere.jpg");
        AndroidQRestored screen = open(AndroidQRestored.class);
        assertEquals(set(a, b), paths(screen.restoredItems));
        tap(screen.gridView, 0);
        String chosen = ((PhotoItem) screen.photoAdapter.getSelectedItems().get(0)).path;

        // No comes first: the file and the screen stay, and the still-selected item is offered
        // again. Yes then deletes only that file and finishes the screen.
        for (int button : new int[] {DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE}) {
            shadowOf(screen).clickMenuItem(R.id.action_delete);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Delete selected items?", shadowOf(dialog).getMessage().toString());
            dialog.getButton(button).performClick();
            shadowOf(getMainLooper()).idle();
            boolean yes = button == DialogInterface.BUTTON_POSITIVE;
            assertEquals(!yes, new File(chosen).exists());
            assertTrue(new File(chosen.equals(a) ? b : a).exists());
            assertEquals(yes, screen.isFinishing());
        }
        // After deleting, the screen starts a fresh copy of itself.
        assertEquals(AndroidQRestored.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void scanOfEmptyStorageEndsWithEmptyGrid() {
        // With no files the grid is empty, the loader still fades and no toast is shown.
        SoulsScannerActivity scanner = open(SoulsScannerActivity.class);
        assertEquals(0, scanner.gridView.getCount());
        assertFaded(scanner.loadingImage);
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void scanTaskCountsImageNamesOnlyAndRestoredKeepsToItsFolder() throws IOException {
        // An upper-case PNG extension counts. album.jpg is a folder, walked but not counted, while
        // its b.jpeg counts. c.gif, d.jpg.txt and a bare jpg do not count.
        String a = image("a.PNG");
        String b = image("album.jpg/b.jpeg");
        String r = image("RestoredPhotos/r.jpg");
        text("c.gif", "x");
        text("d.jpg.txt", "x");
        text("jpg", "x");
        // Expected messages are a 3000 count after each find (1, 2, 3), then the 1000 list; the
        // restored scope finds only r.jpg.
        assertEquals(Arrays.asList(1, 2, 3, set(a, b, r)), scan("all"));
        assertEquals(Arrays.asList(1, set(r)), scan("restored"));
        StoragePaths.path = root + "/none";
        // A missing folder lists as null, so only the empty final list arrives.
        assertEquals(Arrays.asList(set()), scan("restored"));
    }

    private List<Object> scan(String scope) {
        List<Object> got = new ArrayList<>();
        Handler handler = new Handler(getMainLooper()) {
            @Override
            public void handleMessage(android.os.Message m) {
                // Records each message in arrival order: the path set for 1000, the count for
                // 3000, and any other code as its number.
                got.add(m.what == 1000 ? paths((List<?>) m.obj) : m.what == 3000 ? m.obj : m.what);
            }
        };
        // execute() queues the task on bg; settle() runs it and delivers its messages.
        new ScanTask(handler).execute(new String[] {scope});
        settle();
        return got;
    }

    @Test
    public void copyFileMakesFoldersOverwritesAndFailsOnMissingSource() throws IOException {
        File source = text("src.bin", "new");
        File target = new File(root, "a/b/c.png");
        // copyFile makes the missing folders a and b.
        SoulsScannerActivity.copyFile(source, target);
        assertEquals("new", read(target));
        text("a/b/c.png", "a much longer old content");
        SoulsScannerActivity.copyFile(source, target);
        // Copying over longer old content leaves exactly the new bytes, so the target is
        // truncated, not overwritten in place.
        assertEquals("new", read(target));
        File empty = new File(root, "x/t.png");
        try {
            SoulsScannerActivity.copyFile(new File(root, "missing"), empty);
            fail();
        } catch (FileNotFoundException expected) {
            // A missing source throws FileNotFoundException, yet the target is left existing and
            // empty.
            assertEquals(0, empty.length());
            assertTrue(empty.exists());
        }
    }
}
