package com.valtavo.network.proxy.server.gpt.aitool.fast.utils;

import api.ApiService;

import q9.p_2;

import r9.d_2;
import r9.g_2;
import r9.h_2;
import r9.n_2;

import app.remoteconfig.RemoteDataHolder;

/**
 * Builds RemoteDataHolder around the ApiService resolved from the same scope, so both share one
 * ApiService instance.
 */
public final class ApiServiceDefinition extends h_2 implements p_2 {
    public static final ApiServiceDefinition instance = new ApiServiceDefinition();

    @Override
    public final Object g(Object o, Object o2) {
        gb.h_2 scope = (gb.h_2) o;
        db.a_2 params = (db.a_2) o2;
        g_2.e(scope, "$this$single");
        g_2.e(params, "it");

        d_2 apiServiceKClass = n_2.a(ApiService.class);
        ApiService apiService = (ApiService) scope.a(null, apiServiceKClass, null);
        return new RemoteDataHolder(apiService);
    }

    public ApiServiceDefinition() {
        super(2);
    }
}
