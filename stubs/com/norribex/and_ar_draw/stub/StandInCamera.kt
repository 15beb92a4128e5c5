/*
 * Stand-in for the phone's back camera (a device, which a machine without a phone lacks): a CameraX camera
 * implementation, handed to CameraX with ProcessCameraProvider.configureInstance(StandInCamera.config()) in place of
 * camera-camera2's. It binds whatever use cases the app asks for, opens and closes with the screen, answers zoom,
 * torch and focus at once, and takes a still photo as a real camera would hand one to ImageCapture: a JPEG frame
 * (a plain grey picture of the size asked for) in the capture's image reader.
 */
package com.norribex.and_ar_draw.stub

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.media.CamcorderProfile
import android.media.EncoderProfiles
import android.media.MediaCodecInfo
import android.media.MediaRecorder
import android.util.Range
import android.util.Size
import android.view.Surface
import androidx.camera.core.CameraIdentifier
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraState
import androidx.camera.core.DynamicRange
import androidx.camera.core.ExposureState
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.FocusMeteringResult
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.ImageReaderProxyProvider
import androidx.camera.core.ImmutableImageInfo
import androidx.camera.core.TorchState
import androidx.camera.core.UseCase
import androidx.camera.core.ZoomState
import androidx.camera.core.CameraXConfig
import androidx.camera.core.concurrent.CameraCoordinator
import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.CameraCaptureResult
import androidx.camera.core.impl.CameraConfig
import androidx.camera.core.impl.CameraConfigs
import androidx.camera.core.impl.CameraControlInternal
import androidx.camera.core.impl.CameraDeviceSurfaceManager
import androidx.camera.core.impl.CameraFactory
import androidx.camera.core.impl.CameraInfoInternal
import androidx.camera.core.impl.CameraInternal
import androidx.camera.core.impl.CaptureConfig
import androidx.camera.core.impl.Config
import androidx.camera.core.impl.ConstantObservable
import androidx.camera.core.impl.EncoderProfilesProvider
import androidx.camera.core.impl.EncoderProfilesProxy
import androidx.camera.core.impl.ImageCaptureConfig
import androidx.camera.core.impl.ImageReaderProxy
import androidx.camera.core.impl.LiveDataObservable
import androidx.camera.core.impl.MutableOptionsBundle
import androidx.camera.core.impl.Observable
import androidx.camera.core.impl.OptionsBundle
import androidx.camera.core.impl.Quirks
import androidx.camera.core.impl.SessionConfig
import androidx.camera.core.impl.StreamSpec
import androidx.camera.core.impl.StreamUseCase
import androidx.camera.core.impl.SurfaceConfig
import androidx.camera.core.impl.SurfaceStreamSpecQueryResult
import androidx.camera.core.impl.TagBundle
import androidx.camera.core.impl.Timebase
import androidx.camera.core.impl.UseCaseConfig
import androidx.camera.core.impl.UseCaseConfigFactory
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.core.internal.ImmutableZoomState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.common.util.concurrent.ListenableFuture
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.util.concurrent.Executor

object StandInCamera {
    private const val ID = "0"
    private val sizes = listOf(Size(1280, 720), Size(640, 480))
    private val readers = mutableMapOf<Surface, FrameReader>()

    /** The CameraX setup that puts this camera where camera-camera2's would be. */
    fun config(): CameraXConfig = CameraXConfig.Builder()
        .setCameraFactoryProvider { _, _, _, _, _, _ -> Factory() }
        .setDeviceSurfaceManagerProvider { _, _, _ -> SurfaceManager() }
        .setUseCaseConfigFactoryProvider { ConfigFactory() }
        .build()

    private class Factory : CameraFactory {
        private val camera = Camera()
        override fun getCamera(cameraId: String): CameraInternal = camera
        // Only one camera, id "0" and back-facing, is ever listed.
        override fun getAvailableCameraIds(): Set<String> = setOf(ID)
        override fun getCameraCoordinator(): CameraCoordinator = Coordinator()
        override fun getCameraManager(): Any? = null
        override fun getCameraPresenceSource(): Observable<List<CameraIdentifier>> =
            ConstantObservable.withValue(listOf(CameraIdentifier.Factory.create(ID)))
        override fun onCameraIdsUpdated(cameraIds: List<String>) = Unit
    }

    /**
     * Concurrent cameras are unsupported: there are no selector pairs, and listeners are never
     * kept or called.
     */
    private class Coordinator : CameraCoordinator {
        private var mode = CameraCoordinator.CAMERA_OPERATING_MODE_UNSPECIFIED
        override fun getConcurrentCameraSelectors(): List<List<CameraSelector>> = emptyList()
        override fun getActiveConcurrentCameraInfos(): List<CameraInfo> = emptyList()
        override fun setActiveConcurrentCameraInfos(cameraInfos: List<CameraInfo>) = Unit
        override fun getPairedConcurrentCameraId(cameraId: String): String? = null
        override fun getCameraOperatingMode(): Int = mode
        override fun setCameraOperatingMode(cameraOperatingMode: Int) { mode = cameraOperatingMode }
        override fun addListener(listener: CameraCoordinator.ConcurrentCameraModeListener) = Unit
        override fun removeListener(listener: CameraCoordinator.ConcurrentCameraModeListener) = Unit
        override fun shutdown() = Unit
        override fun onCamerasUpdated(cameraIds: List<String>) = Unit
    }

    /** Gives every use case the size it prefers among the camera's, or the camera's largest. */
    private class SurfaceManager : CameraDeviceSurfaceManager {
        override fun transformSurfaceConfig(
            cameraMode: Int, cameraId: String, imageFormat: Int, size: Size, streamUseCase: StreamUseCase
        ): SurfaceConfig = SurfaceConfig.create(SurfaceConfig.getConfigType(imageFormat), SurfaceConfig.ConfigSize.PREVIEW)

        /**
         * No combination of streams is checked: each new use case gets the first size it lists, or
         * 1280×720 if it lists none, always at 30 fps.
         */
        override fun getSuggestedStreamSpecs(
            cameraMode: Int, cameraId: String, existingSurfaces: List<androidx.camera.core.impl.AttachedSurfaceInfo>,
            newUseCaseConfigsSupportedSizeMap: Map<UseCaseConfig<*>, List<Size>>,
            videoStabilization: androidx.camera.core.impl.stabilization.VideoStabilization,
            hasVideoCapture: Boolean, isFeatureComboInvocation: Boolean, findMaxSupportedFrameRate: Boolean
        ) = SurfaceStreamSpecQueryResult(
            newUseCaseConfigsSupportedSizeMap.mapValues { (_, supported) ->
                StreamSpec.builder(supported.firstOrNull() ?: sizes[0]).setExpectedFrameRateRange(Range(30, 30)).build()
            },
            existingSurfaces.associateWith { StreamSpec.builder(it.size).build() },
            30
        )

        override fun onCamerasUpdated(cameraIds: List<String>) = Unit
    }

    /** What a camera implementation adds to each use case: no camera settings to unpack, and photos through its reader. */
    private class ConfigFactory : UseCaseConfigFactory {
        override fun getConfig(captureType: UseCaseConfigFactory.CaptureType, captureMode: Int): Config =
            MutableOptionsBundle.create().apply {
                insertOption(UseCaseConfig.OPTION_DEFAULT_SESSION_CONFIG, SessionConfig.defaultEmptySessionConfig())
                // Both unpackers do nothing, so Camera2 interop options set on a use case have no
                // effect.
                insertOption(UseCaseConfig.OPTION_SESSION_CONFIG_UNPACKER, SessionConfig.OptionUnpacker { _, _, _ -> })
                insertOption(UseCaseConfig.OPTION_DEFAULT_CAPTURE_CONFIG, CaptureConfig.defaultEmptyCaptureConfig())
                insertOption(UseCaseConfig.OPTION_CAPTURE_CONFIG_UNPACKER, CaptureConfig.OptionUnpacker { _, _ -> })
                if (captureType == UseCaseConfigFactory.CaptureType.IMAGE_CAPTURE) {
                    insertOption(
                        ImageCaptureConfig.OPTION_IMAGE_READER_PROXY_PROVIDER,
                        ImageReaderProxyProvider { width, height, format, queueDepth, _ ->
                            FrameReader(width, height, format, queueDepth)
                        }
                    )
                }
            }
    }

    private class Camera : CameraInternal {
        private val state = LiveDataObservable<CameraInternal.State>().apply { postValue(CameraInternal.State.CLOSED) }
        val publicState = MutableLiveData(CameraState.create(CameraState.Type.CLOSED))
        private val info = Info(this)
        private val control = Control(info)
        private var config: CameraConfig = CameraConfigs.defaultConfig()

        /**
         * Open and close post the final state directly, skipping the opening and closing states a
         * real camera passes through.
         */
        private fun moveTo(internal: CameraInternal.State, type: CameraState.Type) {
            state.postValue(internal)
            publicState.postValue(CameraState.create(type))
        }

        // CameraInternal
        override fun open() = moveTo(CameraInternal.State.OPEN, CameraState.Type.OPEN)
        override fun close() = moveTo(CameraInternal.State.CLOSED, CameraState.Type.CLOSED)
        override fun release(): ListenableFuture<Void> {
            moveTo(CameraInternal.State.RELEASED, CameraState.Type.CLOSED)
            return Futures.immediateFuture(null)
        }
        override fun getCameraState(): Observable<CameraInternal.State> = state
        /**
         * No capture session is set up, so preview and analysis surfaces never get frames; only
         * still captures produce images.
         */
        override fun attachUseCases(useCases: Collection<UseCase>) = useCases.forEach {
            it.onSessionStart()
            it.onCameraControlReady()
        }
        override fun detachUseCases(useCases: Collection<UseCase>) = useCases.forEach { it.onSessionStop() }
        override fun getCameraControlInternal(): CameraControlInternal = control
        override fun getCameraInfoInternal(): CameraInfoInternal = info
        override fun getExtendedConfig(): CameraConfig = config
        override fun setExtendedConfig(cameraConfig: CameraConfig?) { config = cameraConfig ?: CameraConfigs.defaultConfig() }
        override fun onUseCaseActive(useCase: UseCase) = Unit
        override fun onUseCaseInactive(useCase: UseCase) = Unit
        override fun onUseCaseUpdated(useCase: UseCase) = Unit
        override fun onUseCaseReset(useCase: UseCase) = Unit
    }

    private class Info(private val camera: Camera) : CameraInfoInternal {
        val torch = MutableLiveData(TorchState.OFF)
        val zoom = MutableLiveData(ImmutableZoomState.create(1f, 8f, 1f, 0f))
        override fun getCameraId() = ID
        override fun getLensFacing() = CameraSelector.LENS_FACING_BACK
        /**
         * Rotation is always 0, for any relative rotation.
         */
        override fun getSensorRotationDegrees() = 0
        override fun getSensorRotationDegrees(relativeRotation: Int) = 0
        override fun hasFlashUnit() = true
        override fun getTorchState(): LiveData<Int> = torch
        override fun getZoomState(): LiveData<ZoomState> = zoom
        override fun getExposureState(): ExposureState = object : ExposureState {
            override fun getExposureCompensationIndex() = 0
            override fun getExposureCompensationRange(): Range<Int> = Range(0, 0)
            override fun getExposureCompensationStep(): android.util.Rational = android.util.Rational.ZERO
            override fun isExposureCompensationSupported() = false
        }
        override fun getCameraState(): LiveData<CameraState> = camera.publicState
        override fun getImplementationType() = "StandIn"
        override fun getCameraSelector(): CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
        /**
         * Gives Unit, not a camera2 CameraCharacteristics, so code that casts this result fails.
         */
        override fun getCameraCharacteristics(): Any = Unit
        override fun getPhysicalCameraCharacteristics(physicalCameraId: String): Any? = null
        override fun addSessionCaptureCallback(executor: Executor, callback: CameraCaptureCallback) = Unit
        override fun removeSessionCaptureCallback(callback: CameraCaptureCallback) = Unit
        override fun getCameraQuirks() = Quirks(emptyList())
        override fun getEncoderProfilesProvider(): EncoderProfilesProvider = Profiles
        override fun getTimebase() = Timebase.UPTIME
        override fun getSupportedOutputFormats(): Set<Int> =
            setOf(ImageFormat.JPEG, ImageFormat.PRIVATE, ImageFormat.YUV_420_888)
        override fun getSupportedResolutions(format: Int): List<Size> = sizes
        override fun getSupportedHighResolutions(format: Int): List<Size> = emptyList()
        override fun getSupportedDynamicRanges(): Set<DynamicRange> = setOf(DynamicRange.SDR)
        override fun isHighSpeedSupported() = false
        override fun getSupportedHighSpeedFrameRateRanges(): Set<Range<Int>> = emptySet()
        override fun getSupportedHighSpeedFrameRateRangesFor(size: Size): Set<Range<Int>> = emptySet()
        override fun getSupportedHighSpeedResolutions(): List<Size> = emptyList()
        override fun getSupportedHighSpeedResolutionsFor(fpsRange: Range<Int>): List<Size> = emptyList()
        override fun getSensorRect() = Rect(0, 0, sizes[0].width, sizes[0].height)
        override fun isPreviewStabilizationSupported() = false
        override fun isVideoStabilizationSupported() = false
        override fun getSupportedFrameRateRanges(): Set<Range<Int>> = setOf(Range(30, 30))
    }

    private class Control(private val info: Info) : CameraControlInternal {
        private var flashMode = 0
        override fun enableTorch(torch: Boolean): ListenableFuture<Void> {
            // The torch state is posted at once and the future always succeeds.
            info.torch.postValue(if (torch) TorchState.ON else TorchState.OFF)
            return Futures.immediateFuture(null)
        }
        /**
         * Focus and metering always report success at once, whatever points the action holds.
         */
        override fun startFocusAndMetering(action: FocusMeteringAction): ListenableFuture<FocusMeteringResult> =
            Futures.immediateFuture(FocusMeteringResult.create(true))
        override fun cancelFocusAndMetering(): ListenableFuture<Void> = Futures.immediateFuture(null)
        override fun setZoomRatio(ratio: Float): ListenableFuture<Void> {
            // Out-of-range ratios are clamped where CameraX fails the future: 10 gives 8, 0.5
            // gives 1.
            info.zoom.postValue(ImmutableZoomState.create(ratio.coerceIn(1f, 8f), 8f, 1f, 0f))
            return Futures.immediateFuture(null)
        }
        /**
         * Linear zoom maps straight onto the ratio: 0.5 gives 4.5, and 2 gives 15, clamped to 8.
         */
        override fun setLinearZoom(linearZoom: Float): ListenableFuture<Void> = setZoomRatio(1f + 7f * linearZoom)
        /**
         * The index is ignored and 0 always comes back.
         */
        override fun setExposureCompensationIndex(value: Int): ListenableFuture<Int> = Futures.immediateFuture(0)
        override fun getFlashMode() = flashMode
        override fun setFlashMode(flashMode: Int) { this.flashMode = flashMode }
        override fun addZslConfig(sessionConfigBuilder: SessionConfig.Builder) = Unit
        override fun clearZslConfig() = Unit
        override fun setZslDisabledByUserCaseConfig(disabled: Boolean) = Unit
        override fun isZslDisabledByByUserCaseConfig() = true
        override fun getSessionConfig(): SessionConfig = SessionConfig.defaultEmptySessionConfig()
        override fun addInteropConfig(config: Config) = Unit
        override fun clearInteropConfig() = Unit
        override fun getInteropConfig(): Config = OptionsBundle.emptyBundle()

        /** A still capture: each request's reader gets a frame, and its callbacks hear it start and complete. */
        override fun submitStillCaptureRequests(
            captureConfigs: List<CaptureConfig>, captureMode: Int, flashType: Int
        ): ListenableFuture<List<Void?>> {
            // Flash type and capture mode are ignored; callbacks run and frames are queued inside
            // this call, before the future returns.
            captureConfigs.forEach { request ->
                request.cameraCaptureCallbacks.forEach { it.onCaptureStarted(request.id) }
                request.surfaces.mapNotNull { readers[it.surface.get()] }.forEach { it.shoot() }
                request.cameraCaptureCallbacks.forEach {
                    it.onCaptureCompleted(request.id, CameraCaptureResult.EmptyCameraCaptureResult())
                }
            }
            return Futures.immediateFuture(captureConfigs.map { null })
        }
    }

    /** Video at 720p in H.264, the camera's one recording size (also its "high" and "low"). */
    private object Profiles : EncoderProfilesProvider {
        /**
         * Only low, high and 720p have a profile, all the same 720p H.264 one with no audio
         * profile; other qualities give null.
         */
        private val qualities = setOf(CamcorderProfile.QUALITY_LOW, CamcorderProfile.QUALITY_HIGH, CamcorderProfile.QUALITY_720P)
        private val profile = EncoderProfilesProxy.ImmutableEncoderProfilesProxy.create(
            30, MediaRecorder.OutputFormat.MPEG_4, emptyList(),
            listOf(
                EncoderProfilesProxy.VideoProfileProxy.create(
                    MediaRecorder.VideoEncoder.H264, "video/avc", 4_000_000, 30, 1280, 720,
                    MediaCodecInfo.CodecProfileLevel.AVCProfileBaseline, EncoderProfilesProxy.VideoProfileProxy.BIT_DEPTH_8,
                    EncoderProfiles.VideoProfile.YUV_420, EncoderProfiles.VideoProfile.HDR_NONE
                )
            )
        )
        override fun hasProfile(quality: Int) = quality in qualities
        override fun getAll(quality: Int): EncoderProfilesProxy? = profile.takeIf { quality in qualities }
    }

    /** The reader a photo lands in, as the camera hardware would fill an ImageReader. */
    private class FrameReader(
        private val width: Int, private val height: Int, private val format: Int, private val maxImages: Int
    ) : ImageReaderProxy {
        private val surface = Surface(SurfaceTexture(false)).also { readers[it] = this }
        private val frames = ArrayDeque<ImageProxy>()
        private var listener: Pair<ImageReaderProxy.OnImageAvailableListener, Executor>? = null

        fun shoot() {
            // Each shot is a solid grey JPEG at quality 90 of the reader's size, stamped with
            // System.nanoTime().
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
            val jpeg = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
            frames.addLast(JpegFrame(jpeg, width, height, System.nanoTime()))
            listener?.let { (callback, executor) -> executor.execute { callback.onImageAvailable(this) } }
        }

        override fun acquireLatestImage(): ImageProxy? = frames.removeLastOrNull().also { frames.clear() }
        override fun acquireNextImage(): ImageProxy? = frames.removeFirstOrNull()
        override fun close() {
            readers.remove(surface)
            surface.release()
        }
        override fun getHeight() = height
        override fun getWidth() = width
        override fun getImageFormat() = format
        /**
         * maxImages is only reported; the frames queue holds any number of images.
         */
        override fun getMaxImages() = maxImages
        override fun getSurface(): Surface = surface
        override fun setOnImageAvailableListener(listener: ImageReaderProxy.OnImageAvailableListener, executor: Executor) {
            this.listener = listener to executor
        }
        override fun clearOnImageAvailableListener() { listener = null }
    }

    private class JpegFrame(bytes: ByteArray, private val width: Int, private val height: Int, timestamp: Long) : ImageProxy {
        private val plane = object : ImageProxy.PlaneProxy {
            private val buffer = ByteBuffer.wrap(bytes)
            override fun getRowStride() = 0
            override fun getPixelStride() = 0
            override fun getBuffer(): ByteBuffer = buffer
        }
        private val info = ImmutableImageInfo.create(TagBundle.emptyBundle(), timestamp, 0, Matrix(), 0)
        private var crop = Rect(0, 0, width, height)
        override fun close() = Unit
        override fun getCropRect() = crop
        override fun setCropRect(rect: Rect?) { crop = rect ?: Rect(0, 0, width, height) }
        override fun getFormat() = ImageFormat.JPEG
        override fun getHeight() = height
        override fun getWidth() = width
        override fun getPlanes() = arrayOf(plane)
        override fun getImageInfo(): ImageInfo = info
        /**
         * No android.media.Image backs the frame, so this is always null.
         */
        override fun getImage(): android.media.Image? = null
    }
}
