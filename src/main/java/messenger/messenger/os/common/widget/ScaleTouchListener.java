package messenger.messenger.os.common.widget;

import android.view.MotionEvent;
import android.view.View;

/**
 * Shrinks the touched view while it is pressed and calls onClick when the finger lifts inside it.
 * Java, so that Kotlin subclasses may override onClick with either View or View?.
 */
public abstract class ScaleTouchListener implements View.OnTouchListener {

    public abstract void onClick(View v);

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            v.animate().scaleX(0.95f).scaleY(0.95f).setDuration(100).start();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            v.animate().scaleX(1f).scaleY(1f).setDuration(100).start();
            boolean inside = event.getX() >= 0 && event.getY() >= 0
                    && event.getX() <= v.getWidth() && event.getY() <= v.getHeight();
            if (action == MotionEvent.ACTION_UP && inside) {
                onClick(v);
            }
        }
        return true;
    }
}
