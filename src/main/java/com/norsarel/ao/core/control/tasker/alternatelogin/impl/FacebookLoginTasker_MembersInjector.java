/*
 * Dagger field-injection hook that sets the helper read by getFacebookLoginHelper; until it has
 * run, that getter throws.
 */
package com.norsarel.ao.core.control.tasker.alternatelogin.impl;

import dagger.MembersInjector;

import app.login.FacebookLoginHelper;

public abstract class FacebookLoginTasker_MembersInjector implements MembersInjector {
    public static void injectFacebookLoginHelper(FacebookLoginTasker facebookLoginTasker, FacebookLoginHelper facebookLoginHelper) {
        facebookLoginTasker.facebookLoginHelper = facebookLoginHelper;
    }
}
