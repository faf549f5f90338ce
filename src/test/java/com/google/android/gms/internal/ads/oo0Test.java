/*
 * Checks that oo0, built from ten futures plus a JSONObject of options, fills the en0 delivered by
 * its first future when called and returns that same object. The helper F adapts CompletableFuture
 * to ListenableFuture, done wraps a ready value, and callable fixes the argument order so each
 * test only varies the en0, the options, the two n60 results, the fallback future and the asset
 * list. The flag map under a4.q.d.c is shared static state: one test turns wj.u4 on and off, and
 * resetFlags clears it after every test so later tests start from an empty map.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.*;

import android.view.View;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import org.json.JSONObject;
import org.junit.After;
import com.google.common.util.concurrent.ListenableFuture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class oo0Test {
    /**
     * Lets a CompletableFuture pass where a ListenableFuture is needed: each listener runs on its
     * executor once the future completes, with a value or an exception, and a listener added after
     * completion runs at once because whenComplete fires immediately on a completed stage.
     */
    static final class F<V> extends CompletableFuture<V> implements ListenableFuture<V> {
        @Override
        public void addListener(Runnable listener, Executor executor) {
            whenComplete((value, failure) -> executor.execute(listener));
        }
    }

    /**
     * Returns a future that is already complete, so reading it never waits.
     */
    static <V> F<V> done(V value) {
        F<V> f = new F<>();
        f.complete(value);
        return f;
    }

    /**
     * The list future always yields ["r"] and the qm and lm futures fresh objects; options must
     * parse as JSON or building the JSONObject throws before oo0 exists.
     */
    static oo0 callable(en0 data, String options, n60 primary, n60 secondary, ListenableFuture fallback, List<bp0> assets)
            throws Exception {
        return new oo0(done(data), done(Collections.singletonList("r")), done(new qm()), done(new qm()),
                done(new lm()), new JSONObject(options), done(primary), done(secondary), fallback, done(assets));
    }

    @After
    public void resetFlags() {
        a4.q.d.c.values.clear();
    }

    @Test
    public void callFillsTheAdDataInOrder() throws Exception {
        View v1 = new View(RuntimeEnvironment.getApplication()), v2 = new View(RuntimeEnvironment.getApplication());
        c70 media = new c70();
        n60 primary = new n60(v1, media), secondary = new n60(v2, new c70()), fallback = new n60(v1, null);
        fm icon = new fm();
        en0 data = new en0();
        // Seeds v with an "old" entry and calls c with "gone"; neither key survives the call, as
        // the last two assertions show.
        data.v.put("old", new fm());
        data.c("gone", "x");
        // Of the three reasons only the first object ends up in f; the bare string and the second
        // object are not taken, and default_reason becomes g with its ping_reason in b.
        String options = "{\"mute\":{\"reasons\":[{\"reason\":\"Seen it\",\"ping_reason\":\"1\"},\"text\","
                + "{\"reason\":\"\"}],\"default_reason\":{\"reason\":\"Other\",\"ping_reason\":\"9\"}}}";
        // Type 1 entries end in w and type 2 in v; a repeated key keeps the last value, so
        // "headline" ends as "Bye", and an asset with no value drops its key, as "old" and "gone"
        // show.
        List<bp0> assets = Arrays.asList(new bp0(1, "headline", "Hi", null), new bp0(2, "icon", null, icon),
                new bp0(1, "headline", "Bye", null), new bp0(2, "old", null, null), new bp0(1, "gone", null, null));
        oo0 c = callable(data, options, primary, secondary, done(fallback), assets);

        assertSame(data, c.call());
        assertEquals(Collections.singletonList("r"), data.e);
        assertNotNull(data.s);
        // s and t come from the two separate qm futures, so they are different objects.
        assertNotSame(data.s, data.t);
        assertNotNull(data.c);
        assertEquals(1, data.f.size());
        assertEquals("Seen it", ((a4.q2_2) data.f.get(0)).a);
        assertEquals("9", data.g.b);
        assertSame(primary, data.i);
        assertSame(v1, data.o);
        assertSame(media, data.b);
        assertSame(secondary, data.j);
        assertSame(v2, data.p);
        // With wj.u4 unset, the fallback future's n60 lands in k while m and n stay null.
        assertSame(fallback, data.k);
        assertNull(data.m);
        assertNull(data.n);
        assertEquals(Collections.singletonMap("headline", "Bye"), data.w);
        assertEquals(Collections.singletonMap("icon", icon), data.v);
    }

    @Test
    public void absentInputsLeaveFieldsAndTheFlagKeepsTheFallbackFuture() throws Exception {
        en0 data = new en0();
        n60 earlier = new n60(null, new c70());
        data.i = earlier;
        data.k = earlier;
        F<n60> pending = new F<>();
        a4.q.d.c.values.put(wj.u4, true);

        // Flag on: the unresolved fallback future is stored, not waited on.
        callable(data, "{\"mute\":{\"reasons\":[]}}", null, null, pending, Collections.emptyList()).call();
        // An empty reasons array still stores the shared kq1.w instead of a new list, and with no
        // default_reason g stays null.
        assertSame(kq1.w, data.f);
        assertNull(data.g);
        // A null primary result leaves the earlier i in place instead of clearing it.
        assertSame(earlier, data.i);
        assertSame(pending, data.m);
        assertTrue(data.n instanceof f30);
        // With the flag on, k is not touched because the fallback future goes into m unresolved.
        assertSame(earlier, data.k);

        // Flag off: a null fallback result is not stored; a missing "mute" also stores kq1.w.
        a4.q.d.c.values.put(wj.u4, false);
        // Nulling f first lets the next assertSame prove the second call set it again.
        data.f = null;
        callable(data, "{}", null, null, done(null), Collections.emptyList()).call();
        assertSame(kq1.w, data.f);
        // done(null) resolves to null, and a null fallback result does not overwrite k.
        assertSame(earlier, data.k);
    }

    @Test
    public void aFailingFutureThrowsAndKeepsEarlierFields() throws Exception {
        en0 data = new en0();
        F<qm> failing = new F<>();
        failing.completeExceptionally(new IllegalStateException("no config"));
        // Only the first qm future fails; every other input is ready, so that failure alone stops
        // the call.
        oo0 c = new oo0(done(data), done(Collections.singletonList("r")), failing, done(new qm()), done(new lm()),
                new JSONObject(), done(null), done(null), done(null), done(Collections.emptyList()));
        try {
            c.call();
            fail();
        } catch (ExecutionException e) {
            // call lets the ExecutionException from the failed future escape, carrying the
            // original exception as its cause.
            assertEquals("no config", e.getCause().getMessage());
        }
        // e is filled before the failing future is read and s and f after it, so a failure partway
        // leaves earlier fields written and later ones untouched.
        assertEquals(Collections.singletonList("r"), data.e);
        assertNull(data.s);
        assertNull(data.f);
    }
}
