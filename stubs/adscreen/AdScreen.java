// Stand-in screen of the ad SDK stand-ins (Google, AppLovin, Start.io, Zenvovel): how their
// full-screen ads show here.
package adscreen;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

/** A full-screen dialog naming the ad over the activity; closing it runs onClosed. */
public class AdScreen {

    public static void show(Activity activity, String name, Runnable onClosed) {
        TextView text = new TextView(activity);
        text.setText("Ad " + name);
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(text);
        dialog.setOnDismissListener(d -> onClosed.run());
        dialog.show();
    }
}
