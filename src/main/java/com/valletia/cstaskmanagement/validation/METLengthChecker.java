package com.valletia.cstaskmanagement.validation;

/**
 * Inject this to perform custom length checks.
 */
public abstract class METLengthChecker {

    /**
     * Checks what the length of this string should be. Useful if special
     * characters should be counted as multiple and others should be skipped
     * entirely.
     *
     * @param sequence The entire string being tested
     * @return The amount of characters this text is worth.
     */
    public abstract int getLength(CharSequence sequence);
}
