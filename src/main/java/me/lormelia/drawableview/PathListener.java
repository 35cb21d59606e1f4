/*
 * Callback interface with a single no-argument notification method, onChange.
 */
package me.lormelia.drawableview;

public interface PathListener {
  void onChange();
}
