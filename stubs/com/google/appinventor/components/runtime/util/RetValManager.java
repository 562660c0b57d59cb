// Stand-in for App Inventor's RetValManager: keeps errors for a live-development host to fetch.
package com.google.appinventor.components.runtime.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RetValManager {
    private static final List<String> errors = Collections.synchronizedList(new ArrayList<>());

    public static void sendError(String error) {
        errors.add(error);
    }

    // Returns the kept errors and forgets them.
    public static List<String> fetch() {
        synchronized (errors) {
            List<String> fetched = new ArrayList<>(errors);
            errors.clear();
            return fetched;
        }
    }
}
