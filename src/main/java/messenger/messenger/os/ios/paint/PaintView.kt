/*
 * View contract for the paint screen that adds nothing beyond rendering PaintState.
 */
package messenger.messenger.os.ios.paint

import messenger.messenger.os.common.base.QkView

interface PaintView : QkView<PaintState> {
}
