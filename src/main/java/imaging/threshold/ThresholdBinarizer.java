/*
 * Converts a luminance image into black and white bits for ZXing, either one row at a time or as a
 * whole matrix. getBlackRow builds a 32-bucket histogram of one row, gets a single threshold from
 * estimateBlackPoint, and marks pixels darker than it after a small sharpening step.
 * getBlackMatrix computes its result once and caches it in matrix. Images under 40 pixels in
 * either dimension get one global threshold from a histogram of four sample rows. Larger images
 * get a threshold for each 8x8 block, smoothed over its 5x5 block neighbourhood. Both methods
 * share the buckets and rowBuffer arrays, so calls on one instance must not overlap.
 */
package imaging.threshold;

import com.google.zxing.Binarizer;
import com.google.zxing.LuminanceSource;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;

import java.util.Arrays;

public final class ThresholdBinarizer extends Binarizer {
   /**
    * Zero-length starting value for rowBuffer, so the first row read allocates a buffer as wide as
    * the image.
    */
   public static final byte[] EMPTY_BYTES = new byte[0];
   /**
    * Null until getBlackMatrix first succeeds. Later calls return this same object without reading
    * the source again.
    */
   public BitMatrix matrix;
   /**
    * Grows to the widest row requested and never shrinks, so source.getRow can reuse it.
    */
   public byte[] rowBuffer;
   /**
    * 32 buckets, each covering 8 luminance levels (bucket = luminance >> 3). Cleared before each
    * use.
    */
   public final int[] buckets;

   // Picks the valley between the two tallest peaks of a 32-bucket luminance histogram.
   public static int estimateBlackPoint(int[] buckets) throws NotFoundException {
      int numBuckets = buckets.length;
      int firstPeak = 0;
      int firstPeakSize = 0;
      int maxBucketCount = 0;

      int i;
      // The first peak is the tallest bucket. On a tie the lower index wins because the comparison
      // is strict.
      for(i = 0; i < numBuckets; ++i) {
         int count = buckets[i];
         if (count > firstPeakSize) {
            firstPeak = i;
            firstPeakSize = count;
         }

         if (count > maxBucketCount) {
            maxBucketCount = count;
         }
      }

      int secondPeak = 0;
      i = 0;

      // The second peak favours buckets far from the first, scoring count times squared distance.
      // With the first peak at bucket 4, bucket 28 holding 10 pixels scores 10*24*24 = 5760 and
      // beats bucket 6 holding 500 pixels, which scores 500*2*2 = 2000.
      for(int fromFirst = 0; i < numBuckets; ++i) {
         final int distance = i - firstPeak;
         int score = buckets[i] * distance * distance;
         if (score > fromFirst) {
            secondPeak = i;
            fromFirst = score;
         }
      }

      // Swaps the peaks so firstPeak is the darker one and the valley search runs from light
      // towards dark between them.
      if (firstPeak > secondPeak) {
         i = firstPeak;
         firstPeak = secondPeak;
         secondPeak = i;
      }

      // Peaks at most numBuckets / 16 apart (2 buckets, or 16 luminance levels, for 32) count as
      // too little contrast. A histogram with no counts leaves both peaks at bucket 0 and throws
      // here.
      if (secondPeak - firstPeak <= numBuckets / 16) {
         throw NotFoundException.getNotFoundInstance();
      } else {
         i = secondPeak - 1;
         int bestValley = i;

         // The valley score is distance from the dark peak squared, times (secondPeak - i), times
         // (maxBucketCount - count). It favours sparse buckets that lie away from both peaks,
         // weighted towards the light one. The scan runs down from secondPeak - 1 and stops before
         // firstPeak.
         for(int bestValleyScore = -1; i > firstPeak; --i) {
            final int distance = i - firstPeak;
            int score = distance * distance * (secondPeak - i) * (maxBucketCount - buckets[i]);
            if (score > bestValleyScore) {
               bestValley = i;
               bestValleyScore = score;
            }
         }

         // Converts the bucket index back to the luminance at the bucket's lower edge; bucket 12
         // gives 96.
         return bestValley << 3;
      }
   }

   public ThresholdBinarizer(LuminanceSource source) {
      super(source);
      this.rowBuffer = EMPTY_BYTES;
      this.buckets = new int[32];
   }

   @Override
   public final BitArray getBlackRow(int y, BitArray row) throws NotFoundException {
      LuminanceSource source = this.getLuminanceSource();
      int width = source.getWidth();
      // The caller's row is reused and cleared only when it is wide enough; otherwise a new one is
      // allocated. Callers must therefore use the returned BitArray.
      if (row != null && row.getSize() >= width) {
         row.clear();
      } else {
         row = new BitArray(width);
      }

      if (this.rowBuffer.length < width) {
         this.rowBuffer = new byte[width];
      }

      int[] buckets = this.buckets;

      for(int x = 0; x < 32; ++x) {
         buckets[x] = 0;
      }

      byte[] localLuminances = source.getRow(y, this.rowBuffer);

      for(int x = 0; x < width; ++x) {
         // Every pixel of the row is counted, with & 255 turning the signed byte into 0 to 255.
         ++buckets[(localLuminances[x] & 255) >> 3];
      }

      // A row without two separated peaks throws NotFoundException here, before any bit is set.
      int blackPoint = estimateBlackPoint(buckets);
      // Rows narrower than 3 pixels have no neighbours for the kernel and are compared directly,
      // with strict less-than.
      if (width < 3) {
         for(int x = 0; x < width; ++x) {
            if ((localLuminances[x] & 255) < blackPoint) {
               row.set(x);
            }
         }
      } else {
         // Sharpen with a simple -1 4 -1 kernel before thresholding
         int left = localLuminances[0] & 255;
         int center = localLuminances[1] & 255;

         for(int x = 1; x < width - 1; ++x) {
            int right = localLuminances[x + 1] & 255;
            // Example: left 100, center 60 and right 100 give (240 - 200) / 2 = 20, which is black
            // against a black point of 80. A pixel between two neighbours equal to itself keeps
            // its value, since (4c - 2c) / 2 = c. Only x from 1 to width - 2 is tested, so the
            // first and last pixels stay clear.
            if ((center * 4 - left - right) / 2 < blackPoint) {
               row.set(x);
            }

            // Slides the three-pixel window one step right, so each luminance byte is read once.
            left = center;
            center = right;
         }
      }

      return row;
   }

   @Override
   public final BitMatrix getBlackMatrix() throws NotFoundException {
      // Cached result from an earlier successful call; a change to the source afterwards is not
      // seen.
      if (this.matrix != null) {
         return this.matrix;
      } else {
         LuminanceSource source = this.getLuminanceSource();
         final int width = source.getWidth();
         final int height = source.getHeight();
         if (width < 40 || height < 40) {
            // Small images: one global threshold from a histogram of four sample rows
            final int height1 = source.getHeight();
            final BitMatrix bitMatrix = new BitMatrix(width, height1);
            if (rowBuffer.length < width) {
               rowBuffer = new byte[width];
            }

            final int[] localBuckets = buckets;

            for (int x = 0; x < 32; ++x) {
               localBuckets[x] = 0;
            }

            for (int y = 1; y < 5; ++y) {
               // Samples the rows at 1/5, 2/5, 3/5 and 4/5 of the height; for height 30 these are
               // rows 6, 12, 18 and 24.
               int row = height1 * y / 5;
               final byte[] localLuminances = source.getRow(row, rowBuffer);
               // Only the middle three-fifths of each sampled row is counted; for width 30 that is
               // columns 6 through 23.
               final int n = (width << 2) / 5;
               for (int i = width / 5; i < n; ++i) {
                  ++localBuckets[(localLuminances[i] & 255) >> 3];
               }
            }

            // Throws when the sample has no two separated peaks. matrix then stays null, so a
            // later call tries again.
            final int blackPoint = estimateBlackPoint(localBuckets);
            final byte[] luminances = source.getMatrix();

            for (int y = 0; y < height1; ++y) {
               final int offset = y * width;

               for (int x = 0; x < width; ++x) {
                  int isBlack;
                  // Strict less-than: a pixel equal to the black point stays white here, unlike
                  // the <= test in the block path.
                  if ((luminances[offset + x] & 255) < blackPoint) {
                     isBlack = 1;
                  } else {
                     isBlack = 0;
                  }

                  if (isBlack != 0) {
                     bitMatrix.set(x, y);
                  }
               }
            }

            matrix = bitMatrix;
            return matrix;
         } else {
            // Larger images: local thresholds per 8x8 block, averaged over a 5x5 block neighbourhood
            final byte[] luminances = source.getMatrix();
            // Block counts round up: width 100 gives 12 full blocks plus a partial one, so
            // subWidth is 13. Since both dimensions are at least 40 on this path, each count is at
            // least 5, which the 5x5 window below needs.
            int subWidth = width >> 3;
            if ((width & 7) != 0) {
               ++subWidth;
            }

            int subHeight = height >> 3;
            if ((height & 7) != 0) {
               ++subHeight;
            }

            // Block origins are clamped to width - 8 and height - 8, so the last block overlaps
            // its neighbour instead of reading past the image. For width 100 the thirteenth block
            // starts at column 92, not 96.
            int maxYOffset = height - 8;
            int maxXOffset = width - 8;
            final int[][] blackPoints;
            blackPoints = new int[subHeight][subWidth];

            for (int y = 0; y < subHeight; ++y) {
               int yOffset = y << 3;
               if (yOffset > maxYOffset) {
                  yOffset = maxYOffset;
               }

               for (int x = 0; x < subWidth; ++x) {
                  int xOffset = x << 3;
                  if (xOffset > maxXOffset) {
                     xOffset = maxXOffset;
                  }

                  int sum = 0;
                  int min = 255;
                  int max = 0;
                  int offset = yOffset * width + xOffset;

                  for (int yy = 0; yy < 8; ++yy) {
                     for (int xx = 0; xx < 8; ++xx) {
                        final int pixel = luminances[offset + xx] & 255;
                        sum += pixel;
                        if (pixel < min) {
                           min = pixel;
                        }

                        if (pixel > max) {
                           max = pixel;
                        }
                     }

                     // Once a row pushes max - min above 24, the block counts as having contrast.
                     // The remaining rows are only added to sum, so the average still covers all
                     // 64 pixels.
                     if (max - min > 24) {
                        // Enough contrast found: only sum the remaining rows
                        offset += width;
                        while (++yy < 8) {
                           for (int xx = 0; xx < 8; ++xx) {
                              sum += (luminances[offset + xx] & 255);
                           }
                           offset += width;
                        }
                        break;
                     }
                     offset += width;
                  }

                  // sum >> 6 divides by 64, the number of pixels in a block.
                  int average = sum >> 6;
                  // For a low-contrast block, the threshold starts at half its minimum. When the
                  // blocks above, to the left and above-left exist, their weighted mean (left
                  // counted twice) replaces it if the block's minimum is below that mean. With
                  // neighbours of 120 the mean is 120: a flat block with min 50 takes 120, so its
                  // pixels turn black, while one with min 200 keeps 100 and stays white.
                  if (max - min <= 24) {
                     average = min / 2;
                     if (y > 0 && x > 0) {
                        final int bp = (blackPoints[y - 1][x] + 2 * blackPoints[y][x - 1] + blackPoints[y - 1][x - 1]) / 4;
                        if (min < bp) {
                           average = bp;
                        }
                     }
                  }

                  // Stored before moving right, so the next block's left-neighbour lookup sees
                  // this value.
                  blackPoints[y][x] = average;
               }
            }

            BitMatrix anotherBitMatrix = new BitMatrix(width, height);

            for (int yx = 0; yx < subHeight; ++yx) {
               int yOffset = yx << 3;
               if (yOffset > maxYOffset) {
                  yOffset = maxYOffset;
               }

               // The centre of the 5x5 window is clamped into [2, subHeight - 3], so edge blocks
               // use a window that lies wholly inside the grid.
               int top = yx < 2 ? 2 : Math.min(yx, subHeight - 3);

               for (int x = 0; x < subWidth; ++x) {
                  int xOffset = x << 3;
                  if (xOffset > maxXOffset) {
                     xOffset = maxXOffset;
                  }

                  // Same clamp across columns: for subWidth 13, blocks 0 and 1 use centre 2 and
                  // blocks 11 and 12 use centre 10.
                  int left = x < 2 ? 2 : Math.min(x, subWidth - 3);
                  int sum = 0;

                  for (int z = -2; z <= 2; ++z) {
                     final int[] blackRow = blackPoints[top + z];
                     sum += blackRow[left - 2] + blackRow[left - 1] + blackRow[left] + blackRow[left + 1] + blackRow[left + 2];
                  }

                  // Plain mean of the 25 block thresholds in the window.
                  int average = sum / 25;
                  int offset = yOffset * width + xOffset;

                  for (int z = 0; z < 8; ++z) {
                     for (int xx = 0; xx < 8; ++xx) {
                        // Pixels at or below the averaged threshold become black. Overlapping edge
                        // blocks may set the same bit again.
                        if ((luminances[offset + xx] & 255) <= average) {
                           anotherBitMatrix.set(xOffset + xx, yOffset + z);
                        }
                     }
                     offset += width;
                  }
               }
            }

            // Cached, so the next call returns this matrix directly.
            matrix = anotherBitMatrix;
            return anotherBitMatrix;
         }
      }
   }

   @Override
   public final ThresholdBinarizer createBinarizer(LuminanceSource source) {
      // The new binarizer has its own buffers and an empty cache; this instance's matrix is not
      // carried over.
      return new ThresholdBinarizer(source);
   }
}
