/*
 * Carries the resource ids for the icons and colors used by the flow's screens. A theme is
 * assembled through Builder, which starts from default resources, and can be passed through a
 * Parcel. Three popup values are derived at build time: when left at 0, the popup top color, popup
 * title color and popup description color fall back to the background, title and description
 * colors. The Parcel constructor and writeToParcel must handle the 24 ints in the same order, and
 * DGThemeCreator rebuilds instances from a Parcel through CREATOR.
 */
package com.sysabex.dssgate;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * DGTheme class contains the theming setup of the user flow.
 */
public class DGTheme implements Parcelable {

    /**
     * Icon and image fields hold drawable resource ids. Fields are declared in the same order that
     * the Parcel constructor reads them.
     */
    private int backButtonIcon;
    private int errorPopupImage;
    private int infoPopupImage;
    private int checkBoxActiveIcon;
    private int checkBoxPassiveIcon;
    private int crossButtonIcon;
    /**
     * Color fields hold color resource ids, not ARGB values; BaseActivity passes
     * getBackgroundColor to ContextCompat.getColor.
     */
    private int backgroundColor;
    private int titleLabelColor;
    private int descriptionTextColor;
    private int textFieldSeperatorColor;
    private int positiveButtonBackgroundColor;
    private int negativeButtonBackgroundColor;
    private int positiveButtonTextColor;
    private int negativeButtonTextColor;
    private int roundedFillButtonTextColor;
    private int roundedFillButtonBackgroundColor;
    private int roundedTransparentButtonTextColor;
    private int roundedTransparentButtonBorderColor;
    private int popUpTopColor;
    private int popUpBottomColor;
    private int popupTitleLabelColor;
    private int popupDescriptionTextColor;
    private int registerIcon;
    private int regionSelectIcon;

    /**
     * Android locates this static field by the name CREATOR when it rebuilds a DGTheme from a
     * Parcel.
     */
    public static final Parcelable.Creator CREATOR = new DGThemeCreator();

    /**
     * Reads the 24 ints in exactly the order writeToParcel writes them. Adding a field means
     * adding it at the same position in both methods; otherwise every later field shifts. For
     * example, a value inserted after backgroundColor in writeToParcel alone would be read back as
     * titleLabelColor.
     */
    public DGTheme(Parcel in) {
        backButtonIcon = in.readInt();
        errorPopupImage = in.readInt();
        infoPopupImage = in.readInt();
        checkBoxActiveIcon = in.readInt();
        checkBoxPassiveIcon = in.readInt();
        crossButtonIcon = in.readInt();
        backgroundColor = in.readInt();
        titleLabelColor = in.readInt();
        descriptionTextColor = in.readInt();
        textFieldSeperatorColor = in.readInt();
        positiveButtonBackgroundColor = in.readInt();
        negativeButtonBackgroundColor = in.readInt();
        positiveButtonTextColor = in.readInt();
        negativeButtonTextColor = in.readInt();
        roundedFillButtonTextColor = in.readInt();
        roundedFillButtonBackgroundColor = in.readInt();
        roundedTransparentButtonTextColor = in.readInt();
        roundedTransparentButtonBorderColor = in.readInt();
        popUpTopColor = in.readInt();
        popUpBottomColor = in.readInt();
        popupTitleLabelColor = in.readInt();
        popupDescriptionTextColor = in.readInt();
        registerIcon = in.readInt();
        regionSelectIcon = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(backButtonIcon);
        dest.writeInt(errorPopupImage);
        dest.writeInt(infoPopupImage);
        dest.writeInt(checkBoxActiveIcon);
        dest.writeInt(checkBoxPassiveIcon);
        dest.writeInt(crossButtonIcon);
        dest.writeInt(backgroundColor);
        dest.writeInt(titleLabelColor);
        dest.writeInt(descriptionTextColor);
        dest.writeInt(textFieldSeperatorColor);
        dest.writeInt(positiveButtonBackgroundColor);
        dest.writeInt(negativeButtonBackgroundColor);
        dest.writeInt(positiveButtonTextColor);
        dest.writeInt(negativeButtonTextColor);
        dest.writeInt(roundedFillButtonTextColor);
        dest.writeInt(roundedFillButtonBackgroundColor);
        dest.writeInt(roundedTransparentButtonTextColor);
        dest.writeInt(roundedTransparentButtonBorderColor);
        dest.writeInt(popUpTopColor);
        dest.writeInt(popUpBottomColor);
        dest.writeInt(popupTitleLabelColor);
        dest.writeInt(popupDescriptionTextColor);
        dest.writeInt(registerIcon);
        dest.writeInt(regionSelectIcon);
    }

    /**
     * Copies every value from the builder. The three popup fallbacks compare the builder's own
     * values at build time, so the order in which setters were called does not matter.
     */
    private DGTheme(Builder builder) {
        this.backgroundColor = builder.backgroundColor;
        this.titleLabelColor = builder.titleLabelColor;
        this.descriptionTextColor = builder.descriptionTextColor;
        this.textFieldSeperatorColor = builder.textFieldSeperatorColor;
        this.positiveButtonBackgroundColor = builder.positiveButtonBackgroundColor;
        this.positiveButtonTextColor = builder.positiveButtonTextColor;
        this.negativeButtonBackgroundColor = builder.negativeButtonBackgroundColor;
        this.negativeButtonTextColor = builder.negativeButtonTextColor;
        this.backButtonIcon = builder.backButtonIcon;
        this.checkBoxActiveIcon = builder.checkBoxActiveIcon;
        this.checkBoxPassiveIcon = builder.checkBoxPassiveIcon;
        this.crossButtonIcon = builder.crossButtonIcon;
        this.errorPopupImage = builder.errorPopupImage;
        this.infoPopupImage = builder.infoPopupImage;
        this.regionSelectIcon = builder.regionSelectIcon;
        this.registerIcon = builder.registerIcon;
        this.roundedFillButtonTextColor = builder.roundedFillButtonTextColor;
        this.roundedFillButtonBackgroundColor = builder.roundedFillButtonBackgroundColor;
        this.roundedTransparentButtonTextColor = builder.roundedTransparentButtonTextColor;
        this.roundedTransparentButtonBorderColor = builder.roundedTransparentButtonBorderColor;
        // For example, a builder with backgroundColor set to X and popUpTopColor never set (still
        // 0) yields a popUpTopColor of X. popUpBottomColor has no fallback and keeps the builder's
        // white default.
        this.popUpTopColor = builder.popUpTopColor != 0 ? builder.popUpTopColor : builder.backgroundColor;
        this.popUpBottomColor = builder.popUpBottomColor;
        // Same rule as the top color: an unset popup title color (0) takes titleLabelColor.
        this.popupTitleLabelColor = builder.popupTitleLabelColor != 0 ? builder.popupTitleLabelColor : builder.titleLabelColor;
        // An unset popup description color (0) takes descriptionTextColor.
        this.popupDescriptionTextColor = builder.popupDescriptionTextColor != 0 ? builder.popupDescriptionTextColor : builder.descriptionTextColor;
    }

    public int getErrorPopupImage() {
        return errorPopupImage;
    }

    public int getInfoPopupImage() {
        return infoPopupImage;
    }

    public int getPopUpBottomColor() {
        return popUpBottomColor;
    }

    /**
     * For a builder-made theme, this is 0 only if both popUpTopColor and backgroundColor were set
     * to 0.
     */
    public int getPopUpTopColor() {
        return popUpTopColor;
    }

    public int getTitleLabelColor() {
        return titleLabelColor;
    }

    /**
     * For a builder-made theme, this equals titleLabelColor unless a non-zero popup title color
     * was set.
     */
    public int getPopupTitleLabelColor() {
        return popupTitleLabelColor;
    }

    /**
     * For a builder-made theme, this equals descriptionTextColor unless a non-zero popup
     * description color was set.
     */
    public int getPopupDescriptionTextColor() {
        return popupDescriptionTextColor;
    }

    public int getDescriptionTextColor() {
        return descriptionTextColor;
    }

    public int getTextFieldSeperatorColor() {
        return textFieldSeperatorColor;
    }

    public int getPositiveButtonBackgroundColor() {
        return positiveButtonBackgroundColor;
    }

    public int getNegativeButtonBackgroundColor() {
        return negativeButtonBackgroundColor;
    }

    public int getPositiveButtonTextColor() {
        return positiveButtonTextColor;
    }

    public int getNegativeButtonTextColor() {
        return negativeButtonTextColor;
    }


    public int getRoundedFillButtonTextColor() {
        return roundedFillButtonTextColor;
    }

    public int getRoundedFillButtonBackgroundColor() {
        return roundedFillButtonBackgroundColor;
    }

    public int getRoundedTransparentButtonTextColor() {
        return roundedTransparentButtonTextColor;
    }

    public int getRoundedTransparentButtonBorderColor() {
        return roundedTransparentButtonBorderColor;
    }

    public int getBackButtonIcon() {
        return backButtonIcon;
    }

    public int getCheckBoxActiveIcon() {
        return checkBoxActiveIcon;
    }

    public int getCheckBoxPassiveIcon() {
        return checkBoxPassiveIcon;
    }

    public int getCrossButtonIcon() {
        return crossButtonIcon;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getRegionSelectIcon() {
        return regionSelectIcon;
    }

    public int getRegisterIcon() {
        return registerIcon;
    }

    /**
     * The builder class for {@link DGTheme}
     */
    public static class Builder {

        /**
         * Icon defaults are drawable resources, used for any icon that is not set explicitly.
         */
        private int backButtonIcon = R.drawable.dg_icon_ustbar_back;
        private int errorPopupImage = R.drawable.dg_icon_dialog_emocan;
        private int infoPopupImage = R.drawable.dg_icon_dialog_emocan_info;
        private int checkBoxActiveIcon = R.drawable.dg_checkbox_active;
        private int checkBoxPassiveIcon = R.drawable.dg_checkbox_normal;
        private int crossButtonIcon = R.drawable.dg_icon_ustbar_close;
        private int regionSelectIcon = R.drawable.dg_icon_toggleon;
        private int registerIcon = R.drawable.dg_icon_register;
        /**
         * Color defaults are color resources; the background and the title and description colors
         * also serve as popup fallbacks.
         */
        private int backgroundColor = R.color.dg_c_1ca1e4;
        private int titleLabelColor = R.color.dg_c_white;
        private int descriptionTextColor = R.color.dg_c_white_60;
        private int textFieldSeperatorColor = R.color.dg_c_white_30;
        private int positiveButtonBackgroundColor = R.color.dg_c_0f042c;
        private int positiveButtonTextColor = R.color.dg_c_white;
        private int negativeButtonBackgroundColor = R.color.dg_c_e6e6e8;
        private int negativeButtonTextColor = R.color.dg_c_131631;
        private int roundedFillButtonTextColor = R.color.dg_c_0f0729;
        private int roundedFillButtonBackgroundColor = R.color.dg_c_fedf32;
        private int roundedTransparentButtonTextColor = R.color.dg_c_white;
        private int roundedTransparentButtonBorderColor = R.color.dg_c_white;
        /**
         * Left without an initializer, so it stays 0 unless set; 0 is the marker that tells the
         * DGTheme constructor to use backgroundColor.
         */
        private int popUpTopColor;
        /**
         * Unlike the other popup values, this one has a real default and no fallback.
         */
        private int popUpBottomColor = R.color.dg_c_white;
        /**
         * Left at 0 unless set, and 0 selects titleLabelColor at build time.
         */
        private int popupTitleLabelColor;
        /**
         * Left at 0 unless set, and 0 selects descriptionTextColor at build time.
         */
        private int popupDescriptionTextColor;

        /**
         * Each call creates a separate theme from the builder's current values. The builder can be
         * reused, because later setter calls do not change themes already built.
         */
        public DGTheme build() {
            return new DGTheme(this);
        }

        /**
         * Every setter stores the value as given and returns this builder for chaining. No range
         * check is done, and a 0 is stored as is.
         */
        public Builder setBackButtonIcon(int backButtonIcon) {
            this.backButtonIcon = backButtonIcon;
            return this;
        }

        /**
         * Also becomes the popup top color whenever that color is left at 0.
         */
        public Builder setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Builder setCheckBoxActiveIcon(int checkBoxActiveIcon) {
            this.checkBoxActiveIcon = checkBoxActiveIcon;
            return this;
        }

        public Builder setCheckBoxPassiveIcon(int checkBoxPassiveIcon) {
            this.checkBoxPassiveIcon = checkBoxPassiveIcon;
            return this;
        }

        public Builder setCrossButtonIcon(int crossButtonIcon) {
            this.crossButtonIcon = crossButtonIcon;
            return this;
        }

        /**
         * Also becomes the popup description color whenever that color is left at 0.
         */
        public Builder setDescriptionTextColor(int descriptionTextColor) {
            this.descriptionTextColor = descriptionTextColor;
            return this;
        }

        public Builder setErrorPopupImage(int errorPopupImage) {
            this.errorPopupImage = errorPopupImage;
            return this;
        }

        public Builder setInfoPopupImage(int infoPopupImage) {
            this.infoPopupImage = infoPopupImage;
            return this;
        }

        public Builder setNegativeButtonBackgroundColor(int negativeButtonBackgroundColor) {
            this.negativeButtonBackgroundColor = negativeButtonBackgroundColor;
            return this;
        }

        public Builder setNegativeButtonTextColor(int negativeButtonTextColor) {
            this.negativeButtonTextColor = negativeButtonTextColor;
            return this;
        }

        public Builder setPopUpBottomColor(int popUpBottomColor) {
            this.popUpBottomColor = popUpBottomColor;
            return this;
        }

        /**
         * Passing 0 restores the fallback to the background color.
         */
        public Builder setPopUpTopColor(int popUpTopColor) {
            this.popUpTopColor = popUpTopColor;
            return this;
        }

        /**
         * Passing 0 restores the fallback to the description text color.
         */
        public Builder setPopupDescriptionTextColor(int popupDescriptionTextColor) {
            this.popupDescriptionTextColor = popupDescriptionTextColor;
            return this;
        }

        /**
         * Passing 0 restores the fallback to the title label color.
         */
        public Builder setPopupTitleLabelColor(int popupTitleLabelColor) {
            this.popupTitleLabelColor = popupTitleLabelColor;
            return this;
        }

        public Builder setPositiveButtonBackgroundColor(int positiveButtonBackgroundColor) {
            this.positiveButtonBackgroundColor = positiveButtonBackgroundColor;
            return this;
        }

        public Builder setPositiveButtonTextColor(int positiveButtonTextColor) {
            this.positiveButtonTextColor = positiveButtonTextColor;
            return this;
        }

        public Builder setRegionSelectIcon(int regionSelectIcon) {
            this.regionSelectIcon = regionSelectIcon;
            return this;
        }

        public Builder setRegisterIcon(int registerIcon) {
            this.registerIcon = registerIcon;
            return this;
        }

        public Builder setRoundedFillButtonBackgroundColor(int roundedFillButtonBackgroundColor) {
            this.roundedFillButtonBackgroundColor = roundedFillButtonBackgroundColor;
            return this;
        }

        public Builder setRoundedFillButtonTextColor(int roundedFillButtonTextColor) {
            this.roundedFillButtonTextColor = roundedFillButtonTextColor;
            return this;
        }

        public Builder setRoundedTransparentButtonBorderColor(int roundedTransparentButtonBorderColor) {
            this.roundedTransparentButtonBorderColor = roundedTransparentButtonBorderColor;
            return this;
        }

        public Builder setRoundedTransparentButtonTextColor(int roundedTransparentButtonTextColor) {
            this.roundedTransparentButtonTextColor = roundedTransparentButtonTextColor;
            return this;
        }

        public Builder setTextFieldSeperatorColor(int textFieldSeperatorColor) {
            this.textFieldSeperatorColor = textFieldSeperatorColor;
            return this;
        }

        /**
         * Also becomes the popup title color whenever that color is left at 0.
         */
        public Builder setTitleLabelColor(int titleLabelColor) {
            this.titleLabelColor = titleLabelColor;
            return this;
        }
    }

}
