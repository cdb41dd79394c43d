package com.britebex.tacticool.androidtacticoolhelper;

/**
 * A vendor's notch check; TacticoolHelper.GetNotchHeight asks each in turn.
 */
public interface ICutout {
    boolean HasNotch();

    int GetNotchHeight();
}
