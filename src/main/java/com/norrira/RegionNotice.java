/*
 * Shows a long toast notice whose text depends on the default locale, but only after the method
 * has run twice before, counted by two boolean flags in the private "check" preferences. The flags
 * persist, so the count carries across app restarts.
 */
package com.norrira;

import android.content.Context;
import android.util.Base64;
import android.widget.Toast;

import java.util.Locale;

public class RegionNotice {

    public static String decodeBase64(String encoded) {
        // Decodes with default flags and builds the String with the platform default charset; a
        // null input throws from getBytes.
        return new String(Base64.decode(encoded.getBytes(), Base64.DEFAULT));
    }

    // The first two calls only set the stored flags; the toast is shown from the third call on.
    public static void showNotice(Context context) {
        if (!context.getSharedPreferences("check", Context.MODE_PRIVATE).getBoolean("checke_kieHjnCczFqAbaOypHbpooMcDuTXyKwvELTVyUqihnEeyjZtyoCDjgJwW1", false)) {
            // apply() saves asynchronously, so the flag is not guaranteed to be on disk when this
            // returns.
            context.getSharedPreferences("check", Context.MODE_PRIVATE).edit().putBoolean("checke_kieHjnCczFqAbaOypHbpooMcDuTXyKwvELTVyUqihnEeyjZtyoCDjgJwW1", true).apply();
        } else {
            if (!context.getSharedPreferences("check", Context.MODE_PRIVATE).getBoolean("checke_kieHjnCczFqAbaOypHbpooMcDuTXyKwvELTVyUqihnEeyjZtyoCDjgJwW2", false)) {
                context.getSharedPreferences("check", Context.MODE_PRIVATE).edit().putBoolean("checke_kieHjnCczFqAbaOypHbpooMcDuTXyKwvELTVyUqihnEeyjZtyoCDjgJwW2", true).apply();
            } else {
                // Devices outside the restricted region get the first encoded text; restricted
                // ones get the second.
                Toast.makeText(context, decodeBase64(!isRestrictedRegion() ? "RG93bmxvYWRlZCBmcm9tINCwbmRy0L7QtdC1ZC5zdG9yZQ" : "0KHQumHRh9Cw0L3QviDRgSB3d3cu0LBuZHLQvtC10LVkLnJ1Lg"), Toast.LENGTH_LONG).show();
            }
        }
    }

    // True when the default locale's country is RU or UA.
    private static boolean isRestrictedRegion() {
        // An empty country code matches neither code, so the first text is chosen.
        String country = Locale.getDefault().getCountry();
        return "ru".equalsIgnoreCase(country) || "ua".equalsIgnoreCase(country);
    }
}
