package com.miritor.fdot;

public class BaseConfiguration {
    /**
     * Root URL for toll API calls; Configuration inherits it unchanged.
     */
    public static final String FTC_API_URL = "https://api.tollservice.example/expressapi";
}
