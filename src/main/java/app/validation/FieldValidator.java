/*
 * Validates objects of type T against field constraint annotations by reflection. The constructor
 * walks the class and all superclasses once, superclass fields first, and keeps a FieldMeta only
 * for fields with constraints or nested validation. validate reads each kept field and runs its
 * validators in order. The first failure throws ValidationException with that validator's message;
 * otherwise validation recurses into nested validators.
 */
package app.validation;

import java.lang.reflect.Field;
import java.util.ArrayList;

import exceptions.ValidationException;

public final class FieldValidator<T> {
    public final ArrayList<FieldMeta> constraintFields = new ArrayList<>();
    public final String className;

    public FieldValidator(final Class clazz, final String prefix) throws ValidationException {
        // Example: with a null prefix, class User gives "User"; with prefix "Order" it gives
        // "Order.User".
        className = (prefix != null ? prefix + "." : "") + clazz.getSimpleName();
        collectFields(clazz);
    }

    public void collectFields(final Class<?> clazz) throws ValidationException {
        if (clazz == null) {
            return;
        }

        // Recursion stops when getSuperclass returns null. Recursing before the loop puts
        // superclass fields ahead of subclass fields.
        collectFields(clazz.getSuperclass());
        for (final Field field : clazz.getDeclaredFields()) {
            final FieldMeta meta = new FieldMeta(className, field);
            if (meta.constraints.size() > 0 || meta.nestedValidator != null) {
                constraintFields.add(meta);
            }
        }
    }

    public void validate(final T t) throws ValidationException {
        // A null object passes, so a null nested field is not checked any further.
        if (t == null) {
            return;
        }

        for (final FieldMeta each : constraintFields) {
            if (!(each.constraints.size() > 0 || each.nestedValidator != null)) {
                continue;
            }

            // Allowed exceptions: IllegalAccessException
            try {
                final Object fieldValue = each.field.get(t);
                for (final ConstraintHolder holder : each.constraints) {
                    if (holder.validator == null) {
                        continue;
                    }
                    // Each validator is re-initialized with this holder's name and annotation on
                    // every call, just before isValid.
                    holder.validator.initialize(holder.name, holder.annotation);
                    if (!holder.validator.isValid(fieldValue)) {
                        throw new ValidationException(holder.validator.getMessage());
                    }
                }
                if (each.nestedValidator != null) {
                    // The raw FieldValidator type accepts fieldValue as a plain Object here.
                    each.nestedValidator.validate(fieldValue);
                }
            } catch (final IllegalAccessException e) {
                throw new ValidationException("field validate failed:" + e.getMessage());
            }
        }
    }

    public FieldValidator() throws ValidationException {
        throw null;
    }
}
