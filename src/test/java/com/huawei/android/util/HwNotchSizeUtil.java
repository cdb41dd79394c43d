package com.huawei.android.util;

/**
 * The notch utility that a Huawei device holds; a test sets the notch (width, height) it reports.
 */
public class HwNotchSizeUtil {
    public static int[] notchSize;

    public static boolean hasNotchInScreen() {
        return notchSize != null;
    }

    public static int[] getNotchSize() {
        return notchSize;
    }
}
