/*
 * Runs the app.quotes tasks against QuoteServer, which is started before each test with
 * AppConfig.serverUrl pointed at it. Request bodies are built through QuoteApi.getApiRequest. Each
 * test runs a task with Rec.run and compares the recorded onEnd arguments with the server's fixed
 * data. The cases cover the home sections, paging, categories, liking, uploads, password reset,
 * app settings, login, registration, the profile image and a rejected signature.
 */
package app.quotes;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import models.Category;
import models.Quote;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import promo.AppConfig;
import promo.RequestSigner;
import quoteserver.QuoteServer;
import utils.QuoteApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Every task in app.quotes against the server stand-in, as the screens build their requests. */
@RunWith(RobolectricTestRunner.class)
public class TasksTest {
    private QuoteApi api;

    @Before
    public void setUp() throws Exception {
        AppConfig.serverUrl = QuoteServer.start();
        api = new QuoteApi(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        QuoteServer.stop();
    }

    /**
     * Exposes only the arguments the tests vary and fixes the rest. The fixed "Dan" and "555" are
     * what the profile of the user registered in registerThenProfile later returns.
     */
    private RequestBody req(String method, int page, String quoteId, String type, String email,
                            String password, String userId, File file) {
        return api.getApiRequest(method, page, quoteId, "", type, "1", "", "tag", "", "", "Dan",
                email, password, "555", "", userId, "", file);
    }

    /**
     * Writes six bytes that begin with the four-byte PNG signature prefix, giving the uploads a
     * small non-empty image file.
     */
    private static File png() throws Exception {
        File f = File.createTempFile("pic", ".png");
        Files.write(f.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 0, (byte) 0xff});
        return f;
    }

    @Test
    public void homeLoadsEverySection() throws Exception {
        Rec rec = new Rec();
        // In the home onEnd, index 0 is the status, index 2 the featured list, and indexes 5, 6
        // and 7 the last three lists; indexes 3 and 4 are not checked here.
        Rec.run(new QuotesLoadTask(rec, req("get_home", 0, "", "", "", "", "1", null)));
        List<?> end = rec.end();
        assertEquals("start", rec.got.get(0));
        assertEquals("1", end.get(0));
        List<Quote> featured = (List<Quote>) end.get(2), top = (List<Quote>) end.get(5),
                today = (List<Quote>) end.get(6), text = (List<Quote>) end.get(7);
        assertEquals(3, featured.size());
        assertTrue(featured.get(0).isLiked());
        assertEquals("5", top.get(0).getId());
        assertEquals("3", top.get(0).getTotalLikes());
        assertEquals("4", today.get(0).getId());
        assertEquals("Dream big, work hard.", text.get(0).getQuote());
    }

    @Test
    public void blockedUserGetsStatusArray() throws Exception {
        Rec rec = new Rec();
        // User "3" gets status "-2" and the blocked message in the first two places instead of the
        // sections.
        Rec.run(new QuotesLoadTask(rec, req("get_home", 0, "", "", "", "", "3", null)));
        assertEquals(Arrays.asList("-2", "This account is blocked"), rec.end().subList(0, 2));
    }

    @Test
    public void listTaskPagesWithTotal() throws Exception {
        Rec rec = new Rec();
        // Page 2 returns two quotes with a total of 12. The image URL ends in the server path with
        // its space encoded as %20.
        Rec.run(new QuotesListTask(rec, req("image_quotes_latest", 2, "", "", "", "", "1", null)));
        List<Quote> quotes = (List<Quote>) rec.end().get(3);
        assertEquals(12, rec.end().get(4));
        assertEquals(2, quotes.size());
        assertEquals("1", quotes.get(1).getId());
        assertTrue(quotes.get(1).getImage().endsWith("/images/sunrise%20quote.png"));
    }

    @Test
    public void categoriesLoad() throws Exception {
        Rec rec = new Rec();
        // The first three arguments are the status strings and the fourth is the category list.
        Rec.run(new CategoryLoadTask(rec, req("get_category_users", 0, "", "", "", "", "", null)));
        List<Category> cats = (List<Category>) rec.end().get(3);
        assertEquals(Arrays.asList("1", "1", "0"), rec.end().subList(0, 3));
        assertEquals("Success", cats.get(2).getName());
        assertTrue(cats.get(2).getImage().endsWith("success%20story.png"));
    }

    @Test
    public void likeAndUnlikeReportTheNewState() throws Exception {
        Rec like = new Rec(), unlike = new Rec();
        // Quote 3 is liked by user 2 with type "1", and quote 1 is unliked by user 1 with type
        // "0". The second argument reports the new state.
        Rec.run(new StatusTask(like, req("get_image_like", 0, "3", "1", "", "", "2", null)));
        Rec.run(new StatusMessageTask(unlike, req("get_image_like", 0, "1", "0", "", "", "1", null)));
        assertEquals(Arrays.asList("1", "1", "Added to your likes"), like.end());
        assertEquals(Arrays.asList("1", "0", "Removed from your likes"), unlike.end());
        Rec home = new Rec();
        // Reloading home as user 2 shows the third featured quote liked, with one like, so the
        // server stored the like.
        Rec.run(new QuotesLoadTask(home, req("get_home", 0, "", "", "", "", "2", null)));
        Quote third = ((List<Quote>) home.end().get(2)).get(2);
        assertEquals("1", third.getTotalLikes());
        assertTrue(third.isLiked());
    }

    @Test
    public void uploadSendsTheFile() throws Exception {
        Rec rec = new Rec(), none = new Rec();
        // With a file the upload succeeds. Without one, the second argument is "0" and the message
        // asks for an image.
        Rec.run(new ResponseStatusTask(rec, req("upload_image_quote", 0, "", "", "", "", "1", png())));
        Rec.run(new ResultStatusTask(none, req("upload_image_quote", 0, "", "", "", "", "1", null)));
        assertEquals(Arrays.asList("1", "1", "Your quote was uploaded"), rec.end());
        assertEquals(Arrays.asList("1", "0", "Choose an image to upload"), none.end());
    }

    @Test
    public void forgotPassword() throws Exception {
        Rec known = new Rec(), unknown = new Rec();
        Rec.run(new SimpleStatusTask(known, req("forgot_pass", 0, "", "", "bob@example.com", "", "", null)));
        Rec.run(new StatusCheckTask(unknown, req("forgot_pass", 0, "", "", "x@example.com", "", "", null)));
        assertEquals(Arrays.asList("1", "1", "A password reset link was sent to bob@example.com"), known.end());
        assertEquals(Arrays.asList("1", "0", "No account uses this email"), unknown.end());
    }

    @Test
    public void appDetailsFillAppSettings() throws Exception {
        Rec rec = new Rec();
        // Clearing appSettings first means the asserts below prove that ApiTask filled it.
        AppConfig.appSettings = null;
        Rec.run(new ApiTask(rec, req("get_app_details", 0, "", "", "", "", "", null)));
        assertEquals(Arrays.asList("1", "1", ""), rec.end());
        assertEquals("Quotes", AppConfig.appSettings.getAppName());
        assertEquals("images/logo.png", AppConfig.appSettings.getLogo());
    }

    @Test
    public void loginChecksThePassword() throws Exception {
        Rec ok = new Rec(), wrong = new Rec();
        Rec.run(new UserLoginTask(ok, req("user_login", 0, "", "", "alice@example.com", "alice123", "", null)));
        Rec.run(new UserLoginTask(wrong, req("user_login", 0, "", "", "alice@example.com", "bob123", "", null)));
        // The login onEnd carries the status, the result, a message, the user id and the name. A
        // wrong password leaves the id and name empty.
        assertEquals(Arrays.asList("1", "1", "", "1", "Alice"), ok.end());
        assertEquals(Arrays.asList("1", "0", "Wrong email or password", "", ""), wrong.end());
    }

    @Test
    public void registerThenProfile() throws Exception {
        Rec reg = new Rec(), prof = new Rec();
        // Registration returns the new user id "4", and the profile for "4" echoes the fixed name,
        // email and phone from req.
        Rec.run(new UserStatusTask(reg, req("user_register", 0, "", "", "dan@example.com", "pw", "", null)));
        Rec.run(new UserProfileTask(prof, req("user_profile", 0, "", "", "", "", "4", null)));
        assertEquals(Arrays.asList("1", "1", "Registered", "4"), reg.end());
        assertEquals(Arrays.asList("1", "1", "", "4", "Dan", "dan@example.com", "555", ""), prof.end());
    }

    @Test
    public void profileImageReturnsItsName() throws Exception {
        Rec rec = new Rec();
        File file = png();
        Rec.run(new ProfileImageTask(rec, req("user_profile_image", 0, "", "", "", "", "2", file)));
        // The returned image name joins the user id and the uploaded file's name, and comes first
        // among the arguments.
        assertEquals(Arrays.asList("profile_2_" + file.getName(), "1", "1", "Profile image changed"), rec.end());
    }

    @Test
    public void badSignatureGetsMinusOne() throws Exception {
        Rec rec = new Rec();
        // The body is built by hand instead of through getApiRequest. The sign is an md5 over
        // "other" and the salt 5, which the server does not accept, so it answers "-1" with
        // "Unauthorized access".
        String data = "{\"sign\":\"" + RequestSigner.md5("other" + 5) + "\",\"salt\":\"5\",\"method_name\":\"get_app_details\"}";
        Rec.run(new SimpleStatusTask(rec, new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("data", RequestSigner.base64Encode(data)).build()));
        assertEquals(Arrays.asList("1", "-1", "Unauthorized access"), rec.end());
    }
}
