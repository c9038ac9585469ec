/*
 * Stateless static helpers for formatting numbers, parsing dates, validating phones, emails and
 * names, converting display units, stripping accents, opening web pages and animating views. Each
 * method stands alone and shares nothing but the log tag.
 */
package norlavia.xe.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.text.Normalizer;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Utils {

    private static final String TAG = Utils.class.getSimpleName();

    /**
     * Walks digits from the right and inserts a dot before every completed group of three,
     * shifting the cut by the separators already added. For example, "1234567" becomes "1234.567"
     * at the third digit and then "1.234.567" at the sixth. Inputs of three characters or fewer
     * come back unchanged.
     */
    public static String addThousandsSeparator(String input) {
        if (input.length() > 3) {
            int digits = 0;
            for (int i = input.length() - 1; i >= 0; i--) {
                digits++;
                if (digits % 3 == 0 && i > 0) {
                    int noOfSeparators = digits / 3 - 1;
                    input = input.substring(0, input.length() - digits - noOfSeparators) + "." + input.substring(input.length() - digits - noOfSeparators);
                }
            }
        }
        return input;
    }

    public static boolean boolFromString(String value) {
        // Only "" and "false" give false, so "0" or "FALSE" count as true.
        return !value.equals("") && !value.equals("false");
    }

    /**
     * Parses yyyy-MM-dd in the default time zone to epoch milliseconds. Unparseable input yields
     * 0.
     */
    public static long dateToTimestamp(String dateString) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date x = sdf.parse(dateString);
            return x.getTime();
        } catch (ParseException e) {
            Log.d(TAG, e.getMessage());
        }
        return 0;
    }

    /**
     * getIdentifier itself returns 0 for an unknown name. -1 appears only when an exception is
     * thrown.
     */
    public static int getResId(String resName, String resType, String packageName, Context context) {
        try {
            return context.getResources().getIdentifier(resName, resType, packageName);
        } catch (Exception e) {
            Log.d(TAG, e.getMessage());
        }
        return -1;
    }

    public static boolean isValidCellphone(String phone) {
        // \A and \z anchor the whole string: exactly ten digits starting with 69, e.g.
        // "6912345678". Spaces or a country prefix fail.
        String pattern = "\\A69[0-9]{8}\\z";

        Pattern sPattern = Pattern.compile(pattern);
        Matcher matcher = sPattern.matcher(phone);
        return matcher.matches();
    }

    public static boolean isValidEmail(CharSequence target) {
        return !TextUtils.isEmpty(target) && android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    public static boolean isValidLocalphone(String phone) {
        // Exactly ten digits starting with 2, with nothing else around them.
        String pattern = "\\A2[0-9]{9}\\z";
        Pattern sPattern = Pattern.compile(pattern);
        Matcher matcher = sPattern.matcher(phone);
        return matcher.matches();
    }

    public static boolean isValidName(CharSequence target) {
        // Requires more than three characters, so "Ana" fails.
        return target.length() > 3;
    }

    public static boolean isValidNameNew(CharSequence target) {
        // Only ordinary spaces are removed, so a tab-only string still passes.
        return target.toString().replace(" ", "").length() > 0;

    }

    public static void openHelp(Activity context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://support.classifieds.example/el/category/mobile-app/"));
        context.startActivity(intent);
    }

    public static void openTerms(Activity context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://www.classifieds.example/terms"));
        context.startActivity(intent);
    }

    /**
     * Converts using screen density, e.g. 16dp at density 2.0 gives 32f.
     */
    public static float pixelsFromDP(int dps, Context context) {
        float pixels =  TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,dps, context.getResources().getDisplayMetrics());
        return pixels;
    }

    public static int pixelsFromSP(float dps, Context context) {
        // SP also applies the user's font scale. The cast truncates, so 14.7 becomes 14.
        float pixels =  TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,dps, context.getResources().getDisplayMetrics());
        return (int) pixels;
    }

    public static String removeAccents(String input) {
        // NFD splits accented letters into a base letter plus combining marks, which the regex
        // then drops, e.g. "ά" becomes "α".
        return Normalizer.normalize(input, Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
    }

    public static void shake(View view) {
       // A single 500 ms shake; repeat(0) adds no extra passes.
       YoYo.with(Techniques.Shake)
                .duration(500)
                .repeat(0)
                .playOn(view);
    }

    public static void shakeMore(View view) {
        // Wave is repeated once more after the first 500 ms pass.
        YoYo.with(Techniques.Wave)
                .duration(500)
                .repeat(1)
                .playOn(view);
    }
}
