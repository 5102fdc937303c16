/*
 * Classifies the device once per process. isManufacturer runs a fixed sequence of shell probes
 * through readCommandOutput, falls back to Build properties, and stores the chosen label in
 * manufacturerCache for all later calls. lastProperty keeps the value that decided that label, and
 * both fields are public static state read by callers such as StatusBarUtils.
 */
package app.util.system;

import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import support.text.StringDecoder;

public class RomUtils {

    /**
     * Null until the first isManufacturer call; once set it is never cleared, so later calls only
     * compare against it.
     */
    public static String manufacturerCache;

    /**
     * Holds the probe output, display string or decoded value that settled the label; only
     * isManufacturer writes it.
     */
    public static String lastProperty;

    static {
        StringDecoder.decode(new byte[]{}, 109);
        StringDecoder.decode(new byte[]{}, 72);
        StringDecoder.decode(new byte[]{}, 49);
        StringDecoder.decode(new byte[]{}, 66);
        StringDecoder.decode(new byte[]{}, 195);
        StringDecoder.decode(new byte[]{}, 212);
        StringDecoder.decode(new byte[]{}, 38);
        StringDecoder.decode(new byte[]{}, 127);
        StringDecoder.decode(new byte[]{}, 188);
        StringDecoder.decode(new byte[]{}, 80);
        StringDecoder.decode(new byte[]{}, 62);
        StringDecoder.decode(new byte[]{}, 122);
    }

    /**
     * Comparison is an exact, case-sensitive equals, so a null or differently cased name returns
     * false.
     */
    public static boolean isManufacturer(String name) {
        if(manufacturerCache != null)
            return manufacturerCache.equals(name);
        // Probes are tried in order and the first non-empty output line wins; a null result from
        // readCommandOutput counts as empty and moves on to the next probe.
        if (!TextUtils.isEmpty(lastProperty = readCommandOutput(StringDecoder.decode(new byte[]{}, 130))))
            manufacturerCache = StringDecoder.decode(new byte[]{}, 123);
        else if (!TextUtils.isEmpty(lastProperty = readCommandOutput(StringDecoder.decode(new byte[]{}, 179))))
            manufacturerCache = StringDecoder.decode(new byte[]{}, 30);
        else if (!TextUtils.isEmpty(lastProperty = readCommandOutput(StringDecoder.decode(new byte[]{}, 32))))
            manufacturerCache = StringDecoder.decode(new byte[]{}, 26);
        else if (!TextUtils.isEmpty(lastProperty = readCommandOutput(StringDecoder.decode(new byte[]{}, 73))))
            manufacturerCache = StringDecoder.decode(new byte[]{}, 215);
        else if (!TextUtils.isEmpty(lastProperty = readCommandOutput(StringDecoder.decode(new byte[]{}, 107))))
            manufacturerCache = StringDecoder.decode(new byte[]{}, 76);
        else if ((lastProperty = Build.DISPLAY).toUpperCase().contains(StringDecoder.decode(new byte[]{}, 187))) {
            manufacturerCache = StringDecoder.decode(new byte[]{}, 7);
        } else {
            lastProperty = StringDecoder.decode(new byte[]{}, 118);
            // Last resort is the build's manufacturer, upper-cased, so a caller must pass an
            // upper-case name to match it.
            manufacturerCache = Build.MANUFACTURER.toUpperCase();
        }
        return manufacturerCache.equals(name);
    }

    public static String readCommandOutput(String command) {
        Process process = null;
        BufferedReader reader = null;
        try {
            // Runs a decoded prefix followed by command and returns only the first line of
            // standard output; readLine gives null when the process prints nothing.
            process = Runtime.getRuntime().exec(StringDecoder.decode(new byte[]{}, 32) + command);
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            String line = reader.readLine();
            reader.close();
            return line;
        } catch (IOException e) {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            // Only IOException is caught; any other exception from exec propagates to the caller.
            return null;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
