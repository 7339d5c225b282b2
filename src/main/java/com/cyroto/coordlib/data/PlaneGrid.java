/*
 * Holds the description of a plane grid as a serializable value object. It stores the grid shape
 * (rows, cols), the min/max X and Y extent, resX and resY, two file references, two lists of
 * Double values, and integer codes for model, type, interpolation method and flags. Values arrive
 * through the constructors, the single setters, setField, or setPlaneGridValue, which copies
 * another grid; the add methods append to the two lists one value at a time. getFileName1 and
 * getFileName2 check the file system on every call and rederive the short names from the full
 * paths, so the stored short names follow those paths.
 */
package com.cyroto.coordlib.data;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;

public class PlaneGrid implements Serializable {
    private static final long serialVersionUID = 1L;

    private int model;
    private boolean xyInOneFile;
    private int type;
    /**
     * Starts as four zeros. getFlag returns this array itself, and both setPlaneGridValue and the
     * full constructor share the caller's array instead of copying it.
     */
    private int[] flag = new int[4];

    private String fileName1;
    private String fileName2;
    private String fileFullName1;
    private String fileFullName2;

    private int rows;
    private int cols;
    private double minX;
    private double minY;
    private double maxX;
    private double maxY;
    private double resX;
    private double resY;
    /**
     * Both lists start empty in the no-argument constructor. getBufferX and getBufferY return them
     * directly, so a caller that edits a returned list changes this grid.
     */
    private ArrayList<Double> bufferX;
    private ArrayList<Double> bufferY;

    private int interpMethod;
    private int plusFlag;
    private double offsetX;
    private double offsetY;

    /**
     * Leaves the numeric fields at zero and flag at four zeros, but sets plusFlag to 1. It also
     * gives the names and lists non-null empty values, which equals and setPlaneGridValue depend
     * on.
     */
    public PlaneGrid() {
        fileName1 = "";
        fileName2 = "";
        fileFullName1 = "";
        fileFullName2 = "";
        bufferX = new ArrayList<Double>();
        bufferY = new ArrayList<Double>();
        plusFlag = 1;
    }

    /**
     * Uses File.exists, so a relative path is resolved against the working directory and the check
     * reflects the disk at the moment of the call.
     */
    private static boolean existFile(String strFile) {
        File file = new File(strFile);
        return file.exists();
    }
    
    // Returns the bare file name of an existing file, or "" otherwise.
    private static String getFileNameWithPath(String fileName) {
        // Any exception thrown by the existence check is turned into the empty name instead of
        // reaching the getter.
        try {
            if (fileName != null && existFile(fileName) == true) {
                File file = new File(fileName);
                // getName keeps only the last path element, so data/grids/east.bin yields
                // east.bin.
                return file.getName();
            }
        } catch (Exception e) {
            return "";
        }
        return "";
    }

    public void addBufferXFunc(double item) {
        bufferX.add(item);
    }

    public void addBufferYFunc(double item) {
        bufferY.add(item);
    }

    /**
     * Two grids count as equal when both short names, model and interpMethod match; extent, lists,
     * flags and offsets are ignored. The name fields are read directly rather than through the
     * getters, so the names compared are whatever was last stored or refreshed. This is an
     * overload, not an override of equals(Object), so collections do not call it. planeGrid and
     * the name fields must be non-null.
     */
    public boolean equals(PlaneGrid planeGrid) {
        if (fileName1.equals(planeGrid.fileName1) &&
                fileName2.equals(planeGrid.fileName2) &&
                model == planeGrid.model &&
                interpMethod == planeGrid.interpMethod) {
            return true;
        } else {
            return false;
        }
    }

    public ArrayList<Double> getBufferX() {
        return bufferX;
    }

    public ArrayList<Double> getBufferY() {
        return bufferY;
    }

    public int getCols() {
        return cols;
    }

    public String getFileFullName1() {
        return fileFullName1;
    }

    public String getFileFullName2() {
        return fileFullName2;
    }

    /**
     * When a full path is set, each call overwrites fileName1: an existing file gives its last
     * path element and a missing one gives "", which replaces any name stored by setFileName1.
     * Only a null full path returns the stored name unchanged.
     */
    public String getFileName1() {
        if (fileFullName1 != null) {
            fileName1 = getFileNameWithPath(fileFullName1);
        }
        return fileName1;
    }

    /**
     * Follows the same rule as getFileName1 for the second file: fileName2 is replaced from
     * fileFullName2 unless that path is null.
     */
    public String getFileName2() {
        if (fileFullName2 != null) {
            fileName2 = getFileNameWithPath(fileFullName2);
        }
        return fileName2;
    }

    public int[] getFlag() {
        return flag;
    }

    public int getInterpMethod() {
        return interpMethod;
    }

    public double getMaxX() {
        return maxX;
    }

    public double getMaxY() {
        return maxY;
    }

    public double getMinX() {
        return minX;
    }

    public double getMinY() {
        return minY;
    }

    public int getModel() {
        return model;
    }

    public double getOffsetX() {
        return offsetX;
    }

    public double getOffsetY() {
        return offsetY;
    }

    public int getPlusFlag() {
        return plusFlag;
    }

    public double getResX() {
        return resX;
    }

    public double getResY() {
        return resY;
    }

    public int getRows() {
        return rows;
    }

    public int getType() {
        return type;
    }

    public boolean getXyInOneFile() {
        return xyInOneFile;
    }

    public void setBufferX(ArrayList<Double> bufferX) {
        this.bufferX = bufferX;
    }

    public void setBufferY(ArrayList<Double> bufferY) {
        this.bufferY = bufferY;
    }

    public void setCols(int cols) {
        this.cols = cols;
    }

    /**
     * Sets every scalar and name field in one call but leaves flag and both lists untouched, so
     * those must be set separately.
     */
    public void setField(int model, boolean xyInOneFile, int type,
                         String fileName1, String fileName2,
                         String fileFullName1, String fileFullName2,
                         int rows, int cols,
                         double minX, double minY, double maxX, double maxY,
                         double resX, double resY, int interpMethod,
                         int plusFlag, double offsetX, double offsetY) {
        this.model = model;
        this.xyInOneFile = xyInOneFile;
        this.type = type;
        this.fileName1 = fileName1;
        this.fileName2 = fileName2;
        this.fileFullName1 = fileFullName1;
        this.fileFullName2 = fileFullName2;
        this.rows = rows;
        this.cols = cols;
        this.minX = minX;
        this.minY = minY;
        this.maxX = maxX;
        this.maxY = maxY;
        this.resX = resX;
        this.resY = resY;
        this.interpMethod = interpMethod;
        this.plusFlag = plusFlag;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    public void setFileFullName1(String fileFullName1) {
        this.fileFullName1 = fileFullName1;
    }

    public void setFileFullName2(String fileFullName2) {
        this.fileFullName2 = fileFullName2;
    }

    public void setFileName1(String fileName1) {
        this.fileName1 = fileName1;
    }

    public void setFileName2(String fileName2) {
        this.fileName2 = fileName2;
    }

    public void setFlag(int[] flag) {
        this.flag = flag;
    }

    public void setInterpMethod(int interpMethod) {
        this.interpMethod = interpMethod;
    }

    public void setMaxX(double maxX) {
        this.maxX = maxX;
    }

    public void setMaxY(double maxY) {
        this.maxY = maxY;
    }

    public void setMinX(double minX) {
        this.minX = minX;
    }

    public void setMinY(double minY) {
        this.minY = minY;
    }

    public void setModel(int model) {
        this.model = model;
    }

    public void setOffsetX(double offsetX) {
        this.offsetX = offsetX;
    }

    public void setOffsetY(double offsetY) {
        this.offsetY = offsetY;
    }

    /**
     * Copies item into this grid. Scalars and names are assigned, while flag ends up shared with
     * item rather than copied.
     */
    public void setPlaneGridValue(PlaneGrid item) {
        this.model = item.model;
        this.xyInOneFile = item.xyInOneFile;
        this.type = item.type;
        this.flag = item.flag;
        this.fileName1 = item.fileName1;
        this.fileName2 = item.fileName2;
        this.fileFullName1 = item.fileFullName1;
        this.fileFullName2 = item.fileFullName2;
        this.rows = item.rows;
        this.cols = item.cols;
        this.minX = item.minX;
        this.minY = item.minY;
        this.maxX = item.maxX;
        this.maxY = item.maxY;
        this.resX = item.resX;
        this.resY = item.resY;

        // Clearing and refilling keeps this grid's own list objects. Lists handed out earlier by
        // getBufferX or getBufferY therefore see the new values, and later changes to item's lists
        // do not reach this grid. item must be a different object, because passing this clears the
        // source before it is read and leaves both lists empty.
        this.bufferX.clear();
        this.bufferY.clear();
        for (int i = 0; i < item.bufferX.size(); i++) {
            Double tem = item.bufferX.get(i);
            this.bufferX.add(tem);
        }
        for (int i = 0; i < item.bufferY.size(); i++) {
            Double tem = item.bufferY.get(i);
            this.bufferY.add(tem);
        }
        this.interpMethod = item.interpMethod;
        this.plusFlag = item.plusFlag;
        this.offsetX = item.offsetX;
        this.offsetY = item.offsetY;
    }

    public void setPlusFlag(int plusFlag) {
        this.plusFlag = plusFlag;
    }

    public void setResX(double resX) {
        this.resX = resX;
    }

    public void setResY(double resY) {
        this.resY = resY;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setXyInOneFile(boolean xyInOneFile) {
        this.xyInOneFile = xyInOneFile;
    }

    /**
     * Stores flag and both list arguments by reference, so the caller keeps shared access to them.
     * Non-null lists are needed if the add methods or setPlaneGridValue will later be used on this
     * grid.
     */
    public PlaneGrid(int model, boolean xyInOneFile, int type, int[] flag,
                     String fileName1, String fileName2,
                     String fileFullName1, String fileFullName2,
                     int rows, int cols,
                     double minX, double minY, double maxX, double maxY,
                     double resX, double resY,
                     ArrayList<Double> bufferX, ArrayList<Double> bufferY,
                     int interpMethod, int plusFlag, double offsetX,
                     double offsetY) {
        this.model = model;
        this.xyInOneFile = xyInOneFile;
        this.type = type;
        this.flag = flag;
        this.fileName1 = fileName1;
        this.fileName2 = fileName2;
        this.fileFullName1 = fileFullName1;
        this.fileFullName2 = fileFullName2;
        this.rows = rows;
        this.cols = cols;
        this.minX = minX;
        this.minY = minY;
        this.maxX = maxX;
        this.maxY = maxY;
        this.resX = resX;
        this.resY = resY;
        this.bufferX = bufferX;
        this.bufferY = bufferY;
        this.interpMethod = interpMethod;
        this.plusFlag = plusFlag;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }
}
