/*
 * Cannot be changed after construction: the constructor sets the name and the three coordinates,
 * and only getters follow. Being Serializable lets it travel through Java serialization, for
 * example as an Intent extra.
 */
package com.zentevex.zss.adjustment.input;

import java.io.Serializable;

/**
 * 输入数据模型》已知点（起算数据）: name and fixed coordinates X, Y and height Z.
 */
public class KnownPoint implements Serializable {
    private String Name;
    private double X;
    private double Y;
    private double Z;

    public KnownPoint(String name, double x, double y, double z) {
        Name = name;
        X = x;
        Y = y;
        Z = z;
    }

    public String getName() {
        return Name;
    }

    public double getX() {
        return X;
    }

    public double getY() {
        return Y;
    }

    public double getZ() {
        return Z;
    }
}
