/*
 * Applies colors from the DGTheme returned by DGManager.loadTheme to buttons, text views and text
 * input layouts. Each styling call loads the theme again for the stored context. Its color
 * resource ids become ARGB values through resolveColor, so the context must be non-null and able
 * to resolve those resources.
 */
package gate.support;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.sysabex.dssgate.DGManager;
import com.sysabex.dssgate.DGTheme;
import com.sysabex.dssgate.R;
import com.sysabex.dssgate.view.DGButton;

import java.lang.reflect.Field;

/**
 * Colorlerin yükleme işlemleri bu sınıf üzerinden yönetiliyor
 */

public final class ThemeColors {
    public final Context context;

    public ThemeColors(Context context) {
        this.context = context;
    }

    /**
     * Context.getColor exists only from API 23, so older versions use the deprecated
     * Resources.getColor.
     */
    public final int resolveColor(int resourceId) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? context.getColor(resourceId) : context.getResources().getColor(resourceId);
    }

    /**
     * Fragment.getContext returns null when the fragment is not attached, and resolveColor would
     * then throw.
     */
    public ThemeColors(Fragment fragment) {
        this.context = fragment.getContext();
    }

    public final void stylePositiveButton(DGButton dgButton) {
        DGTheme theme = DGManager.getInstance().loadTheme(context);
        // SRC_ATOP tints the existing background only where it is drawn, so its shape and
        // transparency are kept.
        dgButton.getBackground().setColorFilter(ContextCompat.getColor(context, theme.getPositiveButtonBackgroundColor()), PorterDuff.Mode.SRC_ATOP);
        dgButton.setTextColor(resolveColor(theme.getPositiveButtonTextColor()));
    }

    public final void styleNegativeButton(DGButton dgButton) {
        DGTheme theme = DGManager.getInstance().loadTheme(context);
        dgButton.getBackground().setColorFilter(ContextCompat.getColor(context, theme.getNegativeButtonBackgroundColor()), PorterDuff.Mode.SRC_ATOP);
        dgButton.setTextColor(resolveColor(theme.getNegativeButtonTextColor()));
    }

    public final void styleOutlinedButton(DGButton dgButton, boolean isBorderedTransparent) {
        DGTheme theme = DGManager.getInstance().loadTheme(context);

        // mutate() gives this button its own drawable state, so changing the color and stroke does
        // not affect other views that use dg_bg_rounded.
        GradientDrawable shape = (GradientDrawable) context.getDrawable(R.drawable.dg_bg_rounded).mutate();
        int borderColor, textColor, backgroundColor;
        // The transparent style draws only a border in the border color. The filled style uses the
        // fill color for both the border and the background.
        if (isBorderedTransparent) {
            borderColor = theme.getRoundedTransparentButtonBorderColor();
            textColor = theme.getRoundedTransparentButtonTextColor();
            backgroundColor = android.R.color.transparent;
        } else {
            borderColor = theme.getRoundedFillButtonBackgroundColor();
            textColor = theme.getRoundedFillButtonTextColor();
            backgroundColor = theme.getRoundedFillButtonBackgroundColor();
        }

        shape.setColor(resolveColor(backgroundColor));
        // The stroke width is the dg_margin_ultra_tiny dimension in pixels.
        shape.setStroke(context.getResources().getDimensionPixelOffset(R.dimen.dg_margin_ultra_tiny), resolveColor(borderColor));

        dgButton.setBackgroundDrawable(shape);
        dgButton.setTextColor(resolveColor(textColor));
    }

    public final void applyTitleColor(TextView dgTitleTextView) {
        DGTheme theme = DGManager.getInstance().loadTheme(context);
        dgTitleTextView.setTextColor(resolveColor(theme.getTitleLabelColor()));
    }

    public final void applyDescriptionColor(TextView dgTextview) {
        DGTheme theme = DGManager.getInstance().loadTheme(context);
        dgTextview.setTextColor(resolveColor(theme.getDescriptionTextColor()));
    }

    public final void styleInputLayout(TextInputLayout textInputLayout) {
        TextView dgEditText = textInputLayout.getEditText();
        DGTheme theme = DGManager.getInstance().loadTheme(context);
        int titleTextColor = resolveColor(theme.getTitleLabelColor());

        // Changes the label
        try {
            // The label colors live in private TextInputLayout fields and are set by reflection. A
            // ColorStateList whose one state set holds 0 matches every state, so the title color
            // applies whether the field is focused or not. If either field is missing or
            // inaccessible, the exception is printed; the first field may already have been
            // changed.
            Field field = TextInputLayout.class.getDeclaredField("mDefaultTextColor");
            field.setAccessible(true);
            field.set(textInputLayout, new ColorStateList(new int[][]{{0}}, new int[]{titleTextColor}));
            field = TextInputLayout.class.getDeclaredField("mFocusedTextColor");
            field.setAccessible(true);
            field.set(textInputLayout, new ColorStateList(new int[][]{{0}}, new int[]{titleTextColor}));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Changes the input text color
        if (dgEditText != null) {
            DGTheme dgTheme = DGManager.getInstance().loadTheme(context);
            dgEditText.setTextColor(resolveColor(dgTheme.getDescriptionTextColor()));
            ColorStateList.valueOf(resolveColor(dgTheme.getDescriptionTextColor()));
        }
    }
}
