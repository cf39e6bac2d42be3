/*
 * Stateless helpers the screens call directly; none of them keeps state between calls. Time
 * helpers parse server strings and format them for display, returning the input unchanged when
 * parsing fails so callers always have something to show. Language handling reads the saved code
 * through SharedHelper and applies it to the resources. After the dialog reports a change, it
 * restarts the task from a chosen screen. The validation methods return plain results that the
 * sign-in forms check before calling the server.
 */
package com.app.zigjek.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.app.zigjek.R;
import com.app.zigjek.helpers.customviews.dialogs.ChangeLanguageDialog;
import com.app.zigjek.helpers.interfaces.DialogChanged;
import com.app.zigjek.helpers.prefhandler.SharedHelper;
import com.google.android.material.snackbar.Snackbar;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

/**
 * Static helpers shared by the screens: logging, messages, keyboard, validation, language and
 * fragment navigation.
 */
public class Utils {

    public static void log(String tag, String msg) {
        // String.valueOf makes a null message log as "null" instead of throwing.
        Log.d(tag, String.valueOf(msg));
    }

    /**
     * A server time (UTC, "2026-11-02T08:30:00.000Z") in the device's zone, e.g. "02 Nov 2026, 08:30 AM".
     */
    public static String getConvertedTime(String time) {
        return getConvertedTimeFormat(time, "dd MMM yyyy, hh:mm a");
    }

    /**
     * A server time (UTC) in the device's zone with the given pattern; the text as given when it
     * is not a server time.
     */
    public static String getConvertedTimeFormat(String time, String pattern) {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe. The
        // pattern expects exactly three millisecond digits and a literal Z.
        SimpleDateFormat server = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
        server.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            // The output formatter uses the default zone, so 08:30 UTC shows as 02:00 PM on a
            // device at UTC+5:30.
            return new SimpleDateFormat(pattern, Locale.ENGLISH).format(server.parse(time));
        } catch (ParseException | NullPointerException e) {
            // A null time makes parse throw NullPointerException, so null comes back as null.
            return time;
        }
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo is null when no network is active, which counts as offline.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void displayError(View view, String msg) {
        // A null message is shown as "null" rather than failing.
        Snackbar.make(view, String.valueOf(msg), Snackbar.LENGTH_SHORT).show();
    }

    public static void displayToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void dismissKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // With no focused view the decor view is used, whose token still belongs to this window.
        if (view == null) view = activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * A stable id for this device built from its build properties (no permission needed).
     */
    public static String getDeviceId() {
        // A name-based UUID of the concatenated build strings, so the same strings always give the
        // same id.
        String source = Build.BOARD + Build.BRAND + Build.DEVICE + Build.MANUFACTURER + Build.MODEL
                + Build.PRODUCT + Build.FINGERPRINT;
        return UUID.nameUUIDFromBytes(source.getBytes()).toString();
    }

    /**
     * Applies the language saved in SharedHelper to the given resources.
     */
    public static void setPhoneLanguage(Resources resources, Context context) {
        // The saved value is used as a bare language code with no country. setDefault also changes
        // the locale used for formatting in the whole process.
        Locale locale = new Locale(new SharedHelper(context).getSelectedLanguage());
        Locale.setDefault(locale);
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        // Changes these resources in place, so strings loaded afterwards use the new locale; text
        // already shown is not reloaded.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public static void showStatusBar(Activity activity) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static boolean isValidMobile(String phone) {
        // Accepts digits only, 6 to 15 of them: "9876543210" passes, while a leading + or a space
        // fails.
        return phone != null && phone.matches("\\d{6,15}");
    }

    /**
     * Returns "true" for a usable password, otherwise the message to show on the field.
     */
    public static String isValidPassword(String password) {
        // Blank input is checked first so it gets the empty-field message, not the length message.
        if (password == null || password.trim().isEmpty()) return "Please enter your password";
        // Length counts spaces, so " abc12" passes because it is 6 characters and not blank.
        if (password.length() < 6) return "Password must be at least 6 characters";
        return "true";
    }

    public static void togglePasswordvisibility(EditText et, ImageView toggle) {
        // A masked field becomes plain text and the icon switches to hide_password; otherwise the
        // field is masked again and shows show_password.
        if (et.getTransformationMethod() instanceof PasswordTransformationMethod) {
            toggle.setImageResource(R.drawable.hide_password);
            et.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            toggle.setImageResource(R.drawable.show_password);
            et.setTransformationMethod(new PasswordTransformationMethod());
        }
        // Puts the cursor after the last character once the transformation has changed.
        et.setSelection(et.getText().length());
    }

    public static int getPrimaryColor(Activity activity) {
        return ContextCompat.getColor(activity, R.color.colorPrimary);
    }

    /**
     * Adds the fragment over the container and puts it on the back stack under its simple class
     * name, which PhoneNumberActivity.onBackPressed looks for.
     */
    public static void navigateToFragment(int containerId, Fragment fragment, FragmentManager manager) {
        // add keeps the fragments below alive. The class name serves as both tag and back stack
        // name, so adding the same class twice gives two entries with one name.
        String name = fragment.getClass().getSimpleName();
        // The same animations are given for pop enter and pop exit, so going back replays them.
        manager.beginTransaction()
                .setCustomAnimations(R.anim.enter_from_left, R.anim.exit_out_left, R.anim.enter_from_left, R.anim.exit_out_left)
                .add(containerId, fragment, name)
                .addToBackStack(name)
                .commit();
    }

    /**
     * Opens the language dialog; once a language is saved it is applied and the app starts again
     * from the screen given as restartFrom.
     */
    public static void showChangeLanguageDialog(Resources resources, Activity activity, Activity restartFrom) {
        ChangeLanguageDialog dialog = new ChangeLanguageDialog(activity);
        dialog.setDialogChanged(new DialogChanged() {
            @Override
            public void onLanguageChanged() {
                // Applied to the resources passed in; the task is then cleared so every screen is
                // recreated under the new locale.
                setPhoneLanguage(resources, activity);
                // Only restartFrom's class is used, to start a fresh instance; CLEAR_TASK finishes
                // the old screens and takes effect only together with NEW_TASK.
                Intent intent = new Intent(activity, restartFrom.getClass());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
            }
        });
        dialog.show();
    }

    /**
     * A server time "HH:mm" (UTC) in the device's time zone, as "hh:mm a"; the text as it is when it is no such time.
     */
    public static String getConvertedTimeZone(String time) {
        try {
            // Only hours and minutes are read as UTC and shown in the default zone, so "08:30"
            // gives "02:00 PM" at UTC+5:30.
            java.text.SimpleDateFormat server = new java.text.SimpleDateFormat("HH:mm", Locale.ENGLISH);
            server.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
            java.text.SimpleDateFormat local = new java.text.SimpleDateFormat("hh:mm a", Locale.ENGLISH);
            return local.format(server.parse(time));
        } catch (java.text.ParseException | NullPointerException e) {
            return time;
        }
    }

    /**
     * A date "yyyy-MM-dd" in the given pattern, read and written without a time zone shift.
     */
    public static String getConvertedTimeFormatWithoutRegion(String date, String pattern) {
        try {
            // Both formatters use the default zone, so the calendar day stays as given whatever
            // the device's zone is.
            java.util.Date day = new java.text.SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(date);
            return new java.text.SimpleDateFormat(pattern, Locale.ENGLISH).format(day);
        } catch (java.text.ParseException | NullPointerException e) {
            return date;
        }
    }

    /**
     * "cash" gives "Cash".
     */
    public static String capitalizeSentence(String text) {
        if (text == null || text.isEmpty()) return text;
        // Only the first character changes and the rest keeps its case, so "CARD" stays "CARD" and
        // "wallet card" gives "Wallet card".
        return text.substring(0, 1).toUpperCase(Locale.ENGLISH) + text.substring(1);
    }

    public static String convertJsonFiletoString(Context context, int rawId) throws IOException {
        // The whole raw resource is read into memory and decoded as UTF-8 only after all bytes are
        // in, so characters split across buffers stay whole.
        InputStream in = context.getResources().openRawResource(rawId);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
        in.close();
        return out.toString("UTF-8");
    }

    /**
     * 75 gives "01:15".
     */
    public static String convertSecondsToMinutes(long seconds) {
        // Minutes are not capped at 59, so 3725 gives "62:05".
        return String.format(Locale.ENGLISH, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
