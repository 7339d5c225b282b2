/*
 * An Android test screen that converts one fixed geodetic point (113, 23, height 10) to projected
 * coordinates by several routes and shows each result in its own TextView. onCreate builds the
 * EPSG:4326 source CRS from proj4j's bundled "epsg" parameter file and wires five buttons to
 * onClick. Each projection button rebuilds the source and/or target CRS, either from the file's
 * 2435 entry or from an inline tmerc string on the krass ellipsoid. It then runs transformWithProj
 * or transformWithBlh, which both write into the shared coord and the resultX/Y/H fields that the
 * branch reads right after. The Gauss button instead turns three geodetic points into Cartesian
 * ones and fits Helmert seven parameters against three fixed target points.
 */
package com.zentevex.zss.j_tools.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.utils.JsonUtils;
import com.zentevex.zss.f_line.entity.TPoint;
import com.zentevex.zss.j_tools.utils.BLHCoordinateTransform;

import custom.c_calculation.coordinate_system_algorithm.Ellipsoid;
import custom.c_calculation.coordinate_system_algorithm.GaussConverter;
import custom.c_calculation.coordinate_system_algorithm.Helmert7Params;
import custom.c_calculation.coordinate_system_algorithm.Point;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.locationtech.proj4j.CRSFactory;
import org.locationtech.proj4j.CoordinateReferenceSystem;
import org.locationtech.proj4j.CoordinateTransform;
import org.locationtech.proj4j.CoordinateTransformFactory;
import org.locationtech.proj4j.ProjCoordinate;
import org.locationtech.proj4j.io.Proj4FileReader;

public class ProjTestActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * One output view per button, plus the view that shows the test input.
     */
    TextView gaussText,crsText,epsgFileText,paramText, wgs84Text,inputText;

    /**
     * onClick declares its own local CRSFactory, so inside onClick that one builds the CRSs, not
     * this field.
     */
    CRSFactory crsFactory = new CRSFactory();// define CRS
    // crs变换
    CoordinateTransformFactory transformFactory = new CoordinateTransformFactory();
    /**
     * Reused for every transform; source and destination are the same object, so each call
     * overwrites the previous values in place.
     */
    ProjCoordinate coord = new ProjCoordinate();
    /**
     * Null until initTargetCrs or the btnCalcProj branch sets it; while null, transformWithProj
     * does nothing.
     */
    private CoordinateTransform crsTransform;
    /**
     * Null until initTargetCrs or one of the projection branches builds it; while null,
     * transformWithBlh does nothing.
     */
    BLHCoordinateTransform blhTransform = null;
    CoordinateReferenceSystem sourceCrs;
    CoordinateReferenceSystem targetCrs;

    /**
     * Last transform output, zero before any run; if a transform is skipped because it is null,
     * the previous values stay.
     */
    private double resultY = 0;
    private double resultX = 0;
    private double resultH = 0;


    /**
     * Needs sourceCrs already set, because both transforms are built from it. If reading fails,
     * the stack trace is printed and the empty array is what reaches createFromParameters.
     */
    private void initTargetCrs() {
        Proj4FileReader reader = new Proj4FileReader();
        String[] params = new String[0];
        try {
            params = reader.readParametersFromFile("epsg", "2435");
        } catch (IOException e) {
            e.printStackTrace();
        }
         targetCrs = crsFactory.createFromParameters("2435", params);
        // Both transforms must be created after targetCrs is assigned just above, or they would
        // pair the source with a stale or null target.
        crsTransform = transformFactory.createTransform(sourceCrs, targetCrs);
        blhTransform = new BLHCoordinateTransform(sourceCrs, targetCrs);
    }

    /**
     * Must run after setContentView so findViewById finds these ids; this activity becomes the
     * listener for all five buttons.
     */
    private void initViews() {
        gaussText = findViewById(R.id.gaussResult);
        crsText = findViewById(R.id.crsResult);
        epsgFileText = findViewById(R.id.epsgFileResult);
        paramText = findViewById(R.id.paramResult);
        wgs84Text = findViewById(R.id.wgs84Result);
        inputText = findViewById(R.id.input);

        findViewById(R.id.btnCalcGauss).setOnClickListener(this);
        findViewById(R.id.btnCalcProj).setOnClickListener(this);
        findViewById(R.id.btnCalcFileCRS).setOnClickListener(this);
        findViewById(R.id.btnCalcParamCrs).setOnClickListener(this);
        findViewById(R.id.btnCalcFileWgs84).setOnClickListener(this);


        // 测试数据
        String testData = String.format(Locale.ENGLISH,"%.3f",113d) + "\n" +
                String.format(Locale.ENGLISH,"%.3f",23d) + "\n" +
                String.format(Locale.ENGLISH,"%.3f",10d) + "\n";
        inputText.setText(testData);
    }

    /**
     * Called again by three button branches, which restores EPSG:4326 after the btnCalcFileWgs84
     * branch has replaced sourceCrs with a krass longlat CRS.
     */
    private void initSourceCrs() {
        // 初始化WGS84 BLH参数 (EPSG:4326)
        Proj4FileReader reader = new Proj4FileReader();
        String[] params = new String[0];
        try {
            params = reader.readParametersFromFile("epsg", "4326");
        } catch (IOException e) {
            e.printStackTrace();
        }
        sourceCrs = crsFactory.createFromParameters("WGS84", params);
    }

    @Override
    public void onClick(View view) {
        CRSFactory crsFactory = new CRSFactory();// define CRS
        switch (view.getId()) {
            case R.id.btnCalcGauss:
                //通过高斯坐标系反算验证
                Ellipsoid ell = Ellipsoid.values()[0];
                double rA = ell.getA();
                double rF = ell.getF();
                GaussConverter converter = new GaussConverter(rA, rF);
                double B = 23d;
                double L = 113d;
                double H = 10d;
                // Degrees go to radians first; the returned array is read as X, Y, H at indexes 0,
                // 1, 2.
                double[] xyzTD = converter.geodeticToCartesian(Math.toRadians(B), Math.toRadians(L), H);
                TPoint  pointS = new TPoint();
                pointS.setPointX(xyzTD[0]);
                pointS.setPointY(xyzTD[1]);
                pointS.setPointH(xyzTD[2]);

                B = 25;
                L = 120;
                H = 30;
                double[] xyzD = converter.geodeticToCartesian(Math.toRadians(B), Math.toRadians(L), H);
                TPoint  pointS1 = new TPoint();
                pointS1.setPointX(xyzD[0]);
                pointS1.setPointY(xyzD[1]);
                pointS1.setPointH(xyzD[2]);

                B = 30;
                L = 127;
                H = 70;
                double[] xyzGd = converter.geodeticToCartesian(Math.toRadians(B), Math.toRadians(L), H);
                TPoint  pointS2 = new TPoint();
                pointS2.setPointX(xyzGd[0]);
                pointS2.setPointY(xyzGd[1]);
                pointS2.setPointH(xyzGd[2]);


                // Fixed Cartesian targets, paired with pointS, pointS1 and pointS2 by list
                // position.
                TPoint  pointT = new TPoint();
                pointT.setPointX(-2295239.37826);
                pointT.setPointY(+5407245.1194);
                pointT.setPointH(+2476767.38357);

                TPoint  pointT1 = new TPoint();
                pointT1.setPointX(-2892069.37407);
                pointT1.setPointY(+5009211.09491);
                pointT1.setPointH(+2679134.86117);


                TPoint  pointT2 = new TPoint();
                pointT2.setPointX(-3327080.3166);
                pointT2.setPointY(+4415184.70525);
                pointT2.setPointH(+3170465.0973);

                List<TPoint> pointSList = new ArrayList<>();
                pointSList.add(pointS);
                pointSList.add(pointS1);
                pointSList.add(pointS2);

                List<TPoint> pointTList = new ArrayList<>();
                pointTList.add(pointT);
                pointTList.add(pointT1);
                pointTList.add(pointT2);
                // Both lists are in the same order, so fitHelmert3D sees three matched
                // source/target pairs.
                Helmert7Params sevenPara = GaussConverter.fitHelmert3D(points(pointSList), points(pointTList));
                String res = "";
                res += "pointS XYH:" + String.format(Locale.ENGLISH,"%.3f",pointS.getPointX()) + "\t" +
                        String.format(Locale.ENGLISH,"%.3f",pointS.getPointY()) + "\t" +
                        String.format(Locale.ENGLISH,"%.3f",pointS.getPointH()) + "\n";

                res += "pointS1 XYH:" + String.format(Locale.ENGLISH,"%.3f",pointS1.getPointX()) + "\t" +
                        String.format(Locale.ENGLISH,"%.3f",pointS1.getPointY()) + "\t" +
                        String.format(Locale.ENGLISH,"%.3f",pointS1.getPointH()) + "\n";

                res += "pointS2 XYH:" + String.format(Locale.ENGLISH,"%.3f",pointS2.getPointX()) + "\t" +
                        String.format(Locale.ENGLISH,"%.3f",pointS2.getPointY()) + "\t" +
                        String.format(Locale.ENGLISH,"%.3f",pointS2.getPointH()) + "\n";

                res += "sevenPara :"+ JsonUtils.toJson(sevenPara) +"\n";

                gaussText.setText(res);
                break;
            // Sets up both transforms from the inline string but measures through the proj4j
            // CoordinateTransform, for comparison with the btnCalcParamCrs branch.
            case R.id.btnCalcProj: // 手动计算
                initSourceCrs();

                targetCrs = crsFactory.createFromParameters("2435", "+proj=tmerc +lat_0=0 +lon_0=114" +
                        " +k=1 +x_0=500000 +y_0=0 +ellps=krass +towgs84=0,0,0,0,0,0,0 +units=m +no_defs");
                blhTransform = new BLHCoordinateTransform(sourceCrs, targetCrs);

                crsTransform = transformFactory.createTransform(sourceCrs, targetCrs);
                // The first argument goes into coord.x, which proj4j reads as longitude for a
                // longlat CRS, so 113 is longitude and 23 latitude.
                transformWithProj(113, 23, 10);
                // Printed as y, x, height. For tmerc, x is easting with x_0 500000 added. With
                // lon_0=114 and the point at 113, one degree west of the central meridian, the
                // easting comes out below 500000.
                String result = String.format(Locale.ENGLISH,"%.3f",resultY)+"\n"+
                        String.format(Locale.ENGLISH,"%.3f",resultX)+"\n"+
                        String.format(Locale.ENGLISH,"%.3f",resultH)+"\n";
                crsText.setText(result);
                break;
            // Both CRSs come from the parameter file, with initSourceCrs before initTargetCrs as
            // that method requires.
            case R.id.btnCalcFileCRS:// 文件读取 EPSG:2435
                initSourceCrs();
                initTargetCrs();
                transformWithBlh(113, 23, 10);
                String epsgFileResult = String.format(Locale.ENGLISH,"%.3f",resultY)+"\n"+
                        String.format(Locale.ENGLISH,"%.3f",resultX)+"\n"+
                        String.format(Locale.ENGLISH,"%.3f",resultH)+"\n";
                epsgFileText.setText(epsgFileResult);
                break;
            // Same inline target as btnCalcProj but through BLHCoordinateTransform, so the two
            // outputs can be set side by side.
            case R.id.btnCalcParamCrs:// 新创建的投影 手动输入参数
                // 测试手动输入参数创建投影的正确性
                initSourceCrs();

                targetCrs = crsFactory.createFromParameters("2435", "+proj=tmerc +lat_0=0 +lon_0=114" +
                        " +k=1 +x_0=500000 +y_0=0 +ellps=krass +towgs84=0,0,0,0,0,0,0 +units=m +no_defs");
                blhTransform = new BLHCoordinateTransform(sourceCrs, targetCrs);
                transformWithBlh(113, 23, 10);
                String projResult = String.format(Locale.ENGLISH,"%.3f",resultY)+"\n"+
                        String.format(Locale.ENGLISH,"%.3f",resultX)+"\n"+
                        String.format(Locale.ENGLISH,"%.3f",resultH)+"\n";
                paramText.setText(projResult);
                break;
            // Replaces the EPSG:4326 source with a longlat CRS on the krass ellipsoid. It stays in
            // sourceCrs until a branch calls initSourceCrs; the Gauss branch does not.
            case R.id.btnCalcFileWgs84:// 手动输入参数创建源坐标系
                String params = "+proj=longlat +ellps=krass +no_defs";
                sourceCrs = crsFactory.createFromParameters("wgs84", params);

                targetCrs = crsFactory.createFromParameters("2435", "+proj=tmerc +lat_0=0 +lon_0=114" +
                        " +k=1 +x_0=500000 +y_0=0 +ellps=krass +towgs84=0,0,0,0,0,0,0 +units=m +no_defs");
                blhTransform = new BLHCoordinateTransform(sourceCrs, targetCrs);
                transformWithBlh(113, 23, 10);
                String wgs84FileResult = String.format(Locale.ENGLISH,"%.3f",resultY)+"\n"+
                        String.format(Locale.ENGLISH,"%.3f",resultX)+"\n"+
                        String.format(Locale.ENGLISH,"%.3f",resultH)+"\n";
                wgs84Text.setText(wgs84FileResult);
                break;
            default:
                break;
        }
    }

    /**
     * Copies X, Y, H into Point in the same order as the input; an empty list gives an empty list.
     */
    private static List<Point> points(List<TPoint> tPoints) {
        List<Point> points = new ArrayList<>();
        for (TPoint p : tPoints) {
            points.add(new Point(p.getPointX(), p.getPointY(), p.getPointH()));
        }
        return points;
    }

    /**
     * initSourceCrs runs before any target exists, so both transforms stay null until a button
     * builds them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_proj_test);
        initSourceCrs();
        initViews();
    }

    /**
     * Only the result fields carry the output out of this method; callers read them immediately
     * after.
     */
    public void transformWithBlh(double b,double l,double h) {
        if (blhTransform != null) {
            coord.setValue(b,l,h);
            blhTransform.transform(coord, coord);
            resultY = coord.y;
            resultX = coord.x;
            resultH = coord.z;
        }
    }
    /**
     * Same flow as transformWithBlh but through the proj4j CoordinateTransform.
     */
    public void transformWithProj(double b,double l,double h) {
        if (crsTransform != null) {
            coord.setValue(b,l,h);
            crsTransform.transform(coord, coord);
            resultY = coord.y;
            resultX = coord.x;
            resultH = coord.z;
        }
    }
}
