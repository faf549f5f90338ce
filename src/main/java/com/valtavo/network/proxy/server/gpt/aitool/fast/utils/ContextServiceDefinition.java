package com.valtavo.network.proxy.server.gpt.aitool.fast.utils;

import android.content.Context;

import q9.p_2;

import r9.g_2;
import r9.h_2;
import r9.n_2;

import app.remoteconfig.RemoteConfigFetcher;

/**
 * Builds the ApiService singleton by resolving the Context declared at startKoin and passing it to
 * RemoteConfigFetcher.initRemoteConfig.
 */
public final class ContextServiceDefinition extends h_2 implements p_2 {
    public static final ContextServiceDefinition instance = new ContextServiceDefinition();

    @Override
    public final Object g(Object o, Object o2) {
        gb.h_2 scope = (gb.h_2) o;
        db.a_2 params = (db.a_2) o2;
        g_2.e(scope, "$this$single");
        g_2.e(params, "it");

        return new RemoteConfigFetcher().initRemoteConfig((Context) scope.a(null, n_2.a(Context.class), null));
    }

    public ContextServiceDefinition() {
        super(2);
    }
}
