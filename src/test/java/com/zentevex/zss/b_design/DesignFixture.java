package com.zentevex.zss.b_design;

import android.app.Dialog;
import android.widget.EditText;

import com.zentevex.zss.b_design.entity.Alignment;
import com.zentevex.zss.b_design.entity.AlignmentH;
import com.zentevex.zss.b_design.entity.AlignmentXYNode;
import com.zentevex.zss.bridge.dao.DesignDao;

/**
 * Design data the later design jobs start from, stored through the design DAO as the alignment
 * screens store it: a straight alignment due north from (0, 0) over K0+000 to K1+000, rising from
 * 100 m to 110 m, marked as the current one.
 */
public final class DesignFixture {
    private DesignFixture() {
    }

    public static Alignment straightAlignment() {
        DesignDao dao = new DesignDao();
        Alignment alignment = new Alignment();
        alignment.setAlignment_name("main line");
        alignment.setAlignment_prefix("K");
        alignment.setAlignment_type(1);
        alignment.setAlignmentMark(1);
        dao.saveAlignment(alignment);
        for (int i = 0; i < 2; i++) {
            AlignmentXYNode node = new AlignmentXYNode();
            node.setAlignment_id(alignment.getUuid());
            node.setIntersection_point("JD" + i);
            node.setCoordinate_x(1000 * i);
            node.setSerial_number(i);
            dao.saveAlignmentXyNode(alignment, node);
            AlignmentH point = new AlignmentH();
            point.setAlignment_id(alignment.getUuid());
            point.setSlope_point_type(i == 0 ? 0 : 3);
            point.setMileage(1000 * i);
            point.setMileageReal(1000 * i);
            point.setElevation(100 + 10 * i);
            dao.saveAlignmentH(point);
        }
        return alignment;
    }

    public static void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }
}
