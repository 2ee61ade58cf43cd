package app.login2;

import app.ralvirex.McLoginView;

/**
 * View of the login page. The page also takes a mobile-connect login presenter (its activity
 * attaches both), so it is a McLoginView as well; LoginPresenterImpl works on the fragment itself.
 */
public interface LoginView extends McLoginView {
}
