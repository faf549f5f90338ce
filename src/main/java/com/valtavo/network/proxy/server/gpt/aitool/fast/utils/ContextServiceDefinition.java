/*
 * Factory lambda that resolves the Android Context from a Koin scope and returns what a new
 * RemoteConfigFetcher's initRemoteConfig produces for it.
 */
package com.valtavo.network.proxy.server.gpt.aitool.fast.utils;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

import app.remoteconfig.RemoteConfigFetcher;

public final class ContextServiceDefinition extends Lambda implements Function2 {
    public static final ContextServiceDefinition instance = new ContextServiceDefinition();

    @Override
    public final Object invoke(Object o, Object o2) {
        Scope scope = (Scope) o;
        db.a_2 params = (db.a_2) o2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");

        // NetworkKoinModule registers this returned value under ApiService, and
        // ApiServiceDefinition later resolves it from there.
        return new RemoteConfigFetcher().initRemoteConfig((Context) scope.a(null, Reflection.getOrCreateKotlinClass(Context.class), null));
    }

    public ContextServiceDefinition() {
        super(2);
    }
}
