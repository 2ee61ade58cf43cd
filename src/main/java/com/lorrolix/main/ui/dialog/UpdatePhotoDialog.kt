/*
 * Shows a full-screen, frameless dialog with camera, gallery, delete and cancel choices for a
 * profile photo, and reports the chosen choice to a callback supplied through newInstance.
 * onCreateView inflates the layout. onViewCreated binds it again, fills the labels from cmsText
 * keys and attaches the click listeners. Each of the three choice rows sends its
 * EnumUpdatePhotoDialog value to the callback before closing, while cancel only closes. The
 * callback has to be set before the view is created, otherwise the dialog closes at once.
 */
package com.lorrolix.main.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lorrolix.main.android.R
import com.lorrolix.main.android.databinding.UpdateProfilePhotoDialogBinding
import com.lorrolix.main.extensions.cmsText

class UpdatePhotoDialog : BlurBaseDialog() {

    /**
     * Set only through newInstance; a dialog recreated by the system skips it and closes itself
     * in onViewCreated.
     */
    private lateinit var dialogUpdatePhotoCallBack: DialogUpdatePhotoCallBack

    companion object {
        /**
         * Callers must create the dialog here rather than with the constructor, because this is
         * the only place the callback is assigned.
         */
        fun newInstance(dialogCallBack: DialogUpdatePhotoCallBack): UpdatePhotoDialog {
            val createChatDialog = UpdatePhotoDialog()
            createChatDialog.dialogUpdatePhotoCallBack = dialogCallBack
            return createChatDialog
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the DialogFragment places the returned root into its own
        // window.
        val binding: UpdateProfilePhotoDialogBinding = UpdateProfilePhotoDialogBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This check runs before any listener can read the lateinit field, which would otherwise
        // throw UninitializedPropertyAccessException; dismiss() returns Unit, so it can serve as
        // the return value.
        if (!::dialogUpdatePhotoCallBack.isInitialized) return dismiss()
        // The transparent window background keeps the default dialog colour from showing behind
        // the full-screen layout.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        setStyle(
            STYLE_NO_FRAME,
            R.style.AppTheme
        )
        // This rebinds the root returned by onCreateView instead of keeping the binding from
        // onCreateView.
        val binding = UpdateProfilePhotoDialogBinding.bind(view)
        binding.textViewProfileUpdatePhotoTake.cmsText("profile.personal.edit.pic.with.camera")
        binding.textViewProfileUpdatePhotoGallery.cmsText("profile.personal.edit.pic.with.gallery")
        binding.textViewProfileUpdatePhotoDelete.cmsText("profile.personal.delete.pic")
        binding.textViewProfileUpdatePhotoCancel.cmsText("profile.personal.edit.pic.cancel")
        // The callback runs before dismiss(), so the receiver handles the choice while this
        // fragment is still attached.
        binding.textViewProfileUpdatePhotoTake.setOnClickListener { _ ->
            dialogUpdatePhotoCallBack.onDialogClickListener(EnumUpdatePhotoDialog.CAMERA)
            dismiss()
        }
        binding.textViewProfileUpdatePhotoGallery.setOnClickListener { _ ->
            dialogUpdatePhotoCallBack.onDialogClickListener(EnumUpdatePhotoDialog.GALLERY)
            dismiss()
        }
        binding.textViewProfileUpdatePhotoDelete.setOnClickListener { _ ->
            dialogUpdatePhotoCallBack.onDialogClickListener(EnumUpdatePhotoDialog.DELETE)
            dismiss()
        }
        // Cancel closes the dialog without notifying the callback.
        binding.textViewProfileUpdatePhotoCancel.setOnClickListener {
            dismiss()
        }
    }

}
