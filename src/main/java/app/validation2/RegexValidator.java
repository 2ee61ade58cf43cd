/*
 * Checks a String against the regex that initialize takes from a Regex annotation; the field name
 * is not used. On failure isValid stores one of two fixed messages for getMessage.
 */
package app.validation2;

import exceptions.ValidationException;

import constraints.Regex;

public final class RegexValidator implements Validator<Regex, String> {
    public String regex;

    public String message;

    @Override
    public boolean isValid(String value) {
        if (null == value) {
            message = "string is null";
            return false;
        }

        // String.matches needs the whole value to match, not a part of it: "[0-9]+" accepts "123"
        // but rejects "12a".
        if (value.matches(regex)) {
            return true;
        } else {
            message = "value is not match";
            return false;
        }
    }

    @Override
    public void initialize(String fieldname, Regex constraintAnnotation) throws ValidationException {
        this.regex = constraintAnnotation.regex();
    }

    @Override
    public String getMessage() {
        return message;
    }
}
