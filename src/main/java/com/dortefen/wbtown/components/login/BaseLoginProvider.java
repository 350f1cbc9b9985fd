/*
 * Base for LoginSession implementations; it stores the Context that subclasses pass to LoginClient
 * queries.
 */
package com.dortefen.wbtown.components.login;

import android.content.Context;

import com.dortefen.wbtown.components.login.contract.LoginSession;

public abstract class BaseLoginProvider implements LoginSession {
    protected Context context;

    public BaseLoginProvider(Context context) {
        this.context = context;
    }
}
