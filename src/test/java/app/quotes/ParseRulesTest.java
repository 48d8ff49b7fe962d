/*
 * Checks how the quote tasks parse replies by pointing AppConfig.serverUrl at a loopback
 * HttpServer that answers every request with one fixed body. reply starts that server and returns
 * an empty request body for the task, and tearDown stops it. The cases are a status object inside
 * the quote list, like flags, URL-encoding of image names, a partial list when an item lacks keys,
 * and a reply that is not JSON.
 */
package app.quotes;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import models.Quote;
import okhttp3.RequestBody;
import promo.AppConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The parse rules the tasks rest on, against a server that gives one fixed reply. */
@RunWith(RobolectricTestRunner.class)
public class ParseRulesTest {
    /**
     * Has three slots: the id, the already_like value, and extra fields inserted before the
     * closing brace, such as ",\"num\":7".
     */
    private static final String ITEM = "{\"id\":\"%s\",\"cat_id\":\"1\",\"quote_image_b\":\"a b.png\","
            + "\"already_like\":\"%s\",\"already_favourite\":\"true\",\"total_views\":\"1\","
            + "\"quotes_likes\":\"2\",\"total_download\":\"0\"%s}";
    private HttpServer server;

    /**
     * Port 0 lets the system pick a free port, and the URL is built from the bound port. Each test
     * calls this once, because tearDown stops the server stored here.
     */
    private RequestBody reply(String body) throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", ex -> {
            ex.getRequestBody().readAllBytes();
            byte[] b = body.getBytes(StandardCharsets.UTF_8);
            // Passing the exact byte count sends the reply with a fixed length.
            ex.sendResponseHeaders(200, b.length);
            ex.getResponseBody().write(b);
            ex.close();
        });
        server.start();
        AppConfig.serverUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return RequestBody.create(new byte[0]);
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void statusEntryIsNoItemAndOnlyTrueLikes() throws Exception {
        Rec rec = new Rec();
        // The list holds item 1 with like "1" and an extra num of 7, then a status object, then
        // item 2 with like "TRUE". The asserts show that the status object yields "1", "1", "ok"
        // and is not counted as a quote. They also show that num becomes the total and that only
        // "TRUE" counts as liked.
        Rec.run(new QuotesListTask(rec, reply("{\"QUOTES_DIARY\":[" + String.format(ITEM, "1", "1", ",\"num\":7")
                + ",{\"success\":\"1\",\"msg\":\"ok\"}," + String.format(ITEM, "2", "TRUE", "") + "]}")));
        List<Quote> quotes = (List<Quote>) rec.end().get(3);
        assertEquals(Arrays.asList("1", "1", "ok"), rec.end().subList(0, 3));
        assertEquals(7, rec.end().get(4));
        assertEquals(2, quotes.size());
        assertFalse(quotes.get(0).isLiked());
        assertTrue(quotes.get(1).isLiked());
        // The space in "a b.png" comes back encoded as %20.
        assertEquals("a%20b.png", quotes.get(0).getImage());
    }

    @Test
    public void missingKeyKeepsThePartialList() throws Exception {
        Rec rec = new Rec();
        // The second item has only an id, so the status is "0" and the total is -1, yet the quote
        // already parsed stays in the list.
        Rec.run(new QuotesListTask(rec, reply("{\"QUOTES_DIARY\":[" + String.format(ITEM, "1", "true", "")
                + ",{\"id\":\"2\"}]}")));
        assertEquals("0", rec.end().get(0));
        assertEquals(-1, rec.end().get(4));
        assertEquals(1, ((List<?>) rec.end().get(3)).size());
    }

    @Test
    public void replyThatIsNotJsonGivesZero() throws Exception {
        Rec status = new Rec(), home = new Rec();
        // One body serves both tasks, since the server gives the same reply to every request.
        RequestBody body = reply("<html>Service Unavailable</html>");
        Rec.run(new SimpleStatusTask(status, body));
        Rec.run(new QuotesLoadTask(home, body));
        assertEquals(Arrays.asList("0", "0", ""), status.end());
        assertEquals(Arrays.asList("0", ""), home.end().subList(0, 2));
    }
}
