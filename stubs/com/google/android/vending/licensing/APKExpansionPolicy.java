/*
 * Stand-in for Google Play licensing's expansion policy (the library is not served): it holds the
 * expansion files, URL and size, that a licensed answer brings; a refused check brings none.
 */
package com.google.android.vending.licensing;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class APKExpansionPolicy {
    private final List<String> expansionURLs = new ArrayList<>();
    private final List<Long> expansionFileSizes = new ArrayList<>();

    public APKExpansionPolicy(Context context, AESObfuscator obfuscator) {
    }

    public void resetPolicy() {
        expansionURLs.clear();
        expansionFileSizes.clear();
    }

    public int getExpansionURLCount() {
        return expansionURLs.size();
    }

    public String getExpansionURL(int index) {
        return index >= 0 && index < expansionURLs.size() ? expansionURLs.get(index) : null;
    }

    public long getExpansionFileSize(int index) {
        return index >= 0 && index < expansionFileSizes.size() ? expansionFileSizes.get(index) : -1;
    }
}
