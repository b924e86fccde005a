package unnamed;

import com.bumptech.glide.load.Option;

/**
 * Options for changing how to downsample Bitmaps when the requested width and height differ
 * from the dimensions of the image.
 */
public abstract class DownsampleStrategy {

    /**
     * Keeps the original dimensions of the image.
     */
    public static final DownsampleStrategy NONE = new None();

    /**
     * Samples by the largest power of 2 that keeps both dimensions at least as large as requested.
     */
    public static final DownsampleStrategy AT_LEAST = new AtLeast();

    /**
     * Samples by the smallest power of 2 that makes both dimensions at most as large as requested.
     */
    public static final DownsampleStrategy AT_MOST = new AtMost();

    /**
     * Scales the image to fit inside the requested dimensions, keeping its aspect ratio.
     */
    public static final DownsampleStrategy AUTO = new Auto();

    /**
     * Like {@link #AUTO}, but never scales the image up.
     */
    public static final DownsampleStrategy CENTER_INSIDE = new CenterInside();

    /**
     * Scales the image so that it covers the requested dimensions, keeping its aspect ratio.
     */
    public static final DownsampleStrategy CENTER_OUTSIDE = new CenterOutside();

    /**
     * Tells the decoder which way to round a sample size. AtMost, which rounds toward fewer
     * pixels, reports MEMORY.
     */
    public enum SampleSizeRounding {
        MEMORY,
        QUALITY
    }

    public static final DownsampleStrategy DEFAULT = CENTER_OUTSIDE;

    /** Decode option carrying the strategy to use, {@link #DEFAULT} if not set. */
    public static final Option<DownsampleStrategy> OPTION =
            Option.memory("com.bumptech.glide.load.resource.bitmap.Downsampler.DownsampleStrategy",
                    DEFAULT);

    /**
     * Assigned in a static block rather than inline, so it is not a compile-time constant and the
     * false branches in Auto stay compiled.
     */
    public static final boolean ENABLED;

    static {
        ENABLED = true;
    }

    public abstract SampleSizeRounding getSampleSizeRounding(int sourceWidth, int sourceHeight,
            int requestedWidth,
            int requestedHeight);

    /**
     * Returns the scale factor to apply to the source dimensions.
     *
     * @param sourceWidth The width of the image we're attempting to downsample.
     * @param sourceHeight The height of the image we're attempting to downsample.
     * @param requestedWidth The requested width for the downsampled image.
     * @param requestedHeight The requested height for the downsampled image.
     */

    public abstract float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth,
            int requestedHeight);

    public static class CenterInside extends DownsampleStrategy {

        @Override
        public SampleSizeRounding getSampleSizeRounding(int sourceWidth, int sourceHeight,
                int requestedWidth,
                int requestedHeight) {
            // A factor of exactly 1 means no scaling is applied, so QUALITY is used; otherwise
            // AUTO decides.
            return getScaleFactor(sourceWidth, sourceHeight, requestedWidth, requestedHeight) == 1f
                    ? SampleSizeRounding.QUALITY : AUTO.getSampleSizeRounding(sourceWidth, sourceHeight, requestedWidth,
                    requestedHeight);
        }

        @Override
        public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth,
                int requestedHeight) {
            // Capped at 1 so small images are never enlarged. For example, 100x100 into 200x200
            // gives min(1, 2) = 1.
            return Math.min(1f, AUTO.getScaleFactor(sourceWidth, sourceHeight, requestedWidth,
                    requestedHeight));
        }
    }

    public static class CenterOutside extends DownsampleStrategy {
        @Override
        public SampleSizeRounding getSampleSizeRounding(int sourceWidth, int sourceHeight,
                int requestedWidth,
                int requestedHeight) {
            return SampleSizeRounding.QUALITY;
        }

        @Override
        public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth,
                int requestedHeight) {
            // The larger ratio makes both dimensions cover the request. For example, 400x200 into
            // 100x100 gives max(0.25, 0.5) = 0.5, which is 200x100.
            return Math.max((float) requestedWidth / sourceWidth,
                    (float) requestedHeight / sourceHeight);
        }
    }

    public static class Auto extends DownsampleStrategy {

        @Override
        public SampleSizeRounding getSampleSizeRounding(int sourceWidth, int sourceHeight,
                int requestedWidth,
                int requestedHeight) {
            return ENABLED ? SampleSizeRounding.QUALITY : SampleSizeRounding.MEMORY;
        }

        @Override
        public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth,
                int requestedHeight) {
            if (ENABLED) {
                // The smaller ratio makes both dimensions fit. For example, 400x200 into 100x100
                // gives 0.25, which is 100x50.
                return Math.min((float) requestedWidth / sourceWidth,
                        (float) requestedHeight / sourceHeight);
            } else {
                // Integer division, so requested sizes must be nonzero or it throws
                // ArithmeticException. For example, 1000x600 into 300x300 gives max(3, 2) = 3,
                // rounded down to 2, so the result is 0.5.
                final int denominator = Math.max(sourceWidth / requestedWidth,
                        sourceHeight / requestedHeight);
                // 0 means the source is smaller than requested in both dimensions; sample size 1
                // keeps it whole.
                final int sampleSize = denominator == 0 ? 1 : Integer.highestOneBit(denominator);
                return 1f / sampleSize;
            }
        }
    }

    public static class AtLeast extends DownsampleStrategy {
        @Override
        public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth,
                int requestedHeight) {
            // The smaller quotient keeps neither dimension below the request. For example,
            // 1000x600 into 300x300 gives min(2, 3) = 2, so 0.5 and 500x300. Requested sizes must
            // be nonzero.
            final int fewerPixelsSampleSize = Math.min(sourceHeight / requestedHeight,
                    sourceWidth / requestedWidth);
            final int powerOfTwoSampleSize = fewerPixelsSampleSize == 0
                    ? 1 : Integer.highestOneBit(fewerPixelsSampleSize);
            return 1f / powerOfTwoSampleSize;
        }

        @Override
        public SampleSizeRounding getSampleSizeRounding(int sourceWidth, int sourceHeight,
                int requestedWidth,
                int requestedHeight) {
            return SampleSizeRounding.QUALITY;
        }
    }

    public static class AtMost extends DownsampleStrategy {
        @Override
        public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth,
                int requestedHeight) {
            // Worked example: 1000x600 into 300x300 gives max(2.0, 3.33) = 3.33. The ceiling is 4,
            // which is already a power of two, so the result is 0.25 and 250x150.
            float exactScaleFactor =
                    Math.max(sourceHeight / (float) requestedHeight,
                            sourceWidth / (float) requestedWidth);

            // Round the sample size up to a power of 2 so the result is at most the requested size.
            int maxIntegerFactor = (int) Math.ceil(exactScaleFactor);
            // Keeps the sample size at least 1 when the ceiling is 0.
            int lesserOrEqualSampleSize = Math.max(1, Integer.highestOneBit(maxIntegerFactor));

            // Doubles to the next power of two when the ceiling is not one. For example, ceiling 5
            // gives 4, which becomes 8.
            int greaterOrEqualSampleSize =
                    lesserOrEqualSampleSize < maxIntegerFactor
                            ? lesserOrEqualSampleSize << 1 : lesserOrEqualSampleSize;

            return 1f / greaterOrEqualSampleSize;

        }

        @Override
        public SampleSizeRounding getSampleSizeRounding(int sourceWidth, int sourceHeight,
                int requestedWidth,
                int requestedHeight) {
            return SampleSizeRounding.MEMORY;
        }
    }

    public static class None extends DownsampleStrategy {
        @Override
        public SampleSizeRounding getSampleSizeRounding(int sourceWidth, int sourceHeight,
                int requestedWidth,
                int requestedHeight) {
            return SampleSizeRounding.QUALITY;
        }

        @Override
        public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth,
                int requestedHeight) {
            // A factor of 1 keeps the source dimensions.
            return 1f;
        }
    }
}
