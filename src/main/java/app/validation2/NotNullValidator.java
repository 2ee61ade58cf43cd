/*
 * Rejects only null values of any type. The failure message is fixed when initialize runs, using
 * the annotation's message or a default naming the property through
 * AnnotationUtils.messageOrDefault.
 */
package app.validation2;

import packageinfo.AnnotationUtils;

import exceptions.ValidationException;

import constraints.NotNull;

@SuppressWarnings("unused")
public final class NotNullValidator implements Validator<NotNull, Object> {
    public String message;

    @Override
    public boolean isValid(Object value) {
        return value != null;
    }

    @Override
    public void initialize(String propertyName, NotNull constraintAnnotation) throws ValidationException {
        String annotationMessage = constraintAnnotation.message();
        String defaultMessage = propertyName + " can't be null";
        message = AnnotationUtils.messageOrDefault(annotationMessage, defaultMessage);
    }

    @Override
    public String getMessage() {
        return message;
    }

}
