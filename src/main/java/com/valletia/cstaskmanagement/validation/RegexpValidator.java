package com.valletia.cstaskmanagement.validation;

import android.support.annotation.NonNull;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A Validator that uses regular expressions for validation
 */
public class RegexpValidator extends METValidator {

    private Pattern pattern;

    /**
     * Constructor, user needs to pass the message and the pattern.
     */
    public RegexpValidator(@NonNull String errorMessage, @NonNull String pattern) {
        super(errorMessage);
        // The pattern is compiled once. An invalid pattern throws PatternSyntaxException from the
        // constructor.
        this.pattern = Pattern.compile(pattern);
    }

    @Override
    public boolean isValid(@NonNull CharSequence text, boolean isEmpty) {
        // matches() requires the whole text to match, not a substring. isEmpty is not consulted.
        Matcher matcher = pattern.matcher(text);
        return matcher.matches();
    }
}
