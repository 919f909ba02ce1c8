/*
 * Tells the caller of LoginUtil.layout that credential clearing ended, whether it succeeded or
 * failed.
 */
package com.qd.castar.utils;

public interface LayoutCallback {
    void onLayout();
}
