/*
 * Checks that an Integer lies within the inclusive bounds that initialize copies from an IntRange
 * annotation, so initialize must run first. On failure isValid records a message naming the
 * property and the bound it broke, which getMessage returns; a passing value leaves any earlier
 * message unchanged.
 */
package app.validation2;

import exceptions.ValidationException;

import constraints.IntRange;

@SuppressWarnings("unused")
public final class IntRangeValidator implements Validator<IntRange, Integer> {
    public int min;

    public int max;

    public String message;

    public String propertyName;

    @Override
    public boolean isValid(Integer value) {
        // Null fails rather than being treated as absent.
        if (null == value) {
            message = propertyName + " is null";
            return false;
        }
        // Example: with min 1 and max 10 for property age, 0 gives "age must >= 1", 11 gives "age
        // must <= 10", and both 1 and 10 pass.
        if (min > value) {
            message = propertyName + " must >= " + min;
            return false;
        }
        if (max < value) {
            message = propertyName + " must <= " + max;
            return false;
        }
        return true;
    }

    @Override
    public void initialize(String propertyName, IntRange constraintAnnotation) throws ValidationException {
        min = constraintAnnotation.min();
        max = constraintAnnotation.max();
        this.propertyName = propertyName;
    }

    @Override
    public String getMessage() {
        return message;
    }

}
