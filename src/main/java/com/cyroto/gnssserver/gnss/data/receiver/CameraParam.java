/*
 * Holds one camera's calibration set and moves it across Android Parcel boundaries: an index, a
 * data port, the principal point, gamma, the focal values, a 3×3 rotation matrix, a translation in
 * metres and five distortion coefficients. Callers fill it through the setters or rely on the
 * no-argument constructor's field defaults. CREATOR rebuilds an instance through the protected
 * Parcel constructor, which delegates to readFromParcel, and readFromParcel mirrors writeToParcel
 * value for value. The parcel carries no field names or count, so sender and receiver must use
 * this exact layout.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A plain value holder with no validation: every setter stores its argument as given, and the nine
 * rotation entries are stored independently, so nothing here keeps them consistent as a matrix.
 */
public class CameraParam implements Parcelable {
    //相机参数索引号1,2,3
    private int mIndex;
    //相机数据端口
    private int mDataPort = -1;

    //相机主点，主点x坐标
    private double mX0 ;
    //相机主点，主点y坐标
    private double mY0 ;
    //相机倾斜度
    private double mGamma ;
    //相机参数，fx
    private double mFx = 1.0f;
    //相机参数，fy
    private double mFy = 1.0f;
    //相机参数，f
    private double mF = 1.0f;

    //旋转矩阵，R11
    private double mR11;
    //旋转矩阵，R12
    private double mR12;
    //旋转矩阵，R13
    private double mR13;
    //旋转矩阵，R21
    private double mR21;
    //旋转矩阵，R22
    private double mR22;
    //旋转矩阵，R23
    private double mR23;
    //旋转矩阵，R31
    private double mR31;
    //旋转矩阵，R32
    private double mR32;
    //旋转矩阵，R33
    private double mR33;

    //畸变系数，k1
    private double mK1;
    //畸变系数，k2
    private double mK2;
    //畸变系数，k3
    private double mK3;
    //畸变系数，p1
    private double mP1;
    //畸变系数，p2
    private double mP2;
    //平移值t1(m)
    private double mT1 = 0.0;
    //平移值t2(m)
    private double mT2 = 0.04955;
    //平移值t3(m)
    private double mT3 = 0.07214;

    /**
     * The framework uses this factory to rebuild instances; createFromParcel goes through the
     * protected constructor, so any change to readFromParcel applies here as well.
     */
    public static final Creator<CameraParam> CREATOR = new Creator<CameraParam>() {
        @Override
        public CameraParam createFromParcel(Parcel in) {
            return new CameraParam(in);
        }

        @Override
        public CameraParam[] newArray(int size) {
            // Only allocates the array; every slot starts out null.
            return new CameraParam[size];
        }
    };

    /**
     * Keeps the field defaults: index 0, data port -1, Fx, Fy and F at 1.0, translation (0.0,
     * 0.04955, 0.07214), and the principal point, gamma, all rotation entries and all distortion
     * coefficients at 0.
     */
    public CameraParam() {
    }


    public int getDataPort() {
        return mDataPort;
    }

    public double getF() {
        return mF;
    }

    public double getFx() {
        return mFx;
    }

    public double getFy() {
        return mFy;
    }

    public double getGamma() {
        return mGamma;
    }

    public int getIndex() {
        return mIndex;
    }

    public double getK1() {
        return mK1;
    }

    public double getK2() {
        return mK2;
    }

    public double getK3() {
        return mK3;
    }

    public double getP1() {
        return mP1;
    }

    public double getP2() {
        return mP2;
    }

    public double getR11() {
        return mR11;
    }

    public double getR12() {
        return mR12;
    }

    public double getR13() {
        return mR13;
    }

    public double getR21() {
        return mR21;
    }

    public double getR22() {
        return mR22;
    }

    public double getR23() {
        return mR23;
    }

    public double getR31() {
        return mR31;
    }

    public double getR32() {
        return mR32;
    }

    public double getR33() {
        return mR33;
    }

    public double getT1() {
        return mT1;
    }

    public double getT2() {
        return mT2;
    }

    public double getT3() {
        return mT3;
    }

    public double getX0() {
        return mX0;
    }

    public double getY0() {
        return mY0;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: two ints (index, data port),
     * then eighteen doubles from X0 through T3, then K1, K2, K3, P1 and P2. Any field added or moved must change both methods
     * together.
     */
    public void readFromParcel(Parcel in) {
        // Overwrites all 25 fields, so none of the constructor defaults survive a parcel read; the
        // sender's values replace them. Primitive parcel data carries no type tags, so a layout
        // mismatch gives shifted values rather than an error.
        mIndex = in.readInt();
        mDataPort = in.readInt();
        mX0 = in.readDouble();
        mY0 = in.readDouble();
        mGamma = in.readDouble();
        mFx = in.readDouble();
        mFy = in.readDouble();
        mF = in.readDouble();
        // The rotation matrix is read row by row (R11, R12, R13, then R21…, then R31…), matching
        // the write order.
        mR11 = in.readDouble();
        mR12 = in.readDouble();
        mR13 = in.readDouble();
        mR21 = in.readDouble();
        mR22 = in.readDouble();
        mR23 = in.readDouble();
        mR31 = in.readDouble();
        mR32 = in.readDouble();
        mR33 = in.readDouble();
        // K1, K2, K3, P1 and P2 are read after T1..T3, at the end of the parcel.
        mT1 = in.readDouble();
        mT2 = in.readDouble();
        mT3 = in.readDouble();
        mK1 = in.readDouble();
        mK2 = in.readDouble();
        mK3 = in.readDouble();
        mP1 = in.readDouble();
        mP2 = in.readDouble();
    }

    /**
     * No range check is made; any int, including -1, is stored.
     */
    public void setDataPort(int dataPort) {
        this.mDataPort = dataPort;
    }

    public void setF(double f) {
        this.mF = f;
    }

    public void setFx(double fx) {
        this.mFx = fx;
    }

    public void setFy(double fy) {
        this.mFy = fy;
    }

    public void setGamma(double gamma) {
        this.mGamma = gamma;
    }

    public void setIndex(int index) {
        this.mIndex = index;
    }

    public void setK1(double k1) {
        this.mK1 = k1;
    }

    public void setK2(double k2) {
        this.mK2 = k2;
    }

    public void setK3(double k3) {
        this.mK3 = k3;
    }

    public void setP1(double p1) {
        this.mP1 = p1;
    }

    public void setP2(double p2) {
        this.mP2 = p2;
    }

    public void setR11(double r11) {
        this.mR11 = r11;
    }

    public void setR12(double r12) {
        this.mR12 = r12;
    }

    public void setR13(double r13) {
        this.mR13 = r13;
    }

    public void setR21(double r21) {
        this.mR21 = r21;
    }

    public void setR22(double r22) {
        this.mR22 = r22;
    }

    public void setR23(double r23) {
        this.mR23 = r23;
    }

    public void setR31(double r31) {
        this.mR31 = r31;
    }

    public void setR32(double r32) {
        this.mR32 = r32;
    }

    public void setR33(double r33) {
        this.mR33 = r33;
    }

    public void setT1(double t1) {
        this.mT1 = t1;
    }

    public void setT2(double t2) {
        this.mT2 = t2;
    }

    public void setT3(double t3) {
        this.mT3 = t3;
    }

    public void setX0(double x0) {
        this.mX0 = x0;
    }

    public void setY0(double y0) {
        this.mY0 = y0;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only ints and doubles are written and no file descriptors.
        return 0;
    }

    /**
     * flags is ignored, so the output is the same for every write mode. The payload is 2 ints and
     * 23 doubles, that is 2×4 + 23×8 = 192 bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match readFromParcel: index and data port as ints, then X0, Y0, Gamma,
        // Fx, Fy, F, R11..R33, T1..T3, K1, K2, K3, P1, P2 as doubles.
        dest.writeInt(mIndex);
        dest.writeInt(mDataPort);
        dest.writeDouble(mX0);
        dest.writeDouble(mY0);
        dest.writeDouble(mGamma);
        dest.writeDouble(mFx);
        dest.writeDouble(mFy);
        dest.writeDouble(mF);
        dest.writeDouble(mR11);
        dest.writeDouble(mR12);
        dest.writeDouble(mR13);
        dest.writeDouble(mR21);
        dest.writeDouble(mR22);
        dest.writeDouble(mR23);
        dest.writeDouble(mR31);
        dest.writeDouble(mR32);
        dest.writeDouble(mR33);
        // Translation is written before the distortion coefficients, although the fields are
        // declared the other way round; the parcel order, not the declaration order, is what
        // readFromParcel has to match.
        dest.writeDouble(mT1);
        dest.writeDouble(mT2);
        dest.writeDouble(mT3);
        dest.writeDouble(mK1);
        dest.writeDouble(mK2);
        dest.writeDouble(mK3);
        dest.writeDouble(mP1);
        dest.writeDouble(mP2);
    }

    /**
     * CREATOR builds instances through this constructor; it starts from the field defaults, but
     * readFromParcel then replaces every one of them.
     */
    protected CameraParam(Parcel in) {
        readFromParcel(in);
    }
}
