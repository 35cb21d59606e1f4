/*
 * View model for the paint screen, whose bindView only defers to QkViewModel.
 */
package messenger.messenger.os.ios.paint

import messenger.messenger.os.common.base.QkViewModel

class PaintViewModel : QkViewModel<PaintView, PaintState>(PaintState()) {
    override fun bindView(view: PaintView) {
        super.bindView(view)
    }
}
