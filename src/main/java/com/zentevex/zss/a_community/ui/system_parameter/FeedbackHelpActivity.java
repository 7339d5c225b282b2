/*
 * Navigation only: the back icon closes the screen through BaseActivity.close(), and the opinion
 * button starts OpinionActivity on top of this one.
 */
package com.zentevex.zss.a_community.ui.system_parameter;

import android.content.Intent;
import android.os.Bundle;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseActivity;

/**
 * Help with common problems, and the way on to the feedback form.
 */
public class FeedbackHelpActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback_help;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.feedback_help_back_iv).setOnClickListener(v -> close());
        findViewById(R.id.feedback_help_opinion_but).setOnClickListener(v ->
                startActivity(new Intent(this, OpinionActivity.class)));
    }
}
