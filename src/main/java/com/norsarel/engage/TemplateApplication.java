/*
 * Supplies the app-wide configuration by installing an AppConfiguration built around this
 * application.
 */
package com.norsarel.engage;

import app.config.AppConfiguration;

import com.norsarel.ao.core.app.EngageApplication;

public final class TemplateApplication extends EngageApplication {
    @Override
    public void setupConfiguration() {
        setConfiguration(new AppConfiguration(this));
    }
}
