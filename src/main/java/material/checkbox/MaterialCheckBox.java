/*
 * Extends the AppCompat check box so that its button can be tinted from the buttonTint attribute
 * or from a color state list built from theme colors. The constructor wraps the context with a
 * theme overlay, reads both attributes and recycles the array. The theme-color list is built once,
 * on first use, and cached in materialThemeColors. onAttachedToWindow applies it only when
 * useMaterialThemeColors is set and no tint list is present, so an explicit tint wins.
 * setUseMaterialThemeColors can switch the theme tint on or clear it at any time.
 */
package material.checkbox;

import app.listeners.EventUtils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.google.android.material.R;
import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.resources.MaterialResources;

import compat.CompoundButtonCompat;
import theme.ThemeOverlays;

/**
 * A {@link AppCompatCheckBox} whose button can be tinted with colors taken from the Material theme.
 *
 * @attr ref com.google.android.material.R.styleable#MaterialCheckBox_buttonTint
 * @attr ref com.google.android.material.R.styleable#MaterialCheckBox_useMaterialThemeColors
 */
public final class MaterialCheckBox extends AppCompatCheckBox {

  /**
   * Default style for both the theme overlay and the attribute lookup.
   */
  public static final int DEF_STYLE_RES = R.style.Widget_MaterialComponents_CompoundButton_CheckBox;

  // Enabled and disabled state sets.
  public static final int[][] ENABLED_CHECKED_STATE_SET =
      new int[][] {
        new int[] {android.R.attr.state_enabled, android.R.attr.state_checked},
        new int[] {android.R.attr.state_enabled, -(android.R.attr.state_checked)},
        new int[] {-(android.R.attr.state_enabled), android.R.attr.state_checked},
        new int[] {-(android.R.attr.state_enabled), -(android.R.attr.state_checked)},
      };

  /**
   * Null until getMaterialThemeColorsTintList first builds it.
   */
  @Nullable public ColorStateList materialThemeColors;
  public boolean useMaterialThemeColors;

  public MaterialCheckBox( Context context,  AttributeSet attrs) {
    super(
        ThemeOverlays.wrap(context, attrs, R.attr.checkboxStyle, DEF_STYLE_RES),
        attrs,
        R.attr.checkboxStyle);

    // Returns the context passed to super, so attribute lookups see whatever ThemeOverlays.wrap
    // returned.
    Context context2 = getContext();

    TypedArray attributes =
        ThemeEnforcement.d(
            context2,
            attrs,
            R.styleable.MaterialCheckBox,
            R.attr.checkboxStyle,
            DEF_STYLE_RES);

    if (attributes.hasValue(R.styleable.MaterialCheckBox_buttonTint)) {
      CompoundButtonCompat.Tint.setButtonTintList(this, MaterialResources.getColorStateList(context2, attributes, R.styleable.MaterialCheckBox_buttonTint));
    }
    // Defaults to false, so theme colors apply only when the attribute asks for them.
    useMaterialThemeColors =
        attributes.getBoolean(R.styleable.MaterialCheckBox_useMaterialThemeColors, false);

    // The array must not be read after this call.
    attributes.recycle();
  }

  @Nullable
  private ColorStateList getMaterialThemeColorsTintList() {
    // Built only once; later theme changes do not rebuild the cached list.
    if (materialThemeColors == null) {
      int[][] states = ENABLED_CHECKED_STATE_SET;
      int[] colors = new int[states.length];
      int colorControlActivated = EventUtils.resolveThemeColor(R.attr.colorControlActivated, this);
      int colorSurface = EventUtils.resolveThemeColor(R.attr.colorSurface, this);
      int colorOnSurface = EventUtils.resolveThemeColor(R.attr.colorOnSurface, this);
      // Checked state
      colors[0] = EventUtils.layerColors(1f, colorSurface, colorControlActivated);
      // Default enabled state
      colors[1] = EventUtils.layerColors(0.54f, colorSurface, colorOnSurface);
      // Disabled state
      colors[2] = EventUtils.layerColors(0.38f, colorSurface, colorOnSurface);
      // Disabled and unchecked uses the same 38% blend as disabled and checked. The colors index
      // must match the rows of ENABLED_CHECKED_STATE_SET, since ColorStateList picks the first row
      // that matches.
      colors[3] = EventUtils.layerColors(0.38f, colorSurface, colorOnSurface);

      materialThemeColors = new ColorStateList(states, colors);
    }
    return materialThemeColors;
  }

  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();
    // A tint already set, from buttonTint or in code, is left in place.
    if (useMaterialThemeColors && CompoundButtonCompat.Tint.getButtonTintList(this) == null) {
      setUseMaterialThemeColors(true);
    }
  }

  public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
    this.useMaterialThemeColors = useMaterialThemeColors;
    if (useMaterialThemeColors) {
      CompoundButtonCompat.Tint.setButtonTintList(this, getMaterialThemeColorsTintList());
    } else {
      // A null tint list removes the button tint.
      CompoundButtonCompat.Tint.setButtonTintList(this, null);
    }
  }
}
