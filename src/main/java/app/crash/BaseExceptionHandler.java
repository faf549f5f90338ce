package app.crash;

import y9.c0;
import y9.z0_2;

/**
 * Abstract base that combines z0_2 with c0 and declares no members of its own.
 */
public abstract class BaseExceptionHandler extends z0_2 implements c0 {
}
