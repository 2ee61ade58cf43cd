package changepassword;

/**
 * View of the change-password screen; ChangePasswordPresenterImpl works on the fragment itself.
 */
public interface ChangePasswordView {
}
