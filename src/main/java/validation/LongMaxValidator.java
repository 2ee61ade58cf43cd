/*
 * Checks that a Long value is at most the limit read from a Max annotation in initialize;
 * getMessage returns the field name resolved there.
 */
package validation;

import java.lang.annotation.Annotation;

import app.validation2.Validator;
import constraints.Max;
import exceptions.ValidationException;
import packageinfo.AnnotationUtils;

public final class LongMaxValidator implements Validator {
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
        Long myLong = (Long) value;
        // A null value counts as valid.
        if (myLong == null) {
            return true;
        }
        // maxValue is boxed for compareTo; with a limit of 5, 5 passes and 6 fails.
        return myLong.compareTo(maxValue) <= 0;
    }
}
