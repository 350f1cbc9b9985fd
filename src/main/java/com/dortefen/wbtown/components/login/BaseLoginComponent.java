/*
 * Base for LoginPresenter implementations; it keeps the LoginView passed in so subclasses can
 * report login and SMS results to it.
 */
package com.dortefen.wbtown.components.login;

import com.dortefen.wbtown.components.login.contract.LoginPresenter;
import com.dortefen.wbtown.components.login.contract.LoginView;

public abstract class BaseLoginComponent implements LoginPresenter {
    protected LoginView callback;

    public BaseLoginComponent(LoginView callback) {
        this.callback = callback;
    }
}
