package app.crash;

import kotlinx.coroutines.Delay;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;

/**
 * Abstract base that combines ExecutorCoroutineDispatcher with Delay and declares no members of its own.
 */
public abstract class BaseExceptionHandler extends ExecutorCoroutineDispatcher implements Delay {
}
