/*
 * Converts curve parameters between CurveSpec and java.security.spec.EllipticCurve in both
 * directions. Prime curves map to ECFieldFp with modulus p; binary curves map to ECFieldF2m with
 * degree m and the middle exponents of the reduction polynomial, a trinomial when k2 and k3 are
 * zero and a pentanomial otherwise. a and b pass through as BigIntegers, and no seed is written or
 * read.
 */
package crypto.ec;

import java.math.BigInteger;
import java.security.spec.ECField;
import java.security.spec.ECFieldF2m;
import java.security.spec.ECFieldFp;
import java.security.spec.EllipticCurve;

import curve.CurveSpec;

public final class EcCurveConverter {

    public static EllipticCurve toJavaCurve(CurveSpec curve) {
        // Anything not PrimeCurveSpec is cast to BinaryCurveSpec; pentanomial exponents go in as
        // k3, k2, k1, the descending order ECFieldF2m requires.
        return curve instanceof CurveSpec.PrimeCurveSpec ?
                new EllipticCurve(new ECFieldFp(((CurveSpec.PrimeCurveSpec) curve).p), curve.a.toBigInteger(),
                        curve.b.toBigInteger(), null) :
                ((CurveSpec.BinaryCurveSpec) curve).k2 == 0 &&
                        ((CurveSpec.BinaryCurveSpec) curve).k3 == 0 ?
                        new EllipticCurve(
                                new ECFieldF2m(((CurveSpec.BinaryCurveSpec) curve).m,
                                        new int[]{((CurveSpec.BinaryCurveSpec) curve).k1}),
                                curve.a.toBigInteger(), curve.b.toBigInteger(), null) :
                        new EllipticCurve(
                                new ECFieldF2m(((CurveSpec.BinaryCurveSpec) curve).m,
                                        new int[]{((CurveSpec.BinaryCurveSpec) curve).k3,
                                                ((CurveSpec.BinaryCurveSpec) curve).k2,
                                                ((CurveSpec.BinaryCurveSpec) curve).k1}),
                                curve.a.toBigInteger(), curve.b.toBigInteger(), null);
    }

    public static CurveSpec fromJavaCurve(EllipticCurve c) {
        ECField field = c.getField();
        BigInteger a = c.getA();
        BigInteger b = c.getB();

        if (field instanceof ECFieldFp)
            return new CurveSpec.PrimeCurveSpec(((ECFieldFp) field).getP(), a, b);

        ECFieldF2m f2m = (ECFieldF2m) field;
        int m = f2m.getM();
        // The terms are accepted in any order; for three terms they are sorted ascending into k1,
        // k2, k3.
        int[] ks = f2m.getMidTermsOfReductionPolynomial();

        int k1, k2, k3;
        // A single term is a trinomial, stored with k2 and k3 zero, the same test toJavaCurve
        // uses.
        if (ks.length == 1) {
            k1 = ks[0];
            k2 = 0;
            k3 = 0;
        } else if (ks.length == 3) {
            // Example: ks {10, 5, 3} fails the first two tests, so k1 = 3, then k2 = 5 and k3 =
            // 10; toJavaCurve turns these back into {10, 5, 3}.
            if (ks[0] < ks[1] && ks[0] < ks[2]) {
                k1 = ks[0];
                if (ks[1] < ks[2]) {
                    k2 = ks[1];
                    k3 = ks[2];
                } else {
                    k2 = ks[2];
                    k3 = ks[1];
                }
            } else if (ks[1] < ks[2]) {
                k1 = ks[1];
                if (ks[0] < ks[2]) {
                    k2 = ks[0];
                    k3 = ks[2];
                } else {
                    k2 = ks[2];
                    k3 = ks[0];
                }
            } else {
                k1 = ks[2];
                if (ks[0] < ks[1]) {
                    k2 = ks[0];
                    k3 = ks[1];
                } else {
                    k2 = ks[1];
                    k3 = ks[0];
                }
            }
        } else {
            throw new IllegalArgumentException("Only Trinomials and pentanomials supported");
        }

        return new CurveSpec.BinaryCurveSpec(m, k1, k2, k3, a, b);
    }
}
