/*
 * Checks that a Long lies within the inclusive bounds copied from a LongRange annotation by
 * initialize. On failure isValid stores a message naming the property and the broken bound for
 * getMessage; a passing value keeps the earlier message.
 */
package app.validation2;

import exceptions.ValidationException;

import constraints.LongRange;

@SuppressWarnings("unused")
public final class LongRangeValidator implements Validator<LongRange, Long> {
    /**
     * Boxed bounds are unboxed in each comparison, so initialize must have set them before isValid
     * runs.
     */
    public Long min;

    public Long max;

    public String message;

    public String propertyName;

    @Override
    public boolean isValid(Long value) {
        if (null == value) {
            message = propertyName + " is null";
            return false;
        }
        // Example: with min 5 and max 9, 4 fails with "must >= 5", 10 fails with "must <= 9", and
        // 5 and 9 pass.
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
    public void initialize(String propertyName, LongRange constraintAnnotation) throws ValidationException {
        min = constraintAnnotation.min();
        max = constraintAnnotation.max();
        this.propertyName = propertyName;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
