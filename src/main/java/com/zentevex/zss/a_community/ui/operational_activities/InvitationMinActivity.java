/*
 * Shows the signed-in user's invitation code, read from ProjectStore, and sends both share buttons
 * to InvitationShareActivity. The share mode travels as the int extra invitationShareFlag: the
 * poster button passes 0 and the code button passes 1.
 */
package com.zentevex.zss.a_community.ui.operational_activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.entity.user.User;
import com.zentevex.zss.config.ProjectStore;

/**
 * "Invite friends": the user's invitation code, and the two ways to share it (a QR poster, or the
 * code as text) in InvitationShareActivity.
 */
public class InvitationMinActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_invitation_min;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        User user = new ProjectStore().getUser();
        // With no stored user the code view keeps the layout's text. The back and share buttons
        // are still wired, so the screen works without a user.
        if (user != null) {
            ((TextView) findViewById(R.id.invitation_min_code_tv)).setText(user.getInvitation_code());
        }
        findViewById(R.id.invitation_min_back_iv).setOnClickListener(v -> close());
        findViewById(R.id.invitation_min_poster_but).setOnClickListener(v -> openShare(0));
        findViewById(R.id.invitation_min_code_but).setOnClickListener(v -> openShare(1));
    }

    private void openShare(int flag) {
        Intent intent = new Intent(this, InvitationShareActivity.class);
        intent.putExtra("invitationShareFlag", flag);
        startActivity(intent);
    }
}
