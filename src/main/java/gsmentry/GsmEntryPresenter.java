package gsmentry;

import base.LoginTypePresenter;

/**
 * Sends what the gsm entry screen collected to getLoginType. The constructor wires itself into
 * the fragment's presenter field.
 */
public final class GsmEntryPresenter extends LoginTypePresenter {

    public GsmEntryPresenter(GsmEntryFragment fragment) {
        super(fragment);
        fragment.presenter = this;
    }
}
