/*
 * Exception whose message comes from one of two payloads chosen by the constructor: a plain
 * message string with errorCode 0, or a KeyedMap from ApiKey to ConnectionResult with errorCode 1.
 * getMessage reads payload according to errorCode, so payload's type must always match that code.
 */
package app.room;

import android.text.TextUtils;
import api.ApiKey;
import checks.Preconditions;
import collection.KeyIterator;
import collection.KeySet;
import collection.KeyedMap;

import java.util.ArrayList;
import java.util.Iterator;

public final class ApiAvailabilityException extends Exception {
    public final int errorCode;
    public final Object payload;

    /**
     * The source argument is not stored; the message becomes both the superclass message and the
     * payload.
     */
    public ApiAvailabilityException(String source, String message) {
        super(message);
        this.errorCode = 0;
        this.payload = message;
    }

    @Override
    public final String getMessage() {
        // Any code other than 0 is read as the map form, including the 1 set by the map
        // constructor.
        switch (this.errorCode) {
            case 0:
                return (String) this.payload;
            default:
                // Lists each queried API together with its availability result.
                ArrayList<String> messages = new ArrayList<>();
                KeyedMap errorMap = (KeyedMap) this.payload;
                Iterator iterator = ((KeySet) errorMap.keySet()).iterator();
                boolean allMissing = true;
                while (true) {
                    KeyIterator keys = (KeyIterator) iterator;
                    if (!keys.hasNext()) {
                        break;
                    }
                    ApiKey apiKey = (ApiKey) keys.next();
                    com.google.android.gms.common.ConnectionResult availability = (com.google.android.gms.common.ConnectionResult) errorMap.get(apiKey);
                    Preconditions.checkNotNull(availability);
                    // Stays true only while every isSuccess() call returns false. A single true result
                    // selects the "Some" prefix.
                    allMissing &= !availability.isSuccess();
                    messages.add((String) apiKey.api.name + ": " + availability);
                }
                StringBuilder messageBuilder = new StringBuilder();
                // Example: two APIs with one succeeding give "Some of the queried APIs are
                // unavailable. A: ...; B: ...". An empty map leaves allMissing true and yields the
                // None prefix followed by nothing.
                if (allMissing) {
                    messageBuilder.append("None of the queried APIs are available. ");
                } else {
                    messageBuilder.append("Some of the queried APIs are unavailable. ");
                }
                messageBuilder.append(TextUtils.join("; ", messages));
                return messageBuilder.toString();
        }
    }

    /**
     * No message is passed to Exception, so the text exists only through the overridden
     * getMessage.
     */
    public ApiAvailabilityException(KeyedMap availabilities) {
        super();
        this.errorCode = 1;
        this.payload = availabilities;
    }
}
