package org.koin.core.component;

import org.koin.core.Koin;

/** Stand-in for Koin's KoinComponent. */
public interface KoinComponent {
    Koin getKoin();
}
