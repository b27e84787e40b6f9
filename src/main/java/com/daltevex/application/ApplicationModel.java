package com.daltevex.application;

/**
 * What an application tells about itself: version, copyright and the main class its resources and
 * preferences are looked up beside.
 */
public class ApplicationModel {
    private final String version;
    private final String copyright;
    private final Class<?> mainClass;

    public ApplicationModel(String version, String copyright, Class<?> mainClass) {
        this.version = version;
        this.copyright = copyright;
        this.mainClass = mainClass;
    }

    public String getVersion() {
        return version;
    }

    public String getCopyright() {
        return copyright;
    }

    public Class<?> getMainClass() {
        return mainClass;
    }
}
