/*
 * Represents polynomials whose coefficients are elements of a GenericGF field, stored highest
 * degree first, and implements their addition, evaluation, scaling and multiplication. Addition is
 * a coefficient-wise XOR; products use the field's log/exp table multiply. The constructor strips
 * leading zeros, so coefficients[0] is nonzero for every polynomial except zero, which is [0];
 * isZero, add, multiply and toString depend on this. No method writes into an existing coefficient
 * array: results are new instances, this, or the field's shared zero.
 */
package telsaro;

/**
 * 有限体ガロア上の一変数多項式の構造を表します。
 *
 */
public final class GenericGFPoly {

  /**
   * Every product goes through this field; add and multiply require both operands' fields to
   * match, and since GenericGF doesn't override equals, that means the same instance.
   */
  public final GenericGF field;
  /**
   * Index 0 holds the leading coefficient and the last index holds the constant term.
   */
  public final int[] coefficients;

  /**
   * @param field 多項式の係数が表される有限体（ガロア体）
   * @param coefficients 多項式における定数項を含むすべての項の係数。最高次から定数項まで、
   *   降べきの順で列挙されたもの。
   */
  public GenericGFPoly(GenericGF field, int[] coefficients) {
    // Rejected because every other method reads coefficients[0].
    if (coefficients.length == 0) {
      throw new IllegalArgumentException();
    }
    this.field = field;
    int coefficientsLength = coefficients.length;
    // coefficients length 1 の場合は, 長さ1の配列をそのまま格納
    if ( coefficientsLength > 1 && coefficients[0] == 0 ) {
      // 先頭の連続した zero 要素を取り除く。後方の zero 要素は保持する。
      // 全要素が zero の場合は [0] に縮小する。
      int firstNonZero = 1;
      while (firstNonZero < coefficientsLength &&
             coefficients[firstNonZero] == 0) {
        firstNonZero++;
      }
      if (firstNonZero == coefficientsLength) {
        // coefficients [0, 0, 0, 0] などの全要素が 0 の場合 => [0]
        this.coefficients = new int[]{0};
      } else {
        // coefficients: [0, 0, 1, 2, 3, 0, 0], firstNonZero: 2 -> [1, 2, 3, 0, 0]
        this.coefficients = new int[coefficientsLength - firstNonZero];
        System.arraycopy(coefficients,
                  firstNonZero,               // 先頭の非 zero 要素から
                  this.coefficients,
                  0,
                  this.coefficients.length);
      }
    } else {
      // A single-element array, or one whose first element is nonzero, is kept as the caller's own
      // array without copying, so the caller must not change it afterward.
      this.coefficients = coefficients;
    }
  }

  /**
   * 2 つの多項式の加算（GF(2^n) では減算と同じ）。
   *
   * @param other 加算する多項式
   * @return 各項の係数の XOR による和
   */
  public GenericGFPoly add(GenericGFPoly other) {
    if ( !field.equals(other.field) ) {
      throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
    }
    // A zero operand returns the other polynomial itself, not a copy.
    if ( isZero() ) return other;
    if ( other.isZero() ) return this;

    int[] smallerCoefficients = coefficients;
    int[] largerCoefficients = other.coefficients;
    // Swaps so that smallerCoefficients always refers to the shorter array.
    if ( smallerCoefficients.length > largerCoefficients.length ) {
      int[] temp = smallerCoefficients;
            smallerCoefficients = largerCoefficients;
            largerCoefficients = temp;
    }
    // 長さが異なる多項式の場合は、長い方の高次の係数をそのままコピーし、
    // 残りの項は対応する係数同士の XOR を取る。
    int[] sumDiff = new int[largerCoefficients.length];
    // For lengths 5 and 3, lengthDiff is 2: the first two high-order coefficients are copied, and
    // indices 2 to 4 are XORed with smaller[0] to smaller[2].
    int lengthDiff = largerCoefficients.length-smallerCoefficients.length;
    System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);

    for (int i = lengthDiff; i < largerCoefficients.length; i++) {
      sumDiff[i] = smallerCoefficients[i-lengthDiff] ^ largerCoefficients[i];
    }

    // Cancellation can leave leading zeros; for example, [1,2] plus [1,3] gives [0,1], which the
    // constructor trims to [1].
    return new GenericGFPoly(field, sumDiff);
  }

  /**
   * @return a における多項式の値
   */
  public final int evaluateAt(int a) {
    // getCoefficient(0) reads the last element, the constant term.
    if (a == 0) {
      // 定数項
      return getCoefficient(0);
    }
    // Every power of 1 is 1, so the value is the XOR of all the coefficients.
    if (a == 1) {
      // 全係数の和
      int result = 0;
      for (int coefficient : coefficients) {
        result ^= coefficient;
      }
      return result;
    }
    // ホーナー法
    int result = coefficients[0];
    // Horner's method. For x^2+1 ([1,0,1]) at a=2 in GF(16) with primitive 19: result starts at 1,
    // becomes multiply(2,1)^0 = 2, then multiply(2,2)^1 = 4^1 = 5.
    for (int i = 1; i < coefficients.length; i++) {
      result = field.multiply(a, result) ^ coefficients[i];
    }
    return result;
  }

  // 最高次の係数が 0 なら零多項式
  public final boolean isZero() {
      // Correct only because the constructor guarantees a nonzero leading coefficient for every
      // nonzero polynomial.
      return coefficients[0] == 0;
  }

  /**
   * @return この多項式の degree 次の項の係数。
   */
  public final int getCoefficient(int degree) {
    // With 4 coefficients, degree 0 maps to index 3. A degree at or above the length gives a
    // negative index and throws.
    return coefficients[(coefficients.length - 1) - degree];
  }

  /**
   * 定数値 scalar を多項式の各項の係数に乗算する。
   *
   * @param scalar 多項式の項の有限体乗算に使用される定数値。
   * @return scalar と多項式の各項の係数の乗算結果。
   */
  public final GenericGFPoly multiplyByScalar(int scalar) {
    if (scalar == 0) {
      return field.zero;
    }
    if (scalar == 1) {
      // Returns this shared instance instead of a copy.
      return this;
    }
    int[] product = new int[coefficients.length];
    for (int i = 0; i < product.length; i++) {
      product[i] = field.multiply(coefficients[i], scalar);
    }
    return new GenericGFPoly(field, product);
  }

  public GenericGFPoly multiply(GenericGFPoly other) {
    if ( !field.equals(other.field) ) {
      throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
    }
    if ( isZero() || other.isZero() ) {
      return field.zero;
    }
    int[] aCoeff = coefficients;
    int aLen = aCoeff.length;
    int[] bCoeff = other.coefficients;
    int bLen = bCoeff.length;

    // The degrees add, so operands with 3 and 2 coefficients give 4 product coefficients.
    int[] product = new int[aLen + bLen - 1];
    for (int i = 0; i < aLen; i++) {
      int aCoeffI = aCoeff[i];
      for (int j = 0; j < bLen; j++) {
        // Each a_i*b_j lands at position i+j, and XOR accumulates the terms that meet there.
        product[i+j] = product[i+j] ^ field.multiply(aCoeffI, bCoeff[j]);
      }
    }
    return new GenericGFPoly(field, product);
  }

  public final GenericGFPoly multiplyByMonomial(int degree, int coefficient) {
    if (degree < 0) {
      throw new IllegalArgumentException();
    }
    if (coefficient == 0) {
      return field.zero;
    }
    int[] oldCoefficients = coefficients;
    int oldLen = oldCoefficients.length;
    // The trailing zeros multiply by x^degree. For [1,2] with degree 2 the result is [c, 2c, 0,
    // 0], where each product is taken in the field.
    int[] product = new int[oldLen + degree]; // 末尾の degree 個は 0 のまま
    for (int i = 0; i < oldLen; i++) {
      product[i] = field.multiply(oldCoefficients[i], coefficient);
    }
    return new GenericGFPoly(field, product);
  }

  /**
   * 人間が読みやすい形式での多項式の表現を返す。
   */
  @Override
  public final String toString() {
    if (isZero()) {
      return "0";
    }
    // Only a capacity estimate of about 8 characters per term.
    StringBuilder result = new StringBuilder(8 * (coefficients.length - 1));
    // 最高次の項から順に、降べきの順で文字列表現へと結合する
    for (int degree = coefficients.length - 1; degree >= 0; degree--) {
      int coefficient = getCoefficient(degree);
      if (coefficient != 0) {
        if (coefficient < 0) {
          if (degree == coefficients.length - 1) { // 最高次の項
            result.append("-");
          } else {
            result.append(" - ");
          }
          coefficient = -coefficient;
        } else {
          if (result.length() > 0) {
            result.append(" + ");
          }
        }
        // A coefficient of 1 is written only for the constant term; otherwise only x or x^n
        // appears.
        if (degree == 0 || coefficient != 1) {
          if (coefficient != 0) {
            // 係数を alpha のべき乗で表す
            int alphaPower = field.logTable[coefficient];
            if (alphaPower == 0) {
              result.append('1');
            } else if (alphaPower == 1) {
              result.append('a');
            } else {
              result.append("a^");
              result.append(alphaPower);
            }
          } else {
            throw new IllegalArgumentException();
          }
        }
        if (degree != 0) { // 文字列 x および x^ の追加
          if (degree == 1) {
            result.append('x');
          } else {
            result.append("x^");
            result.append(degree);
          }
        }
      }
    }
    return result.toString();
  }
}
