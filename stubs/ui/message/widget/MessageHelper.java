// Stand-in for ui.message.widget.MessageHelper, from a library no registry serves (unknown origin): only what this app calls.
package ui.message.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.support.design.widget.Snackbar;
import android.widget.Toast;

/** Shows a message to the user as a toast, a snackbar or a dialog. */
public class MessageHelper {

    private MessageHelper() {
    }

    public static void showToast(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    public static Snackbar makeSnackbar(Activity activity, String message) {
        return Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT);
    }

    public static AlertDialog makeDialog(Activity activity, String message) {
        return new AlertDialog.Builder(activity).setMessage(message).setPositiveButton(android.R.string.ok, null).create();
    }
}
