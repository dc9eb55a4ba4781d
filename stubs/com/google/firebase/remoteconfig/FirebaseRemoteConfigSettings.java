package com.google.firebase.remoteconfig;

import java.util.Locale;

/**
 * Stand-in for the Remote Config SDK's settings: the minimum fetch interval and the fetch timeout.
 */
public class FirebaseRemoteConfigSettings {

    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 43200L;

    public static final long DEFAULT_FETCH_TIMEOUT_IN_SECONDS = 60L;

    private final long fetchTimeoutInSeconds;

    private final long minimumFetchIntervalInSeconds;

    private FirebaseRemoteConfigSettings(Builder builder) {
        this.fetchTimeoutInSeconds = builder.fetchTimeoutInSeconds;
        this.minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }

    public long getFetchTimeoutInSeconds() {
        return fetchTimeoutInSeconds;
    }

    public long getMinimumFetchIntervalInSeconds() {
        return minimumFetchIntervalInSeconds;
    }

    public static class Builder {

        /**
         * There is no setter for this here, so it always stays 60; the SDK's builder has
         * setFetchTimeoutInSeconds.
         */
        private long fetchTimeoutInSeconds = DEFAULT_FETCH_TIMEOUT_IN_SECONDS;

        private long minimumFetchIntervalInSeconds = DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS;

        public Builder setMinimumFetchIntervalInSeconds(long duration) {
            if (duration < 0L) {
                throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                        "Minimum interval between fetches has to be a non-negative number. %d is an invalid argument",
                        duration));
            }
            this.minimumFetchIntervalInSeconds = duration;
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(this);
        }
    }
}
