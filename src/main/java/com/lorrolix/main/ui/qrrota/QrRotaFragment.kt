package com.lorrolix.main.ui.qrrota

import android.Manifest
import android.content.pm.PackageManager
import android.hardware.Camera
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.ReaderException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.lorrolix.main.android.R
import com.lorrolix.main.android.databinding.FragmentQrRotaBinding
import com.lorrolix.main.extensions.click
import com.lorrolix.main.extensions.openAppSettings
import com.lorrolix.main.extensions.showPopup
import com.lorrolix.main.extensions.toPopUpDialog
import com.lorrolix.main.getValue
import com.lorrolix.main.location.Location
import com.lorrolix.main.mock.models.Button
import com.lorrolix.main.mock.models.PopUp
import com.lorrolix.main.mock.models.QrRouteScanQrRequestDto
import com.lorrolix.main.mock.models.ResponseState
import com.lorrolix.main.model.NavBarType
import com.lorrolix.main.navigation.DeeplinkTypes
import com.lorrolix.main.navigation.scheme
import com.lorrolix.main.util.PageManagerConstants
import com.lorrolix.main.viewmodel.QrRouteViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The QR route: how many of the route's venues (up to six) were visited, and a camera scan of the
 * venue's QR code. A scanned code is sent with the current location; the answer moves the progress
 * on, or opens the reward dialog when the route is completed.
 */
@AndroidEntryPoint
class QrRotaFragment : Hilt_QrRotaFragment<FragmentQrRotaBinding>(R.layout.fragment_qr_rota) {

    override var screenName: String? = DeeplinkTypes.QR_ROUTE.path.removePrefix(scheme)

    /** Set by QrRotaFragment_MembersInjector. */
    lateinit var location: Location

    private val args: QrRotaFragmentArgs by navArgs()

    private val viewModel: QrRouteViewModel by viewModels()

    private var scanner: QrScanner? = null

    private val cameraPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            onCameraPermissionResult(granted)
        }

    override fun populateUI() {
        mainActivityViewModel.navBarTypeLiveData.value = NavBarType.NONE
        binding?.qrRotaViewModel = viewModel
        binding?.lifecycleOwner = viewLifecycleOwner
        viewModel.isQrScanEnabled.value = false
        binding?.layoutQrRotaFirstAppearance?.run {
            qrRotaTitle.text = args.title
            qrRotaSubtitle.text = args.desc
            qrRotaClose.click { findNavController().popBackStack() }
            imgQrRota.click { askForCamera() }
        }
        binding?.qrRouteAnim?.click { askForCamera() }
        binding?.layoutQrRotaScan?.imageViewQrScanBack?.click { stopScan() }
        showProgress(args.completedStep)
        observeScan()
    }

    private fun showProgress(completedStep: Int) {
        val steps = intArrayOf(
            R.drawable.ic_qr_rota_step1, R.drawable.ic_qr_rota_step2, R.drawable.ic_qr_rota_step3,
            R.drawable.ic_qr_rota_step4, R.drawable.ic_qr_rota_step5, R.drawable.ic_qr_rota_step6
        )
        binding?.layoutQrRotaFirstAppearance?.imgQrRota?.setImageResource(
            steps[(completedStep - 1).coerceIn(0, steps.size - 1)]
        )
    }

    private fun askForCamera() {
        val context = context ?: return
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startScan()
        } else {
            cameraPermission.launch(Manifest.permission.CAMERA)
        }
    }

    private fun onCameraPermissionResult(granted: Boolean) {
        if (granted) {
            startScan()
        } else {
            showDialog(
                getValue(PageManagerConstants.COMMON_WARNING),
                getValue(PageManagerConstants.COMMON_PERMISSION_CAMERA_DESC),
                getValue(PageManagerConstants.COMMON_SETTINGS)
            ) { context?.openAppSettings() }
        }
    }

    private fun showDialog(title: String, message: String, action: String, onAction: () -> Unit) {
        showPopup(
            PopUp(title, message, button = Button(action, null), button2 = Button(getValue(PageManagerConstants.COMMON_CANCEL), null)),
            onAction
        )
    }

    private fun startScan() {
        val container = binding?.layoutQrRotaScan?.qrScannerView ?: return
        viewModel.isQrScanEnabled.value = true
        scanner?.stop()
        scanner = QrScanner(container) { code ->
            stopScan()
            sendCode(code)
        }.also { it.start() }
    }

    private fun stopScan() {
        scanner?.stop()
        scanner = null
        viewModel.isQrScanEnabled.value = false
    }

    private fun sendCode(code: String) {
        viewLifecycleOwner.lifecycleScope.launch {
            val fix = runCatching { location.getLocation() }.getOrNull()
            if (fix == null) {
                showDialog(
                    getValue(PageManagerConstants.COMMON_WARNING),
                    getValue(PageManagerConstants.COMMON_LOCATION_ERROR),
                    getValue(PageManagerConstants.COMMON_SETTINGS)
                ) { context?.openAppSettings() }
                return@launch
            }
            viewModel.scanQr(
                QrRouteScanQrRequestDto(args.urlPostfix, code, fix.latitude.toString(), fix.longitude.toString())
            )
        }
    }

    private fun observeScan() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.scanQrState.collect { state ->
                    when (state) {
                        ResponseState.Loading -> showLoading()
                        is ResponseState.Success -> {
                            hideLoading()
                            val result = state.content.data
                            if (result?.isRouteCompleted == true) {
                                findNavController().navigate(QrRotaFragmentDirections.actionQrRotaEarnedDialog(args.urlPostfix))
                            } else {
                                result?.updatedScanQrCount?.let { showProgress(it) }
                                showPopup(state.content.popup)
                            }
                        }
                        is ResponseState.Error -> {
                            hideLoading()
                            showPopup(state.toPopUpDialog())
                        }
                    }
                }
            }
        }
    }

    override fun onPause() {
        stopScan()
        super.onPause()
    }

    /**
     * Shows the back camera in [container] and decodes QR codes from its preview frames; the first
     * code read is handed to [onCode] once.
     */
    @Suppress("DEPRECATION")
    private class QrScanner(private val container: FrameLayout, private val onCode: (String) -> Unit) :
        SurfaceHolder.Callback {
        private val surfaceView = SurfaceView(container.context)
        private val reader = MultiFormatReader().apply {
            setHints(mapOf(DecodeHintType.POSSIBLE_FORMATS to listOf(BarcodeFormat.QR_CODE)))
        }
        private var camera: Camera? = null
        private var done = false

        fun start() {
            container.removeAllViews()
            container.addView(surfaceView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            surfaceView.holder.addCallback(this)
        }

        fun stop() {
            done = true
            surfaceView.holder.removeCallback(this)
            camera?.run {
                setPreviewCallback(null)
                stopPreview()
                release()
            }
            camera = null
            container.removeAllViews()
        }

        override fun surfaceCreated(holder: SurfaceHolder) {
            val opened = runCatching { Camera.open() }.getOrNull() ?: return
            camera = opened
            opened.setDisplayOrientation(90)
            opened.setPreviewDisplay(holder)
            opened.setPreviewCallback { data, cam ->
                if (done || data == null) return@setPreviewCallback
                val size = cam.parameters.previewSize
                val source = PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false)
                val text = try {
                    reader.decodeWithState(BinaryBitmap(HybridBinarizer(source))).text
                } catch (notRead: ReaderException) {
                    null
                } finally {
                    reader.reset()
                }
                if (text != null && !done) {
                    done = true
                    container.post { onCode(text) }
                }
            }
            opened.startPreview()
        }

        override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) = Unit

        override fun surfaceDestroyed(holder: SurfaceHolder) {
            camera?.run {
                setPreviewCallback(null)
                stopPreview()
                release()
            }
            camera = null
        }
    }
}
