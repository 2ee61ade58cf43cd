/*
 * Binds one constraint annotation on a field to a new validator instance, found in
 * ValidatorRegistry by annotation type and field class.
 */
package app.validation;

import java.lang.annotation.Annotation;

import app.validation2.Validator;

import exceptions.ValidationException;

import validation3.ValidatorRegistry;

public final class ConstraintHolder {
    public final String name;
    public final Annotation annotation;
    public final Validator validator;

    public ConstraintHolder(final String name, final Annotation annotation, final Class<?> fieldClass)
            throws ValidationException {
        try {
            this.name = name;
            this.annotation = annotation;
            final Class<?> validatorClass =
                    ValidatorRegistry.findValidatorClass(this.annotation.annotationType(), fieldClass);
            // This needs an accessible no-arg constructor. Reflection access or instantiation
            // failures become a ValidationException naming the field.
            this.validator = (Validator) validatorClass.newInstance();
        } catch (IllegalAccessException | InstantiationException e) {
            throw new ValidationException(
                    "create constraint meta data for field:" + name + " failed, " + e.getMessage());
        }
    }
}
