/*
 * Wraps the raw text PayTask.pay returns and, once parse() has run, exposes its resultStatus
 * value; getResultStatus stays null before parse() or when no status is found.
 */
package com.quaberia.ace.data.pay;

/**
 * The answer of PayTask.pay, in the form resultStatus={..};memo={..};result={..}.
 */
public class AlipayResult {

    private static final String STATUS_KEY = "resultStatus={";

    private final String rawResult;
    private String resultStatus;

    public AlipayResult(String rawResult) {
        this.rawResult = rawResult;
    }

    /**
     * Reads the resultStatus value; it stays null when the answer holds none (such as an
     * exception's text).
     */
    public void parse() {
        int start = rawResult.indexOf(STATUS_KEY);
        // The search for the closing brace starts at the key, so a brace earlier in the text is
        // skipped; for "resultStatus={123};memo={}" start is 0 and end is 17, giving "123".
        int end = start < 0 ? -1 : rawResult.indexOf('}', start);
        if (end >= 0) {
            resultStatus = rawResult.substring(start + STATUS_KEY.length(), end);
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
