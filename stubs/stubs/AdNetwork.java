/* Stand-in for the ad network, a service that can't be had here. */
package stubs;

import java.util.HashMap;
import java.util.Map;

/**
 * In-process ad network; the app fills DISTRIBUTORS: distributor id to placement to type name.
 */
public final class AdNetwork {
    public static final Map<String, Map<String, String>> DISTRIBUTORS = new HashMap<>();

    public static Map<String, String> placements(String distributorId) {
        if (!DISTRIBUTORS.containsKey(distributorId)) {
            throw new IllegalArgumentException("Unknown distributor " + distributorId);
        }
        return DISTRIBUTORS.get(distributorId);
    }

    public static Map<String, Object> requestAd(Map<String, Object> request) {
        String name = "" + request.get("placement");
        if (!DISTRIBUTORS.getOrDefault(request.get("distributorId"), Map.of()).containsKey(name)) {
            throw new IllegalArgumentException("No ad for placement " + name);
        }
        return Map.of("text", (request.containsKey("testMode") ? "Test ad for " : "Ad for ") + name,
                "ttl", 3600, "audio", !"BANNER".equals(request.get("type")));
    }
}
