/*
 * Walks the traverse tolerance-template screens from the Advanced tab's traverse entry to the
 * template form. Each screen is built from the intent the screen before it started, and the form's
 * title text shows that it opened in create mode and not to edit an existing template.
 */
package com.zentevex.zss.f_line.ui.error;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.BasicFixture;
import com.zentevex.zss.e_section_scan.ScanFixture;
import com.zentevex.zss.f_line.ui.task.TraverseTaskShowActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Traverse tolerance templates: Advanced tab > traverse, the error button lists the templates and
 * its add entry opens the template form in create mode.
 */
@RunWith(RobolectricTestRunner.class)
public class TraverseAddErrorActivityTest {
    @Test
    public void addEntryOpensTheTemplateForm() {
        BasicFixture.openProject("zss14");
        TraverseTaskShowActivity tasks = Robolectric.buildActivity(TraverseTaskShowActivity.class,
                ScanFixture.tapAdvanced(R.id.advanced_traverse_new_tv)).setup().get();
        // The error button is pressed through ScanFixture.tap, and the list screen is then built
        // from the intent that press queued.
        ScanFixture.tap(tasks.findViewById(R.id.traverse_task_show_error));
        TraverseListErrorActivity list = Robolectric.buildActivity(TraverseListErrorActivity.class,
                shadowOf(tasks).getNextStartedActivity()).setup().get();
        list.findViewById(R.id.traverse_list_error_add).performClick();
        TraverseAddErrorActivity form = Robolectric.buildActivity(TraverseAddErrorActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // The title is the only check, because the same form opens with a different title when it
        // edits a template.
        assertEquals("添加自定义限差模板", ((TextView) form.findViewById(R.id.t_add_error_top_title)).getText().toString());
    }
}
