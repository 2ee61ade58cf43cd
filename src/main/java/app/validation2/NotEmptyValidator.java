/*
 * Rejects null and zero-length strings. The failure message is fixed when initialize runs, using
 * the annotation's message or a default naming the property through
 * AnnotationUtils.messageOrDefault.
 */
package app.validation2;

import android.text.TextUtils;

import packageinfo.AnnotationUtils;

import exceptions.ValidationException;

import constraints.NotEmpty;

@SuppressWarnings("unused")
public final class NotEmptyValidator implements Validator<NotEmpty, String> {
    public String message;

    @Override
    public boolean isValid(String value) {
        // Unlike NotBlankValidator, null fails here and whitespace-only text such as " " passes,
        // because TextUtils.isEmpty checks only for null or zero length.
        return !TextUtils.isEmpty(value);
    }

    @Override
    public void initialize(String propertyName, NotEmpty constraintAnnotation) throws ValidationException {
        String annotationMessage = constraintAnnotation.message();
        String defaultMessage = propertyName + " can't be empty";
        message = AnnotationUtils.messageOrDefault(annotationMessage, defaultMessage);
    }


    @Override
    public String getMessage() {
        return message;
    }
}
