/*
 * Holds the settings of a transformation grid file as a serializable object with plain accessors.
 * The settings are integer codes for model, type, interpolation method, windows and plusFlag, a
 * short and a full file name, and a flag array.
 */
package com.cyroto.coordlib.data;

import java.io.Serializable;

public class TransGrid implements Serializable {

    private int model;
    private int type;
    private int interpMethod;
    private int windows;
    private int plusFlag;
    private String fileName;
    private String fileFullName;
    private int[] flag;

    /**
     * Defaults are model 0, type 1, interpMethod 0, windows 4, plusFlag 1, empty names and four
     * zeroed flags, so an object built this way never has null names or a null flag array.
     */
    public TransGrid() {
        model = 0;
        type = 1;
        interpMethod = 0;
        windows = 4;
        plusFlag = 1;
        fileName = "";
        fileFullName = "";
        flag = new int[4];
    }

    public String getFileFullName() {
        return fileFullName;
    }

    public String getFileName() {
        return fileName;
    }

    /**
     * Returns the stored array itself, so writing into it changes this object.
     */
    public int[] getFlag() {
        return flag;
    }

    public int getInterpMethod() {
        return interpMethod;
    }

    public int getModel() {
        return model;
    }

    public int getPlusFlag() {
        return plusFlag;
    }

    public int getType() {
        return type;
    }

    public int getWindows() {
        return windows;
    }

    /**
     * Sets every field except flag, which keeps its current array.
     */
    public void setField(int model, int type, int interpMethod,
                         int windows, int plusFlag, String fileName,
                         String fileFullName) {
        this.model = model;
        this.type = type;
        this.interpMethod = interpMethod;
        this.windows = windows;
        this.plusFlag = plusFlag;
        this.fileName = fileName;
        this.fileFullName = fileFullName;
    }

    public void setFileFullName(String fileFullName) {
        this.fileFullName = fileFullName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFlag(int[] flag) {
        this.flag = flag;
    }

    public void setInterpMethod(int interpMethod) {
        this.interpMethod = interpMethod;
    }

    public void setModel(int model) {
        this.model = model;
    }

    public void setPlusFlag(int plusFlag) {
        this.plusFlag = plusFlag;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWindows(int windows) {
        this.windows = windows;
    }

    /**
     * flag is stored by reference, so the caller and this object share one array. Unlike the
     * no-argument constructor, this constructor applies no defaults.
     */
    public TransGrid(int model, int type, int interpMethod,
                     int windows, int plusFlag, String fileName,
                     String fileFullName, int[] flag) {
        this.model = model;
        this.type = type;
        this.interpMethod = interpMethod;
        this.windows = windows;
        this.plusFlag = plusFlag;
        this.fileName = fileName;
        this.fileFullName = fileFullName;
        this.flag = flag;
    }
}
