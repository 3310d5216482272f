/*
 * Drives the feedback screen end to end under Robolectric: each test reaches it from the app's
 * start through the 我的 tab and the 意见反馈 row, fills both fields and submits. The reply arrives on
 * other threads, so submitAndAwait pauses frame callbacks and steps the main looper one frame at a
 * time until the expected toast shows, then checks that the loading dialog is gone and the screen
 * finishes. The outcome depends on what listens on port 18080: BackendStandIn writing into a
 * temporary folder, nothing at all, or a plain HttpServer that answers 500 with HTML.
 */
package com.obtato.constructioncalculation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.obtato.constructioncalculation.AppDriver;
import com.obtato.constructioncalculation.R;
import com.obtato.constructioncalculation.dialog.LoadingDialog;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.TimeUnit;

import backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    /**
     * Only the success test starts a backend; the others leave this null, which is why stopBackend
     * checks it before stopping, so the port is released before the next test.
     */
    private BackendStandIn backend;

    @After
    public void stopBackend() {
        if (backend != null) {
            backend.stop();
        }
    }

    /** Main screen, tab 我的, row 意见反馈. */
    private static FeedBackActivity openFeedback() throws Exception {
        Activity main = AppDriver.startApp();
        main.findViewById(R.id.linear_user_page).performClick();
        // The tab tap is let settle before the 意见反馈 row, which sits on that page, is tapped.
        AppDriver.idle();
        main.findViewById(R.id.feedback).performClick();
        // getNextStartedActivity only yields the intent the main screen fired; AppDriver.start
        // turns that intent into the FeedBackActivity used by the caller.
        return AppDriver.start(shadowOf(main).getNextStartedActivity());
    }

    /** Sends the form and waits (the answer comes on the client's threads) for the toast. */
    private static void submitAndAwait(FeedBackActivity feedback, String toast) throws Exception {
        ((EditText) feedback.findViewById(R.id.et_feedback_value)).setText("希望增加钢筋计算");
        ((EditText) feedback.findViewById(R.id.et_contact_information)).setText("13800000000");
        // The loading spinner turns without end, so with free-running frames idle() would never
        // return: frames wait for the clock, which the loop moves on by one frame at a time.
        ShadowChoreographer.setPaused(true);
        feedback.findViewById(R.id.btn_submit).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        // The click must show a LoadingDialog right away; this spinner is what made pausing the
        // frames necessary.
        assertTrue(loading instanceof LoadingDialog && loading.isShowing());
        // Twenty seconds of wall-clock time bound the wait; each pass advances the main looper by
        // one 16 ms frame to run posted work, then sleeps 20 ms so the client's own threads can
        // progress.
        long end = System.currentTimeMillis() + 20000;
        while (!toast.equals(ShadowToast.getTextOfLatestToast())) {
            assertTrue("no toast " + toast, System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        // Whatever the outcome, the spinner must be dismissed by the time the toast shows.
        assertFalse(loading.isShowing());
        // the screen closes 500 ms after the answer
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void feedbackIsStoredByTheBackendAndToasted() throws Exception {
        // The seed users.json is copied into the temporary folder before the backend is started on
        // that folder.
        Files.copy(Paths.get("stubs/backend/users.json"), data.getRoot().toPath().resolve("users.json"));
        backend = BackendStandIn.start(18080, data.getRoot());
        FeedBackActivity feedback = openFeedback();
        assertEquals("意见反馈", ((TextView) feedback.findViewById(R.id.tv_title_value)).getText().toString());

        submitAndAwait(feedback, "提交成功");
        // The backend is expected to append one JSON object per line to feedback.jsonl, so exactly
        // one line means exactly one submission arrived.
        List<String> stored = Files.readAllLines(new File(data.getRoot(), "feedback.jsonl").toPath(), StandardCharsets.UTF_8);
        assertEquals(1, stored.size());
        JSONObject sent = new JSONObject(stored.get(0));
        assertEquals("希望增加钢筋计算", sent.getString("feedbackValue"));
        assertEquals("13800000000", sent.getString("contactInformation"));
        assertEquals("1.0", sent.getString("useVersionCode"));
    }

    @Test
    public void emptyFieldsAreToastedAndNothingIsSent() throws Exception {
        FeedBackActivity feedback = openFeedback();
        feedback.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入您的反馈和建议", AppDriver.latestToast());
        ((EditText) feedback.findViewById(R.id.et_feedback_value)).setText("希望增加钢筋计算");
        feedback.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入您的联系方式", AppDriver.latestToast());
        // No LoadingDialog was ever shown, which is how the test knows neither rejected tap sent a
        // request.
        assertEquals(null, ShadowDialog.getLatestDialog());
        assertFalse(feedback.isFinishing());
    }

    @Test
    public void serverDownToastsFailureAndCloses() throws Exception {
        // No backend is started here, so nothing answers on port 18080 and the submission must end
        // in the failure toast.
        submitAndAwait(openFeedback(), "提交失败");
    }

    @Test
    public void anErrorPageInsteadOfJsonToastsFailureAndCloses() throws Exception {
        // Binds the same port the backend would use, so the app gets a real HTTP reply whose body
        // is not JSON.
        HttpServer errorPage = HttpServer.create(new InetSocketAddress("127.0.0.1", 18080), 0);
        errorPage.createContext("/", exchange -> {
            byte[] body = "<html>Internal Server Error</html>".getBytes(StandardCharsets.UTF_8);
            // Fixed-length reply: the header states the body's byte count before the body is
            // written.
            exchange.sendResponseHeaders(500, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        errorPage.start();
        try {
            submitAndAwait(openFeedback(), "提交失败");
        } finally {
            // Stopping with delay 0 frees the port at once, whether or not the wait above failed.
            errorPage.stop(0);
        }
    }
}
