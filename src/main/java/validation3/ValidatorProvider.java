/*
 * Gives, for one annotation type, the validator class that handles a given validated class.
 */
package validation3;

import java.lang.annotation.Annotation;

import app.validation2.Validator;

public interface ValidatorProvider<A extends Annotation> {

    Class<? extends Validator<A, ?>> findValidator(Class<?> validatedClass);

}
