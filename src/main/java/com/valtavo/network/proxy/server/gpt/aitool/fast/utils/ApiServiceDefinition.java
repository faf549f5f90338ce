/*
 * Factory lambda for a single-instance dependency. Given a Koin scope, it fetches the instance
 * registered under ApiService and wraps it in a new RemoteDataHolder.
 */
package com.valtavo.network.proxy.server.gpt.aitool.fast.utils;

import api.ApiService;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.core.scope.Scope;

import app.remoteconfig.RemoteDataHolder;

public final class ApiServiceDefinition extends Lambda implements Function2 {
    public static final ApiServiceDefinition instance = new ApiServiceDefinition();

    @Override
    public final Object invoke(Object o, Object o2) {
        Scope scope = (Scope) o;
        db.a_2 params = (db.a_2) o2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");

        KClass apiServiceKClass = Reflection.getOrCreateKotlinClass(ApiService.class);
        // The lookup runs each time the factory is invoked, with no qualifier and no parameters.
        // The result is cast to FirebaseRemoteConfig before it is wrapped.
        FirebaseRemoteConfig apiService = (FirebaseRemoteConfig) scope.a(null, apiServiceKClass, null);
        return new RemoteDataHolder(apiService);
    }

    public ApiServiceDefinition() {
        super(2);
    }
}
