/*
 * Shows a short Snackbar from String text or an Integer string resource id. A null view or object,
 * or any other type, shows nothing.
 */
package com.velvanor.ylframework.utils;

import android.support.design.widget.Snackbar;
import android.view.View;

public class SnackbarUtils {
	
	public static void showSnackbar(View view, Object object) {

		if (view == null || object == null) {
			return;
		}

		if (object instanceof String) {
			Snackbar.make(view, (String)object, Snackbar.LENGTH_SHORT).show();
			return;
		}

		if (object instanceof Integer) {
			Snackbar.make(view, (Integer)object, Snackbar.LENGTH_SHORT).show();
			return;
		}

	}

}
