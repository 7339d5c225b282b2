/*
 * Submits an opinion from the feedback-and-help screen. It then checks on the test service that
 * the opinion arrived with the typed text and with the signed-in account as its phone.
 */
package com.zentevex.zss.a_community.ui.system_parameter;

import static com.zentevex.zss.a_community.AccountTests.await;
import static com.zentevex.zss.a_community.AccountTests.click;
import static com.zentevex.zss.a_community.AccountTests.type;
import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.zentevex.zss.R;
import com.zentevex.zss.a_community.AccountTests;
import com.zentevex.zss.a_community.ui.a_main.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeedbackHelpActivityTest {

    @Test
    public void feedbackReachesTheService() {
        StartActivity start = AccountTests.start();
        AccountTests.signedIn("13912340071");
        FeedbackHelpActivity help = AccountTests.openFromMine(start, R.id.mine_feedback_help_TV, FeedbackHelpActivity.class);
        click(help.findViewById(R.id.feedback_help_opinion_but));
        OpinionActivity opinion = AccountTests.next(help, OpinionActivity.class);

        type(opinion, R.id.opinion_value_et, "放样时棱镜高无法保存");
        click(opinion.findViewById(R.id.opinion_submit_button));
        // Submission completes asynchronously. Waiting until the screen finishes keeps the
        // service's list from being read before the request has landed.
        await(opinion::isFinishing);

        JsonObject sent = null;
        // The service can hold opinions from other tests in this process, so the entry is picked
        // by account and the last match wins. With no match, sent stays null and the asserts fail
        // with a NullPointerException.
        for (JsonObject o : AccountTests.server().service.opinions()) {
            if ("13912340071".equals(o.get("account").getAsString())) {
                sent = o;
            }
        }
        assertEquals("放样时棱镜高无法保存", sent.get("content").getAsString());
        assertEquals("13912340071", sent.get("phone").getAsString());
    }
}
