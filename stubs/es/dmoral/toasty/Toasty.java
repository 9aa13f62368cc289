// Stand-in for Toasty 1.3.0 (es.dmoral.toasty), which no registry serves: only what this app calls.
package es.dmoral.toasty;

import android.content.Context;
import android.widget.Toast;

/** Toasts with the message; this stand-in makes plain short Toasts, so the Config colours are not drawn. */
public class Toasty {

    private Toasty() {
    }

    public static Toast normal(Context context, CharSequence message) {
        return Toast.makeText(context, message, Toast.LENGTH_SHORT);
    }

    public static Toast success(Context context, CharSequence message) {
        return Toast.makeText(context, message, Toast.LENGTH_SHORT);
    }

    public static Toast error(Context context, CharSequence message) {
        return Toast.makeText(context, message, Toast.LENGTH_SHORT);
    }

    public static class Config {

        private Config() {
        }

        public static Config getInstance() {
            return new Config();
        }

        public Config setErrorColor(int errorColor) {
            return this;
        }

        public Config setSuccessColor(int successColor) {
            return this;
        }

        public Config setTextSize(int sizeInSp) {
            return this;
        }

        /**
         * Does nothing here; Toasty applies these settings to every later toast.
         */
        public void apply() {
        }
    }
}
