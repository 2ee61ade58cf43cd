package emailentry;

import base.LoginTypePresenter;

/**
 * Sends what the email entry screen collected to getLoginType. The constructor wires itself into
 * the fragment's presenter field.
 */
public final class EmailEntryPresenter extends LoginTypePresenter {

    public EmailEntryPresenter(EmailEntryFragment fragment) {
        super(fragment);
        fragment.presenter = this;
    }
}
