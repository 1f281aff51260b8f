/*
 * Dagger field-injection hook that sets the provider read by getGoogleLoginHelper; until it has
 * run, that getter throws.
 */
package com.norsarel.ao.core.control.tasker.alternatelogin.impl;

import dagger.MembersInjector;

import app.login.GoogleSignInProvider;

public abstract class GoogleLoginTasker_MembersInjector implements MembersInjector {
    public static void injectGoogleLoginHelper(GoogleLoginTasker googleLoginTasker, GoogleSignInProvider googleSignInProvider) {
        googleLoginTasker.googleLoginHelper = googleSignInProvider;
    }
}
