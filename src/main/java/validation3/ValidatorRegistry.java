/*
 * Builds a static map, once at class initialisation, from each constraint annotation type to a
 * ValidatorProviderImpl. Each provider holds the candidate validator classes for that annotation.
 * findValidatorClass takes the provider for the constraint and asks it about the target class. A
 * null answer becomes a ValidationException naming both classes. The map is filled entirely in the
 * static initializer, so every lookup sees the full set of entries.
 */
package validation3;

import j$.util.concurrent.ConcurrentHashMap;

import java.lang.annotation.Annotation;

import kotlinx.coroutines.h0_2;

import constraint.Decimal;
import constraint.IntRange;
import constraint.Length;
import constraint.Limit;
import constraint.LongRange;
import constraint.Max;
import constraint.NotBlank;
import constraint.NotEmpty;
import constraint.NotNull;
import constraint.Numeric;
import constraint.Range;
import constraint.Regex;

import decimal.DecimalByteValidator;
import decimal.DecimalIntegerValidator;
import decimal.DecimalShortValidator;

import decimaltypes.DecimalBigDecimalValidator;
import decimaltypes.DecimalBigIntegerValidator;
import decimaltypes.DecimalCharSequenceValidator;
import decimaltypes.DecimalCharacterValidator;
import decimaltypes.DecimalDoubleValidator;
import decimaltypes.DecimalFloatValidator;
import decimaltypes.DecimalLongValidator;
import decimaltypes.DecimalNumberValidator;
import decimaltypes.DecimalStringValidator;

import errors.ValidationException;

import validation2.IntRule;
import validation2.LongRule;

import validation.IntMaxValidator;
import validation.LongMaxValidator;

import numeric.NumericByteValidator;
import numeric.NumericIntegerValidator;
import numeric.NumericLongValidator;
import numeric.NumericStringValidator;

import range.RangeByteValidator;
import range.RangeIntegerValidator;
import range.RangeShortValidator;

import rangetypes.RangeBigDecimalValidator;
import rangetypes.RangeBigIntegerValidator;
import rangetypes.RangeCharSequenceValidator;
import rangetypes.RangeCharacterValidator;
import rangetypes.RangeDoubleValidator;
import rangetypes.RangeFloatValidator;
import rangetypes.RangeLongValidator;
import rangetypes.RangeNumberValidator;
import rangetypes.RangeStringValidator;

import app.validation2.IntRangeValidator;
import app.validation2.LengthValidator;
import app.validation2.LongRangeValidator;
import app.validation2.NotBlankValidator;
import app.validation2.NotEmptyValidator;
import app.validation2.NotNullValidator;
import app.validation2.RegexValidator;
import app.validation2.Validator;

public final class ValidatorRegistry {
    // Maps each constraint annotation to the validators for its supported target classes
    public static final ConcurrentHashMap<Class<? extends Annotation>, ValidatorProvider> VALIDATORS =
            new ConcurrentHashMap<>();

    static {
        // Constraints that apply to any value register a single validator class.
        VALIDATORS.put(NotNull.class, new ValidatorProviderImpl(NotNullValidator.class));

        // Decimal and Range each list twelve candidates: Byte, Short, Integer, Long, Float,
        // Double, BigInteger, BigDecimal, Number, String, CharSequence and Character.
        VALIDATORS.put(Decimal.class, new ValidatorProviderImpl(
                DecimalByteValidator.class, DecimalShortValidator.class, DecimalIntegerValidator.class,
                DecimalLongValidator.class, DecimalFloatValidator.class, DecimalDoubleValidator.class, DecimalBigIntegerValidator.class, DecimalBigDecimalValidator.class, DecimalNumberValidator.class, DecimalStringValidator.class, DecimalCharSequenceValidator.class, DecimalCharacterValidator.class));

        // Numeric registers only Byte, Integer, Long and String candidates.
        VALIDATORS.put(Numeric.class, new ValidatorProviderImpl(
                NumericByteValidator.class,
                NumericIntegerValidator.class,
                NumericLongValidator.class, NumericStringValidator.class));

        VALIDATORS.put(Range.class, new ValidatorProviderImpl(
                RangeByteValidator.class, RangeShortValidator.class, RangeIntegerValidator.class,
                RangeLongValidator.class, RangeFloatValidator.class, RangeDoubleValidator.class, RangeBigIntegerValidator.class, RangeBigDecimalValidator.class, RangeNumberValidator.class, RangeStringValidator.class, RangeCharSequenceValidator.class, RangeCharacterValidator.class));

        VALIDATORS.put(NotBlank.class, new ValidatorProviderImpl(NotBlankValidator.class));
        // Limit and Max each register one int variant and one long variant.
        VALIDATORS.put(Limit.class, new ValidatorProviderImpl(IntRule.class, LongRule.class));
        VALIDATORS.put(Max.class, new ValidatorProviderImpl(IntMaxValidator.class, LongMaxValidator.class));
        VALIDATORS.put(IntRange.class, new ValidatorProviderImpl(IntRangeValidator.class));
        VALIDATORS.put(LongRange.class, new ValidatorProviderImpl(LongRangeValidator.class));
        VALIDATORS.put(Length.class, new ValidatorProviderImpl(LengthValidator.class));
        VALIDATORS.put(NotEmpty.class, new ValidatorProviderImpl(NotEmptyValidator.class));
        VALIDATORS.put(Regex.class, new ValidatorProviderImpl(RegexValidator.class));
    }

    /**
     * The map stores the raw ValidatorProvider type, so the provider's result is unchecked when it
     * is returned as a validator for A.
     */
    @SuppressWarnings("unchecked")
    public static <A extends Annotation> Class<? extends Validator<A, ?>> findValidatorClass(Class<A> constraint, Class<?> target) throws ValidationException {
        // An annotation type with no entry makes get return null, so this throws
        // NullPointerException; only registered constraints reach the null check below.
        Class<? extends Validator<A, ?>> validatorClass = VALIDATORS.get(constraint).findValidator(target);
        if (validatorClass == null) {
            // The message carries the simple names of both the target and the constraint, so the
            // failing pair can be found from the exception alone.
            throw new ValidationException(h0_2.j("unsupported target class:").append(target.getSimpleName()).append(" for constraint:").append(constraint.getSimpleName()).toString());
        }
        return validatorClass;
    }
}
