package digitalid;

/**
 * View of the digital identity screen; DigitalIdPresenterImpl works on the fragment itself.
 */
public interface DigitalIdView {
}
