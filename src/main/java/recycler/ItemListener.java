package recycler;

/**
 * Listener for a tap on one item of a Digital Gate list; the item is passed as it is.
 */
public interface ItemListener {
    void onItem(Object item);
}
