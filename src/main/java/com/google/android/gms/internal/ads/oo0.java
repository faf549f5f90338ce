/*
 * Fills the object delivered by the first future with the results of eight more futures and one
 * JSON object, then returns that same object. call() blocks on each future in a fixed order,
 * parses mute reasons from the JSON, and ends by applying a list of keyed asset updates. The
 * constructor only stores the inputs. All waiting happens inside call(), so a thread running it
 * stalls until every future it reads has completed.
 */
package com.google.android.gms.internal.ads;

import android.view.View;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONArray;
import org.json.JSONObject;

public final class oo0 implements Callable {
    public final ListenableFuture a;
    public final ListenableFuture b;
    public final ListenableFuture c;
    public final ListenableFuture d;
    public final ListenableFuture e;
    public final JSONObject f;
    public final ListenableFuture g;
    public final ListenableFuture h;
    public final ListenableFuture i;
    public final ListenableFuture j;

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        oo0 callable = this;

        Future target = callable.a;
        Future reason = callable.b;
        Future firstConfig = callable.c;
        Future secondConfig = callable.d;
        Future settings = callable.e;
        JSONObject optionsJson = callable.f;
        Future primaryView = callable.g;
        Future secondaryView = callable.h;
        ListenableFuture fallbackAd = callable.i;
        Future assets = callable.j;

        // Every later result is written into this object. If any get() below fails, the call ends
        // with ExecutionException and fields set by earlier steps stay set.
        en0 adData = (en0) target.get();

        List reasonList = (List) reason.get();
        // Each field write holds the target object's monitor, which orders it with any other
        // thread that synchronizes on that object.
        synchronized (adData) {
            adData.e = reasonList;
        }

        qm config1 = (qm) firstConfig.get();
        synchronized (adData) {
            adData.s = config1;
        }

        qm config2 = (qm) secondConfig.get();
        synchronized (adData) {
            adData.t = config2;
        }

        lm settingsObj = (lm) settings.get();
        synchronized (adData) {
            adData.c = settingsObj;
        }

        // Parse mute reasons from options JSON
        JSONObject muteObj = optionsJson.optJSONObject("mute");
        JSONArray reasonArray;
        lp1 muteReasons;

        // Parsing runs only when "mute" is an object holding a non-empty "reasons" array. A
        // missing key, a non-array value or an empty array takes the else branch.
        if (muteObj != null && (reasonArray = muteObj.optJSONArray("reasons")) != null && reasonArray.length() > 0) {
            ArrayList parsedReasons = new ArrayList();
            for (int i = 0; i < reasonArray.length(); i++) {
                // optJSONObject gives null for a non-object element, and that null still goes to
                // xo0.e. Null results are dropped, so three elements of which one yields null give
                // a list of two.
                JSONObject reasonObj = reasonArray.optJSONObject(i);
                a4.q2_2 muteReason = xo0.e(reasonObj);
                if (muteReason != null) {
                    parsedReasons.add(muteReason);
                }
            }
            muteReasons = lp1.s(parsedReasons);
        } else {
            jp1 sentinel = lp1.t;
            // With no reasons, the field gets kq1.w rather than null.
            muteReasons = kq1.w;
        }

        synchronized (adData) {
            adData.f = muteReasons;
        }

        // Parse default mute reason
        JSONObject defaultMute = optionsJson.optJSONObject("mute");
        a4.q2_2 defaultReason;
        // Reads "mute" again, then its "default_reason" object. If either is missing, the field is
        // set to null.
        if (defaultMute != null && (defaultMute = defaultMute.optJSONObject("default_reason")) != null) {
            defaultReason = xo0.e(defaultMute);
        } else {
            defaultReason = null;
        }
        synchronized (adData) {
            adData.g = defaultReason;
        }

        // Store primary ad if present
        n60 primaryAd = (n60) primaryView.get();
        // A null result leaves i, o and b untouched. Otherwise the object, its A() view and its
        // u() result are stored in that order.
        if (primaryAd != null) {
            synchronized (adData) {
                adData.i = primaryAd;
            }
            View view = primaryAd.A();
            synchronized (adData) {
                adData.o = view;
            }
            c70 mediaContent = primaryAd.u();
            synchronized (adData) {
                adData.b = mediaContent;
            }
        }

        // Store secondary ad if present
        n60 secondaryAd = (n60) secondaryView.get();
        // Same pattern as above, filling only j and p.
        if (secondaryAd != null) {
            synchronized (adData) {
                adData.j = secondaryAd;
            }
            View secondaryView2 = secondaryAd.A();
            synchronized (adData) {
                adData.p = secondaryView2;
            }
        }

        // Depending on the flag, keep the future itself or wait for its result
        lj flagKey = wj.u4;
        boolean showFallback = (Boolean) a4.q.d.c.a(flagKey);

        // With the flag on, the future itself goes into m and a new f30 into n, and call() never
        // waits on it. With the flag off, call() blocks for the result and stores it in k only if
        // it is non-null.
        if (showFallback) {
            synchronized (adData) {
                adData.m = fallbackAd;
            }
            f30 placeholder = new f30();
            synchronized (adData) {
                adData.n = placeholder;
            }
        } else {
            n60 fallbackNativeAd = (n60) fallbackAd.get();
            if (fallbackNativeAd != null) {
                synchronized (adData) {
                    adData.k = fallbackNativeAd;
                }
            }
        }

        // Process asset updates
        List<bp0> updates = (List<bp0>) assets.get();
        Iterator iterator = updates.iterator();
        while (iterator.hasNext()) {
            bp0 assetUpdate = (bp0) iterator.next();
            // Type 1 updates go through adData.c with the name and value. Any other type edits map
            // v directly.
            if (assetUpdate.a == 1) {
                adData.c(assetUpdate.b, assetUpdate.c);
            } else {
                // Set or remove the keyed entry depending on whether one is present
                String assetName = assetUpdate.b;
                fm adAsset = assetUpdate.d;
                synchronized (adData) {
                    // A null asset means delete: the name's entry is removed from v. Otherwise the
                    // entry is inserted or replaced.
                    if (adAsset == null) {
                        adData.v.remove(assetName);
                    } else {
                        adData.v.put(assetName, adAsset);
                    }
                }
            }
        }

        return adData;
    }

    public oo0(
            ListenableFuture targetAdFuture,
            ListenableFuture reasonListFuture,
            ListenableFuture firstConfigFuture,
            ListenableFuture secondConfigFuture,
            ListenableFuture settingsFuture,
            JSONObject muteJson,
            ListenableFuture primaryViewFuture,
            ListenableFuture secondaryViewFuture,
            ListenableFuture fallbackAdFuture,
            ListenableFuture bindingsFuture) {
        this.a = targetAdFuture;
        this.b = reasonListFuture;
        this.c = firstConfigFuture;
        this.d = secondConfigFuture;
        this.e = settingsFuture;
        this.f = muteJson;
        this.g = primaryViewFuture;
        this.h = secondaryViewFuture;
        this.i = fallbackAdFuture;
        this.j = bindingsFuture;
    }
}
