package com.valletia.cstaskmanagement.validation;

import android.support.annotation.NonNull;

/**
 * Base class for text validators: a check and the error message shown when it fails.
 */
public abstract class METValidator {

    private String mErrorMessage;

    public METValidator(@NonNull String errorMessage) {
        mErrorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }

    /**
     * True when text passes the check. isEmpty tells whether the text is empty.
     */
    public abstract boolean isValid(@NonNull CharSequence text, boolean isEmpty);
}
