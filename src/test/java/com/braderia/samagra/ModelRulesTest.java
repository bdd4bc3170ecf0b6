/*
 * Robolectric tests of how the models turn server answers into success or error callbacks, and how
 * RestService retries. Each test can add HTTP contexts to the shared stub server, and these are
 * removed after the test. outcome runs a model call with callbacks that fill a two-slot array,
 * then waits until either slot is set. A hand-made failing Call checks the retry count without a
 * network.
 */
package com.braderia.samagra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.braderia.samagra.app.resources.ResourceModel;
import com.braderia.samagra.app.teacherPlan.TeacherPlanModel;
import com.braderia.samagra.common.Callback;
import com.braderia.samagra.common.Constants;
import com.braderia.samagra.common.models.response.ResourceResponse;
import com.braderia.samagra.common.models.response.TeacherPlanLo;
import com.braderia.samagra.common.models.response.UnitPlan;
import com.braderia.samagra.common.models.response.UnitPlans;
import com.braderia.samagra.services.RestService;
import com.braderia.samagra.stubs.StubServer;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Response;

/**
 * The models' rules on the server's answers. Odd answers (ids 9001 and up) come from contexts that
 * a test adds to the stub server for the length of the test.
 */
@RunWith(RobolectricTestRunner.class)
public class ModelRulesTest {

    /**
     * The message the models pass to the error callback on an HTTP error or a failed call.
     */
    private static final String RETRY = "Something went wrong..Please retry";

    private HttpServer server;
    /**
     * Context paths added in this test; each one is removed in removeAnswers.
     */
    private final List<String> added = new ArrayList<>();

    @Before
    public void startServer() {
        // Returns the running server, so contexts can be added to it here.
        server = StubServer.start();
    }

    @After
    public void removeAnswers() {
        // Without this cleanup, an odd answer would stay in the shared server and change what
        // later tests get.
        for (String path : added) {
            server.removeContext(path);
        }
    }

    private void answer(String path, int code, String body) {
        // Joins the path of the base URL with the relative path. HttpServer picks the longest
        // matching context, so this more specific path takes over from the stub's own answer.
        String full = URI.create(Constants.REM_MUTHOOT_URL).getPath() + path;
        server.createContext(full, exchange -> {
            // A code of 0 closes the exchange without sending a response, so the client sees a
            // failed call rather than an HTTP status.
            if (code == 0) {
                exchange.close();
                return;
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The length is given up front, so the client reads exactly the body's bytes.
            exchange.sendResponseHeaders(code, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        added.add(full);
    }

    /** Runs a model call; [0] is what reached success, [1] what reached error. */
    private static <T> Object[] outcome(BiConsumer<Callback<T>, Callback<String>> call) {
        Object[] result = new Object[2];
        // Whichever callback fires fills its slot. The other stays null, which is how the tests
        // tell success from error.
        call.accept(t -> result[0] = t, message -> result[1] = message);
        // Model callbacks come back asynchronously, so the test waits until one slot is set.
        Screens.waitUntil(() -> result[0] != null || result[1] != null);
        return result;
    }

    private static Object[] learningOutcomes(int chapter) {
        // Wraps TeacherPlanModel.getLOList so tests can pass just a chapter number.
        return ModelRulesTest.<ArrayList<TeacherPlanLo>>outcome((ok, error) -> new TeacherPlanModel().getLOList(chapter, ok, error));
    }

    @Test
    public void statusTrueInAnyCaseIsSuccess() {
        // The status is "TRUE" in upper case and must still count as success.
        answer("plan/getLearningObjectives/9001", 200, "{\"status\":\"TRUE\",\"data\":[{\"id\":7,\"content\":\"Counts\"}]}");
        Object[] result = learningOutcomes(9001);
        assertEquals("Counts", ((ArrayList<TeacherPlanLo>) result[0]).get(0).getContent());
    }

    @Test
    public void otherStatusGivesTheServersMessage() {
        // A status other than true sends the server's message to the error callback unchanged.
        answer("plan/getLearningObjectives/9002", 200, "{\"status\":\"false\",\"message\":\"Your session is closed\"}");
        assertEquals("Your session is closed", learningOutcomes(9002)[1]);
    }

    @Test
    public void emptyListsAreNoDataButEmptyResourcesAreShown() {
        // chapter 12 has no learning outcomes; topic 102 has no resources
        assertEquals("No learing objects available", learningOutcomes(12)[1]);
        // An empty resource answer still reaches success, with an empty video list.
        Object[] resources = ModelRulesTest.<ResourceResponse>outcome((ok, error) -> new ResourceModel().getResourceList(102, ok, error));
        assertTrue(((ResourceResponse) resources[0]).getVideoList().isEmpty());
    }

    @Test
    public void unitPlansNeedOneTabWithPlans() {
        // outcome 201 has only one plan of my own; outcome 202 has none
        Object[] mine = ModelRulesTest.<UnitPlans>outcome((ok, error) -> new TeacherPlanModel().getUnitPlanList(2, 5, 1, 10, 201, ok, error));
        // One plan of the user's own, with no SCERT plans, is enough for success.
        assertEquals(1, ((UnitPlans) mine[0]).getMyPlanList().size());
        assertTrue(((UnitPlans) mine[0]).getScertPlanList().isEmpty());
        Object[] none = ModelRulesTest.<UnitPlans>outcome((ok, error) -> new TeacherPlanModel().getUnitPlanList(2, 5, 1, 10, 202, ok, error));
        // With no plans on either tab, the error callback gets the no-unit-plan message.
        assertEquals("No unit plan available", none[1]);
        // an answer without my plans still shows the SCERT ones
        answer("plan/getUnitPlans/2/5/1/10/9005", 200, "{\"status\":\"true\",\"data\":{\"scert_plans\":[{\"id\":9}]}}");
        // An answer with only SCERT plans succeeds, and the missing list of the user's own plans
        // comes back empty.
        Object[] scert = ModelRulesTest.<UnitPlans>outcome((ok, error) -> new TeacherPlanModel().getUnitPlanList(2, 5, 1, 10, 9005, ok, error));
        assertEquals(1, ((UnitPlans) scert[0]).getScertPlanList().size());
        assertTrue(((UnitPlans) scert[0]).getMyPlanList().isEmpty());
    }

    @Test
    public void anAnswerWithoutMicroPlansIsNoData() {
        answer("plan/getMicroPlans/9006", 200, "{\"status\":\"true\"}");
        Object[] result = ModelRulesTest.<ArrayList<UnitPlan>>outcome((ok, error) -> new TeacherPlanModel().getMicroPlan(9006, ok, error));
        // An answer with a true status but no data field still goes to the error callback with the
        // no-micro-plan message.
        assertEquals("No micro plan available", result[1]);
    }

    @Test
    public void httpErrorsAndFailuresAskToRetry() {
        answer("plan/getLearningObjectives/9003", 500, "{}");
        answer("plan/getLearningObjectives/9004", 0, null);
        // A 500 response and a dropped connection both end in the same retry message.
        assertEquals(RETRY, learningOutcomes(9003)[1]);
        assertEquals(RETRY, learningOutcomes(9004)[1]);
    }

    /** A call that fails at once and counts how often it is sent. */
    private static final class FailingCall implements Call<String> {
        /**
         * Counts enqueue calls, including repeated ones.
         */
        int sent;

        @Override
        public void enqueue(retrofit2.Callback<String> callback) {
            sent++;
            // Fails inside enqueue on the same thread, so all retries finish before
            // enqueueWithRetry returns and the assertions can follow at once.
            callback.onFailure(this, new IOException("down"));
        }

        @Override
        public Call<String> clone() {
            // Returning itself means every send, through a clone or not, adds to the same counter.
            return this;
        }

        @Override
        public Response<String> execute() {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean isExecuted() {
            return sent > 0;
        }

        @Override
        public void cancel() {
        }

        @Override
        public boolean isCanceled() {
            return false;
        }

        @Override
        public Request request() {
            return null;
        }

        @Override
        public Timeout timeout() {
            return Timeout.NONE;
        }
    }

    @Test
    public void failuresAreRetriedTwiceBeforeTheCallerHears() {
        FailingCall call = new FailingCall();
        List<Throwable> failures = new ArrayList<>();
        RestService.enqueueWithRetry(call, new retrofit2.Callback<String>() {
            @Override
            public void onResponse(Call<String> c, Response<String> response) {
                // A response is recorded as a null entry, so it would also change the count
                // checked below.
                failures.add(null);
            }

            @Override
            public void onFailure(Call<String> c, Throwable t) {
                failures.add(t);
            }
        });
        // Three sends are the first try plus two retries. The caller hears only once, with the
        // last failure's "down" message.
        assertEquals(3, call.sent);
        assertEquals(1, failures.size());
        assertEquals("down", failures.get(0).getMessage());
    }
}
