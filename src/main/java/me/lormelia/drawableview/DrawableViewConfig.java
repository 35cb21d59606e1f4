package me.lormelia.drawableview;

/**
 * The settings of a DrawableView, read by it at each new stroke: stroke colour and width, the
 * picture's size, whether its bounds are outlined. The view draws at zoom 1; the zoom limits are
 * only kept.
 */
public class DrawableViewConfig {
  int strokeColor = 0xFF000000;
  float strokeWidth = 5f;
  boolean showCanvasBounds;
  float minZoom = 1f;
  float maxZoom = 1f;
  int canvasWidth = 1;
  int canvasHeight = 1;

  public void setStrokeColor(int strokeColor) { this.strokeColor = strokeColor; }

  public void setStrokeWidth(float strokeWidth) { this.strokeWidth = strokeWidth; }

  public void setShowCanvasBounds(boolean showCanvasBounds) { this.showCanvasBounds = showCanvasBounds; }

  public void setMinZoom(float minZoom) { this.minZoom = minZoom; }

  public void setMaxZoom(float maxZoom) { this.maxZoom = maxZoom; }

  public void setCanvasWidth(int canvasWidth) { this.canvasWidth = canvasWidth; }

  public void setCanvasHeight(int canvasHeight) { this.canvasHeight = canvasHeight; }
}
