/*
 * There are only getters, so the fields are filled from the server's JSON reply; a code of 200 can
 * still carry an empty list, as ProviderActivityTest's empty case shows.
 */
package telbetix.youquge.reader.model;

import java.util.Map;

/**
 * The filing server's reply: code 200 when found, and data, whose "list" holds the filings as a
 * JSON array written as a string.
 */
public class ProviderModel {
    private int code;
    private Map<String, String> data;

    public int getCode() {
        return code;
    }

    public Map<String, String> getData() {
        return data;
    }
}
