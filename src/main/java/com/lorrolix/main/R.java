package com.lorrolix.main;

public final class R {

    private R() {
    }

    /** The app's view ids, from the full R that aapt2 writes. */
    public static final class id extends com.lorrolix.main.android.full.R.id {
    }
}
