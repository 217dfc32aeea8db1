/*
 * Declares one callback that accepts any number of untyped arguments.
 */
package com.qs.base.base;

public interface BaseLinkeListener {
    void doIntime(Object... args);
}
