/*
 * Per-tradeline hook that edits a JumpEntity in place; getType gives its registry key.
 */
package com.dortefen.wbtown.components.jumpcenter;

import com.dortefen.lib.transfer.JumpEntity;

import org.json.JSONException;

public interface JumpTransformer {

    void transform(JumpEntity jumpEntity) throws JSONException;

    String getType();
}
