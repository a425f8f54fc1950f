/*
 * Turns a binarized image into a Data Matrix Result in one of two ways, chosen by the hints. With
 * the PURE_BARCODE hint it assumes an unrotated symbol and samples one pixel per module between
 * the outermost black pixels. Otherwise it asks a CornerDetector for four corners, orders them,
 * refines them, estimates the module counts and samples the grid through a perspective transform.
 * Both paths hand a square or rectangular BitMatrix to the shared Decoder, then copy its text, raw
 * bytes and optional metadata into the Result.
 */
package datamatrix;

import com.google.zxing.common.GridSampler;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.common.PerspectiveTransform;
import com.google.zxing.common.detector.WhiteRectangleDetector;

import java.util.List;
import java.util.Map;

import com.google.zxing.datamatrix.decoder.Decoder;



public final class DataMatrixReader implements Reader {
    /**
     * One shared empty array, used as the result points of every pure-barcode decode.
     */
    public static final ResultPoint[] NO_POINTS = new ResultPoint[0];
    public final Decoder decoder = new Decoder();

    /**
     * Control enters here for both entry points; a null hints map goes straight to corner
     * detection.
     */
    @Override
    public final Result decode(BinaryBitmap bitmap, Map<DecodeHintType, ?> hints) throws ChecksumException, FormatException, NotFoundException {
        DecoderResult decoderResult;
        ResultPoint[] points;
        // Only the key's presence matters, so a PURE_BARCODE entry mapped to false still selects
        // the pure path.
        if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE)) {
            BitMatrix bits = bitmap.getBlackMatrix();
            int[] leftTopBlack = bits.getTopLeftOnBit();
            int[] rightBottomBlack = bits.getBottomRightOnBit();
            
            // A null corner means the matrix has no black pixel to anchor the grid on.
            if (leftTopBlack == null || rightBottomBlack == null) {
                throw NotFoundException.getNotFoundInstance();
            }
            
            // The module size is the length of the black run starting at the top-left corner
            int x = leftTopBlack[0];
            int y = leftTopBlack[1];
            int width = bits.getWidth();
            // Walks right along the top-left black pixel's row until the first white pixel; that
            // run length becomes the module size.
            while (x < width && bits.get(x, y)) {
                x++;
            }
            
            // A black run reaching the right edge leaves no white pixel to end the module, so the
            // size can't be measured.
            if (x == width) {
                throw NotFoundException.getNotFoundInstance();
            }
            
            int left = leftTopBlack[0];
            int moduleSize = x - left;
            if (moduleSize == 0) {
                throw NotFoundException.getNotFoundInstance();
            }
            
            int top = leftTopBlack[1];
            int bottom = rightBottomBlack[1];
            
            // Counts modules by dividing each pixel span by the module size, e.g. left 10, run
            // ending at x 14 gives size 4, and a right edge at 49 gives (49 - 10 + 1) / 4 = 10
            // columns.
            int matrixWidth = (rightBottomBlack[0] - left + 1) / moduleSize;
            int matrixHeight = (bottom - top + 1) / moduleSize;
            
            if (matrixWidth <= 0 || matrixHeight <= 0) {
                throw NotFoundException.getNotFoundInstance();
            }
            
            // Half a module moves each sample from a module's edge to its centre; with size 4 the
            // samples land at 12, 16, 20 and so on.
            int nudge = moduleSize / 2;
            top += nudge;
            left += nudge;
            
            BitMatrix pureBits = new BitMatrix(matrixWidth, matrixHeight);
            // Each module is read from a single pixel, so a bent or rotated symbol is read wrongly
            // rather than rejected.
            for (int row = 0; row < matrixHeight; row++) {
                int iOffset = row * moduleSize + top;
                for (int column = 0; column < matrixWidth; column++) {
                    if (bits.get(column * moduleSize + left, iOffset)) {
                        pureBits.set(column, row);
                    }
                }
            }
            
            decoderResult = this.decoder.decode(pureBits);
            // The pure path finds no corners, so the Result carries no points.
            points = NO_POINTS;
        } else {
            BitMatrix bits = bitmap.getBlackMatrix();
            CornerDetector detector = new CornerDetector(bits);
            
            // Indexes 3 and 2 are swapped on purpose, so A, B, C, D go 0, 1, 3, 2 in the
            // detector's array.
            ResultPoint[] cornerPoints = detector.c.detect();
            ResultPoint pointA = cornerPoints[0];
            ResultPoint pointB = cornerPoints[1];
            ResultPoint pointC = cornerPoints[3];
            ResultPoint pointD = cornerPoints[2];
            
            // Gets one detector.i value for each pair of neighbouring corners, A-B, B-C, C-D and
            // D-A.
            int length1 = detector.i(pointA, pointB);
            int length2 = detector.i(pointB, pointC);
            int length3 = detector.i(pointC, pointD);
            int length4 = detector.i(pointD, pointA);
            
            // Rotate the corners so that the side with the fewest transitions comes first
            ResultPoint[] orderedPoints = new ResultPoint[]{pointD, pointA, pointB, pointC};
            
            // Each test takes over the order only when its value is strictly below the running
            // minimum in length1, so ties keep the earlier order; lengths 5, 3, 7, 2 first pick A,
            // B, C, D (min 3), then C, D, A, B.
            if (length1 > length2) {
                orderedPoints[0] = pointA;
                orderedPoints[1] = pointB;
                orderedPoints[2] = pointC;
                orderedPoints[3] = pointD;
                length1 = length2;
            }
            
            if (length1 > length3) {
                orderedPoints[0] = pointB;
                orderedPoints[1] = pointC;
                orderedPoints[2] = pointD;
                orderedPoints[3] = pointA;
                length1 = length3;
            }
            
            if (length1 > length4) {
                orderedPoints[0] = pointC;
                orderedPoints[1] = pointD;
                orderedPoints[2] = pointA;
                orderedPoints[3] = pointB;
            }
            
            ResultPoint bl = orderedPoints[0];
            ResultPoint tl = orderedPoints[1];
            ResultPoint tr = orderedPoints[2];
            ResultPoint br = orderedPoints[3];
            
            // The shift is the detector.i value plus one, times four through the left shift by 2,
            // e.g. 11 gives 48.
            int shift = (detector.i(bl, br) + 1) << 2;
            ResultPoint shiftedTl = CornerDetector.g(tl, tr, shift);
            ResultPoint shiftedTr = CornerDetector.g(tr, tl, shift);
            
            // Strictly less keeps bl first; a tie or larger value takes the order starting at tl,
            // with bl moved to the end.
            if (detector.i(shiftedTl, bl) < detector.i(shiftedTr, br)) {
                orderedPoints[0] = bl;
                orderedPoints[1] = tl;
                orderedPoints[2] = tr;
                orderedPoints[3] = br;
            } else {
                orderedPoints[0] = tl;
                orderedPoints[1] = tr;
                orderedPoints[2] = br;
                orderedPoints[3] = bl;
            }
            
            ResultPoint first = orderedPoints[0];
            ResultPoint second = orderedPoints[1];
            ResultPoint third = orderedPoints[2];
            ResultPoint fourth = orderedPoints[3];
            
            int firstToFourth = detector.i(first, fourth);
            ResultPoint shiftedSecond = CornerDetector.g(first, second, (detector.i(second, fourth) + 1) << 2);
            ResultPoint shiftedThird = CornerDetector.g(third, second, (firstToFourth + 1) << 2);
            
            int secondSteps = detector.i(shiftedSecond, fourth);
            int thirdSteps = detector.i(shiftedThird, fourth);
            
            // Two guesses for the missing corner, extrapolated from the other three
            float stepsFromSecond = secondSteps + 1;
            // Each guess adds the second-to-third (or second-to-first) offset divided by steps
            // plus one to the fourth point, e.g. an x offset of 100 with 9 steps adds 10 to
            // fourth.getX().
            ResultPoint candidate1 = new ResultPoint((third.getX() - second.getX()) / stepsFromSecond + fourth.getX(),
                    (third.getY() - second.getY()) / stepsFromSecond + fourth.getY());
            float stepsFromThird = thirdSteps + 1;
            ResultPoint candidate2 = new ResultPoint((first.getX() - second.getX()) / stepsFromThird + fourth.getX(),
                    (first.getY() - second.getY()) / stepsFromThird + fourth.getY());
            
            ResultPoint fourthCorner;
            // A guess rejected by detector.e drops out; when both pass, sum1 <= sum2 picks
            // candidate2, so a tie also goes to candidate2; when neither passes the corner stays
            // null.
            if (!detector.e(candidate1)) {
                fourthCorner = detector.e(candidate2) ? candidate2 : null;
            } else if (detector.e(candidate2)) {
                int sum1 = detector.i(shiftedSecond, candidate1) + detector.i(shiftedThird, candidate1);
                int sum2 = detector.i(shiftedSecond, candidate2) + detector.i(shiftedThird, candidate2);
                fourthCorner = sum1 <= sum2 ? candidate2 : candidate1;
            } else {
                fourthCorner = candidate1;
            }
            
            orderedPoints[3] = fourthCorner;
            // The null is stored in orderedPoints before this check, but the throw stops anything
            // from reading it.
            if (fourthCorner == null) {
                throw NotFoundException.getNotFoundInstance();
            }
            
            ResultPoint cornerA = orderedPoints[0];
            ResultPoint cornerB = orderedPoints[1];
            ResultPoint cornerC = orderedPoints[2];
            
            int transitionsAToD = detector.i(cornerA, fourthCorner) + 1;
            ResultPoint shiftedA = CornerDetector.g(cornerA, cornerB, (detector.i(cornerC, fourthCorner) + 1) << 2);
            ResultPoint shiftedC = CornerDetector.g(cornerC, cornerB, transitionsAToD << 2);
            
            int dimLeft = detector.i(shiftedA, fourthCorner) + 1;
            int dimRightTop = detector.i(shiftedC, fourthCorner) + 1;
            
            // Data Matrix ECC 200 symbol sizes are always even, so an odd estimate such as 9 is
            // raised to 10.
            if ((dimLeft & 1) == 1) {
                dimLeft++;
            }
            
            if ((dimRightTop & 1) == 1) {
                dimRightTop++;
            }
            
            // Move the corners away from the center to land in the middle of the outer modules
            float centerX = (cornerA.getX() + cornerB.getX() + cornerC.getX() + fourthCorner.getX()) / 4.0F;
            // The centre is the plain mean of the four corners, e.g. x values 0, 100, 100, 0 give
            // 50.
            float centerY = (cornerA.getY() + cornerB.getY() + cornerC.getY() + fourthCorner.getY()) / 4.0F;
            
            ResultPoint movedA = CornerDetector.f(cornerA, centerX, centerY);
            ResultPoint movedB = CornerDetector.f(cornerB, centerX, centerY);
            ResultPoint movedC = CornerDetector.f(cornerC, centerX, centerY);
            ResultPoint movedD = CornerDetector.f(fourthCorner, centerX, centerY);
            
            // Both shifts are the even dimension estimates times four, e.g. 10 gives 40.
            int shiftV = dimRightTop << 2;
            int shiftH = dimLeft << 2;
            
            // Each refined corner goes through CornerDetector.g twice: first against its neighbour
            // on one side with shiftV, then against its neighbour on the other side with shiftH.
            ResultPoint optimizedA = CornerDetector.g(CornerDetector.g(movedA, movedB, shiftV), movedD, shiftH);
            ResultPoint optimizedB = CornerDetector.g(CornerDetector.g(movedB, movedA, shiftV), movedC, shiftH);
            ResultPoint optimizedC = CornerDetector.g(CornerDetector.g(movedC, movedD, shiftV), movedB, shiftH);
            ResultPoint optimizedD = CornerDetector.g(CornerDetector.g(movedD, movedC, shiftV), movedA, shiftH);
            
            // The dimensions are measured again on the refined corners and rounded up to even
            // below for the same reason as before.
            int finalDimX = detector.i(optimizedA, optimizedD) + 1;
            int finalDimY = detector.i(optimizedC, optimizedD) + 1;
            
            if ((finalDimX & 1) == 1) {
                finalDimX++;
            }
            
            if ((finalDimY & 1) == 1) {
                finalDimY++;
            }
            
            // Nearly square symbols are sampled as exact squares
            if (finalDimX * 4 < finalDimY * 7 && finalDimY * 4 < finalDimX * 7) {
                // The test holds only while the sides differ by less than 7:4; 12 and 14 pass (48
                // < 98, 56 < 84) and both become 14, while 10 and 24 fail (96 is not below 70) and
                // stay rectangular.
                finalDimX = Math.max(finalDimX, finalDimY);
                finalDimY = finalDimX;
            }
            
            BitMatrix image = detector.b;
            // Grid corners sit at module centres, 0.5 to dim - 0.5, e.g. 0.5 to 13.5 for 14
            // modules, and are mapped onto corners A, D, C and B in that order.
            float samplingX = finalDimX - 0.5F;
            float samplingY = finalDimY - 0.5F;
            
            BitMatrix sampledBits = GridSampler.getInstance().sampleGrid(image, finalDimX, finalDimY,
                PerspectiveTransform.quadrilateralToQuadrilateral(0.5F, 0.5F, samplingX, 0.5F, samplingX, samplingY, 0.5F, samplingY,
                      optimizedA.getX(), optimizedA.getY(), optimizedD.getX(), optimizedD.getY(),
                      optimizedC.getX(), optimizedC.getY(), optimizedB.getX(), optimizedB.getY()));
            
            // The reported points use the order A, B, C, D, which differs from the order handed to
            // the transform.
            points = new ResultPoint[]{optimizedA, optimizedB, optimizedC, optimizedD};
            decoderResult = this.decoder.decode(sampledBits);
        }
        
        // Decoder exceptions from either path propagate unchanged, so no Result is built for a
        // failed decode.
        Result result = new Result(decoderResult.getText(), decoderResult.getRawBytes(), points, BarcodeFormat.DATA_MATRIX);
        
        List<byte[]> byteSegments = decoderResult.getByteSegments();
        // Metadata is added only when the decoder produced it, so callers must allow either key to
        // be absent.
        if (byteSegments != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }
        
        String ecLevel = decoderResult.getECLevel();
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        
        return result;
    }

    /**
     * Passing null hints always takes the corner-detection path.
     */
    @Override
    public final Result decode(BinaryBitmap bitmap) throws ChecksumException, FormatException, NotFoundException {
        return decode(bitmap, null);
    }

    /**
     * Nothing to clear: the reader keeps no per-call fields, and the decoder field is final.
     */
    @Override
    public final void reset() {}
}
