/*
 * Module body that registers two single-instance definitions under the root qualifier. ApiService
 * is built by ContextServiceDefinition, and RemoteDataHolder is built by ApiServiceDefinition,
 * which in turn resolves ApiService. Each definition is added to the module and, when the module's
 * flag a is true, also to its set c.
 */
package com.valtavo.network.proxy.server.gpt.aitool.fast.utils;

import ab.c_2;

import api.ApiService;

import java.util.HashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.remoteconfig.RemoteDataHolder;

public final class NetworkKoinModule extends Lambda implements Function1 {
    public static final NetworkKoinModule instance = new NetworkKoinModule();

    @Override
    public final Object invoke(Object o) {
        cb.a_2 moduleDef = (cb.a_2) o;
        Intrinsics.checkNotNullParameter(moduleDef, "$this$module");

        // Declare ApiService singleton
        ContextServiceDefinition contextServiceDef = ContextServiceDefinition.instance;
        KClass apiServiceKClass = Reflection.getOrCreateKotlinClass(ApiService.class);
        eb.b_2 rootQualifier = fb.a_2.c;
        ya.a_2 apiServiceFactory = new ya.a_2<>(rootQualifier, apiServiceKClass, contextServiceDef, 1);
        c_2 definition = new c_2<>(apiServiceFactory);
        moduleDef.a(definition);

        HashSet eagerDefs = moduleDef.c;
        boolean createdAtStart = moduleDef.a;
        // The same flag value, read once above, decides membership in c for both definitions.
        if (createdAtStart) {
            eagerDefs.add(definition);
        }

        // Declare RemoteDataHolder singleton
        ApiServiceDefinition apiServiceDef = ApiServiceDefinition.instance;
        KClass remoteDataKClass = Reflection.getOrCreateKotlinClass(RemoteDataHolder.class);
        ya.a_2 remoteDataFactory = new ya.a_2<>(rootQualifier, remoteDataKClass, apiServiceDef, 1);
        c_2 remoteDataDefinition = new c_2<>(remoteDataFactory);
        // RemoteDataHolder's factory resolves ApiService only when it runs, so the ApiService
        // definition must be loaded in the same container.
        moduleDef.a(remoteDataDefinition);

        if (createdAtStart) {
            eagerDefs.add(remoteDataDefinition);
        }

        return Unit.INSTANCE;
    }

    public NetworkKoinModule() {
        super(1);
    }
}
