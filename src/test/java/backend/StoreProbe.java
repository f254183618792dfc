/*
 * Static read-only helpers over the stores kept by SettingsApi and PersonApi in the test backend,
 * so tests can check what a request left behind. Feedback and orders are flattened into
 * fixed-order string arrays, while reports come back as the stored maps.
 */
package backend;

import java.util.ArrayList;
import java.util.List;

/** What the backend stand-in stored (feedback, orders, reviews, company checks, reports), for the tests to check. */
public final class StoreProbe {
    /**
     * Never instantiated; all members are static.
     */
    private StoreProbe() {
    }

    /** Feedback rows: {user, type, content}. */
    public static List<String[]> feedback() {
        List<String[]> list = new ArrayList<>();
        // Feedback from every user, in store order.
        for (SettingsApi.Row row : SettingsApi.FEEDBACK) {
            list.add(new String[]{row.get("user"), row.get("type"), row.get("content")});
        }
        return list;
    }

    /** The user's payment orders: {item_id, channel, paid}. */
    public static List<String[]> orders(String userId) {
        List<String[]> list = new ArrayList<>();
        for (SettingsApi.Row row : SettingsApi.ORDERS) {
            // Exact match on the user column; other users' orders are left out.
            if (row.get("user").equals(userId)) {
                list.add(new String[]{row.get("item_id"), row.get("channel"), row.get("paid")});
            }
        }
        return list;
    }

    /** Whether the user has sent an app store review screenshot. */
    public static boolean storeComment(String userId) {
        return SettingsApi.STORE_COMMENTS.containsKey(userId);
    }

    /** The amount sent to the user's company account for verification (what the bank statement would show). */
    public static String companyMoney(String userId) {
        // Null when nothing has been sent for this user.
        return SettingsApi.COMPANY_MONEY.get(userId);
    }

    /** The reports the user has made, as stored. */
    public static List<java.util.Map<String, Object>> reports(String userId) {
        List<java.util.Map<String, Object>> list = new ArrayList<>();
        for (java.util.Map<String, Object> row : PersonApi.REPORTS) {
            // userId must not be null; rows with another or no user_id are skipped.
            if (userId.equals(row.get("user_id"))) {
                // The stored map itself, not a copy, so changing it changes the store.
                list.add(row);
            }
        }
        return list;
    }
}
