/*
 * Rejects a tap that comes within one second of the last accepted tap.
 */
package com.qd.castar.utils;

public class ClickUtils {
    /**
     * Static, so one timestamp is shared by every caller.
     */
    private static long lastClickTime;

    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < 1000) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
