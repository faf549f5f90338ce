/*
 * Passes a coroutine's uncaught exception, on API 26 and 27 only, to the handler returned by
 * Thread's pre-handler getter; other API levels drop it. It is registered under the
 * CoroutineExceptionHandler key, so coroutine contexts find it by that key.
 */
package app.crash;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class AndroidUncaughtExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    /**
     * Holds this as a marker for not yet looked up, and afterwards the Method or null, so a failed
     * lookup is never retried.
     */
    private volatile Object _preHandler = this;

    public AndroidUncaughtExceptionHandler() {
        super(CoroutineExceptionHandler.Key);
    }

    // On API 26 and 27, forwards the exception to the platform's uncaught-exception pre-handler,
    // whose getter is looked up once via reflection and cached in _preHandler.
    @Override
    public void handleException(CoroutineContext acc, Throwable e) {
        if (Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT < 28) {
            Method method = null;
            Object value = this._preHandler;
            if (value != this) {
                method = (Method) value;
            } else {
                try {
                    Method preHandler = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                    // The method is invoked below with a null receiver, so only a public static
                    // method is kept.
                    boolean isValidPreHandler = Modifier.isPublic(preHandler.getModifiers())
                            && Modifier.isStatic(preHandler.getModifiers());
                    method = isValidPreHandler ? preHandler : null;
                } catch (Throwable ignored) {
                }
                this._preHandler = method;
            }
            Object result;
            try {
                result = method != null ? method.invoke(null) : null;
            } catch (IllegalAccessException | InvocationTargetException invokeFailure) {
                // An unchecked wrapper, so a failing getter escapes handleException.
                throw new IllegalStateException(invokeFailure);
            }
            // A null or non-handler result means nothing is notified.
            Thread.UncaughtExceptionHandler handler = result instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) result : null;
            if (handler != null) {
                handler.uncaughtException(Thread.currentThread(), e);
            }
        }
    }
}
