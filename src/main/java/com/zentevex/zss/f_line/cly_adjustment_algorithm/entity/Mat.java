/*
 * Dense matrix arithmetic on double[][] arrays: product, Gauss–Jordan inverse, transpose, A + kB,
 * scaling, trace and identity. Each operation exists as a static method, plus an instance wrapper
 * that applies it to the stored operands Mat_A, Mat_B and the scalar S. The constructor taking (B,
 * w, l) runs a full least-squares solve. It stores the solution X, the residuals V, the cofactor
 * matrix Qx, VᵀwV and the unit-weight error μ, which the accessor methods then return.
 * Element-wise errors are printed and a partly filled array is returned; only a singular matrix in
 * A_Inv raises an exception.
 */
package com.zentevex.zss.f_line.cly_adjustment_algorithm.entity;

import android.util.Log;

import java.io.Serializable;
import java.lang.reflect.Array;

/**
 * 矩阵运算
 *
 * @ClassName Mat
 */
public class Mat implements Serializable {

    private double[][] Mat_A;
    private double[][] Mat_B;
    private double[][] Mat_X;
    private double[][] Mat_V;
    private double[][] Mat_Qx;
    /**
     * The default of 1 makes Plus() compute A + B and kA() return A unchanged; only the
     * constructors that take k change it.
     */
    private double S = 1;
    private double VTPV;
    private double μValue;

    public double[][] AB() {
        return A_B_AB(this.Mat_A, this.Mat_B);
    }

    public static double[][] A_B_AB(double[][] A, double[][] B) {
        int a = A.length;
        int b = A[0].length;
        int c = B.length;
        int d = B[0].length;
        // Same as new double[a][d]; all elements start at 0.
        double[][] tempAB = (double[][]) Array.newInstance(Double.TYPE, new int[] { a, d });
        for (int i = 0; i <= a - 1; i++) {
            for (int j = 0; j <= d - 1; j++) {
                double temp = 0;
                try {
                    // The inner dimension comes from A's column count. If B has fewer rows than
                    // that, the resulting ArrayIndexOutOfBoundsException is caught and the cells
                    // filled so far are returned.
                    for (int k = 0; k <= b - 1; k++)
                        temp += A[i][k] * B[k][j];
                    tempAB[i][j] = temp;
                } catch (Exception e) {
                    e.printStackTrace();
                    return tempAB;
                }
            }
        }
        return tempAB;
    }

    /**
     * In-place Gauss–Jordan inversion with full pivoting on a copy. The loops use the row count
     * for both dimensions, so the input must be square.
     */
    public static double[][] A_Inv(double[][] inv) {
        int a = inv.length;
        int b = inv[0].length;
        double[][] tempInv = (double[][]) Array.newInstance(Double.TYPE, new int[] { a, b });
        try {
            for (int i = 0; i < a; i++) {
                // Each row is cloned, so the caller's matrix is never modified by the elimination.
                tempInv[i] = inv[i].clone();
            }
            int[] JS = new int[a];
            int[] JJS = new int[a];
            double temp = 0;
            for (int k = 0; k <= a - 1; k++) {
                temp = 0;
                // Searches the whole remaining submatrix from (k, k) onward for the element of
                // largest magnitude, and records its row in JS[k] and its column in JJS[k].
                for (int i = k; i <= a - 1; i++) {
                    for (int j = k; j <= a - 1; j++) {
                        double tempp = Math.abs(tempInv[i][j]);
                        if (tempp > temp) {
                            temp = tempp;
                            JS[k] = i;
                            JJS[k] = j;
                        }
                    }
                }
                // Treats the pivot as zero when adding it to 1 leaves 1 unchanged in double
                // arithmetic, for example 1e-17. That is a fixed absolute threshold, not one
                // relative to the matrix scale.
                if (temp + 1 == 1) {
                    Log.e("lxy==","错误，矩阵不可逆!");
                    // This exception is passed on to the caller, which receives an error rather
                    // than a partly inverted matrix.
                    throw new ArithmeticException("错误，矩阵不可逆!");
                }

                // The row and column swaps move the chosen pivot onto the diagonal at (k, k).
                if (JS[k] != k) {
                    for (int j = 0; j <= a - 1; j++) {
                        temp = tempInv[k][j];
                        tempInv[k][j] = tempInv[JS[k]][j];
                        tempInv[JS[k]][j] = temp;
                    }
                }
                if (JJS[k] != k) {
                    for (int i = 0; i <= a - 1; i++) {
                        temp = tempInv[i][k];
                        tempInv[i][k] = tempInv[i][JJS[k]];
                        tempInv[i][JJS[k]] = temp;
                    }
                }
                // The pivot is replaced by its reciprocal; the following loops scale the pivot
                // row, update the other elements and then negate and scale the pivot column.
                tempInv[k][k] = 1 / tempInv[k][k];
                for (int j = 0; j <= a - 1; j++) {
                    if (j != k) {
                        tempInv[k][j] = tempInv[k][j] * tempInv[k][k];
                    }
                }
                for (int i = 0; i <= a - 1; i++) {
                    if (i != k) {
                        for (int j = 0; j <= a - 1; j++) {
                            if (j != k) {
                                tempInv[i][j] = tempInv[i][j] - tempInv[i][k] * tempInv[k][j];
                            }
                        }
                    }
                }
                for (int i = 0; i <= a - 1; i++) {
                    if (i != k) {
                        tempInv[i][k] = -tempInv[i][k] * tempInv[k][k];
                    }
                }
            }

            // Undoes the permutations in reverse order with their roles exchanged: recorded column
            // swaps become row swaps and recorded row swaps become column swaps. Skipping this
            // step would leave the inverse permuted.
            for (int k = a - 1; k >= 0; k--) {
                if (JJS[k] != k) {
                    for (int j = 0; j <= a - 1; j++) {
                        temp = tempInv[k][j];
                        tempInv[k][j] = tempInv[JJS[k]][j];
                        tempInv[JJS[k]][j] = temp;
                    }
                }
                if (JS[k] != k) {
                    for (int i = 0; i <= a - 1; i++) {
                        temp = tempInv[i][k];
                        tempInv[i][k] = tempInv[i][JS[k]];
                        tempInv[i][JS[k]] = temp;
                    }
                }
            }

        } catch (ArithmeticException e) {
            throw e;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tempInv;
    }

    public double[][] Inv() {
        return A_Inv(this.Mat_A);
    }

    public static double[][] A_Tran(double[][] tran) {
        int a = tran.length;
        int b = tran[0].length;
        // The result is b×a; the loop bounds come from the first row's length, so all rows are
        // assumed to be that length.
        double[][] tempTran = (double[][]) Array.newInstance(Double.TYPE, new int[] { b, a });
        for (int i = 0; i <= a - 1; i++) {
            for (int j = 0; j <= b - 1; j++) {
                try {
                    tempTran[j][i] = tran[i][j];
                } catch (Exception e) {
                    e.printStackTrace();
                    return tempTran;
                }
            }
        }
        return tempTran;
    }

    public double[][] Tran() {
        return A_Tran(this.Mat_A);
    }

    public double[][] Plus() {
        return A_k_B_Plus(this.Mat_A, this.S, this.Mat_B);
    }

    /**
     * Computes A + k·B with the result shaped like A, so k = −1 gives A − B. If B is smaller than
     * A, the out-of-range exception is caught and a partial result is returned.
     */
    public static double[][] A_k_B_Plus(double[][] A, double k, double[][] B) {
        int a = A.length;
        int b = A[0].length;
        int c = B.length;
        int d = B[0].length;
        double[][] tempPlus = (double[][]) Array.newInstance(Double.TYPE, new int[] { a, b });
        for (int i = 0; i <= a - 1; i++) {
            for (int j = 0; j <= b - 1; j++) {
                try {
                    tempPlus[i][j] = (A[i][j] + k * B[i][j]);
                } catch (Exception e) {
                    e.printStackTrace();
                    return tempPlus;
                }
            }
        }
        return tempPlus;
    }

    public double[][] kA() {
        return k_A_kA(this.S, this.Mat_A);
    }

    public static double[][] k_A_kA(double k, double[][] A) {
        int a = A.length;
        int b = A[0].length;
        double[][] tempk_A = (double[][]) Array.newInstance(Double.TYPE, new int[] { a, b });
        for (int i = 0; i <= a - 1; i++) {
            for (int j = 0; j <= b - 1; j++) {
                try {
                    tempk_A[i][j] = (A[i][j] * k);
                } catch (Exception e) {
                    e.printStackTrace();
                    return tempk_A;
                }
            }
        }
        return tempk_A;
    }

    public double Tr() {
        return A_Tr(this.Mat_A);
    }

    /**
     * Sums tr[i][i] for each row i, so a non-square input with fewer columns than rows throws
     * ArrayIndexOutOfBoundsException.
     */
    public static double A_Tr(double[][] tr) {
        double sum = 0.0D;
        for (int i = 0; i <= tr.length - 1; i++) {
            sum += tr[i][i];
        }
        return sum;
    }

    public double[][] I() {
        return Mat_I(this.Mat_A.length);
    }

    public static double[][] Mat_I(int l) {
        double[][] I = (double[][]) Array.newInstance(Double.TYPE, new int[] { l, l });
        for (int i = 0; i <= l - 1; i++) {
            for (int j = 0; j <= l - 1; j++) {
                if (i == j)
                    I[i][j] = 1.0D;
                else {
                    I[i][j] = 0.0D;
                }
            }
        }
        return I;
    }

    public Mat() {
    }

    public Mat(double[][] A, double[][] B) {
        // clone() on a 2-D array copies only the outer array, so the rows stay shared with the
        // caller's arrays.
        this.Mat_A = ((double[][]) A.clone());
        this.Mat_B = ((double[][]) B.clone());
    }

    public Mat(double[][] A, double k, double[][] B) {
        this.Mat_A = ((double[][]) A.clone());
        this.Mat_B = ((double[][]) B.clone());
        this.S = k;
    }

    public Mat(double k, double[][] B) {
        this.Mat_A = ((double[][]) B.clone());
        this.S = k;
    }

    public Mat(double[][] A) {
        this.Mat_A = ((double[][]) A.clone());
    }

    /**
     * Weighted least squares: N = BᵀwB, X = −N⁻¹Bᵀwl, V = BX + l and Qx = N⁻¹. Any exception,
     * including a singular N from A_Inv, is caught and printed, which leaves the remaining results
     * null or 0.
     */
    public Mat(double[][] B, double[][] w, double[][] l) {
        try {
            double[][] tempN = A_B_AB(new Mat(B).Tran(), w);
            tempN = A_B_AB(tempN, B);

            double[][] Atpl = A_B_AB(new Mat(B).Tran(), w);
            Atpl = A_B_AB(Atpl, l);

            Mat_X = k_A_kA(-1, A_B_AB(A_Inv(tempN), Atpl));

            this.Mat_V = A_k_B_Plus(A_B_AB(B, this.Mat_X), 1, l);

            Mat_Qx = A_Inv(tempN);

            // When V is a single column, VᵀwV is 1×1, so element [0][0] is the whole weighted sum
            // of squares.
            VTPV = A_B_AB(A_B_AB(new Mat(this.Mat_V).Tran(), w), this.Mat_V)[0][0];

            // The denominator simplifies to rows − columns; for example, 5 observations and 2
            // unknowns give √(VTPV/3). Equal counts divide by 0 and give Infinity or NaN.
            μValue = Math.sqrt(VTPV / (B.length - (B[0].length - 1) - 1));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each element is a separate Log.d call, so a 3×3 matrix produces nine log lines rather than
     * three.
     */
    public static void View(double[][] A) {
        int a = A.length;
        int b = A[0].length;
        for (int i = 0; i <= a - 1; i++) {
            for (int j = 0; j <= b - 2; j++) {
                Log.d("lxy==",A[i][j] + "\t");
            }
            Log.d("lxy==", "" + A[i][(b - 1)]);
        }
    }

    public static void View2(double[][] A) {
        int a = A.length;
        int b = A[0].length;
        for (int i = 0; i <= a - 1; i++) {
            for (int j = 0; j <= b - 2; j++) {
                Log.d("lxy==",A[i][j] + "\t");
            }
            Log.d("lxy==", "" + A[i][(b - 1)]);
        }
    }

    public double[][] X() {
        return this.Mat_X;
    }

    public double[][] V() {
        return this.Mat_V;
    }

    public double[][] Qx() {
        return this.Mat_Qx;
    }

    public double VV() {
        return this.VTPV;
    }

    public double μ() {
        return this.μValue;
    }

    /**
     * Reads row 0, so an empty array throws ArrayIndexOutOfBoundsException.
     */
    public static int Col(double[][] A) {
        return A[0].length;
    }

    public static int Ln(double[][] A) {
        return A.length;
    }

    public static void View_DJ(double[][] A) {
        int a = A.length;
        int b = A[0].length;
        // Logs the diagonal only for square input; any other shape logs nothing.
        if (a == b) {
            for (int i = 0; i <= a - 1; i++) {
                Log.d("lxy==","" + A[i][i]);
            }
        }
    }
}
