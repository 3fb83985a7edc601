/*
 * Checks that chained option calls on the app's request builder and request options return an
 * object of the same runtime class, so a chain can keep using subclass methods. It also checks
 * that the manager's n turns options of another class into its own options class, copying values
 * and flags, and keeps an instance of that class as given.
 */
package com.solrino.photorecovery;

import static org.junit.Assert.*;

import android.graphics.drawable.Drawable;

import app.gallery.AppRequestBuilder;
import app.gallery.AppRequestManager;
import app.gallery.AppRequestOptions;

import H0.a_2;
import H0.f_2;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import y0.m_2;

@RunWith(RobolectricTestRunner.class)
public class RequestApiTest {
    private final AppRequestManager manager =
            new AppRequestManager(null, new E0.g(), new E0.m_2(), RuntimeEnvironment.getApplication());

    /**
     * Each result must have exactly type, so a subclass fails too. Then h must return self and set
     * m, f must store its strategy under m_2.g_2, and w must mark the transformation as required.
     */
    private static void assertKept(Class<?> type, a_2 self, Object... results) {
        for (Object result : results) {
            assertEquals(type, result.getClass());
        }
        assertSame(self, self.h());
        assertTrue(self.m);
        assertSame(m_2.b, self.f(m_2.b).values.get(m_2.g_2));
        assertEquals(true, self.w(new y0.g()).values.get(a_2.TRANSFORMATION_REQUIRED));
    }

    @Test
    public void everyCallKeepsItsClass() {
        AppRequestBuilder b = (AppRequestBuilder) manager.i(Drawable.class);
        f_2 o = new f_2();
        // All calls act on the same b from left to right, so options pile up on it; F("p") here
        // gives the model that the copy below must keep.
        assertKept(AppRequestBuilder.class, b, manager.j(), b.B_4(), b.E(new o0.d_2()), b.F("p"),
                b.applyPreset(), b.a(o), b.c_3(), b.clone(), b.d(File.class), b.e(new r0.k_2()),
                b.i(), b.j(), b.k(), b.m(1, 2), b.n(), b.o(), b.q(m_2.g_2, m_2.b), b.r(new K0.b_2()),
                b.s(), b.x(), b.y(), b.z_3(o));
        AppRequestOptions p = new AppRequestOptions();
        assertKept(AppRequestOptions.class, p, p.a(o), p.b(), p.c_3(), p.clone(), p.d(File.class),
                p.e(new r0.k_2()), p.i(), p.j(), p.k(), p.m(1, 2), p.n(), p.o(),
                p.q(m_2.g_2, m_2.b), p.r(new K0.b_2()), p.s(), p.x(), p.applyOptions(o));
        // Unlike the mutators, which return self, clone must give a new object.
        assertNotSame(b, b.clone());
        assertEquals("p", ((AppRequestBuilder) b.c_3()).model);
    }

    @Test
    public void managerWrapsForeignOptionsAndKeepsItsOwn() {
        // A foreign f_2 with File as its resource class and flag bit 8 set by k.
        f_2 foreign = (f_2) new f_2().d(File.class).k();
        manager.n(foreign);
        assertEquals(AppRequestOptions.class, manager.options.getClass());
        assertEquals(File.class, manager.options.values.get(a_2.RESOURCE_CLASS));
        // Equal flags, 8 here, show that the bits were merged into the new options object along
        // with the values.
        assertEquals(foreign.flags, manager.options.flags);
        AppRequestOptions own = new AppRequestOptions();
        manager.n(own);
        assertSame(own, manager.options);
    }
}
