/*
 * Declares a single boolean query, isAllowed, for implementations to answer.
 */
package com.app.taoappvip.utils;

public interface Condition {
    boolean isAllowed();
}
