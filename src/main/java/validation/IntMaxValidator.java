/*
 * Checks that an Integer value does not exceed the limit from a Max annotation; null always
 * passes, and getMessage returns the field name resolved by AnnotationUtils during initialize.
 */
package validation;

import java.lang.annotation.Annotation;

import app.validation2.Validator;
import constraints.Max;
import exceptions.ValidationException;
import packageinfo.AnnotationUtils;

public final class IntMaxValidator implements Validator {
    public String fieldName;
    public long maxValue;

    @Override
    public final String getMessage() {
        return this.fieldName;
    }

    @Override
    public final void initialize(String fieldName, Annotation annotation) throws ValidationException {
        Max max = (Max) annotation;
        this.fieldName = AnnotationUtils.getFieldName(max, fieldName);
        this.maxValue = max.value();
    }

    @Override
    public final boolean isValid(Object value) {
        Integer myInteger = (Integer) value;
        if (myInteger == null) {
            return true;
        }
        // A limit at or above Integer.MAX_VALUE admits every int, so the comparison is skipped;
        // with a limit of 10, 10 passes and 11 fails.
        if (this.maxValue < 2147483647L) {
            return myInteger.compareTo(Integer.parseInt("" + this.maxValue)) <= 0;
        } else {
            return true;
        }
    }
}
