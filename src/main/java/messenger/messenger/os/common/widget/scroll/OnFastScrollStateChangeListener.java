/*
 * Callbacks for the start, stop and dragging of a fast scroll.
 */
package messenger.messenger.os.common.widget.scroll;

public interface OnFastScrollStateChangeListener {
    void onFastScrollStart();

    void onFastScrollStop();

    void onFastScrollDragged(String title);
}
