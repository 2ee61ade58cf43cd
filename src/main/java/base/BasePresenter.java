package base;

/**
 * Presenter of a Digital Gate screen. The screen calls destroy when it goes away; the presenter
 * then cancels the requests it still has running, so no answer reaches a dead view.
 */
public interface BasePresenter {

    void destroy();
}
