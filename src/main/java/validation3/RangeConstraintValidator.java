/*
 * Checks a Range annotation's bounds, throwing ValidationException at the first broken rule:
 * negative min, negative max, then max below min.
 */
package validation3;

import constraint.Range;

import errors.ValidationException;

public final class RangeConstraintValidator {
    public static void validateRange(Range constraint) throws ValidationException {
        int min = constraint.min();
        int max = constraint.max();
        if (min < 0) {
            throw new ValidationException("min can't be negative");
        }
        if (max < 0) {
            throw new ValidationException("max can't be negative");
        }
        // Equal bounds pass; for example, min 3 and max 3 are accepted.
        if (max < min) {
            throw new ValidationException("max should be bigger than min");
        }
    }
}
