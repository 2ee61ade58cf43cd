/*
 * Marker presenter type for this screen, adding nothing to BasePresenter.
 */
package app.ralvirex;

import base.BasePresenter;

public interface McLoginPresenter extends BasePresenter {
}
