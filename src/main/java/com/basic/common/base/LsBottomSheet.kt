/*
 * Base for bottom sheet fragments. onCreateView runs the constructor's inflate lambda, stores the
 * result in binding and returns its root. The framework's onViewCreated then expands the sheet
 * when isFull() asks for it, and after that calls the subclass's no-argument onViewCreated.
 * binding is lateinit, so reading it before onCreateView throws.
 */
package com.basic.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet whose content is the binding that [inflate] makes. Subclasses set up their views
 * in [onViewCreated]; [isFull] opens the sheet at full height.
 */
abstract class LsBottomSheet<VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : BottomSheetDialogFragment() {

    lateinit var binding: VB
        private set

    abstract fun onViewCreated()

    abstract fun isFull(): Boolean

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment adds the returned root itself. binding is
        // assigned before the root is returned, so it is ready by the time onViewCreated runs.
        return inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isFull()) {
            (dialog as? BottomSheetDialog)?.behavior?.apply {
                // With skipCollapsed set, dragging the expanded sheet down hides it instead of
                // stopping at the peek height.
                skipCollapsed = true
                state = BottomSheetBehavior.STATE_EXPANDED
            }
            // Without MATCH_PARENT the expanded sheet would be only as tall as its content. The
            // safe call skips this when the view has no layout params yet.
            view.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        onViewCreated()
    }
}
