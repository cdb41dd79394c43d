/*
 * Reports whether the display has a notch, and its height, by calling a device utility class
 * through reflection. The class is loaded by name through the context's class loader, so nothing
 * here links against it at build time. Any failure, such as a missing class or method, is
 * swallowed, so callers get false or 0.
 */
package com.britebex.tacticool.androidtacticoolhelper;

import android.content.Context;

import java.lang.reflect.Method;

public class HuaweiCutout implements ICutout {
    private Context context;

    public HuaweiCutout(Context context) {
        this.context = context;
    }

    @Override
    public boolean HasNotch() {
        boolean hasNotch = false;
        try {
            ClassLoader classLoader = context.getClassLoader();
            Class hwNotchSizeUtil = classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method HasNotchInScreen = hwNotchSizeUtil.getMethod("hasNotchInScreen");
            hasNotch = (Boolean) HasNotchInScreen.invoke(hwNotchSizeUtil);
        } catch (Exception e) { }
        return hasNotch;
    }

    @Override
    public int GetNotchHeight() {
        int notchHeight = 0;
        try {
            ClassLoader classLoader = context.getClassLoader();
            Class hwNotchSizeUtil = classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method GetNotchSize = hwNotchSizeUtil.getMethod("getNotchSize");
            int[] ret = (int[]) GetNotchSize.invoke(hwNotchSizeUtil);
            // Index 1 of the returned array is taken as the height; a shorter array throws and the
            // method returns 0.
            notchHeight = ret[1];
        } catch (Exception e) { }
        return notchHeight;
    }
}
