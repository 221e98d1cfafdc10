/*
 * Holds the two values that MultiParcelCreator kind 0 builds from a parcel: a string name and the
 * sign-in options, both fixed at construction.
 */
package com.google.android.gms.auth.api.signin.internal;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/**
 * Sign-in configuration that MultiParcelCreator kind 0 reads: a name and the sign-in options.
 */
public final class SignInConfiguration {
    public final String name;
    public final GoogleSignInOptions options;

    public SignInConfiguration(String name, GoogleSignInOptions options) {
        this.name = name;
        this.options = options;
    }
}
