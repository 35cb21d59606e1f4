/*
 * Records finger strokes as paths in canvas units and paints them scaled to fit the view. Each
 * touch-down starts a Path and a Paint built from the current config, kept in two parallel lists.
 * Moves extend the latest path, and touch-up ends it and tells the listener. onDraw and
 * obtainBitmap share drawPaths: onDraw paints scaled to the view, and obtainBitmap paints at full
 * canvas size into a new bitmap.
 */
package me.lormelia.drawableview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

/**
 * A picture of the config's canvas size, fitted into the view, drawn on by touch: each stroke takes
 * the config's colour and width at its start; the path listener hears of each finished stroke.
 */
public class DrawableView extends View {
  /**
   * paths and paints stay the same length, so index i of one pairs with index i of the other;
   * drawPaths relies on this.
   */
  private final List<Path> paths = new ArrayList<>();
  private final List<Paint> paints = new ArrayList<>();
  private final Paint boundsPaint = new Paint();
  private DrawableViewConfig config = new DrawableViewConfig();
  private PathListener pathListener;
  private Path current;

  public DrawableView(Context context) { this(context, null); }

  public DrawableView(Context context, AttributeSet attrs) {
    super(context, attrs);
    boundsPaint.setStyle(Paint.Style.STROKE);
    boundsPaint.setColor(Color.GRAY);
  }

  public void setConfig(DrawableViewConfig config) {
    this.config = config;
    invalidate();
  }

  public void setOnPathListener(PathListener pathListener) { this.pathListener = pathListener; }

  public void clear() {
    paths.clear();
    paints.clear();
    current = null;
    invalidate();
  }

  /** The picture at canvas size. */
  public Bitmap obtainBitmap() {
    Bitmap bitmap = Bitmap.createBitmap(config.canvasWidth, config.canvasHeight, Bitmap.Config.ARGB_8888);
    drawPaths(new Canvas(bitmap));
    return bitmap;
  }

  private float scale() {
    if (getWidth() == 0 || getHeight() == 0) return 1f;
    // The smaller ratio fits the whole canvas: a 1080×1920 view and a 540×540 canvas give min(2,
    // 3.56) = 2. Before layout, a zero view size gives 1.
    return Math.min((float) getWidth() / config.canvasWidth, (float) getHeight() / config.canvasHeight);
  }

  private void drawPaths(Canvas canvas) {
    for (int i = 0; i < paths.size(); i++) canvas.drawPath(paths.get(i), paints.get(i));
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // Touch points are divided by the scale so strokes are stored in canvas units; at scale 2, a
    // touch at (100, 50) is recorded as (50, 25).
    float s = scale(), x = event.getX() / s, y = event.getY() / s;
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        current = new Path();
        current.moveTo(x, y);
        // A line to the same point gives a single tap a visible dot under the round cap.
        current.lineTo(x, y);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setColor(config.strokeColor);
        paint.setStrokeWidth(config.strokeWidth);
        paths.add(current);
        paints.add(paint);
        break;
      case MotionEvent.ACTION_MOVE:
        if (current != null) current.lineTo(x, y);
        break;
      case MotionEvent.ACTION_UP:
        if (current != null) {
          current.lineTo(x, y);
          current = null;
          if (pathListener != null) pathListener.onChange();
        }
        break;
      case MotionEvent.ACTION_CANCEL:
        current = null;
        break;
    }
    invalidate();
    return true;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    canvas.save();
    float s = scale();
    canvas.scale(s, s);
    drawPaths(canvas);
    if (config.showCanvasBounds) canvas.drawRect(0, 0, config.canvasWidth, config.canvasHeight, boundsPaint);
    canvas.restore();
  }
}
