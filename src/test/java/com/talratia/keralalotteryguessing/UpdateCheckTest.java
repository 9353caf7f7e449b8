/*
 * Checks how MainActivity runs the in-app update check against UpdateManager, whose static answer
 * picks the reported state. The tests pair 2 with an available update, 3 with one in progress and
 * 1 with none. Before each test the cached UpdateManagers.component is cleared, and after each the
 * answer goes back to 1, so no test sees the manager or answer of another.
 */
package com.talratia.keralalotteryguessing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.talratia.keralalotteryguessing.presentation.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import app.update.UpdateManager;
import app.update.UpdateManagers;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    @Before
    public void newProcess() {
        // Without this, a component cached by an earlier test would make the build-once check pass
        // on its own.
        UpdateManagers.component = null;
    }

    @After
    public void noUpdate() {
        UpdateManager.answer(1);
    }

    private static ShadowActivity.IntentForResult startedFlow(Activity activity) {
        // Each call takes the next activity started for a result off the queue, so a second call
        // gives null unless another was started.
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    @Test
    public void anAvailableUpdateStartsOnCreateThroughTheLauncher() {
        UpdateManager.answer(2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The result launcher is the first one registered, so its key ends in 0.
        assertEquals("activity_rq#0", main.activityLauncher.key);
        ShadowActivity.IntentForResult flow = startedFlow(main);
        assertEquals(UpdateManager.ACTION_UPDATE_FLOW, flow.intent.getAction());
        // setup also resumes, yet an available update starts only one flow.
        assertNull(startedFlow(main));

        shadowOf(main).receiveResult(flow.intent, Activity.RESULT_CANCELED, null);
        // RESULT_CANCELED is 0, so the cancelled flow is logged as "Result code: 0".
        assertTrue(ShadowLog.getLogsForTag("MainActivity").stream().anyMatch(log -> log.msg.contains("Result code: 0")));
    }

    @Test
    public void anUpdateInProgressStartsAgainOnEachResume() {
        UpdateManager.answer(3);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        Intent first = startedFlow(main).intent;
        assertNull(startedFlow(main));
        // Pausing and resuming starts the flow again while the update is in progress.
        controller.pause().resume();
        assertNotNull(startedFlow(main));

        shadowOf(main).receiveResult(first, Activity.RESULT_OK, null);
        // An OK result writes no log under that tag.
        assertTrue(ShadowLog.getLogsForTag("MainActivity").isEmpty());
    }

    @Test
    public void noUpdateStartsNothingAndTheComponentIsBuiltOnce() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(startedFlow(main));
        MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The second activity gets the same manager because the component was built once and kept
        // in UpdateManagers.component.
        assertSame(main.appUpdateManager, second.appUpdateManager);
        assertNotNull(UpdateManagers.component);
    }
}
