/*
 * Carries an e-mail and password pair for logging in; the e-mail is fixed at construction, while
 * the password can be replaced through its setter.
 */
package com.norsarel.engage.api.nolo.model.customer;

/**
 * E-mail and password sent to log in.
 */
public class NoloLogin {
    private String email;
    private String password;

    private NoloLogin() {
    }

    public NoloLogin(String email, String password) {
        this.email = email;
        this.password = password;
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
