package com.valtavo.network.proxy.server.gpt.aitool.fast.utils;

import ab.c_2;

import api.ApiService;

import java.util.HashSet;

import q9.l_2;

import r9.d_2;
import r9.g_2;
import r9.h_2;
import r9.n_2;

import app.remoteconfig.RemoteDataHolder;

/**
 * Koin module body that declares the ApiService and RemoteDataHolder singletons, both under the
 * root qualifier fb.a_2.c.
 */
public final class NetworkKoinModule extends h_2 implements l_2 {
    public static final NetworkKoinModule instance = new NetworkKoinModule();

    @Override
    public final Object h(Object o) {
        cb.a_2 moduleDef = (cb.a_2) o;
        g_2.e(moduleDef, "$this$module");

        // Declare ApiService singleton
        ContextServiceDefinition contextServiceDef = ContextServiceDefinition.instance;
        d_2 apiServiceKClass = n_2.a(ApiService.class);
        eb.b_2 rootQualifier = fb.a_2.c;
        ya.a_2 apiServiceFactory = new ya.a_2<>(rootQualifier, apiServiceKClass, contextServiceDef, 1);
        c_2 definition = new c_2<>(apiServiceFactory);
        moduleDef.a(definition);

        HashSet eagerDefs = moduleDef.c;
        boolean createdAtStart = moduleDef.a;
        // Definitions are queued for eager creation only when the module's createdAtStart flag is
        // set.
        if (createdAtStart) {
            eagerDefs.add(definition);
        }

        // Declare RemoteDataHolder singleton
        ApiServiceDefinition apiServiceDef = ApiServiceDefinition.instance;
        d_2 remoteDataKClass = n_2.a(RemoteDataHolder.class);
        ya.a_2 remoteDataFactory = new ya.a_2<>(rootQualifier, remoteDataKClass, apiServiceDef, 1);
        c_2 remoteDataDefinition = new c_2<>(remoteDataFactory);
        moduleDef.a(remoteDataDefinition);

        if (createdAtStart) {
            eagerDefs.add(remoteDataDefinition);
        }

        return h9.h_2.a;
    }

    public NetworkKoinModule() {
        super(1);
    }
}
