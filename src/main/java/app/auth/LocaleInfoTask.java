/*
 * Runnable that completes a logging entry and passes it to the logger's sink. It sets the record's
 * kind, takes the language from the record's request or falls back to "NA", and fills an
 * AuthRequestBuilder. That builder gets package and version details, a process-wide list of system
 * locale tags built once under a class lock, the tenant, an SDK version and fixed and module
 * integers. The builder is stored on the entry before the sink receives it.
 */
package app.auth;

import android.content.res.Resources;

import java.util.Arrays;
import java.util.Locale;

import locales.ConfigurationLocales;
import locales.LocaleSequence;
import tags.TagFormats;
import util.Checks;
import util.TagFormat;

public final class LocaleInfoTask implements Runnable {
    public final DynamiteModelLogger client;
    public final ProtoBytesWriter holder;
    public final EventKind callback;
    public final String appName;

    public LocaleInfoTask(DynamiteModelLogger prediction_model_executor, ProtoBytesWriter clientApiModelEntry, EventKind auth, String tenant) {
        this.client = prediction_model_executor;
        this.holder = clientApiModelEntry;
        this.callback = auth;
        this.appName = tenant;
    }

    @Override
    public final void run() {
        DynamiteModelLogger prediction_model_executor = this.client;
        ProtoBytesWriter clientApiModelEntry = this.holder;
        EventKind auth = this.callback;
        String tenant = this.appName;
        // Throws NullPointerException if the logger is null, before the record is touched.
        prediction_model_executor.getClass();
        EventRecord record = clientApiModelEntry.payload;
        record.kind = auth;
        AuthRequest authRequest = (AuthRequest) record.request;
        String languageCode;
        if (authRequest != null) {
            int constant = Constants.VALUE;
            languageCode = authRequest.locale;
            // A missing request, or a null or empty locale, both produce "NA".
            if (languageCode != null && !languageCode.isEmpty()) {
                Checks.check(languageCode);
            } else {
                languageCode = "NA";
            }
        } else {
            languageCode = "NA";
        }
        AuthRequestBuilder authRequestBuilder = new AuthRequestBuilder();
        authRequestBuilder.apiKey = prediction_model_executor.packageName;
        authRequestBuilder.appId = prediction_model_executor.appVersion;
        ArrayFixedList sharedList;
        // The check and the assignment both happen under the class lock, so concurrent runs build
        // the shared list only once and later runs reuse it.
        synchronized (DynamiteModelLogger.class) {
            sharedList = DynamiteModelLogger.sharedInstance;
            if (sharedList == null) {
                LocaleSequence locales = ConfigurationLocales.of(Resources.getSystem().getConfiguration());
                // Starts with room for four tags and grows only when full.
                Object[] tags = new Object[4];
                int count = 0;
                for (int index = 0; index < locales.size(); index++) {
                    Locale locale = locales.get(index);
                    TagFormat tagFormat = TagFormats.DEFAULT;
                    String languageTag = locale.toLanguageTag();
                    languageTag.getClass();
                    int newCount = count + 1;
                    int length = tags.length;
                    // grow the array by about half when it is full
                    if (length < newCount) {
                        // Grows by half plus one. For example, a length of 4 with newCount 5 gives
                        // 4 + 2 + 1 = 7.
                        int newCapacity = length + (length >> 1) + 1;
                        // Falls back to twice the highest power of two below newCount. For
                        // example, newCount 5 gives highestOneBit(4) = 4, so 8.
                        if (newCapacity < newCount) {
                            int highestOneBit = Integer.highestOneBit(newCount - 1);
                            newCapacity = highestOneBit + highestOneBit;
                        }
                        // If the addition overflowed to a negative number, capacity is clamped to
                        // Integer.MAX_VALUE.
                        if (newCapacity < 0) {
                            newCapacity = Integer.MAX_VALUE;
                        }
                        tags = Arrays.copyOf(tags, newCapacity);
                    }
                    tags[count] = languageTag;
                    count = newCount;
                }
                FixedListIterator emptyIterator = FixedList.EMPTY_ITERATOR;
                // With no locales, the shared EMPTY instance is used. Otherwise the list wraps the
                // array together with its used count, since the array may be longer than the
                // count.
                sharedList = count == 0 ? ArrayFixedList.EMPTY : new ArrayFixedList(count, tags);
                DynamiteModelLogger.sharedInstance = sharedList;
            }
        }
        authRequestBuilder.clientInfo = sharedList;
        authRequestBuilder.enabled = true;
        authRequestBuilder.locale = languageCode;
        authRequestBuilder.tenant = tenant;
        // Uses the optional task's result if that task succeeded, and otherwise the value supplied
        // by options.
        authRequestBuilder.sdkVersion = prediction_model_executor.optionalModelTask.isSuccessful() ? (String) prediction_model_executor.optionalModelTask.getResult() : prediction_model_executor.options.get();
        Integer num = 10;
        // The mask clears the sign bit, so 10 stays 10.
        authRequestBuilder.timeoutMs = Integer.valueOf(num.intValue() & 0x7fffffff);
        authRequestBuilder.retryCount = prediction_model_executor.moduleVersion;
        clientApiModelEntry.options = authRequestBuilder;
        // The sink is called only after options is set, so it always receives the completed
        // builder.
        prediction_model_executor.sink.accept(clientApiModelEntry);
    }
}
