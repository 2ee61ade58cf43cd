package app.validation2;

import java.lang.annotation.Annotation;

import exceptions.ValidationException;

/**
 * This interface should be implemented for every validator repsective to its
 * annotation type.
 *
 * @param <A> annotation type associated with this validator
 * @param <T> validation type associated with this validator
 */
@SuppressWarnings("unused")
public interface Validator<A extends Annotation, T> {
  /**
   * validates field value with given annotation values
   *
   * @param value validation object
   * @return true if field is validated otherwise false
   */
  boolean isValid(T value);

  /**
   * init takes fieldName and current annotation value of particular field
   *
   * @param fieldName (it may be method name or class field name)
   * @param annotation current annotation of field
   * @throws ValidationException exception while attempt to validate field
   */
  void initialize(String fieldName, A annotation) throws ValidationException;

  /**
   * returns message if field is invalid
   *
   * @return invalid message
   */
  String getMessage();
}
