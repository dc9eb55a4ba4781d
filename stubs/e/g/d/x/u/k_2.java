package e.g.d.x.u;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Remote Config SDK's internal config container: the parameter values with their
 * fetch time.
 */
public class k_2 {

    /** The fetch time given to defaults, which were never fetched. */
    public static final Date a = new Date(0L);

    private final JSONObject containerJson;

    private final JSONObject configs;

    private final Date fetchTime;

    public k_2(JSONObject configs, Date fetchTime, JSONArray abtExperiments, JSONObject personalizationMetadata)
            throws JSONException {
        JSONObject containerJson = new JSONObject();
        containerJson.put("configs_key", configs);
        containerJson.put("fetch_time_key", fetchTime.getTime());
        containerJson.put("abt_experiments_key", abtExperiments);
        containerJson.put("personalization_metadata_key", personalizationMetadata);
        this.containerJson = containerJson;
        this.configs = configs;
        this.fetchTime = fetchTime;
    }

    public JSONObject getConfigs() {
        return configs;
    }

    public Date getFetchTime() {
        return fetchTime;
    }

    @Override
    public String toString() {
        return containerJson.toString();
    }
}
