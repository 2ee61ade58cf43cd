package app.login;

/**
 * View of the password entry screen; PasswordLoginPresenterImpl works on the fragment itself.
 */
public interface PasswordLoginView {
}
