/*
 * Treats a string as valid only when it is non-null and still non-empty after trimming, so "  " is
 * invalid.
 */
package com.talvalia.library.util;

@SuppressWarnings(value = {"ResultOfMethodCallIgnored", "NonAsciiCharacters"})
public class ParamChecker {

    public static final boolean isValid(String value) {
        return !(value == null || value.isEmpty() || value.trim().equals(""));
    }

}
