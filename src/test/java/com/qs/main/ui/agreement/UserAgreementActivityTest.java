/*
 * Checks that the login screen's user agreement and privacy links start their pages, and that each
 * page shows the string resource it belongs to. follow() fires the link's ClickableSpan itself,
 * since a click on the TextView does not reach spans inside its text. It then checks which
 * activity was started and builds that activity from the very intent, so the page reads the extras
 * the login screen set. No sign-in is needed, and the rule is present only for the rest of its
 * setup.
 */
package com.qs.main.ui.agreement;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.qs.main.R;
import com.qs.main.ui.loginlinke.LoginLinkeActivity;
import com.welteza.linke.SchoolRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserAgreementActivityTest {

    @Rule
    public SchoolRule school = new SchoolRule();

    /** Taps the link of the login screen's agreement line and opens the page it starts. */
    private Activity follow(Activity login, int linkId, Class<? extends Activity> page) {
        TextView link = login.findViewById(linkId);
        Spanned text = (Spanned) link.getText();
        // Only the first ClickableSpan in the text is fired, so the link must be the first span.
        // Text with none throws an ArrayIndexOutOfBoundsException here.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(link);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(page.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(page, next).setup().get();
    }

    @Test
    public void theAgreementLinksOpenPagesThatShowTheirTexts() {
        // The login screen is built without signing in.
        Activity login = Robolectric.buildActivity(LoginLinkeActivity.class).setup().get();
        Activity agreement = follow(login, R.id.xieyi, UserAgreementActivity.class);
        assertEquals(login.getString(R.string.sign_login_user_agreement_content),
                ((TextView) agreement.findViewById(R.id.tv_text)).getText().toString());
        // The same login screen serves both links. Each follow consumes the intent its click
        // started, so the second check sees only the privacy page.
        Activity privacy = follow(login, R.id.yinsi, PrivacyPolicyActivity.class);
        assertEquals(login.getString(R.string.sign_login_privacy_policy_content),
                ((TextView) privacy.findViewById(R.id.tv_text)).getText().toString());
    }
}
