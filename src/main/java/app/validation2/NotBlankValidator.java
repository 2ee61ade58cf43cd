/*
 * Rejects text that is empty or only whitespace, while null passes. The failure message is fixed
 * when initialize runs, using the annotation's message or a default naming the property, as chosen
 * by AnnotationUtils.messageOrDefault.
 */
package app.validation2;

import packageinfo.AnnotationUtils;

import exceptions.ValidationException;

import constraints.NotBlank;

@SuppressWarnings("unused")
public final class NotBlankValidator implements Validator<NotBlank, CharSequence> {
    public String message;

    @Override
    public boolean isValid(CharSequence value) {
        // Example: "  " trims to length 0 and fails, " a " passes, and null passes through the
        // first test.
        return null == value || value.toString().trim().length() > 0;
    }

    @Override
    public void initialize(String propertyName, NotBlank constraintAnnotation) throws ValidationException {
        String annotationMessage = constraintAnnotation.message();
        String defaultMessage = propertyName + " can't be blank";
        message = AnnotationUtils.messageOrDefault(annotationMessage, defaultMessage);
    }

    @Override
    public String getMessage() {
        return message;
    }

}
