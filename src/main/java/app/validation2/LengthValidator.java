/*
 * Checks that a String's length lies within the inclusive bounds that initialize copies from a
 * Length annotation. On failure isValid records a message naming the property and the broken bound
 * for getMessage; a passing value keeps the earlier message.
 */
package app.validation2;

import exceptions.ValidationException;

import constraints.Length;

@SuppressWarnings("unused")
public final class LengthValidator implements Validator<Length, String> {
    public int min;

    public int max;

    public String message;

    public String propertyName;

    @Override
    public boolean isValid(String value) {
        if (null == value) {
            message = propertyName + " is null";
            return false;
        }
        // Bounds are inclusive on String.length(); example: min 2 and max 4 reject "a" and "abcde"
        // but accept "ab" and "abcd".
        if (value.length() < min) {
            message = propertyName + " length must >= " + min;
            return false;
        }
        if (value.length() > max) {
            message = propertyName + " length must <= " + max;
            return false;
        }
        return true;
    }

    @Override
    public void initialize(String propertyName, Length constraintAnnotation) throws ValidationException {
        min = constraintAnnotation.min();
        max = constraintAnnotation.max();
        this.propertyName = propertyName;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
