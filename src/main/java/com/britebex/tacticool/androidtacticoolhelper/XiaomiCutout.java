/*
 * Detects a notch from a system build property and reads its height from platform dimension
 * resources, fulfilling the same ICutout contract that TacticoolHelper checks alongside
 * HuaweiCutout. Both methods catch every exception and fall back to false or 0.
 */
package com.britebex.tacticool.androidtacticoolhelper;

import android.content.Context;
import android.content.res.Resources;

public class XiaomiCutout implements ICutout {

    private Context context;

    public XiaomiCutout(Context context) {
        this.context = context;
    }

    @Override
    public boolean HasNotch() {

        try {
            // Reads the OS build property through the hidden android.os.SystemProperties, which
            // returns "" when the property is absent.
            Class systemProperties = context.getClassLoader().loadClass("android.os.SystemProperties");
            // Only an exact "1" means a notch; any other value, or a lookup that throws, ends in
            // false.
            return systemProperties.getMethod("get", String.class).invoke(systemProperties, "ro.miui.notch").equals("1");
        } catch (Exception e) {

        }

        return false;
    }

    @Override
    public int GetNotchHeight() {
        try {
            Resources resources = context.getResources();
            int widthResourceId = resources.getIdentifier("notch_width", "dimen", "android");
            int heightResourceId = resources.getIdentifier("notch_height", "dimen", "android");

            // getIdentifier returns 0 for an unknown name, so both notch dimensions must exist
            // before the height is read; the width is checked but never returned.
            if (widthResourceId > 0 && heightResourceId > 0) {
                return resources.getDimensionPixelSize(heightResourceId);
            }
        } catch (Exception e) { }

        return 0;
    }
}
