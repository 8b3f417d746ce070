package com.miritor.fdot;

public class BaseConfiguration {
    /**
     * Root URL for toll API calls; the system property ftc.api.url overrides this default.
     */
    public static final String FTC_API_URL = System.getProperty("ftc.api.url", "https://api.tollservice.example/expressapi");
}
