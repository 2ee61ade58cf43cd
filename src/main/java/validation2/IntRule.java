/*
 * Checks Integer fields against the minimum from a Limit annotation. init stores the resolved
 * message and the limit, and isValid accepts null.
 */
package validation2;

import java.lang.annotation.Annotation;

import ki.ValidationException;

import packageinfo.AnnotationUtils;

import qi.Limit;

import app.validation2.Validator;

public final class IntRule implements Validator {

    public String name;

    public long limit;


    @Override
    public String getMessage() {
        return name;
    }

    @Override
    public boolean isValid(Object value) {
        final Integer val = (Integer) value;
        if (val == null) {
            return true;
        } if (limit < Integer.MAX_VALUE) {
            return val.compareTo(Integer.parseInt(limit + "")) >= 0;
        }
        return false;
    }

    @Override
    public void init(String fieldName, Annotation annotation0) throws ValidationException {
        final Limit annotation = (Limit) annotation0;
        name = AnnotationUtils.resolveMessage(annotation, fieldName);
        limit = annotation.value();
    }
}
