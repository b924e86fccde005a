/*
 * Fills the inherited capability sets and flags from the Camera2 static characteristics of one
 * camera. The only exception is lens facing, which is collected from every camera on the device.
 * Platform integer constants go through the shared mapper, and any value it maps to null is
 * dropped. Picture and video sizes can be swapped to portrait order. Construction stops with an
 * exception when the stream configuration map is missing or the requested picture format is not
 * offered. Video sizes are capped by the camcorder profile's frame size.
 */
package unnamed;

import android.graphics.ImageFormat;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.util.Range;
import android.util.Rational;
import android.util.Size;

import java.util.Set;

public class CameraCapabilities extends CameraCapabilitiesBase {
     /**
      * flipSizes swaps width and height for every picture and video size. pictureImageFormat must
      * appear among the camera's output formats.
      */
     public CameraCapabilities(CameraManager cameraManager,
                               String cameraId,
                               boolean flipSizes,
                               int pictureImageFormat) throws CameraAccessException {

         // Get static capabilities.
         CameraCharacteristicsMapper mapper = CameraCharacteristicsMapper.get();
         CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);

         // Lens facings.
         String[] ids = cameraManager.getCameraIdList();
         // Every camera id is queried, not just cameraId, so supportedFacing describes the whole
         // device. Cameras with no facing, or with a facing the mapper does not know, add nothing.
         for (String id : ids) {
             Integer lensFacing = cameraManager.getCameraCharacteristics(id)
                     .get(CameraCharacteristics.LENS_FACING);
             if (lensFacing == null) continue;
             LensFacing facing = mapper.toFacing(lensFacing);
             if (facing != null) supportedFacing.add(facing);
         }

         // White balance modes.
         for (int awbMode : characteristics.get(CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES)) {
             // AWB modes the mapper cannot translate are skipped.
             WhiteBalanceMode mode = mapper.toWhiteBalance(awbMode);
             if (mode != null) supportedWhiteBalance.add(mode);
         }

         // Flash modes.
         supportedFlash.add(FlashMode.OFF);
         // OFF is added first, so a camera without a flash still reports one flash mode. AE modes
         // are read only when the flash is reported available, and one AE mode can add several
         // flash modes.
         Boolean hasFlash = characteristics
                 .get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
         if (hasFlash != null && hasFlash) {
             int[] modes = characteristics
                     .get(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES);
             for (int flashMode : modes) {
                 Set<FlashMode> flashes = mapper.toFlashModes(flashMode);
                 supportedFlash.addAll(flashes);
             }
         }

         // Scene modes.
         supportedSceneModes.add(SceneMode.OFF);
         // OFF is always present before the device's own scene modes are mapped.
         int[] sceneModes = characteristics.get(CameraCharacteristics.CONTROL_AVAILABLE_SCENE_MODES);
         for (int sceneMode : sceneModes) {
             SceneMode mode = mapper.toSceneMode(sceneMode);
             if (mode != null) supportedSceneModes.add(mode);
         }

         // Zoom.
         Float maxZoom = characteristics
                 .get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
         // A maximum digital zoom of exactly 1 counts as no zoom. If the key is absent,
         // zoomSupported keeps its inherited value.
         if (maxZoom != null) zoomSupported = (maxZoom > 1);

         // Auto metering
         Integer maxAfRegions = characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF);
         Integer maxAeRegions = characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE);
         Integer maxAwbRegions = characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB);
         // Metering counts as supported when at least one of AF, AE or AWB allows one or more
         // regions.
         meteringSupported = (maxAfRegions != null && maxAfRegions > 0) || (maxAeRegions != null && maxAeRegions > 0) || (maxAwbRegions != null && maxAwbRegions > 0);

         // Exposure
         Range<Integer> compensationRange = characteristics.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE);
         Rational compensationStep = characteristics.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP);
         // A zero step is rejected because it would turn any range into 0..0.
         if (compensationRange != null && compensationStep != null && compensationStep.floatValue() != 0) {
             // The limits are multiplied by the step, so a range of -12..12 with a step of 1/6 gives
             // -2.0..2.0.
             exposureCorrectionMin = compensationRange.getLower() * compensationStep.floatValue();
             exposureCorrectionMax = compensationRange.getUpper() * compensationStep.floatValue();
         }
         // Both limits must be nonzero, so a range such as 0..2 is reported as unsupported. When
         // the guard above fails, min and max keep their inherited values.
         exposureCorrectionSupported = (exposureCorrectionMin != 0 && exposureCorrectionMax != 0);

         // Picture sizes and formats.
         StreamConfigurationMap map =
                 characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
         if (map == null) {
             throw new RuntimeException("StreamConfigurationMap is null. Should not happen.");
         }

         // Cycle on picture formats and add them.
         boolean supported = false;
         // A linear scan of the output formats. The check runs before any sizes are read, so an
         // unsupported format fails before the size sets are filled.
         for (int format : map.getOutputFormats()) {
             if (format == pictureImageFormat) {
                 supported = true;
                 break;
             }
         }
         if (!supported) {
             throw new IllegalStateException("Picture format not supported: " + pictureImageFormat);
         }

         // Cycle on sizes and add them.
         for (Size size : map.getOutputSizes(pictureImageFormat)) {
             // With flipSizes, a 4000x3000 output becomes 3000x4000, and its aspect ratio is built
             // from the swapped values.
             int width = flipSizes ? size.getHeight() : size.getWidth();
             int height = flipSizes ? size.getWidth() : size.getHeight();
             supportedPictureSizes.add(new Dimensions(width, height));
             supportedPictureAspectRatios.add(AspectRatio.of(width, height));
         }

         // Retrieve video capabilities.
         CamcorderProfile camcorderProfile = CamcorderProfileHelper.getProfileForId(cameraId, new Dimensions(Integer.MAX_VALUE, Integer.MAX_VALUE));
         // The frame size of this profile becomes the upper limit for recordable video sizes.
         Dimensions maxVideoSize = new Dimensions(camcorderProfile.videoFrameWidth, camcorderProfile.videoFrameHeight);

         // Cycle on valid video sizes, remove those bigger than the profile's frame size.
         for (Size size : map.getOutputSizes(MediaRecorder.class)) {
             // Sizes are compared before flipping. With a 1920x1080 profile, 3840x2160 is skipped
             // and 1280x720 is kept.
             if (size.getWidth() > maxVideoSize.getWidth()
                     || size.getHeight() > maxVideoSize.getHeight()) {
                 continue;
             }
             int width = flipSizes ? size.getHeight() : size.getWidth();
             int height = flipSizes ? size.getWidth() : size.getHeight();
             supportedVideoSizes.add(new Dimensions(width, height));
             supportedVideoAspectRatios.add(AspectRatio.of(width, height));
         }

         // Cycle on fps range and set min and max.
         Range[] fpsRanges = characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
         // Starting min at Float.MAX_VALUE and max at -Float.MAX_VALUE lets the first range
         // replace both. With the ranges [15,30] and [30,60] this gives min 15 and max 60. An
         // empty array leaves those starting values in place.
         if (fpsRanges != null) {
             previewFrameRateMin = Float.MAX_VALUE;
             previewFrameRateMax = -Float.MAX_VALUE;
             for (Range range : fpsRanges) {
                 //noinspection unchecked
                 previewFrameRateMin = Math.min(previewFrameRateMin, (int) range.getLower());
                 //noinspection unchecked
                 previewFrameRateMax = Math.max(previewFrameRateMax, (int) range.getUpper());
             }
         } else {
             previewFrameRateMin = previewFrameRateMax = 0;
         }

         // Supported picture formats.
         supportedPictureFormats.add(ImageFormat2.JPEG);
         // JPEG is always supported. DNG is added once for each RAW entry in the capability list.
         int[] capabilities = characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
         if (capabilities != null) {
             for (int c : capabilities) {
                 if (c == CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_RAW) {
                     supportedPictureFormats.add(ImageFormat2.DNG);
                 }
             }
         }

         // Supported preview formats.
         supportedFrameFormats.add(ImageFormat.YUV_420_888);
         // YUV_420_888 is added first. After that, only output formats with a positive
         // bits-per-pixel value are added, so formats without a fixed per-pixel size are left out.
         for (int format : map.getOutputFormats()) {
             if (ImageFormat.getBitsPerPixel(format) > 0) {
                 //noinspection WrongConstant
                 supportedFrameFormats.add(format);
             }
         }
    }

}
