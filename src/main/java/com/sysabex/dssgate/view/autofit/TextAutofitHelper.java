/*
 * Shrinks a TextView's text size so its text fits the view's inner width within maxLines.
 * resizeText starts from maxTextSize and, if the text overflows, bisects down with
 * findBestTextSize, then clamps the result to minTextSize. setEnabled attaches a text watcher and
 * a layout listener so that every edit or layout change runs resizeText again; disabling removes
 * them and restores the original size. Registered TextSizeChangeListeners hear about each resize
 * that changed the size.
 */
package com.sysabex.dssgate.view.autofit;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.SingleLineTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

public final class TextAutofitHelper {
    /**
     * Tracks whether the watcher and layout listener are attached, so setEnabled acts only on a
     * real change.
     */
    public boolean enabled;
    /**
     * True only while resizeText is running.
     */
    public boolean resizing;

    /**
     * May be null, in which case resizeText notifies no one.
     */
    public ArrayList<TextSizeChangeListener> listeners;

    /**
     * Attached and detached by setEnabled.
     */
    public final TextChangeWatcher textWatcher = new TextChangeWatcher();
    public final LayoutChangeListener layoutListener = new LayoutChangeListener();
    public final TextView textView;
    /**
     * Scratch paint used for measuring; it is reset from the view's paint before each fit, so the
     * view's own paint is never resized during the search.
     */
    public final TextPaint textPaint;

    /**
     * Pixel size captured at construction; setEnabled(false) restores it.
     */
    public float originalTextSize;
    /**
     * 1 for single-line transformation, otherwise the view's max lines; resizeText skips fitting
     * when this is 0 or Integer.MAX_VALUE.
     */
    public int maxLines;
    // Lower bound for the fitted text size
    public float minTextSize;
    // Size the fitting starts from
    public float maxTextSize;
    /**
     * Search stops once the bisection interval is narrower than this many pixels.
     */
    public float precision;

    public TextAutofitHelper(TextView textView) {
        float scaledDensity = textView.getContext().getResources().getDisplayMetrics().scaledDensity;
        this.textView = textView;
        textPaint = new android.text.TextPaint();
        float textSize = textView.getTextSize();
        // The field starts at 0, so this takes the view's current pixel size unless that is also
        // 0.
        if (originalTextSize != textSize) {
            originalTextSize = textSize;
        }
        TransformationMethod method = textView.getTransformationMethod();
        maxLines = (method != null && method instanceof SingleLineTransformationMethod) ? 1 : textView.getMaxLines();
        // 8 scaled pixels, e.g. 16 px at scaledDensity 2.
        minTextSize = scaledDensity * 8.0f;
        maxTextSize = originalTextSize;
        precision = 0.5f;
    }

    /**
     * Recursive bisection on [min, max] in pixels. Each call tries the midpoint: too many lines or
     * too wide moves to the lower half, too few lines or too narrow moves to the upper half, and
     * the search returns min once the interval is below precision. Example: min 0, max 48,
     * precision 0.5 halves the interval 48, 24, 12, 6, 3, 1.5, 0.75, 0.375, so it returns after
     * eight recursive calls at most along the width path.
     */
    public static float findBestTextSize(CharSequence text, TextPaint paint,
            float targetWidth, int maxLines, float min, float max, float precision,
            DisplayMetrics displayMetrics) {
        float mid = (min + max) / 2.0f;
        int lineCount = 1;
        StaticLayout layout = null;

        // Applying COMPLEX_UNIT_PX returns the value unchanged, so the paint gets mid in pixels.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                mid, displayMetrics));

        // Single-line text needs no layout; lineCount stays 1 and equals maxLines, so only the
        // width checks below apply.
        if (maxLines != 1) {
            layout = new StaticLayout(text, paint, (int) targetWidth,
                    Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true);
            lineCount = layout.getLineCount();
        }

        if (lineCount > maxLines) {
            if (max - min < precision) {
                return min;
            }
            return findBestTextSize(text, paint, targetWidth, maxLines, min, mid,
                    precision, displayMetrics);
        } else if (lineCount < maxLines) {
            return findBestTextSize(text, paint, targetWidth, maxLines, mid, max,
                    precision, displayMetrics);
        }

        float maxLineWidth = 0;
        // Width is the widest laid-out line, or the whole measured string when on one line.
        if (maxLines == 1) {
            maxLineWidth = paint.measureText(text, 0, text.length());
        } else {
            for (int i = 0; i < lineCount; i++) {
                if (layout.getLineWidth(i) > maxLineWidth) {
                    maxLineWidth = layout.getLineWidth(i);
                }
            }
        }

        if ((max - min) < precision) {
            return min;
        } else if (maxLineWidth > targetWidth) {
            return findBestTextSize(text, paint, targetWidth, maxLines, min, mid,
                    precision, displayMetrics);
        } else if (maxLineWidth < targetWidth) {
            return findBestTextSize(text, paint, targetWidth, maxLines, mid, max,
                    precision, displayMetrics);
        } else {
            return mid;
        }
    }

    /**
     * Converts size from the given TypedValue unit to pixels, using the view's resources or the
     * system ones when there is no context. It refits only when the value actually changes.
     */
    public final void setMinTextSize(float size, int unit) {
        Context context = textView.getContext();
        Resources res = Resources.getSystem();
        if (context != null) {
            res = context.getResources();
        }

        float minTextSize = TypedValue.applyDimension(unit, size, res.getDisplayMetrics());
        if (minTextSize != this.minTextSize) {
            this.minTextSize = minTextSize;
            resizeText();
        }
    }

    /**
     * Enabling attaches the listeners and fits immediately; disabling detaches them and puts back
     * originalTextSize.
     */
    public final void setEnabled(boolean enabled) {
        if (this.enabled != enabled) {
            this.enabled = enabled;
            if (enabled) {
                textView.addTextChangedListener(textWatcher);
                textView.addOnLayoutChangeListener(layoutListener);
                resizeText();
            } else {
                textView.removeTextChangedListener(textWatcher);
                textView.removeOnLayoutChangeListener(layoutListener);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, originalTextSize);
            }
        }
    }

    /**
     * Computes a fitted size and applies it to the view. Because fitting always starts from
     * maxTextSize, text that got shorter grows back up to that size.
     */
    public final void resizeText() {
        final TextView textView = this.textView;

        // Size before fitting, compared at the end to decide whether to notify listeners.
        float textSize = textView.getTextSize();
        resizing = true;
        final TextPaint textPaint = this.textPaint;

        final float minTextSize = this.minTextSize;
        float fittedTextSize = this.maxTextSize;

        int maxLines = this.maxLines;
        float precision = this.precision;

        if (maxLines > 0 && maxLines != Integer.MAX_VALUE) {
            // Inner width excluding padding; it is 0 or less before the first layout, in which
            // case the size is left alone.
            int targetWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
            if (targetWidth > 0) {
                CharSequence text = textView.getText();
                TransformationMethod method = textView.getTransformationMethod();
                if (method != null) {
                    // Measures the text as displayed, e.g. after a single-line transformation.
                    text = method.getTransformation(text, textView);
                }

                Context context = textView.getContext();
                Resources res = Resources.getSystem();
                if (context != null) {
                    res = context.getResources();
                }

                DisplayMetrics displayMetrics = res.getDisplayMetrics();
                // Copies the view's typeface and other paint settings so measurements match what
                // is drawn.
                textPaint.set(textView.getPaint());
                textPaint.setTextSize(fittedTextSize);

                // One line: bisect only if the text is wider than the space at full size. Example:
                // at 48 px the text measures 400 px against 300 px available, so it searches 0 to
                // 48.
                if (maxLines == 1 && textPaint.measureText(text, 0, text.length()) > targetWidth) {
                    fittedTextSize = findBestTextSize(text, textPaint, targetWidth, maxLines, 0, fittedTextSize,
                            precision, displayMetrics);
                } else {
                    textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                            fittedTextSize, displayMetrics));

                    StaticLayout layout = new StaticLayout(text, textPaint, targetWidth,
                            Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true);

                    // Several lines: bisect only if wrapping at full size needs more than maxLines
                    // lines.
                    if (layout.getLineCount() > maxLines) {
                        fittedTextSize = findBestTextSize(text, textPaint, targetWidth, maxLines, 0,
                                fittedTextSize, precision, displayMetrics);
                    }
                }

                // The search may go down to 0, so the floor is enforced here; e.g. a result of 10
                // px becomes 16 px when minTextSize is 16.
                if (fittedTextSize < minTextSize) {
                    fittedTextSize = minTextSize;
                }

                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fittedTextSize);
            }
        }
        resizing = false;

        // Notify listeners if the text size has changed.
        if (textView.getTextSize() != textSize && listeners != null) {
            for (TextSizeChangeListener listener : listeners) {
                listener.onTextSizeChanged();
            }
        }
    }

    /**
     * Refits on any layout change, which covers width changes and the first layout after the view
     * gets a size.
     */
    public final class LayoutChangeListener implements View.OnLayoutChangeListener {
        @Override
        public final void onLayoutChange(View view, int left, int top, int right, int bottom,
                int oldLeft, int oldTop, int oldRight, int oldBottom) {
            resizeText();
        }
    }

    /**
     * Refits on every text change; the before and after callbacks do nothing.
     */
    public final class TextChangeWatcher implements TextWatcher {
        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {
            resizeText();
        }

        @Override
        public final void afterTextChanged(Editable editable) {
        }
    }

    /**
     * Callback run by resizeText after it changes the view's text size.
     */
    public interface TextSizeChangeListener {
        void onTextSizeChanged();
    }

}
