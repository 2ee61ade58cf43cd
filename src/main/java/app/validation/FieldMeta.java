/*
 * Gathers validation metadata for one reflected field. Each annotation whose type is itself marked
 * @Constraint becomes a ConstraintHolder. NestedValidation is the exception: it builds a
 * FieldValidator for the field's type, so that type's own fields are checked too.
 */
package app.validation;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.ArrayList;

import constraints.Constraint;
import constraints.NestedValidation;

import exceptions.ValidationException;

public final class FieldMeta {
    public final ArrayList<ConstraintHolder> constraints = new ArrayList<>();
    public final Field field;
    public final String className;
    public FieldValidator nestedValidator;

    public FieldMeta(final String className, final Field field) throws ValidationException {
        this.className = className;
        this.field = field;
        // Making the field accessible lets FieldValidator read private fields with Field.get.
        this.field.setAccessible(true);
        for (final Annotation annotation : this.field.getDeclaredAnnotations()) {
            final Constraint c = annotation.annotationType().getAnnotation(Constraint.class);
            if (c != null) {
                if (annotation.annotationType() == NestedValidation.class) {
                    // The nested prefix is this class name, so an Inner field of Outer validates
                    // under names like "Outer.Inner.x".
                    this.nestedValidator = new FieldValidator(this.field.getType(), className);
                } else {
                    this.constraints.add(new ConstraintHolder(className + "." + this.field.getName(),
                            annotation, field.getType()));
                }
            }
        }
    }
}
