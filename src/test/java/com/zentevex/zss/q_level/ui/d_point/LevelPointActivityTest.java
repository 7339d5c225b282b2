/*
 * Exercises LevelPointActivity on a freshly opened project. Points are saved straight to the
 * database before the screen is built, so its list shows them on create. A delete goes through the
 * row's menu callback and a confirmation dialog, and an add goes through a dialog form. Each
 * outcome is checked both in the toast and in the stored point count.
 */
package com.zentevex.zss.q_level.ui.d_point;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.BasicFixture;
import com.zentevex.zss.a_community.view.SpinnImage.IMspinnerListView;
import com.zentevex.zss.config.DatabaseManager;
import com.zentevex.zss.q_level.entity.LevelTemporaryPoint;
import com.zentevex.zss.q_level.entity.MeasurePoint;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.xutils.DbManager;

/** The level point list: the row delete lets a free point go and keeps one a station uses; the add refuses a mileage that is no number. */
@RunWith(RobolectricTestRunner.class)
public class LevelPointActivityTest {

    @Test
    public void rowDeleteRemovesAFreePointAndKeepsOneInUse() throws Exception {
        BasicFixture.openProject();
        DbManager db = DatabaseManager.getCurrentDb();
        MeasurePoint used = new MeasurePoint();
        used.setSpName("A1");
        db.saveOrUpdate(used);
        MeasurePoint free = new MeasurePoint();
        free.setSpName("A2");
        db.saveOrUpdate(free);
        // A LevelTemporaryPoint pointing at A1's uuid is what makes A1 count as in use; A2 has
        // none.
        LevelTemporaryPoint link = new LevelTemporaryPoint();
        link.setPointUuid(used.getUuid());
        db.saveOrUpdate(link);

        LevelPointActivity screen = Robolectric.buildActivity(LevelPointActivity.class).setup().get();
        ListView list = screen.findViewById(R.id.level_point_lv);
        // Row 1 is A2 because the list keeps the save order. After A2 goes, one row is left, so A1
        // is then row 0.
        deleteRow(list, 1);
        assertEquals("Point A2 deleted", ShadowToast.getTextOfLatestToast());
        assertEquals(1, list.getAdapter().getCount());
        deleteRow(list, 0);
        assertEquals("Point A1 is used in a task and cannot be deleted", ShadowToast.getTextOfLatestToast());
        // A1 is still stored, the only MeasurePoint left.
        assertEquals(1, db.selector(MeasurePoint.class).count());
    }

    /** A mileage of only a decimal point is refused with a message; nothing is saved. */
    @Test
    public void addRefusesAMileageThatIsNoNumber() throws Exception {
        BasicFixture.openProject();
        LevelPointActivity screen = Robolectric.buildActivity(LevelPointActivity.class).setup().get();
        BasicFixture.click(screen.findViewById(R.id.level_point_add_iv));
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // The form is the first child of the dialog's custom panel. Its first field is the name
        // and its second the mileage, so a change to the form's layout order breaks these lookups.
        ViewGroup form = (ViewGroup) ((ViewGroup) dialog.findViewById(R.id.custom)).getChildAt(0);
        ((EditText) form.getChildAt(0)).setText("A1");
        ((EditText) form.getChildAt(1)).setText(".");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The toast asks for a valid mileage, and no point may be stored.
        assertEquals("请输入有效里程", ShadowToast.getTextOfLatestToast());
        assertEquals(0, DatabaseManager.getCurrentDb().selector(MeasurePoint.class).count());
    }

    private static void deleteRow(ListView list, int position) throws Exception {
        // The row is made by the adapter directly rather than taken from the list's children, so
        // it exists without a layout pass.
        View row = list.getAdapter().getView(position, null, list);
        IMspinnerListView menu = row.findViewById(R.id.level_point_item_im);
        // The menu's private confirmCallback is read by reflection and called with "Delete", as if
        // that menu entry were chosen. Both the field name and the entry text must match the
        // view's code.
        Field callback = IMspinnerListView.class.getDeclaredField("confirmCallback");
        callback.setAccessible(true);
        ((IMspinnerListView.onConfirmClickCallback) callback.get(menu)).onConfirm("Delete");
        // The confirmation dialog is then accepted and the main looper idled, so the toast and the
        // list refresh happen before the checks.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }
}
