/*
 * Lists the signed-in user's Member rows from the local database, newest start first, one text row
 * each, or shows the empty label when there are none.
 */
package com.zentevex.zss.a_community.ui.a_member;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.entity.user.Member;
import com.zentevex.zss.a_community.entity.user.User;
import com.zentevex.zss.a_community.utils.DateUtils;
import com.zentevex.zss.config.DatabaseManager;
import com.zentevex.zss.config.ProjectStore;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

import java.util.List;

/**
 * The signed-in user's memberships as the service last reported them: name and period, one a row.
 */
public class PurchaseRecordActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_purchase_record;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.purchase_record_back_iv).setOnClickListener(v -> close());
        LinearLayout list = findViewById(R.id.purchase_record_list);
        List<Member> members = null;
        User user = new ProjectStore().getUser();
        DbManager db = DatabaseManager.getZssDb();
        // Without a signed-in user or a database there is no query, and the empty label is shown.
        if (user != null && db != null) {
            try {
                // Rows are matched on the user's phone; orderBy with true sorts startTime in
                // descending order.
                members = db.selector(Member.class).where("phone", "=", user.getPhone()).orderBy("startTime", true).findAll();
            } catch (DbException e) {
                // A failed query is only logged, so the screen falls back to the empty label.
                e.printStackTrace();
            }
        }
        findViewById(R.id.purchase_record_empty_tv).setVisibility(members == null || members.isEmpty() ? android.view.View.VISIBLE : android.view.View.GONE);
        if (members == null) {
            return;
        }
        // Rows are added in query order as plain TextViews, and both dates go through
        // DateUtils.normalizeDate.
        for (Member member : members) {
            TextView row = new TextView(this);
            row.setText(member.getMemberName() + "  " + DateUtils.normalizeDate(member.getStartTime()) + " ~ " + DateUtils.normalizeDate(member.getEndTime()));
            list.addView(row);
        }
    }
}
